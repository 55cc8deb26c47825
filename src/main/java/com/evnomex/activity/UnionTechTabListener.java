/*
 * Switches the technology screen between its two tabs, 1 and 2. A click on the button of the tab
 * already shown does nothing. Otherwise it saves the scroll offset of the tab being left, flips
 * tabType, swaps the text colours and backgrounds of the two buttons and rebuilds the list for the
 * new tab.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class UnionTechTabListener implements OnClickListener
{
    final UnionTechnologyActivity activity;

    public UnionTechTabListener( UnionTechnologyActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View item )
    {
        // switch mode
        if( activity.tabType == 1 )
        {
            // On tab 1, btn_tech_clu is the tab already shown, so only other buttons switch to tab
            // 2.
            if( item.getId() != R.id.btn_tech_clu )
            {
                // The offset is read before the list is rebuilt, while it still belongs to the tab
                // being left.
                activity.techIndex = activity.sc.getScrollY();

                activity.tabType = 2;
                // The tab being left gets white text on tab_black, and the new tab gets 0xFFFFAE00
                // text on tab_orange.
                activity.techButton.setTextColor( 0xFFFFFFFF );
                activity.techButton.setBackgroundResource( R.drawable.tab_black );
                activity.learnButton.setTextColor( 0xFFFFAE00 );
                activity.learnButton.setBackgroundResource( R.drawable.tab_orange );
                activity.buildLearnList();
            }
        }
        else if( activity.tabType == 2 )
        {
            // On tab 2, btn_learn_u_lu is the tab already shown, so only other buttons switch back
            // to tab 1.
            if( item.getId() != R.id.btn_learn_u_lu )
            {
                activity.learnIndex = activity.sc.getScrollY();

                activity.tabType = 1;
                activity.learnButton.setTextColor( 0xFFFFFFFF );
                activity.learnButton.setBackgroundResource( R.drawable.tab_black );
                activity.techButton.setTextColor( 0xFFFFAE00 );
                activity.techButton.setBackgroundResource( R.drawable.tab_orange );
                activity.buildTechList();
            }
        }
    }

}
