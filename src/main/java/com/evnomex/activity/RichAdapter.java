/*
 * Binds the host activity's list of TeamStatus entries to a list view with a number, name, VIP
 * mark, camp, level and a wealth column. The entry whose timestamp matches the current unit's id
 * is drawn green and numbered by its own count. All other entries are drawn white and numbered by
 * position. The adapter reads the activity's dataList on every call rather than holding a copy.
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
import com.evnomex.model.UnitInfo;
import com.evnomex.protocol.TeamStatus;

public class RichAdapter extends BaseAdapter 
{
	final SubPlyRichActivity activity;

	private LayoutInflater inflater;
	
	public RichAdapter(SubPlyRichActivity activity, LayoutInflater inflater) 
	{    
		this.activity = activity;
		this.inflater = inflater;
	}

	@Override
	public int getCount() 
	{
		// Count and items mirror the activity's dataList directly.
		return activity.dataList.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return activity.dataList.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// The position doubles as the item id, so ids are not stable across reordering.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		TeamStatus ply = activity.dataList.get(position);
        View itemview = convertView;
        // A recycled row keeps the state of the entry it last showed. Both branches therefore
        // reset every colour and the VIP visibility.
        if(itemview == null) 
        {
        	itemview = inflater.inflate(R.layout.plyrichitem, null);
        }
        UnitInfo unit = GameContext.getInstance().getUnitInfo();
        // An entry counts as the unit's own when its timestamp equals the unit id. For example,
        // unit id 7 and an entry with timestamp 7 at position 2 shows its count rather than 3, in
        // green.
        if( ply.getTimestamp() ==  unit.id)
        {
        	TextView id = (TextView)itemview.findViewById(R.id.id);
            id.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            id.setText(Integer.toString(ply.getCount()));
            
            TextView name = (TextView)itemview.findViewById(R.id.name);
            name.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            name.setText(ply.getLabel());
            
            TextView vip = (TextView)itemview.findViewById(R.id.vip);
            // VIP text is fixed. getEnabled only switches between VISIBLE and INVISIBLE, and
            // INVISIBLE keeps the view's layout space.
            vip.setText("VIP");
            if( ply.getEnabled() )
            {
            	vip.setVisibility(View.VISIBLE);
            }
            else
            {
            	vip.setVisibility(View.INVISIBLE);
            }
        	
            // Only the colour of the camp column is set; its text is left as it is.
            TextView camp = (TextView)itemview.findViewById(R.id.camp);
            camp.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            
            TextView level = (TextView)itemview.findViewById(R.id.value1);
            level.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            level.setText(Integer.toString(ply.getLevel()));

            // getRank goes into the wealth view, even though the local variable is named rank.
            TextView rank = (TextView)itemview.findViewById(R.id.wealth);
            rank.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            rank.setText(Integer.toString(ply.getRank()));
        }
        else
        {
            TextView id = (TextView)itemview.findViewById(R.id.id);
            id.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            // Non-highlighted rows show their 1-based position, e.g. position 4 shows 5.
            id.setText(Integer.toString(position + 1));
            
            TextView name = (TextView)itemview.findViewById(R.id.name);
            name.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            name.setText(ply.getLabel());
            
            TextView vip = (TextView)itemview.findViewById(R.id.vip);
            vip.setText("VIP");
            if( ply.getEnabled() )
            {
            	vip.setVisibility(View.VISIBLE);
            }
            else
            {
            	vip.setVisibility(View.INVISIBLE);
            }
            
            TextView camp = (TextView)itemview.findViewById(R.id.camp);
            camp.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            
            TextView level = (TextView)itemview.findViewById(R.id.value1);
            level.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            level.setText(Integer.toString(ply.getLevel()));

            TextView rank = (TextView)itemview.findViewById(R.id.wealth);
            rank.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            rank.setText(Integer.toString(ply.getRank()));
        }
        
        return itemview;
	}
}
