/*
 * Lets only a player whose unit info attribute equals 3 reach the confirm dialog. Any other value
 * shows a toast and nothing more happens.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

public class UnionManageStartListener implements OnClickListener
{
    final UnionManageActivity activity;

    public UnionManageStartListener(UnionManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // attribute is read fresh from gameManager on every click, so a change in unit info takes
        // effect on the next tap.
        if(activity.gameManager.getUnitInfo().attribute!=3){
            
            Toast.makeText(activity, activity.getString(2131231380), Toast.LENGTH_SHORT).show();
        }else{
            activity.showConfirmDialog();
        }
    }

}
