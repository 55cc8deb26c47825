/*
 * Click handler that checks the trimmed text of one input field as either an email address or a
 * phone number. It uses the owning AccountManageClickListener's isValidEmail and isValidPhone, and
 * reports the result only through a toast on the owner's activity.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.evnomex.R;

/**
 * 对邮箱或者手机号码的检查（onclick事件）
 */
class UnionNameCheckListener implements OnClickListener
{
    final AccountManageClickListener  owner;
    final EditText              input;
    /**
     * Only 1 selects the email check. Every other value, not just 0, falls through to the phone
     * check.
     */
    final int                   mode;                          // 0 手机，1 邮箱

    UnionNameCheckListener( AccountManageClickListener containedListener, EditText editText, int type )
    {
        this.owner = containedListener;
        this.input = editText;
        this.mode = type;
    }

    public void onClick( View item )
    {
        // Leading and trailing spaces are dropped first, so they never decide the result.
        String name = input.getText().toString().trim();
        if( 1 == mode )
        {
            if( owner.isValidEmail( name ) )
            {
                owner.activity.showToast( R.string.email_check_ok );
            }
            else
            {
                owner.activity.showToast( R.string.email_check_fail );
            }
        }
        else
        {
            if( owner.isValidPhone( name ) )
            {
                owner.activity.showToast( R.string.phone_number_check_ok );
            }
            else
            {
                owner.activity.showToast( R.string.phone_number_check_fail );
            }
        }
    }

}
