/*
 * Binds the host activity's list of BattleRecord entries to a list view. Each row shows a number,
 * alliance name, VIP mark, camp, level, total score and leader title. A record whose timestamp
 * equals the current unit's positive expireTime is drawn green and numbered by its own count. All
 * others are drawn white and numbered by position. Nothing is cached: every call reads the
 * activity's dataList directly.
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
import com.evnomex.protocol.BattleRecord;

public class UnionCbtScoreAdapter extends BaseAdapter
{
	final SubUnionCbtScoreActivity activity;

	private LayoutInflater inflater;
	
	public UnionCbtScoreAdapter( SubUnionCbtScoreActivity activity, LayoutInflater inflater)
	{
		this.activity = activity;
		this.inflater = inflater;
	}
	
	@Override
	public int getCount()
	{
		// Size and items come straight from the activity's list. A position outside it throws from
		// the list.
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
		// Positions serve as ids, so an id does not stay with a record if the order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		BattleRecord alliance = activity.dataList.get(position);
        View itemview = convertView;
        // A reused row view keeps the colours and VIP visibility of its previous record. Both
        // branches below therefore set all of them again.
        if(itemview == null) 
        {
        	itemview = inflater.inflate(R.layout.unioncbtscoreitem, null);
        }
        UnitInfo unit = GameContext.getInstance().getUnitInfo();
        // The match is made against expireTime, not the unit id. The 0 < check stops an unset
        // expireTime of 0 from highlighting records whose timestamp is 0. With expireTime 0, a
        // record with timestamp 0 at position 3 stays white and shows 4.
        if( alliance.getTimestamp() ==  unit.expireTime &&  0 < unit.expireTime)
        {
        	TextView id = (TextView)itemview.findViewById(R.id.id);
            id.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            // A highlighted record shows its own count here instead of a position number.
            id.setText(Integer.toString( alliance.getCount() ) );
            
            TextView name = (TextView)itemview.findViewById(R.id.unionname);
            name.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            name.setText( alliance.getName() );
            
            TextView vip = (TextView)itemview.findViewById(R.id.vip);
            // The VIP text never changes; isActive only toggles visibility. INVISIBLE keeps the
            // view's space in the row.
            vip.setText("VIP");
            if( alliance.isActive() )
            {
            	vip.setVisibility(View.VISIBLE);
            }
            else
            {
            	vip.setVisibility(View.INVISIBLE);
            }
        	
            // Only the camp column's colour is set; no text is written to it.
            TextView camp = (TextView)itemview.findViewById(R.id.camp);
            camp.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            
            TextView level = (TextView)itemview.findViewById(R.id.value1);
            level.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            level.setText(Integer.toString( alliance.getLevel()) );

            // getTotal fills the score view, even though the local variable is named rank.
            TextView rank = (TextView)itemview.findViewById(R.id.score);
            rank.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            rank.setText(Integer.toString( alliance.getTotal()) );
            
            TextView leader = (TextView)itemview.findViewById(R.id.leader);
            leader.setTextColor(Color.argb(0xFF,0x60,0xFF,0x00));
            // The leader view receives the record's title.
            leader.setText(alliance.getTitle());
        }
        else
        {
            TextView id = (TextView)itemview.findViewById(R.id.id);
            id.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            // Ordinary rows count from 1, so position 0 shows 1.
            id.setText(Integer.toString(position + 1));
            
            TextView name = (TextView)itemview.findViewById(R.id.unionname);
            name.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            name.setText( alliance.getName() );
            
            TextView vip = (TextView)itemview.findViewById(R.id.vip);
            vip.setText("VIP");
            if( alliance.isActive() )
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
            level.setText(Integer.toString( alliance.getLevel()) );

            TextView rank = (TextView)itemview.findViewById(R.id.score);
            rank.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            rank.setText(Integer.toString( alliance.getTotal()) );
            
            TextView leader = (TextView)itemview.findViewById(R.id.leader);
            leader.setTextColor(Color.argb(0xFF,0xFF,0xFF,0xFF));
            leader.setText(alliance.getTitle());
        }

        return itemview;
	}

}
