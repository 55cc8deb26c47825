/*
 * Confirm handler for the learn screen. It turns the activity's specificType into a technology
 * when upgradeType is 1, or into a battle formation when it is 2, sends the matching upgrade
 * request and shows the sending dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.AdvancedTech;
import com.evnomex.protocol.BattleFormation;

public class UnionTechLearnConfirmListener implements OnClickListener
{
    final UnionTechLearnActivity activity;

    public UnionTechLearnConfirmListener( UnionTechLearnActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        if( 1 == activity.upgradeType )
        {
            AdvancedTech tech = AdvancedTech.forNumber( activity.specificType );
            // When forNumber yields null, nothing is sent and no dialog appears.
            if( tech != null )
            {
                GameRequests.sendUpgradeTech( tech );
                activity.showNetDialogIfHidden( activity.getString( R.string.session_sending ) );
            }
        }
        else if( 2 == activity.upgradeType )
        {
            // Any upgradeType other than 1 or 2 makes the click do nothing.
            BattleFormation array = BattleFormation.forNumber( activity.specificType );
            if( array != null )
            {
                GameRequests.sendUpgradeBattleArray( array );
                activity.showNetDialogIfHidden( activity.getString( R.string.session_sending ) );
            }
        }

    }
}
