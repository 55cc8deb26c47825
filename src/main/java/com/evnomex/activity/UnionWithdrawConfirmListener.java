/*
 * Confirm handler for the alliance withdraw screen. It collects each withdraw entry with a
 * positive count into a troop list. If there is at least one, it sends a recall request for the
 * activity's city with an AL_WITHDRAW header through sendPacketWithId with id 2044 and shows the
 * sending dialog. With no positive counts it shows only a toast.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.AllianceRecallRequestBuilder;
import com.evnomex.protocol.AllianceRecallRequest;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

class UnionWithdrawConfirmListener implements OnClickListener
{
    final UnionWithdrawActivity activity;

    UnionWithdrawConfirmListener( UnionWithdrawActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View v )
    {
        boolean hasType = false;
        PositionBuilder troop = Position.newBuilder();

        for( int i = 0; i < activity.withdrawList.size(); i++ )
        {
            // A troop builder is made on every pass but is added only when its count is positive.
            TroopBuilder entry = Troop.newBuilder();
            ItemStack stack = activity.withdrawList.itemAt( i );
            // For example, entries with counts 0 and 5 yield one troop entry of 5.
            if( stack.count > 0 )
            {
                hasType = true;
                entry.setCount( stack.count );
                // The stack's type number is turned into a UnitType with forNumber.
                entry.setUnitKind( UnitType.forNumber( stack.type ) );
                troop.addTroops( entry );
            }
        }

        // hasType stays false when the list is empty or every count is zero.
        if( hasType )
        {
            CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
            headerBuilder.setCmd( MessageType.AL_WITHDRAW );

            AllianceRecallRequestBuilder actionBuilder = AllianceRecallRequest.newBuilder();

            actionBuilder.setHeader( headerBuilder );
            actionBuilder.setCityId( activity.cityId );
            actionBuilder.setEntries( troop );

            GameRequests.sendPacketWithId( actionBuilder.build(), 2044 );
            activity.showNetDialogIfHidden( activity.getString( R.string.session_sending ) );
        }
        else
        {
            Toast.makeText( activity, activity.getString( R.string.none_army ), Toast.LENGTH_SHORT ).show();
        }

    }

}
