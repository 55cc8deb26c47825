/*
 * Plus button for the exchange amount. It raises the amount by one, updates the edit field and
 * recomputes the price.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class UnionTreasureExchangeIncreaseListener implements OnClickListener
{
    final UnionTreasureExchangeActivity activity;

    UnionTreasureExchangeIncreaseListener( UnionTreasureExchangeActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public void onClick( View view )
    {
        // The amount is capped at the treasure's count. With a count of 5 it stops at 5 and
        // further clicks do nothing.
        if( activity.amount < activity.treasure.count )
        {
            activity.amount++;
            activity.amountEdit.setText( Integer.toString( activity.amount ) );
            activity.updatePrice();
        }
    }

}
