/*
 * Shows the player's towns, resource villages and mountain forts in three tabs of one scrolling
 * list, and keeps them in step with server replies and child-screen results. onCreate registers
 * the screen as a message handler and sends one request. handle routes each reply by request code,
 * and the code 5 reply makes loadCityList fill ownedCities, villages and mountainForts and then
 * draw the town tab. The show methods set tabMode and rebuild every row from the matching list, so
 * a list index equals a row index; the apply methods rely on that when they use selectedIndex to
 * patch one entry and its row in place. tabMode, selectedIndex and selectedCoords are shared by
 * the tab, dialog and result paths, so each result is applied against whichever tab is showing.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.geom.IntMap;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Account;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.City;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.MapObjectInfo;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ServerReply;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TypedValue;

import java.util.ArrayList;

/**
 * Registered as a MessageHandler in onCreate, so network messages reach handle until the back key
 * or a successful request 44 reply removes it.
 */
public class MyCitiesActivity extends BaseActivity implements MessageHandler {

	/**
	 * Towns from the list reply, kept in reply order. Row i of the town tab and selectedIndex both
	 * index into this list, and the current town is found in it by matching seed.
	 */
	ArrayList ownedCities = new ArrayList();
	/**
	 * Every map object from the list reply whose tile state is not MOUNTAIN_FORT, indexed the same
	 * way as the village tab's rows.
	 */
	ArrayList villages = new ArrayList();
	/**
	 * Map objects whose tile state is MOUNTAIN_FORT, indexed the same way as the fort tab's rows.
	 */
	ArrayList mountainForts = new ArrayList();

	/**
	 * Which tab is shown: 1 for towns, 2 for villages, 3 for forts. Each show method sets it, and
	 * the result handlers read it to decide which list to edit and redraw.
	 */
	int tabMode = 1;

	/**
	 * The apply methods read it both as an index into the current tab's list and as the child
	 * index of that row in mycity_list_id, so the two must stay aligned.
	 */
	int selectedIndex = 0;

	/**
	 * Guild whose troop counts are zeroed when a request 52 reply succeeds. It starts null, so it
	 * must be set before that reply arrives.
	 */
	Guild pendingVillage = null;

	/**
	 * Abandon confirmation dialog, built once by showAbandonDialog and reused while this field is
	 * non-null.
	 */
	protected Dialog dialog = null;

	/**
	 * showAbandonDialog fills this builder with the chosen guild's x in the width field and its y
	 * in the height field.
	 */
	protected PointBuilder targetCoords = StatRecord.newBuilder();

	/**
	 * Coordinates of the guild last shown in the abandon dialog. onCommandResult passes them to
	 * removeAt when the server confirms.
	 */
	protected IntMap selectedCoords = new IntMap();

	/**
	 * Footer label showing "owned/maximum" for the current tab. It is looked up only in onCreate's
	 * started branch, and every show method writes to it.
	 */
	private TextView countLabel = null;

	/**
	 * Maps a guild state code to its display name: 4 is farmland, 2 forest, 5 mine, 3 quarry and 6
	 * mountain fort. Any other code returns null.
	 */
	protected String getTypeName(int statusCode) {
		String typeName = null;

		if (4 == statusCode) {
			typeName = getString(R.string.state_farmland);
		} else if (2 == statusCode) {
			typeName = getString(R.string.state_forest);
		} else if (5 == statusCode) {
			typeName = getString(R.string.state_mine);
		} else if (3 == statusCode) {
			typeName = getString(R.string.state_quarry);
		} else if (6 == statusCode) {
			typeName = getString(R.string.desc_mountain_fort);
		}

		return typeName;
	}

	/**
	 * Highlights the tab button matching tabMode and dims the other two. Each tab has its own
	 * on/off drawable pair, so one tab is on for values 1 to 3 and none is on otherwise.
	 */
	protected void updateTabButtons() {
		Button cityButton = (Button) findViewById(R.id.city_first_id);

		if (tabMode == 1) {
			cityButton.setBackgroundResource(R.drawable.success_btn);
		} else {
			cityButton.setBackgroundResource(R.drawable.second_btn);
		}

		cityButton = (Button) findViewById(R.id.city_second_id);

		if (tabMode == 2) {
			cityButton.setBackgroundResource(R.drawable.sec_status_on);
		} else {
			cityButton.setBackgroundResource(R.drawable.sec_status_off);
		}

		cityButton = (Button) findViewById(R.id.city_third_id);

		if (tabMode == 3) {
			cityButton.setBackgroundResource(R.drawable.normal_btn_on);
		} else {
			cityButton.setBackgroundResource(R.drawable.normal_btn_off);
		}
	}

	/**
	 * Drops villages and forts whose flags match targetFlags on both x and y. Both lists are
	 * scanned, so the caller need not know which list holds the coordinates.
	 */
	protected void removeAt(IntMap targetFlags) {
		for (int i = 0; i < villages.size(); i++) {
			Guild guild = (Guild) villages.get(i);

			if (guild.flags.x == targetFlags.x && guild.flags.y == targetFlags.y) {
				villages.remove(i);
			}
		}

		// a fort given up leaves the forts' tab, which lists mountainForts
		for (int i = 0; i < mountainForts.size(); i++) {
			Guild fort = (Guild) mountainForts.get(i);

			if (fort.flags.x == targetFlags.x && fort.flags.y == targetFlags.y) {
				mountainForts.remove(i);
			}
		}
	}

