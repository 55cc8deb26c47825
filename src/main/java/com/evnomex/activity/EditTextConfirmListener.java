/*
 * When confirmed, trims the EditText's text, checks it, and shows one of two toasts through the
 * activity of the owning AccountManageClickListener. Type 1 selects the special-character check;
 * any other type value selects the password check.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class EditTextConfirmListener implements OnClickListener
{
    final EditText text;
    final int type;
    final AccountManageClickListener owner;

    EditTextConfirmListener(AccountManageClickListener owner, EditText text, int type)
    {
        this.text = text;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        // Because the text is trimmed first, leading and trailing spaces are never passed to
        // either check.
        String text = this.text.getText().toString().trim();
        if (1 == type)
        {
            if (owner.checkIsContainedSpecialCode(text))
            {
                owner.activity.showToast(2131231850);
            }
            else
            {
                owner.activity.showToast(2131231849);
            }
        }
        else if (owner.checkPassWord(text))
        {
            owner.activity.showToast(2131231851);
        }
        else
        {
            owner.activity.showToast(2131231848);
        }
    }
}
