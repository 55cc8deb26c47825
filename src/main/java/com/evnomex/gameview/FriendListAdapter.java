/*
 * Feeds the FriendListDialog list with one row per entry of the game context's task list, and each
 * row shows that entry's name.
 */
package com.evnomex.gameview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;

public class FriendListAdapter extends BaseAdapter
{

	public FriendListAdapter(FriendListDialog dialog , LayoutInflater layoutinflater)
	{
		this.dialog = dialog;
		inflater = layoutinflater;
	}

	public int getCount()
	{
		// The count is read live from the task list each time the list view asks.
		return GameContext.getInstance().getTaskList().size();
	}

	public Object getItem(int i)
	{
		// getItem and getItemId return null and 0; FriendItemClickListener resolves the entry by
		// position instead.
		return null;
	}

	public long getItemId(int i)
	{
		return 0L;
	}

	public View getView(int i, View view, ViewGroup viewgroup)
	{
		TaskRecord player = GameContext.getInstance().getTaskList().getByIndex(i);
		// A new row is inflated on every call, and the view passed in is not reused.
		View inflatedView = inflater.inflate(R.layout.friendlistitem, null); 
        TextView widgetPlayerName = (TextView)inflatedView.findViewById(R.id.friendname);  
        widgetPlayerName.setText(player.name);
              	
        return inflatedView;        		
	}
	FriendListDialog dialog;
	private LayoutInflater inflater;

}
