/*
 * Submit handler of PasswordChangeDialog. It reads the old, new and confirmation passwords and
 * lets the dialog's validate decide whether they are acceptable. Only when validate returns true
 * does it build and send a MODIFY_PASSWORD request. The request carries MD5 hex digests of the old
 * and new passwords rather than their text, and processing_request is then shown on the dialog's
 * activity.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.NamedRecord;
import com.evnomex.protocol.NamedRecordBuilder;
import com.evnomex.util.HashUtil;

class PasswordChangeClickListener implements OnClickListener {
    final PasswordChangeDialog owner;

    final EditText oldPasswordInput;

    final EditText newPasswordInput;

    final EditText confirmInput;

    PasswordChangeClickListener(final PasswordChangeDialog owner, final EditText oldPasswordInput,
            final EditText newPasswordInput, final EditText confirmInput) {
        this.owner = owner;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmInput = confirmInput;
    }

    @Override
    public void onClick(View v) {

        String oldPassword = oldPasswordInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmInput.getText().toString();
        // When validate returns false, this handler sends nothing.
        boolean isLegal = owner.validate(oldPassword, newPassword,
                confirmPassword);
        if (isLegal) {
            Log.e("tracer", "is legality");
            NamedRecordBuilder builder = NamedRecord.newBuilder();
            CommandHeaderBuilder includer = CommandHeader.newBuilder();
            includer.setCmd(MessageType.MODIFY_PASSWORD);
            builder.setUserInfo(includer);
            // The confirmation value is used only by validate. The old password's digest goes in
            // the name field and the new one's in the description field.
            String md5_oldPassword = HashUtil.md5Hex(oldPassword);
            String md5_newPassword = HashUtil.md5Hex(newPassword);
            builder.setName(md5_oldPassword);
            builder.setDescription(md5_newPassword);
            GameRequests.sendPacket(builder.build());
            // Loading is shown on the activity owned by the dialog, not on the dialog itself.
            owner.activity.showLoading(owner.activity.getString(R.string.processing_request));
        }
    }
}
