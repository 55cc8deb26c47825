/*
 * Click handler for a member row. It treats the clicked view's id as the row's position in the
 * activity's hero list, fetches that hero and opens the member dialog for it.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.Hero;
import com.evnomex.model.HeroList;

public class UnionSeeMemberItemClickListener implements OnClickListener
{

    final UnionSeeMemberActivity activity;

    public UnionSeeMemberItemClickListener( UnionSeeMemberActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View item )
    {
        // This relies on each row view having its list position as its id; any other id would pick
        // the wrong hero.
        int index = item.getId();
        HeroList member = activity.gameData.getHeroList();
        Hero hero = member.getAt( index );
        activity.showMemberDialog( hero, index );
    }
}
