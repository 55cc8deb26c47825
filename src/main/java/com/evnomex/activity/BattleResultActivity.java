/*
 * Shows a battle report as fixed tables: per-unit kill counts for both sides, resource changes and
 * a reputation change. onCreate reads the report id, wires the help and close buttons, and then
 * calls showBattleDetails. showBattleDetails reads the report from getMailPacks1 and writes each
 * number into a TextView found by id. Which side counts as "my", and the sign each number takes,
 * come from comparing the report's ids with the player's unit id.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.BattleSpoils;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

public class BattleResultActivity  extends GameBaseActivity {
	/**
	 * Read from the int extra "reportid", defaulting to -1 when it is absent.
	 */
	private int reportId = 0;
	

	protected void showBattleDetails()
	{
		// The report is the sender of the message stored under reportId in getMailPacks1.
		BattleReport report = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender();

		
		UnitInfo player = GameContext.getInstance().getUnitInfo();
		
		BattleSpoils ret = report.getEffects();
	
		ImageView img = (ImageView) findViewById(R.id.battleResultImage);
		if (report.getLifetime() == player.id) {
			
		}
		
		// When getDuration matches the player, "my" losses come from getPivot and the opponent's
		// from getBounds; otherwise the two are swapped.
		if (report.getDuration() == player.id) {
		
			//是我的进攻部队，显示我的损失
			Position killed = report.getPivot();
			for (int i = 0; i < killed.getTroopCount(); ++i) {
				Troop troop = killed.getTroop(i);
				// Each troop writes its count into the cell for its unit kind, and other kinds
				// write nothing. A second troop of the same kind replaces the first value rather
				// than adding to it.
				if (troop.getUnitKind() == UnitType.ARCHER) {
					((TextView)findViewById(R.id.archer_my_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.CAVALRY) {
					((TextView)findViewById(R.id.cavalry_my_dead)).setText(Integer.toString(troop.getCount()));
				}  else if (troop.getUnitKind() == UnitType.FOOTMAN) {
					((TextView)findViewById(R.id.footman_my_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.TANK) {
					((TextView)findViewById(R.id.tank_my_dead)).setText(Integer.toString(troop.getCount()));
				}
			}
			
			//显示对手的损失
			killed = report.getBounds();
			for (int i = 0; i < killed.getTroopCount(); ++i) {
				Troop troop = killed.getTroop(i);
				
				if (troop.getUnitKind() == UnitType.ARCHER) {
					((TextView)findViewById(R.id.archer_op_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.CAVALRY) {
					((TextView)findViewById(R.id.cavalry_op_dead)).setText(Integer.toString(troop.getCount()));
				}  else if (troop.getUnitKind() == UnitType.FOOTMAN) {
					((TextView)findViewById(R.id.footman_op_dead)).setText(Integer.toString(troop.getCount()));
				} else  if (troop.getUnitKind() == UnitType.TANK) {
					((TextView)findViewById(R.id.tank_op_dead)).setText(Integer.toString(troop.getCount()));
				}
			}

		} else {
			
			// When getDuration does not match the player, getBounds is treated as the player's
			// side.
			Position killed = report.getBounds();
			
			for (int i = 0; i < killed.getTroopCount(); ++i) {
				Troop troop = killed.getTroop(i);
				if (troop.getUnitKind() == UnitType.ARCHER) {
					((TextView)findViewById(R.id.archer_my_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() ==  UnitType.CAVALRY) {
					((TextView)findViewById(R.id.cavalry_my_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.FOOTMAN) {
					((TextView)findViewById(R.id.footman_my_dead)).setText(Integer.toString(troop.getCount()));
				} else  if (troop.getUnitKind() == UnitType.TANK) {
					((TextView)findViewById(R.id.tank_my_dead)).setText(Integer.toString(troop.getCount()));
				}
			}
 
			killed = report.getPivot();
			
			for (int i = 0; i < killed.getTroopCount(); ++i) {
				Troop troop = killed.getTroop(i);
				if (troop.getUnitKind() == UnitType.ARCHER) {
					((TextView)findViewById(R.id.archer_op_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.CAVALRY) {
					((TextView)findViewById(R.id.cavalry_op_dead)).setText(Integer.toString(troop.getCount()));
				} else if (troop.getUnitKind() == UnitType.FOOTMAN) {
					((TextView)findViewById(R.id.footman_op_dead)).setText(Integer.toString(troop.getCount()));
				} else  if (troop.getUnitKind() == UnitType.TANK) {
					((TextView)findViewById(R.id.tank_op_dead)).setText(Integer.toString(troop.getCount()));
				}
			}
			
		}
		

		
		// Amounts are shown as given when both getLifetime and getDuration match the player, and
		// negated when both getValue and getDelay match. In any other case the table and its row
		// are hidden. Unlike the other result screen, population is shown here and zero or
		// negative amounts are not filtered out.
		if (report.getLifetime() == player.id && report.getDuration() == player.id) {
			//我攻击别人并且胜利
			for (int i = 0; i < ret.getItemsCount(); ++i) {
				Resource resource = ret.getItems(i);
				if (ResourceType.COPPER == resource.getType()) {
					((TextView)findViewById(R.id.copper_change)).setText(Integer.toString(resource.getAmount()));					
				} else if (ResourceType.FOOD == resource.getType()) {
					((TextView)findViewById(R.id.food_change)).setText(Integer.toString(resource.getAmount()));				
				} else if (ResourceType.IRON == resource.getType()) {
					((TextView)findViewById(R.id.iron_change)).setText(Integer.toString(resource.getAmount()));		
				} else if (ResourceType.POPULATION == resource.getType()) {
					((TextView)findViewById(R.id.population_change)).setText(Integer.toString(resource.getAmount()));					
				} else if (ResourceType.STONE == resource.getType()) {
					((TextView)findViewById(R.id.stone_change)).setText(Integer.toString(resource.getAmount()));					
				} else if (ResourceType.WOOD == resource.getType()) {
					((TextView)findViewById(R.id.wood_change)).setText(Integer.toString(resource.getAmount()));					
				}
			}
		} else if (report.getValue() == player.id && report.getDelay() == player.id) {
			//我被攻击
			for (int i = 0; i < ret.getItemsCount(); ++i) {
				Resource resource = ret.getItems(i);
				// Negation turns an amount of 200 into "-200".
				if (ResourceType.COPPER == resource.getType()) {
					((TextView)findViewById(R.id.copper_change)).setText(Integer.toString(-resource.getAmount()));					
				} else if (ResourceType.FOOD == resource.getType()) {
					((TextView)findViewById(R.id.food_change)).setText(Integer.toString(-resource.getAmount()));				
				} else if (ResourceType.IRON == resource.getType()) {
					((TextView)findViewById(R.id.iron_change)).setText(Integer.toString(-resource.getAmount()));		
				} else if (ResourceType.POPULATION == resource.getType()) {
					((TextView)findViewById(R.id.population_change)).setText(Integer.toString(-resource.getAmount()));					
				} else if (ResourceType.STONE == resource.getType()) {
					((TextView)findViewById(R.id.stone_change)).setText(Integer.toString(-resource.getAmount()));					
				} else if (ResourceType.WOOD == resource.getType()) {
					((TextView)findViewById(R.id.wood_change)).setText(Integer.toString(-resource.getAmount()));					
				}
			}				
		} else {
			// INVISIBLE keeps the hidden views' space, so the layout keeps its height.
			findViewById(R.id.table3).setVisibility(View.INVISIBLE);
			findViewById(R.id.tableRow).setVisibility(View.INVISIBLE);
		}
		
		

		
		TextView myReputation = (TextView)findViewById(R.id.reputation_change);		
		// Reputation uses getPriority when getDuration matches the player and getWeight otherwise,
		// negated when getLifetime does not match. Example: getLifetime differs, getDuration
		// matches and priority is 15, so "-15" is shown.
		if (report.getLifetime() == player.id) {
			if (report.getDuration() == player.id) {
				myReputation.setText(Integer.toString(report.getPriority()));		
			} else {
				myReputation.setText(Integer.toString(report.getWeight()));		
			}
		} else {
			if (report.getDuration() == player.id) {
				myReputation.setText(Integer.toString(-report.getPriority()));
			} else {
				myReputation.setText(Integer.toString(-report.getWeight()));					
			}
		}
		

	}
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without the started flag the screen closes immediately and nothing else runs.
		if (!AppConfig.started) {
			this.finish();
			return;
		} else {
			setContentView(R.layout.battleresult);

			// get parameter
			Intent intent = this.getIntent();
			reportId = intent.getIntExtra("reportid", -1);
			
			// button event registration
			((Button) findViewById(R.id.helpButton))
					.setOnClickListener(new BattleResultHelpListener(this));
			((Button) findViewById(R.id.closeBtn))
					.setOnClickListener(new BattleResultCloseListener(this));

			// This must run after setContentView, since every view it fills comes from the
			// battleresult layout.
			showBattleDetails();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back only sets a cancelled result; closing is left to the base handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
		}

		return super.onKeyDown(keyCode, event);
	}

}
