/*
 * Checks the troop counts on the attack screen before an attack. If at least one unit type has a
 * positive count, it asks the activity to send the attack request; otherwise it shows an
 * invalid-troops toast.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.UnitInfo;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

class AttackConfirmClickListener implements View.OnClickListener {
	final AttackActivity activity;

	AttackConfirmClickListener(AttackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		PositionBuilder msgBuilder = Position.newBuilder();
		
		boolean canAttack = false;
		// Every item goes into the message, zero counts included. One positive count is enough:
		// counts 0, 0, 5, 0 leave canAttack true.
		for (int i = 0; i < activity.armyList.size(); i++) {
			TroopBuilder builder = Troop.newBuilder();

			ItemStack item = activity.armyList.itemAt(i);
			if (item.count > 0)
				canAttack = true;
			
			builder.setCount(item.count);
			builder.setUnitKind(UnitType.forNumber(item.type));
			msgBuilder.addTroops(builder);
		}
		
		if (canAttack) {
			
			UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
			
			// Looks up the level-versus-town row by unitInfo.version.
			int maxVule = unitInfo.version;
			RecordRow row = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(maxVule);
							
			int amount = row.amount + 1;
			int limit = 0;
			int per = unitInfo.duration;
			// Tile state 6 takes the row limit and unitInfo.slot. States 7 and 8 leave limit at 0
			// and take unitInfo.cost. Any other state takes the row limit and unitInfo.duration.
			// In every branch amount is row.amount + 1.
			if(6 == activity.tileInfo.state) {
				limit = row.limit;
				per = unitInfo.slot;
			}else if(7 == activity.tileInfo.state 
					||8 == activity.tileInfo.state){
				amount = row.amount + 1;
				per = unitInfo.cost;
			}else {
				limit = row.limit;
				per = unitInfo.duration;
			}
			
			activity.sendAttackRequest();
		}
		else 
			Toast.makeText(activity, activity.getString(R.string.invalid_troops), Toast.LENGTH_SHORT).show();
	}	
}
