/*
 * Supplies the rows of the equipment list from activity.items. It recycles convertView when one is
 * given. Each row's name and colour come from the item config looked up by the entry's exp field.
 * The selected row gets its own background.
 */
package com.evnomex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.newfunction.ResourceUtil;

public class MakeEquipmentListAdapter extends BaseAdapter {
	MakeEquipmentActivity activity;
	private LayoutInflater inflater;

	public MakeEquipmentListAdapter(MakeEquipmentActivity act, LayoutInflater it) {
		super();
		this.activity = act;
		this.inflater = it;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.equiplist_item, null);
		}
		
		PlayerSnapshot item = (PlayerSnapshot) activity.items.get(position);
		TextView textview = (TextView) view.findViewById(R.id.item_name);
		ItemInfo it = activity.itemConfig.getItem(item.exp);
		if (it != null) {
			String name = it.name;
			// A power above 1 is shown as a count suffix; power 3 turns "Sword" into "Swordx3",
			// while power 1 shows the bare name.
			if (item.power > 1) {
				name += "x" + item.power;
			}
			textview.setText(name);
			// The text colour is derived from the config item's level; when the lookup returns
			// null, text and colour are not set.
			int color = ResourceUtil.levelColor(it.level);
			textview.setTextColor(color);
		}	

		// Both branches set a background so that a recycled row does not keep the highlight of its
		// earlier position.
		if (position == activity.selectedIndex) {
			view.setBackgroundResource(R.drawable.item_selected);
		} else {
			view.setBackgroundResource(R.drawable.listitem_selector);
		}
		return view;
	}

}
