/*
 * Click handler for a treasure row's exchange button. It takes the button's id, which the adapter
 * sets to the row position, fetches that record from the treasure store and opens
 * UnionTreasureExchangeActivity with request code 0, passing the record under the extra key
 * union_treasure.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.Record;

public class UnionTreasureExchangeClickListener implements OnClickListener
{

    final UnionTreasureActivity activity;

    public UnionTreasureExchangeClickListener( UnionTreasureActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View item )
    {
        int index = item.getId();
        Record record = activity.treasureStore.findRecordAt( index );
        Intent intent = new Intent();

        intent.setClass( activity, com.evnomex.activity.UnionTreasureExchangeActivity.class );
        // putExtra accepts a Record here only because Record is Serializable or Parcelable.
        intent.putExtra( "union_treasure", record );

        activity.startActivityForResult( intent, 0 );
    }

}
