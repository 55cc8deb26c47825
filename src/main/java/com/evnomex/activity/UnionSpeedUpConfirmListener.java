/*
 * Confirm handler for the speed-up screen. It refuses when no countdown is running, then looks up
 * the speed-up option for the clicked row in the alliance speed-up config table and compares that
 * option's required level with the city's capacity value. Only when the level is reached does it
 * build a training or upgrade speed-up request for the activity's task and send it with an
 * AL_SPEEDUP header.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.FloatRow;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.PlayerAction;
import com.evnomex.protocol.SpeedUpRequestBuilder;
import com.evnomex.protocol.SpeedUpType;

public class UnionSpeedUpConfirmListener implements OnClickListener
{
    final UnionSpeedUpActivity activity;

    public UnionSpeedUpConfirmListener( UnionSpeedUpActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View item )
    {
        // A remaining time of zero or less means the task has not started. speedUpType 1 gets the
        // training message and any other type gets the upgrade message.
        if( activity.remainingSeconds <= 0 )
        {
            if( 1 == activity.speedUpType )
            {
                Toast.makeText( activity, activity.getString( R.string.train_not_start ), Toast.LENGTH_SHORT ).show();
            }
            else
            {
                Toast.makeText( activity, activity.getString( R.string.upgrade_not_start ), Toast.LENGTH_SHORT ).show();
            }

        }
        else
        {
            ResourceBundle capacity = new ResourceBundle();

            activity.gameData.getCityData().loadCapacity( capacity );
            // The fractional part is dropped. For example, an available value of 3.7 gives level
            // 3, which then fails a row whose level is 4.
            int curLevel = (int) capacity.available;

            // The view tag must hold the row index as an Integer.
            int index = (Integer) item.getTag();

            FloatRow info = ConfigTables.getInstance().getAllianceScheme4SpeedUp( false ).getFloatAt( index );

            // A missing config row only logs and returns, with no toast to the user.
            if( info == null )
            {
                Log.e( "jdoe", "speedUpInfos == null" );
                return;
            }

            if( curLevel < info.level )
            {
                Toast.makeText( activity, activity.getString( R.string.no_union_technology_level ), Toast.LENGTH_SHORT ).show();
            }
            else
            {
                SpeedUpRequestBuilder builder = PlayerAction.newBuilder();

                // Types other than 1 or 2 leave the action type unset.
                if( 1 == activity.speedUpType )
                {
                    builder.setActionType( SpeedUpType.SPD_TRAINING );
                }
                else if( 2 == activity.speedUpType )
                {
                    builder.setActionType( SpeedUpType.SPD_UPGRADE );
                }

                builder.setTimestamp( activity.taskId );
                builder.setPriority( info.id );

                // The row's required level is copied into the activity's unionId just before
                // sending.
                activity.unionId = info.level;

                CommandHeaderBuilder builderHeader = CommandHeader.newBuilder();
                builderHeader.setCmd( MessageType.AL_SPEEDUP );
                builder.setSubject( builderHeader );

                GameRequests.sendPacket( builder.build() );
                activity.showNetDialogIfHidden( activity.getString( R.string.session_sending ) );
            }

        }
    }

}
