/*
 * Click handler for a chapter gate in TranscriptActivity that applies three checks in order. The
 * player's level must reach the chapter number, the scenario's required record must not exceed the
 * unit info version, and the status limit must be positive. The first failing check shows a toast
 * and stops. Otherwise MainActivity starts with screenid 105 and the chapter in the extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.data.table.RecordTable;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.model.GameContext;
import com.evnomex.model.StatusBundle;
import com.evnomex.model.UnitInfo;

public class GateClickListener implements OnClickListener{

	final TranscriptActivity activity;
	
	public GateClickListener(TranscriptActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The chapter number is the view's tag, which must be an Integer.
		int curChapter = (Integer)v.getTag();
		StatusBundle status = GameContext.getInstance().getStatusBundle();
		if(status.level<curChapter){
			activity.showToast(R.string.powerless);
			return;
		}
		
		UnitInfo info = GameContext.getInstance().getUnitInfo();
		ButtonClickListener desc = ConfigTables.getInstance().getScenarioDesc(false).getUnit(curChapter);
		RecordTable rt = ConfigTables.getInstance().getPlayerLevelVsTownNum(false);
		
		// A missing scenario description skips this check.
		if(desc!=null && desc.recordId>info.version){
			String msg = activity.getString(R.string.need_more_city);
			RecordRow row = rt.getRecord(desc.recordId);
			// When the level table has the required record, the generic need_more_city text is
			// replaced by current_org_level filled with that row's name.
			if(row!=null){
				msg = String.format(activity.getString(R.string.current_org_level), row.name);
			}
			
			activity.showToast(msg);
			return;
		}
		
		if(status.limit<=0){
			activity.showToast(R.string.not_enough_limit);
			return;
		}
		
		Log.e("tracer", "gate click "+curChapter);
		Intent intent = new Intent();
		intent.putExtra("screenid", 105);
		Bundle b = new Bundle();
		b.putInt("curChapter", curChapter);
		intent.putExtras(b);
		intent.setClass(activity, MainActivity.class);
		// Started for a result with request code 0.
		activity.startActivityForResult(intent, 0);
	}

}
