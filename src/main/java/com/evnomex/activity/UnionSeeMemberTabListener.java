/*
 * Sort-tab handler for the member list. It re-sorts the shared hero list by a key chosen from the
 * clicked tab, then empties the member container and has the activity rebuild its rows.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.HeroList;

public class UnionSeeMemberTabListener implements OnClickListener
{
    final UnionSeeMemberActivity activity;

    public UnionSeeMemberTabListener( UnionSeeMemberActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View item )
    {
        HeroList member = activity.gameData.getHeroList();
        // refresh list
        if( item.getId() == R.id.tab_rank )
        {
            // The rank tab sorts with key 1, the position tab with 2 and the class tab with 3. Any
            // other id keeps the order but still rebuilds the rows.
            member.sort( 1 );
        }
        else if( item.getId() == R.id.tab_position )
        {
            member.sort( 2 );
        }
        else if( item.getId() == R.id.tab_class )
        {
            member.sort( 3 );
        }
        // The existing rows are cleared before refreshMemberList runs again.
        activity.memberContainer.removeAllViews();
        activity.refreshMemberList();
    }

}
