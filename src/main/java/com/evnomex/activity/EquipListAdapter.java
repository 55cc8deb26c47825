/*
 * Adapter that reads rows straight from the activity's dataList, so the count and items follow
 * whatever that list holds when the list view asks. Each row reuses convertView or inflates
 * plyprestigeitem, then gets its four text fields set in one colour.
 */
package com.evnomex.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.PlayerRecord;

/**
 * Lists the equipment strengthen rows; the player's own row is drawn in the highlight colour.
 */
class EquipListAdapter extends BaseAdapter {
	final SubPlyEquiqActivity activity;
	private LayoutInflater inflater;

	EquipListAdapter(SubPlyEquiqActivity activity, LayoutInflater inflater) {
		this.activity = activity;
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlayerRecord ply = (PlayerRecord) activity.dataList.get(position);
		View itemview = convertView;
		if (itemview == null) {
			itemview = inflater.inflate(R.layout.plyprestigeitem, null);
		}
		// A row counts as the player's own when its timestamp field equals the current unit id.
		boolean own = ply.getTimestamp() == GameContext.getInstance().getUnitInfo().id;
		int color = own ? Color.argb(0xFF, 0x60, 0xFF, 0x00) : Color.WHITE;
		// The own row shows its count field as the rank; other rows show position + 1, so the
		// third row shows 3.
		setText(itemview, R.id.id, Integer.toString(own ? ply.getCount() : position + 1), color);
		setText(itemview, R.id.name, ply.getName(), color);
		setText(itemview, R.id.value1, Integer.toString(ply.getLevel()), color);
		setText(itemview, R.id.value2, Long.toString(ply.getScore()), color);
		// The vip marker of the shared row layout is always hidden here; INVISIBLE keeps its space
		// in the layout.
		itemview.findViewById(R.id.vip).setVisibility(View.INVISIBLE);
		return itemview;
	}

	/**
	 * Sets colour and text together, so a recycled row never keeps the colour of its earlier row.
	 */
	private void setText(View row, int id, String text, int color) {
		TextView view = (TextView) row.findViewById(id);
		view.setTextColor(color);
		view.setText(text);
	}
}
