package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evnomex.protocol.PlayerRecord;

/**
 * Opens the equipment detail of the clicked strengthen ranking row: its strengthen level and its
 * owner.
 */
class EquipItemClickListener implements AdapterView.OnItemClickListener {
	final SubPlyEquiqActivity activity;

	EquipItemClickListener(SubPlyEquiqActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		PlayerRecord item = (PlayerRecord) activity.dataList.get(position);
		Intent intent = new Intent();
		intent.putExtra("strengthlevel", item.getLevel());
		intent.putExtra("maker", item.getName());
		intent.setClass(activity, EquipDetailActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
