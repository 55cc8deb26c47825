/*
 * Text watcher for the withdraw amount field, overriding onInputChecked from MaxValueTextWatcher,
 * which is given the field and a maximum. It mirrors the number typed in actualAttackText0 onto
 * the armySeek0 seek bar and stores it as the count of the type 0 entry in the activity's withdraw
 * list.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.model.ItemStack;

class UnionWithdrawAmountSeekListener extends MaxValueTextWatcher
{
    final UnionWithdrawActivity activity;

    UnionWithdrawAmountSeekListener( UnionWithdrawActivity containActivity, EditText editText, int maxValue )
    {
        super( editText, maxValue );
        this.activity = containActivity;
    }

    @Override
    public void onInputChecked()
    {
        EditText editText = (EditText) activity.findViewById( R.id.actualAttackText0 );
        // Empty text counts as 0.
        int progress = 0;

        if( editText.getText().toString().length() > 0 )
        {
            progress = Integer.parseInt( editText.getText().toString() );
        }
        SeekBar seekBar = (SeekBar) activity.findViewById( R.id.armySeek0 );
        // dismissed is set to true before the seek bar is moved.
        activity.dismissed = true;
        seekBar.setProgress( progress );

        ItemStack stack = activity.withdrawList.findItem( 0 );
        // When there is no entry yet, one of type 0 is created and added, so the count set below
        // always has a target.
        if( stack == null )
        {
            stack = new ItemStack();
            stack.type = 0;
            activity.withdrawList.addItem( stack );
        }
        stack.count = progress;
    }
}