	/**
	 * Applies a troop move between the selected village and the current town, then refreshes that
	 * village's row. With requestCode 5 the stacks are added to the village and removed from the
	 * town's first node; any other code reverses this. onActivityResult calls it only with 4, so
	 * on that path troops leave the village for the town. Stacks added to either side are new
	 * ItemStack copies, so the receiving inventory does not hold the incoming Inventory's objects.
	 */
	protected void applyWithdrawnTroops(Inventory troops, int requestCode) {
		// 更新统计数据
		Guild guild = (Guild) villages.get(selectedIndex);
		Town curTown = GameContext.getInstance().getTown();
		Town virtual = null;

		if (requestCode == 5) {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);

				ItemStack extra = new ItemStack();
				extra.copyFrom(arms);

				guild.treasury.addItem(extra);
			}
		} else {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);

				guild.treasury.removeItem(arms);
			}
		}

		// The context's town supplies only the seed. The matching entry in ownedCities is the one
		// edited, and the last match wins if seeds repeat.
		for (int i = 0; i < ownedCities.size(); i++) {
			Town town = (Town) ownedCities.get(i);

			if (town.seed == curTown.seed) {
				virtual = town;
			}
		}

		// In loadCityList the only nodes added are barrack buffs with a zero start time, so node 0
		// is the first of those and holds the town's garrison stacks.
		BuildingNode defence = virtual.nodeAt(0);

		if (requestCode == 5) {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);
				defence.items.removeItem(arms);
			}
		} else {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);
				ItemStack stack = new ItemStack();
				stack.copyFrom(arms);

				defence.items.addItem(stack);
			}
		}

		// 更新视图数据
		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		// The row position equals selectedIndex because the village rows were added in list order.
		View view = places.getChildAt(selectedIndex);
		boolean calvary = false;

		// Rewrites the four troop slots from the village's stacks, keyed by type 0, 1, 2 and 3.
		// The flag records whether any stack still has a positive count.
		for (int i = 0; i < guild.treasury.size(); i++) {
			ItemStack arms = guild.treasury.itemAt(i);

			if (arms.count > 0) {
				calvary = true;
			}

			if (2 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_log_troop_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (arms.type == 0) {
				TextView text = (TextView) view.findViewById(R.id.my_knight_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (1 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_bow_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (3 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_trebuchet_slot_id);
				text.setText(Integer.toString(arms.count));
			}
		}

		// With no troops left, only the pick button is hidden; INVISIBLE keeps its space. The
		// warehouse button keeps the visibility the list build gave it.
		if (calvary == false) {
			Button button = (Button) view.findViewById(R.id.village_calvary_pick_id);
			button.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only a call made while dialog is null builds the content and records the guild's
	 * coordinates. Later calls just show the existing dialog again, so its text and selectedCoords
	 * stay those of the first guild until dialog is reset to null.
	 */
	public void showAbandonDialog(Guild guild) {
		if (null == dialog) {
			dialog = new Dialog(this, R.style.dialog);
			View content = getLayoutInflater().inflate(R.layout.build_upgrade_dialog_layout, null);
			StringTable table = ConfigTables.getInstance().getGameText(false);
			String typeName = getTypeName(guild.state);
			// Example: a level 3 forest at (12,7) gives the forest name, then "(12,7) ", then the
			// level label, then 3.
			String townName = typeName + "(" + (int) guild.flags.x + "," + (int) guild.flags.y + ") " + table.get("level") + guild.level;

			// 客户端字符串表中获取
			String formatString = table.get("playerAbandonTip");
			// This is a literal replace of the %1$b token, not String.format, so any other format
			// tokens in the tip are left as they are.
			String tipMessage = formatString.replace("%1$b", townName);
			TextView text = (TextView) content.findViewById(R.id.build_upgrade_tip_id);
			text.setText(Html.fromHtml(tipMessage));

			Button cancelButton = (Button) content.findViewById(R.id.battle_result_ok_button_id);
			cancelButton.setOnClickListener(new MyCitiesDialogCloseClickListener(this));

			// Stored here so that onCommandResult can remove this guild from the lists once the
			// server confirms.
			selectedCoords.x = guild.flags.x;
			selectedCoords.y = guild.flags.y;

			targetCoords.setWidth((int) guild.flags.x);
			targetCoords.setHeight((int) guild.flags.y);

			Button townButton = (Button) content.findViewById(R.id.build_upgrade_okbutton_id);
			// The confirm button gets the duplicate-check listener, and the other two buttons get
			// the close and cancel listeners. The dismiss listener runs whichever way the dialog
			// closes.
			townButton.setOnClickListener(new MyCitiesDuplicateCheckClickListener(this));

			Button tipButton = (Button) content.findViewById(R.id.build_upgrade_cancelbutton_id);
			tipButton.setOnClickListener(new MyCitiesDialogCancelClickListener(this));

			dialog.setOnDismissListener(new MyCitiesDialogDismissListener(this));
			dialog.setContentView(content);
			dialog.show();
		} else {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	/**
	 * Moves a resource bundle into the selected town's stockpile and out of the current town's
	 * stockpile, then refreshes both rows from the updated values.
	 */
	protected void applyTransport(ResourceBundle bundle) {
		// 更新统计数据
		Town curTown = GameContext.getInstance().getTown();
		Town guild = (Town) ownedCities.get(selectedIndex);
		Town virtual = null;
		int macroPos = 0;

		guild.stockpile.add(bundle);

		// The current town is found by seed. macroPos keeps its row index and stays 0 if no town
		// matches.
		for (int i = 0; i < ownedCities.size(); i++) {
			Town town = (Town) ownedCities.get(i);

			if (town.seed == curTown.seed) {
				town.stockpile.subtract(bundle);
				macroPos = i;
				virtual = town;
			}
		}

		// 更新视图数据
		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		View view = places.getChildAt(selectedIndex);
		TextView text = (TextView) view.findViewById(R.id.my_wood_slot_id);
		// Stockpile values are cast to int for display, so fractional amounts are truncated.
		text.setText(Integer.toString((int) guild.stockpile.wood));

		text = (TextView) view.findViewById(R.id.my_iron_slot_id);
		text.setText(Integer.toString((int) guild.stockpile.iron));

		text = (TextView) view.findViewById(R.id.my_people_slot_id);
		text.setText(Integer.toString((int) guild.stockpile.population));

		text = (TextView) view.findViewById(R.id.my_stone_slot_id);
		text.setText(Integer.toString((int) guild.stockpile.stone));

		text = (TextView) view.findViewById(R.id.my_grain_slot_id);
		text.setText(Integer.toString((int) guild.stockpile.food));

		text = (TextView) view.findViewById(R.id.copper_amount_id);
		text.setText(Integer.toString((int) guild.stockpile.copper));

		// The second refresh is for the current town's row at macroPos.
		view = places.getChildAt(macroPos);
		text = (TextView) view.findViewById(R.id.my_wood_slot_id);
		text.setText(Integer.toString((int) virtual.stockpile.wood));

		text = (TextView) view.findViewById(R.id.my_iron_slot_id);
		text.setText(Integer.toString((int) virtual.stockpile.iron));

		text = (TextView) view.findViewById(R.id.my_people_slot_id);
		text.setText(Integer.toString((int) virtual.stockpile.population));

		text = (TextView) view.findViewById(R.id.my_stone_slot_id);
		text.setText(Integer.toString((int) virtual.stockpile.stone));

		text = (TextView) view.findViewById(R.id.my_grain_slot_id);
		text.setText(Integer.toString((int) virtual.stockpile.food));

		text = (TextView) view.findViewById(R.id.copper_amount_id);
		text.setText(Integer.toString((int) virtual.stockpile.copper));
	}

	/**
	 * Routes network messages for request codes 5, 84, 44 and 52; messages for any other request
	 * return false. Type 61442 carries a reply in obj and a code in arg2, while 61441 and 61446
	 * hand off to the base screen's helpers for these four requests only.
	 */
	@Override
	public boolean handle(Message message) {
		boolean handled = false;

		switch (message.what) {
		default:
			break;

		case 61441:
			// Only a nonzero arg2 leads to showHeartbeatConfirm, and its result becomes the return
			// value.
			if (message.arg2 != 0 && (5 == message.arg1 || 84 == message.arg1 || 44 == message.arg1 || 52 == message.arg1)) {
				handled = showHeartbeatConfirm();
			}

			break;

		case 61442:
			// arg2 is passed on as reqCode. loadCityList requires it to be 0, and the other three
			// handlers pass it to showErrorCodeDialog when the reply is not OK.
			if (5 == message.arg1) {
				ServerReply reply = (ServerReply) message.obj;
				handled = loadCityList(reply, message.arg2);
			} else if (84 == message.arg1) {
				handled = onCommandResult((ErrorResponse) message.obj, message.arg2);
			} else if (44 == message.arg1) {
				handled = onReturnResult((CityReply) message.obj, message.arg2);
			} else if (52 == message.arg1) {
				handled = onAbandonResult((ErrorResponse) message.obj, message.arg2);
			}

			break;

		case 61446:
			if (5 == message.arg1 || 84 == message.arg1 || 44 == message.arg1 || 52 == message.arg1) {
				handled = showWarningIfTop();
			}

			break;
		}

		return handled;
	}

	/**
	 * Handles request 84's reply. On OK it removes the entry at selectedCoords and redraws the
	 * village or fort tab; on the town tab nothing is redrawn. A sync is requested on every OK.
	 * Anything else, including a null reply, shows the error dialog for reqCode and returns false.
	 */
	public boolean onCommandResult(ErrorResponse reply, int reqCode) {
		// The progress dialog is dismissed first, so it closes on both success and failure.
		dismissNetDialog();

		boolean handled = false;

		if (null != reply && ResultCode.OK == reply.getErrCode()) {
			handled = true;

			switch (tabMode) {
			case 2:
				removeAt(selectedCoords);
				showVillageList();
				break;

			case 3:
				removeAt(selectedCoords);
				showFortList();
				break;

			default:
				break;
			}

			GameContext.getInstance().requestSync();
		} else {
			showErrorCodeDialog(reqCode);
		}

		return handled;
	}

	/**
	 * Handles request 44's reply. On OK it removes the listener, sets RESULT_CANCELED and
	 * finishes, in the same order as onKeyDown's back handling. Otherwise it shows the error
	 * dialog and the screen stays open.
	 */
	protected boolean onReturnResult(CityReply reply, int reqCode) {
		boolean handled = false;
		dismissNetDialog();

		if (null != reply && ResultCode.OK == reply.getStatus()) {
			handled = true;

			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		} else {
			showErrorCodeDialog(reqCode);
		}

		return handled;
	}

	/**
	 * Rebuilds all three lists from a request 5 reply, then shows the town tab. It acts only when
	 * the reply is non-null and reqCode is 0; otherwise the lists and rows are left as they were
	 * and false is returned.
	 */
	protected boolean loadCityList(ServerReply reply, int reqCode) {
		boolean handled = false;
		dismissNetDialog();

		if (null != reply && 0 == reqCode) {
			handled = true;
			// Clearing first means the list holds only this reply's towns and no entries from
			// earlier loads.
			ownedCities.clear();

			for (int i = 0; i < reply.getOperationCount(); i++) {
				Town town = new Town();
				City army = reply.getOperation(i);
				StatRecord coords = army.getPosition();

				// The position's width and height are the town's x and y, shown later as "(x,y)".
				town.ids.set(coords.getWidth(), coords.getHeight());

				town.level = army.getLevel();
				town.timestamp = army.getEndTime();
				town.phase = army.getMood().getNumber();
				// seed is the key the screen uses to recognise the current town and to find it
				// again in this list.
				town.seed = army.getGold();
				town.title = army.getName();
				town.status = army.getState().getNumber();

				// Unit entries fill the stockpile. A repeated type overwrites the earlier value,
				// and unmatched types are ignored.
				int amounts = army.getUnitsCount();

				for (int inv = 0; inv < amounts; inv++) {
					Resource item = army.getUnit(inv);

					if (ResourceType.COPPER == item.getType()) {
						town.stockpile.copper = item.getAmount();
					} else if (ResourceType.FOOD == item.getType()) {
						town.stockpile.food = item.getAmount();
					} else if (ResourceType.GOLD == item.getType()) {
						town.stockpile.gold = item.getAmount();
					} else if (ResourceType.IRON == item.getType()) {
						town.stockpile.iron = item.getAmount();
					} else if (ResourceType.POPULATION == item.getType()) {
						town.stockpile.population = item.getAmount();
					} else if (ResourceType.STONE == item.getType()) {
						town.stockpile.stone = item.getAmount();
					} else if (ResourceType.WOOD == item.getType()) {
						town.stockpile.wood = item.getAmount();
					}
				}

				// Troop entries fill rates, and each amount is multiplied by 1000, so 0.25 is
				// stored as 250.0. Unlike the other two loops, this one does not read GOLD.
				amounts = army.getTroopsCount();

				for (int inv = 0; inv < amounts; inv++) {
					TypedValue res = army.getTroop(inv);

					if (ResourceType.COPPER == res.getType()) {
						town.rates.copper = (float) (res.getAmount() * 1000.0);
					} else if (ResourceType.FOOD == res.getType()) {
						town.rates.food = (float) (res.getAmount() * 1000.0);
					} else if (ResourceType.IRON == res.getType()) {
						town.rates.iron = (float) (res.getAmount() * 1000.0);
					} else if (ResourceType.POPULATION == res.getType()) {
						town.rates.population = (float) (res.getAmount() * 1000.0);
					} else if (ResourceType.STONE == res.getType()) {
						town.rates.stone = (float) (res.getAmount() * 1000.0);
					} else if (ResourceType.WOOD == res.getType()) {
						town.rates.wood = (float) (res.getAmount() * 1000.0);
					}
				}

				// Hero entries fill production in the same way that unit entries fill the
				// stockpile.
				amounts = army.getHeroesCount();

				for (int inv = 0; inv < amounts; inv++) {
					Resource item = army.getHero(inv);

					if (ResourceType.COPPER == item.getType()) {
						town.production.copper = item.getAmount();
					} else if (ResourceType.FOOD == item.getType()) {
						town.production.food = item.getAmount();
					} else if (ResourceType.GOLD == item.getType()) {
						town.production.gold = item.getAmount();
					} else if (ResourceType.IRON == item.getType()) {
						town.production.iron = item.getAmount();
					} else if (ResourceType.POPULATION == item.getType()) {
						town.production.population = item.getAmount();
					} else if (ResourceType.STONE == item.getType()) {
						town.production.stone = item.getAmount();
					} else if (ResourceType.WOOD == item.getType()) {
						town.production.wood = item.getAmount();
					}
				}

				amounts = army.getBuffsCount();

				for (int inv = 0; inv < amounts; inv++) {
					CityState state = army.getBuff(inv);

					// Only barrack buffs whose location start time is 0 become nodes, and all
					// other buffs are skipped, so a town with none gets no node from this loop.
					if (state.getLocation().getStartTime() == 0 && BuildingType.BARRACK == state.getKind()) {
						BuildingNode node = new BuildingNode();

						node.id = state.getLastUpdate();
						node.state = state.getKind().getNumber();
						node.type = state.getKind().getNumber();
						node.slot = state.getMode().getNumber();
						node.level = state.getCount();

						Position position = state.getReward();

						// Garrison stacks are loaded only when the reward has troops. The items
						// are cleared first so the node holds only this reply's troops.
						if (position != null && position.getTroopCount() > 0) {
							node.items.clear();
							node.items.id = position.getId();
							node.items.kind = 242;

							for (int j = 0; j < position.getTroopCount(); j++) {
								Troop troop = position.getTroop(j);
								ItemStack stock = new ItemStack();

								// Each troop becomes a stack whose type is the unit kind number,
								// which the rows map to four slots by values 0 to 3, and whose
								// count is the troop count.
								stock.type = troop.getUnitKind().getNumber();
								stock.count = troop.getCount();

								node.items.addItem(stock);
							}
						}

						town.addNode(node);
					}
				}

				ownedCities.add(town);
			}
			// The context keeps the player's cities for the screens that check a tile against them.
			GameContext.getInstance().getCityManager().load(ownedCities);

			// Map objects are split by tile state: MOUNTAIN_FORT entries go to the fort tab and
			// every other state goes to the village tab.
			mountainForts.clear();
			villages.clear();

			for (int i = 0; i < reply.getExtraCount(); i++) {
				MapObjectInfo info = reply.getExtra(i);

				if (info.getState() == TileType.MOUNTAIN_FORT) {
					Guild guild = new Guild();
					guild.loadFrom(info);
					mountainForts.add(guild);
				} else {
					Guild guild = new Guild();
					guild.loadFrom(info);
					villages.add(guild);
				}

			}

			// A successful load always lands on the town tab, whichever tab was shown before.
			showOwnedCities();
		}

		return handled;
	}

	/**
	 * Rebuilds the town tab from ownedCities, with one inflated row per town in list order. The
	 * player's fame, the troop slots and the town cap are drawn from the context and config
	 * tables.
	 */
	protected void showOwnedCities() {
		tabMode = 1;
		updateTabButtons();

		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		Account account = GameContext.getInstance().getAccount();
		Town town = GameContext.getInstance().getTown();
		long currentId = town.seed;

		// Old rows are removed so that the child index again equals the list index.
		if (places.getChildCount() > 0) {
			places.removeAllViews();
		}

		LayoutInflater inflater = getLayoutInflater();
		MyCitiesItemActionClickListener clickListener = new MyCitiesItemActionClickListener(this);

		View view = null;
		String cityName = null;
		ItemStack stack = null;
		BuildingNode node = null;

		for (int i = 0; i < ownedCities.size(); i++) {
			town = (Town) ownedCities.get(i);
			view = inflater.inflate(R.layout.my_city_item, null);

			ImageView logo = (ImageView) view.findViewById(R.id.my_city_logo_id);

			// Towns with status 7 get a defence image chosen by the player's level tier, from 1 to
			// 8. Any other tier keeps the layout's default image, and towns with other statuses
			// get the fort image.
			if (7 == town.status) {
				int tier = UnitInfo.tierOfLevel(GameContext.getInstance().getUnitInfo().level);

				switch (tier) {
				case 1:
					logo.setImageResource(R.drawable.defence000);
					break;

				case 2:
					logo.setImageResource(R.drawable.defence001);
					break;

				case 3:
					logo.setImageResource(R.drawable.defence002);
					break;

				case 4:
					logo.setImageResource(R.drawable.defence003);
					break;

				case 5:
					logo.setImageResource(R.drawable.defence004);
					break;

				case 6:
					logo.setImageResource(R.drawable.defence005);
					break;

				case 7:
					logo.setImageResource(R.drawable.defence006);
					break;

				case 8:
					logo.setImageResource(R.drawable.defence007);
					break;
				}
			} else {
				logo.setImageResource(R.drawable.map_fort);
			}

			cityName = town.title + "(" + (int) town.ids.x + "," + (int) town.ids.y + ")";
			TextView text = (TextView) view.findViewById(R.id.my_city_name_id);
			text.setText(cityName);

			text = (TextView) view.findViewById(R.id.my_fame_label_id);
			// Fame comes from the account, so every row shows the same number.
			text.setText(Integer.toString(account.fame));

			text = (TextView) view.findViewById(R.id.my_city_level_id);
			text.setText(Integer.toString(town.level));

			text = (TextView) view.findViewById(R.id.my_wood_slot_id);
			text.setText(Integer.toString((int) town.stockpile.wood));

			text = (TextView) view.findViewById(R.id.my_iron_slot_id);
			text.setText(Integer.toString((int) town.stockpile.iron));

			text = (TextView) view.findViewById(R.id.my_people_slot_id);
			text.setText(Integer.toString((int) town.stockpile.population));

			text = (TextView) view.findViewById(R.id.my_stone_slot_id);
			text.setText(Integer.toString((int) town.stockpile.stone));

			text = (TextView) view.findViewById(R.id.my_grain_slot_id);
			text.setText(Integer.toString((int) town.stockpile.food));

			text = (TextView) view.findViewById(R.id.copper_amount_id);
			text.setText(Integer.toString((int) town.stockpile.copper));

			// Troop slots come from the town's first node. A town without one keeps the layout's
			// slot text.
			node = town.nodeAt(0);

			if (null != node) {
				for (int j = 0; j < node.items.size(); j++) {
					stack = node.items.itemAt(j);

					if (2 == stack.type) {

						text = (TextView) view.findViewById(R.id.my_log_troop_slot_id);
						text.setText(Integer.toString(stack.count));

					} else if (stack.type == 0) {

						text = (TextView) view.findViewById(R.id.my_knight_slot_id);
						text.setText(Integer.toString(stack.count));

					} else if (1 == stack.type) {

						text = (TextView) view.findViewById(R.id.my_bow_slot_id);
						text.setText(Integer.toString(stack.count));

					} else if (3 == stack.type) {

						text = (TextView) view.findViewById(R.id.my_trebuchet_slot_id);
						text.setText(Integer.toString(stack.count));

					}
				}
			}

			// All three buttons on every row share one listener instance.
			Button button = (Button) view.findViewById(R.id.my_city_transport_button_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.my_city_return_button_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
			button.setOnClickListener(clickListener);

			// 当前所在城镇隐藏操作按钮
			if (currentId == town.seed) {
				button = (Button) view.findViewById(R.id.my_city_transport_button_id);
				button.setVisibility(View.GONE);

				button = (Button) view.findViewById(R.id.my_city_return_button_id);
				button.setVisibility(View.GONE);

				button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
				button.setVisibility(View.GONE);
			}

			View dataView = view.findViewById(R.id.my_city_data_id);
			// The row's data view takes its list index as its id, replacing the id from the
			// layout.
			dataView.setId(i);

			// 填充到列表
			places.addView(view);
		}

		// 可以拥有的城镇统计
		int playerLevel = GameContext.getInstance().getUnitInfo().level;
		// The town cap is the table's amount for the player's level plus one. For example, an
		// amount of 2 shows "n/3".
		int maxCityCount = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(playerLevel).amount + 1;

		String message = getString(R.string.status_camp) + ownedCities.size() + "/" + maxCityCount;
		countLabel.setText(message);
	}

	/**
	 * Performs the same update as applyWithdrawnTroops, but for the selected entry in
	 * mountainForts. onActivityResult calls it on the fort tab, again only with code 4, so troops
	 * move from the fort to the current town's first node.
	 */
	protected void applyMountainTroops(Inventory troops, int requestCode) {
		// 更新统计数据
		Guild guild = (Guild) mountainForts.get(selectedIndex);
		Town curTown = GameContext.getInstance().getTown();
		Town virtual = null;

		if (requestCode == 5) {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);

				ItemStack extra = new ItemStack();
				extra.copyFrom(arms);

				guild.treasury.addItem(extra);
			}
		} else {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);

				guild.treasury.removeItem(arms);
			}
		}

		// The current town is found by seed, with the last match winning, as in
		// applyWithdrawnTroops.
		for (int i = 0; i < ownedCities.size(); i++) {
			Town town = (Town) ownedCities.get(i);

			if (town.seed == curTown.seed) {
				virtual = town;
			}
		}

		BuildingNode defence = virtual.nodeAt(0);

		if (requestCode == 5) {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);
				defence.items.removeItem(arms);
			}
		} else {
			for (int i = 0; i < troops.size(); i++) {
				ItemStack arms = troops.itemAt(i);
				ItemStack stack = new ItemStack();
				stack.copyFrom(arms);

				defence.items.addItem(stack);
			}
		}

		// 更新视图数据
		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		View view = places.getChildAt(selectedIndex);
		boolean calvary = false;

		for (int i = 0; i < guild.treasury.size(); i++) {
			ItemStack arms = guild.treasury.itemAt(i);

			if (arms.count > 0) {
				calvary = true;
			}

			if (2 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_log_troop_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (arms.type == 0) {
				TextView text = (TextView) view.findViewById(R.id.my_knight_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (1 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_bow_slot_id);
				text.setText(Integer.toString(arms.count));
			} else if (3 == arms.type) {
				TextView text = (TextView) view.findViewById(R.id.my_trebuchet_slot_id);
				text.setText(Integer.toString(arms.count));
			}
		}

		// As in the village version, only the pick button is made invisible here.
		if (calvary == false) {
			Button button = (Button) view.findViewById(R.id.village_calvary_pick_id);
			button.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Zeroes each stack's count in place but keeps the stacks, so a redraw still fills the troop
	 * slots, now with 0, and treats the guild as holding no troops.
	 */
	protected void clearVillageCounts(Guild target) {
		ArrayList items = target.treasury.items;

		for (int i = 0; i < items.size(); i++) {
			ItemStack stock = (ItemStack) items.get(i);

			stock.count = 0;
		}
	}

	/**
	 * Handles request 52's reply. On OK it zeroes pendingVillage's troop counts, redraws the
	 * village or fort tab, shows a toast and requests a sync. Unlike onCommandResult, the entry
	 * stays in its list. Failure or a null reply shows the error dialog.
	 */
	protected boolean onAbandonResult(ErrorResponse reply, int reqCode) {
		boolean handled = false;
		dismissNetDialog();

		if (null != reply && ResultCode.OK == reply.getErrCode()) {
			handled = true;

			switch (tabMode) {
			case 2:
				// After the counts are zeroed, the redraw hides this guild's pick button and shows
				// its warehouse button.
				clearVillageCounts(pendingVillage);
				showVillageList();
				break;

			case 3:
				clearVillageCounts(pendingVillage);
				showFortList();
				break;

			default:
				break;
			}

			Toast.makeText(this, getString(R.string.release_success), Toast.LENGTH_SHORT).show();
			GameContext.getInstance().requestSync();
		} else {
			showErrorCodeDialog(reqCode);
		}

		return handled;
	}

	/**
	 * Rebuilds the village tab from villages in list order, one row per guild, so the child index
	 * equals the list index as on the town tab.
	 */
	protected void showVillageList() {
		tabMode = 2;
		updateTabButtons();

		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		Town town = GameContext.getInstance().getTown();
		long currentId = town.seed;

		if (places.getChildCount() > 0) {
			places.removeAllViews();
		}

		LayoutInflater inflater = getLayoutInflater();
		MyCitiesItemMenuTypedClickListener clickListener = new MyCitiesItemMenuTypedClickListener(this);

		View view = null;
		String typeName = null;
		ItemStack item = null;
		Guild guild = null;

		for (int i = 0; i < villages.size(); i++) {
			guild = (Guild) villages.get(i);
			view = inflater.inflate(R.layout.my_city_village_item, null);

			// addition is the hourly bonus: the matching bonus is multiplied by 3600 and
			// truncated, so a food bonus of 0.5 becomes 1800 before the per-hour unit. background
			// picks the drawable shown behind that value.
			int addition = 0;
			int category = guild.state;
			int background = R.drawable.button_info_border;

			ImageView logo = (ImageView) view.findViewById(R.id.my_city_logo_id);

			if (4 == category) {
				typeName = getString(R.string.state_farmland);
				logo.setImageResource(R.drawable.farm);

				addition = (int) (guild.bonus.food * 3600);
				background = R.drawable.tech_border_1;

			} else if (2 == category) {
				typeName = getString(R.string.state_forest);
				logo.setImageResource(R.drawable.forest);

				addition = (int) (guild.bonus.wood * 3600);
				background = R.drawable.button_info_border;
			} else if (5 == category) {
				typeName = getString(R.string.state_mine);
				logo.setImageResource(R.drawable.mine);

				addition = (int) (guild.bonus.iron * 3600);
				background = R.drawable.tech_border_0;
			} else if (3 == category) {
				typeName = getString(R.string.state_quarry);
				logo.setImageResource(R.drawable.quarry);

				addition = (int) (guild.bonus.stone * 3600);
				background = R.drawable.tech_border_5;
			} else {
				typeName = null;
			}

			String villageName = typeName + "(" + (int) guild.flags.x + "," + (int) guild.flags.y + ")";
			TextView text = (TextView) view.findViewById(R.id.my_city_name_id);
			text.setText(villageName);

			// 村庄等级
			text = (TextView) view.findViewById(R.id.my_fame_label_id);
			text.setText(Integer.toString(guild.level));

			ImageView cirlce = (ImageView) view.findViewById(R.id.value_background_id);
			cirlce.setBackgroundResource(background);

			// 产出加成
			TextView value = (TextView) view.findViewById(R.id.production_level_id);
			value.setText(addition + getString(R.string.unit_time_per_hour));

			value = (TextView) view.findViewById(R.id.recovery_label_id);
			value.setText(guild.description);

			// calvary becomes true if any stack has a positive count.
			boolean calvary = false;

			for (int j = 0; j < guild.treasury.size(); j++) {
				item = guild.treasury.itemAt(j);

				if (item.count > 0) {
					calvary = true;
				}

				if (2 == item.type) {
					TextView text1 = (TextView) view.findViewById(R.id.my_log_troop_slot_id);
					text1.setText(Integer.toString(item.count));
				} else if (item.type == 0) {
					TextView text1 = (TextView) view.findViewById(R.id.my_knight_slot_id);
					text1.setText(Integer.toString(item.count));
				} else if (1 == item.type) {
					TextView text1 = (TextView) view.findViewById(R.id.my_bow_slot_id);
					text1.setText(Integer.toString(item.count));
				} else if (3 == item.type) {
					TextView text1 = (TextView) view.findViewById(R.id.my_trebuchet_slot_id);
					text1.setText(Integer.toString(item.count));
				}
			}

			Button button = (Button) view.findViewById(R.id.village_calvary_pick_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.village_out_occupy_id);
			button.setOnClickListener(clickListener);

			// Exactly one of the pick and warehouse buttons stays visible: pick when troops are
			// present, warehouse when none are.
			if (calvary == false) {
				button = (Button) view.findViewById(R.id.village_calvary_pick_id);
				button.setVisibility(View.GONE);
			} else {
				button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
				button.setVisibility(View.GONE);
			}

			View dataView = view.findViewById(R.id.my_city_data_id);
			dataView.setId(i);

			// 填充到列表
			places.addView(view);
		}

		// 可以拥有的村统计
		int playerLevel = GameContext.getInstance().getUnitInfo().level;
		// Villages use villageCap directly, without the +1 added to the town cap.
		int maxVillageCount = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(playerLevel).villageCap;

		String message = getString(R.string.status_camp) + villages.size() + "/" + maxVillageCount;
		countLabel.setText(message);
	}

	/**
	 * Rebuilds the fort tab from mountainForts, with the same row-index, troop-slot and button
	 * rules as the village tab.
	 */
	protected void showFortList() {
		tabMode = 3;
		updateTabButtons();

		LinearLayout places = (LinearLayout) findViewById(R.id.mycity_list_id);
		Town town = GameContext.getInstance().getTown();
		long currentId = town.seed;

		if (places.getChildCount() > 0) {
			places.removeAllViews();
		}

		LayoutInflater inflater = getLayoutInflater();
		MyCitiesItemMenuClickListener clickListener = new MyCitiesItemMenuClickListener(this);

		View view = null;
		String townName = null;
		ItemStack item = null;
		Guild fort = null;

		for (int i = 0; i < mountainForts.size(); i++) {
			fort = (Guild) mountainForts.get(i);
			view = inflater.inflate(R.layout.my_city_mountain_item, null);

			ImageView logo = (ImageView) view.findViewById(R.id.my_city_logo_id);
			logo.setImageResource(R.drawable.mountain_fort);

			townName = getString(R.string.desc_mountain_fort) + "(" + (int) fort.flags.x + "," + (int) fort.flags.y + ")";
			TextView text = (TextView) view.findViewById(R.id.my_city_name_id);
			text.setText(townName);

			text = (TextView) view.findViewById(R.id.my_fame_label_id);
			text.setText(Integer.toString(fort.level));

			text = (TextView) view.findViewById(R.id.my_city_level_id);
			// The fame field shows the fort's level and this field shows its slot value.
			text.setText(Integer.toString(fort.slot));

			// 铜钱
			text = (TextView) view.findViewById(R.id.my_copper_per_second_id);
			// Copper and food bonuses are multiplied by 3600 and truncated to give the hourly
			// figure; for example, 0.2 becomes 720.
			int increaseAmount = (int) (fort.bonus.copper * 3600);
			text.setText(increaseAmount + getString(R.string.unit_time_per_hour));

			// 粮食
			text = (TextView) view.findViewById(R.id.my_grain_per_second_id);
			increaseAmount = (int) (fort.bonus.food * 3600);
			text.setText(increaseAmount + getString(R.string.unit_time_per_hour));

			// 描述
			text = (TextView) view.findViewById(R.id.recovery_label_id);
			text.setText(fort.description);

			boolean calvary = false;

			for (int j = 0; j < fort.treasury.size(); j++) {
				item = fort.treasury.itemAt(j);

				if (item.count > 0) {
					calvary = true;
				}

				if (2 == item.type) {
					text = (TextView) view.findViewById(R.id.my_log_troop_slot_id);
					text.setText(Integer.toString(item.count));
				} else if (item.type == 0) {
					text = (TextView) view.findViewById(R.id.my_knight_slot_id);
					text.setText(Integer.toString(item.count));
				} else if (1 == item.type) {
					text = (TextView) view.findViewById(R.id.my_bow_slot_id);
					text.setText(Integer.toString(item.count));
				} else if (3 == item.type) {
					text = (TextView) view.findViewById(R.id.my_trebuchet_slot_id);
					text.setText(Integer.toString(item.count));
				}
			}

			Button button = (Button) view.findViewById(R.id.village_calvary_pick_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
			button.setOnClickListener(clickListener);

			button = (Button) view.findViewById(R.id.village_out_occupy_id);
			button.setOnClickListener(clickListener);

			if (calvary == false) {
				button = (Button) view.findViewById(R.id.village_calvary_pick_id);
				button.setVisibility(View.GONE);
			} else {
				button = (Button) view.findViewById(R.id.my_city_warehouse_button_id);
				button.setVisibility(View.GONE);
			}

			View dataView = view.findViewById(R.id.my_city_data_id);
			dataView.setId(i);

			places.addView(view);
		}

		// 可以拥有的要塞数量统计
		int playerLevel = GameContext.getInstance().getUnitInfo().level;
		// The fort cap comes from fortCap, also without a +1.
		int maxFortCount = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(playerLevel).fortCap;

		String message = getString(R.string.status_camp) + mountainForts.size() + "/" + maxFortCount;
		countLabel.setText(message);
	}

	/**
	 * Only RESULT_OK results change anything. Request 3 carries a ResourceBundle under
	 * "transportres" for applyTransport. Request 4 carries an Inventory under "withdrawtroops",
	 * which is applied to the fort or village list according to tabMode and ignored on the town
	 * tab.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (3 == requestCode) {
				ResourceBundle bundle = (ResourceBundle) data.getSerializableExtra("transportres");
				applyTransport(bundle);
			} else if (4 == requestCode) {
				Inventory troops = (Inventory) data.getSerializableExtra("withdrawtroops");

				if (3 == tabMode) {
					applyMountainTroops(troops, requestCode);
				} else if (2 == tabMode) {
					applyWithdrawnTroops(troops, requestCode);
				}
			}

			break;

		default:
			break;
		}
	}

	/**
	 * If AppConfig.started is false, the screen finishes without building its views. Otherwise it
	 * wires the buttons, highlights the town tab and sends the request whose code 5 reply fills
	 * the lists.
	 */
	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		if (false == AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.my_city_activity);

			Button helpButton = (Button) findViewById(R.id.battle_help_action_button);
			helpButton.setOnClickListener(new MyCitiesHelpClickListener(this));

			Button exitButton = (Button) findViewById(R.id.gohome_action_button);
			exitButton.setOnClickListener(new MyCitiesExitClickListener(this));

			Button city = (Button) findViewById(R.id.city_first_id);
			city.setOnClickListener(new MyCitiesTabFirstClickListener(this));

			city = (Button) findViewById(R.id.city_second_id);
			city.setOnClickListener(new MyCitiesTabSecondClickListener(this));

			city = (Button) findViewById(R.id.city_third_id);
			city.setOnClickListener(new MyCitiesTabThirdClickListener(this));

			countLabel = (TextView) findViewById(R.id.nation_normal_name_id);

			updateTabButtons();

			// Registering before sending lets handle see the reply to this request.
			GameRequests.addListener(this);
			GameRequests.sendGetKingdomInfo(GameContext.getInstance().getUnitInfo().id);
			showNetDialogIfHidden(getString(R.string.tip_processing));
		}
	}

	/**
	 * On back, the result is set to RESULT_CANCELED and the listener is removed before the key
	 * goes on to the superclass. Other keys pass straight through.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(Activity.RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}

		return super.onKeyDown(keyCode, event);
	}

}
