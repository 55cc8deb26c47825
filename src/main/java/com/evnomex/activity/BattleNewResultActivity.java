/*
 * Shows one battle report as a result screen. It looks up the report's mail entry by id and
 * decides from the report's ids whether the player won and whether the player was the attacking
 * side. It then fills the banner and a vertical detail list with kills, resource changes, prestige
 * and item drops. onCreate must find resultBanner and detailLayout before showReport runs, because
 * every step of showReport writes into them. When platformLogin reports a login, a report parsed
 * from a bundled asset is shown instead, and only its kill total.
 */
package com.evnomex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackTarget;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.platform.platformLogin;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.CollectionTarget;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.RangeRequest;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.BattleSpoils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BattleNewResultActivity extends GameBaseActivity {
	/**
	 * Read from the long extra "reportid" and used as the lookup key for getByTime in the mail
	 * packs.
	 */
	private long reportId = 0;
	BattleReport battleReport = null;
	/**
	 * won and attacker start false, and only showReport sets them, and only to true.
	 */
	private boolean forwarded = false;
	private boolean won = false;
	private boolean attacker = false;
	private LinearLayout resultBanner, detailLayout;
	/**
	 * Read from the "reporttype" extra; the value 19 makes showReport read from getMailPacks0
	 * whatever forwarded says.
	 */
	private int reportType = 0;

	/**
	 * Builds the whole detail list in one pass and never removes views, so a second call would
	 * append a second copy of every line.
	 */
	private void showReport() {
		AttackTarget resitem = null;
		AttackTarget target = GameContext.getInstance().getMailPacks1().getByTime(reportId);
		// Forwarded reports come from getMailPacks3 and others from getMailPacks1; the reportType
		// check below overrides both.
		if (forwarded) {
			resitem = GameContext.getInstance().getMailPacks3().getByTime(reportId);
		} else {
			resitem = target;
		}

		if (reportType == 19)
			resitem = GameContext.getInstance().getMailPacks0().getByTime(reportId);

		MailMessage chat = resitem.message;
		battleReport = chat.getSender();
		// For player-faction reports, a win is when getLifetime matches the player's unit id, or
		// matches the message timestamp while nonzero. The nonzero check stops a zero timestamp
		// and a zero getLifetime from counting as a win. For other factions, getLifetime is
		// matched against the building id.
		if (battleReport.getFaction() == CollectionTarget.FC_PLAYER) {
			if (battleReport.getLifetime() == GameContext.getInstance().getUnitInfo().id
					|| (battleReport.getLifetime() == chat.getTimestamp()
							&& battleReport.getLifetime() != 0)) {
				won = true;
			}
		} else if (battleReport.getLifetime() == GameContext.getInstance().getBuilding().id) {
			won = true;
		}
		
		if (won)
			resultBanner.setBackgroundResource(R.drawable.banner_win);
		else
			resultBanner.setBackgroundResource(R.drawable.banner_lost);

		// attacker or attackee?

		if (battleReport.getDuration() == GameContext.getInstance().getUnitInfo().id
				|| (chat.getTimestamp() != 0 && (chat.getTimestamp() == battleReport.getDuration()))) {
			// The same matching rule is applied to getDuration: a match with the unit id, or with
			// a nonzero message timestamp, marks the player as the attacking side.
			attacker = true;
		}

		TextView t = new TextView(this);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		int killedNum = 0;
		//killed num	
		Position killed;
		// Kills are counted on the opposite side: the attacking player's tally comes from
		// getBounds, a defender's from getPivot. Example: troop counts 30 and 12 give 42.
		if (attacker)
			killed = battleReport.getBounds(); //defender
		else
			killed = battleReport.getPivot(); // attacker
		for (int i = 0; i < killed.getTroopCount(); ++i) {
			killedNum += killed.getTroop(i).getCount();
		}
		t.setText("消灭敌军：" + killedNum);
		t.setTextColor(Color.WHITE);
		detailLayout.addView(t);
		
		t = new TextView(this);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18); 
															
		// The resource cells added next appear under the gain label when won and under the loss
		// label otherwise.
		String wonstr = won ? "获得" : "损失";
		t.setText(wonstr);
		t.setTextColor(Color.RED);
		detailLayout.addView(t);

		// Only the five types checked below reach the bundle, so any other type, such as
		// population, adds no cell.
		ResourceBundle bundle = new ResourceBundle();
		BattleSpoils ret = battleReport.getEffects();
		// Only positive amounts are kept, so a zero or negative entry adds no resource cell.
		for (int i = 0; i < ret.getItemsCount(); ++i) {
			Resource resource = ret.getItems(i);
			int val = resource.getAmount();
			if (val>0)
			{
			if (resource.getType() == ResourceType.FOOD) {
				bundle.setFood(val);
			} else if (resource.getType() == ResourceType.IRON) {
				bundle.setIron(val);
			} else if (resource.getType() == ResourceType.STONE) {
				bundle.setStone(val);
			} else if (resource.getType() == ResourceType.WOOD) {
				bundle.setWood(val);
			} else if (resource.getType() == ResourceType.COPPER) {
				bundle.setCopper(val);
			}
			}
		}
		// addResourceRows zeroes each field as it shows it, so this bundle is empty afterwards and
		// must not be reused.
		addResourceRows(detailLayout, bundle, countNonZero(bundle), won);

		// prestige

		t = new TextView(this);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		String str = "<font color = #ff0000>" + "威望值： " + "</font>";
		String sr = "";
		// Prestige is shown as an absolute value, so the sign is carried only by the color: green
		// when won, red when lost. The attacking side reads getPriority and the other side
		// getWeight.
		if (attacker)
			sr = Integer.toString(Math.abs(battleReport.getPriority()));
		else
			sr = Integer.toString(Math.abs(battleReport.getWeight()));
		str += won ? "<font color = #00ff00>" + sr + "</font>"
				: "<font color = #ff0000>" + sr + "</font>";
		t.setText(Html.fromHtml(str));
		detailLayout.addView(t);

		// item drops
		t = new TextView(this);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		t.setTextColor(Color.WHITE);
		List<RangeRequest> goodslist = ret.getNotesList();

		// For each drop, getStart is the item id looked up in the goods table and getEnd is the
		// count. Each found item appends two spaces, its name, "x" and the count. Unknown ids are
		// skipped, and the line is added only when at least one name was found.
		GoodsList goodsList = ConfigTables.getInstance().getItemsAttribute(false);

		String itemDrop = "";
		for (int i = 0; i < goodslist.size(); ++i)
		{
			ItemInfo itemInfo = goodsList.getItem(goodslist.get(i).getStart());
			if (itemInfo != null)
				itemDrop += "  " + itemInfo.name + "x" + goodslist.get(i).getEnd();
		}
		if (itemDrop.length() > 0) {
			t.setText(itemDrop);
			detailLayout.addView(t);
		}
	}

	// show total number of enemies killed
	private void showKilledTotal(BattleReport battleReport) {
		// Always sums getPivot, with no check of which side the player was on, and appends one
		// line to detailLayout.
		TextView t = new TextView(this);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		// killed num
		int killedNum = 0;
		Position killed = battleReport.getPivot(); 

		for (int i = 0; i < killed.getTroopCount(); ++i) {
			killedNum += killed.getTroop(i).getCount();
		}
		t.setText("消灭敌军：" + killedNum);
		t.setTextColor(Color.WHITE);
		detailLayout.addView(t);
	}

	/**
	 * Counts copper, iron, stone, food and wood above zero.
	 */
	public int countNonZero(ResourceBundle bundle) {
		int count = 0;
		// Only strictly positive values count here.
		if (bundle.copper > 0)
			count++;
		if (bundle.iron > 0)
			count++;
		if (bundle.stone > 0)
			count++;
		if (bundle.food > 0)
			count++;
		if (bundle.wood > 0)
			count++;

		return count;
	}

	/**
	 * Lays out the bundle two cells per row and consumes it as it goes. Each cell shows the first
	 * nonzero field in the order copper, iron, stone, food, wood, then zeroes that field. The row
	 * count is count rounded up to pairs, so 3 gives 2 rows. Example: iron 10, food 50 and wood 20
	 * put iron and food in row one and wood in row two.
	 */
	public void addResourceRows(LinearLayout layout, ResourceBundle resource,
			int count, boolean won) {
		// two entries per row
		int rowCnt = count / 2;
		if (count % 2 != 0)
			++rowCnt;
		for (int k = 0; k < rowCnt; ++k) {
			// get a row
			LinearLayout row = new LinearLayout(this);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.BOTTOM);

			// add each part
	
			for (int cnt = 0; cnt < 2; ++cnt) {
				// This is rechecked for every slot because fields are cleared as they are shown;
				// once the bundle is empty the slot is skipped, which leaves an odd last row with
				// one cell.
				if (countNonZero(resource) > 0) {
					TextView empty = new TextView(this);
					// A spacer precedes each cell; setWidth takes pixels.
					empty.setWidth(40);
					row.addView(empty);
					View chatCell = getLayoutInflater().inflate(
							R.layout.componentplus, 
							null);
					ImageView img = (ImageView) chatCell
							.findViewById(R.id.imageView); 
					TextView txt = (TextView) chatCell
							.findViewById(R.id.textView4); 

					// show the next non-zero resource and clear it
					if (resource.copper != 0) {
						img.setImageResource(R.drawable.copper);
						txt.setText(Integer.toString((int) resource.copper));
						resource.copper = 0;
					} else if (resource.iron != 0) {
						img.setImageResource(R.drawable.iron);
						txt.setText(Integer.toString((int) resource.iron));
						resource.iron = 0;
					} else if (resource.stone != 0) {
						img.setImageResource(R.drawable.stone);
						txt.setText(Integer.toString((int) resource.stone));
						resource.stone = 0;
					} else if (resource.food != 0) {
						img.setImageResource(R.drawable.food);
						txt.setText(Integer.toString((int) resource.food));
						resource.food = 0;
					} else if (resource.wood != 0) {
						img.setImageResource(R.drawable.wood);
						txt.setText(Integer.toString((int) resource.wood));
						resource.wood = 0;
					}

					// color text view
					if (won) {
						txt.setTextColor(Color.GREEN);
					} else {
						txt.setTextColor(Color.RED);
					}

					row.addView(chatCell);
				}
			}

			// final append
			layout.addView(row);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without the started flag the screen closes at once, before any extra or view is read.
		if (!AppConfig.started) {
			this.finish();
			return;
		} else {
			setContentView(R.layout.battlenewresult);

			// get parameter
			reportId = getIntent().getLongExtra("reportid", 0);
			forwarded = getIntent().getBooleanExtra("isforward", false);
			reportType = getIntent().getIntExtra("reporttype", 0);

			// button event registration
			resultBanner = (LinearLayout) findViewById(R.id.banner);
			detailLayout = (LinearLayout) findViewById(R.id.detailLayout);
			((Button) findViewById(R.id.closeBtn))
					.setOnClickListener(new BattleNewResultCloseListener(this));
			Button exit = (Button) findViewById(R.id.exit);

			exit.setOnClickListener(new BattleNewResultExitListener(this));

			if (!platformLogin.instance.loggedIn) {
				showReport();
			} else {
				// The exit button is hidden only on this asset path.
				exit.setVisibility(View.GONE);

				// show the bundled battle report
				BattleReport bugInfo = null;
				{
					InputStream is = null;
					try {
						is = getAssets().open("battle.data");
						// A read failure is printed and leaves bugInfo null, so no kill line is
						// added and the detail list stays empty.
						bugInfo = BattleReport.parseFrom(is);
					} catch (IOException e2) {
						e2.printStackTrace();
					} finally {
						// Closing is attempted whether or not parsing threw, and errors from close
						// are ignored.
						try {
							if (is != null)
								is.close();
						} catch (Exception e2) {
						}
					}
				}

				if (bugInfo != null) {
					showKilledTotal(bugInfo);
				}
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back cancels the result, finishes and posts message 6 to the host cast as MainActivity;
		// the key still goes on to the base handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			setResult(RESULT_CANCELED, null);
			finish();
			((MainActivity) Services.host).postMessage(6, 0, 0, null, null);
		}

		return super.onKeyDown(keyCode, event);
	}

}
