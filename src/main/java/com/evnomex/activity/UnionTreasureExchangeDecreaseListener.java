/*
 * Minus button for the exchange amount. It lowers the amount by one, writes it back to the edit
 * field and recomputes the price.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class UnionTreasureExchangeDecreaseListener implements OnClickListener
{
    final UnionTreasureExchangeActivity activity;

    UnionTreasureExchangeDecreaseListener( UnionTreasureExchangeActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View view )
    {
        // The amount never drops below 1. At 1 the click does nothing, so the field and the price
        // stay as they are.
        if( activity.amount > 1 )
        {
            activity.amount--;
            activity.amountEdit.setText( Integer.toString( activity.amount ) );
            activity.updatePrice();
        }
    }

}
