/*
 * Click handler that only checks whether the trimmed input field is empty. When it is, it shows a
 * toast on the owning AccountManageClickListener's activity; text that is not empty produces no
 * feedback.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.evnomex.R;

class UnionWithdrawEmptyCheckListener implements OnClickListener
{
    final AccountManageClickListener  owner;
    final EditText              input;

    UnionWithdrawEmptyCheckListener( AccountManageClickListener containedListener, EditText editText )
    {
        this.owner = containedListener;
        this.input = editText;
    }

    public void onClick( View item )
    {
        // Trimming first means input made only of spaces also counts as empty.
        String name = input.getText().toString().trim();
        if( name.length() <= 0 )
        {
            owner.activity.showToast( R.string.input_email_or_phone_null );
        }
    }

}
