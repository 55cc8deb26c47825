/*
 * Confirm handler for the treasure exchange screen. If the total price is within the unit's
 * maxLevel, it builds an exchange request from the chosen amount and the treasure's id and kind,
 * sends it with an AL_EXCHANGE_MATERIAL header and shows the exchange dialog. A price above that
 * limit does nothing at all.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ExchangeRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ObjectInfo;

class UnionTreasureExchangeConfirmListener implements OnClickListener
{
    final UnionTreasureExchangeActivity activity;

    UnionTreasureExchangeConfirmListener( UnionTreasureExchangeActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View view )
    {
        UnitInfo unitInfo = activity.gameData.getUnitInfo();
        // An equal value passes. For example, a total of 300 with maxLevel 300 is sent, while 301
        // is dropped without feedback.
        if( activity.totalPrice <= unitInfo.maxLevel )
        {
            ExchangeRequestBuilder builder = ObjectInfo.newBuilder();
            // The amount goes into the level field, the treasure id into time and the treasure
            // kind into count.
            builder.setLevel( activity.amount );
            builder.setTime( activity.treasure.id );
            builder.setCount( activity.treasure.kind );

            CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
            headerBuilder.setCmd( MessageType.AL_EXCHANGE_MATERIAL );
            builder.setBase( headerBuilder );

            GameRequests.sendPacket( builder.build() );
            activity.showNetDialogIfHidden( activity.getString( R.string.request_exchange ) );
        }
    }

}
