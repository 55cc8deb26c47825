/*
 * Normalises the typed exchange amount when an editor action fires. The text is parsed, clamped
 * between 1 and the treasure's count, written back to the field and stored on the activity before
 * the price is recomputed.
 */
package com.evnomex.activity;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public class UnionTreasureExchangeEditorListener implements OnEditorActionListener
{
    final UnionTreasureExchangeActivity activity;

    public UnionTreasureExchangeEditorListener( UnionTreasureExchangeActivity containActivity )
    {
        this.activity = containActivity;
    }

    @Override
    public boolean onEditorAction( TextView v, int actionId, KeyEvent event )
    {
        if( v != null )
        {
            // Empty text counts as 1.
            int amount = 1;
            if( v.getText().toString().length() > 0 )
            {
                try
                {
                    amount = Integer.parseInt( v.getText().toString() );
                }
                catch( NumberFormatException e )
                {
                    // Too many digits for an int: clamp to the treasure's count.
                    amount = activity.treasure.count;
                }
            }
            // For example, with a count of 20, "0" or "-3" becomes 1 and "50" becomes 20.
            if( amount < 1 )
                amount = 1;
            if( amount > activity.treasure.count )
            {
                amount = activity.treasure.count;
            }
            activity.amount = amount;
            v.setText( Integer.toString( amount ) );
            activity.updatePrice();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }

}
