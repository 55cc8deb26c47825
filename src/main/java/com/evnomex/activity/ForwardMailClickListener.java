/*
 * Sends the text typed in MailviewActivity's reply box as a FORWARDING_MAIL request. The text is
 * trimmed, and an empty result ends the click with no feedback. Otherwise the request carries the
 * activity's session when present and the text as an id, and a loading toast follows the send.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.SyncRequest;
import com.evnomex.protocol.MessageBuilder;

public class ForwardMailClickListener implements View.OnClickListener  {
    final MailviewActivity activity;
    public ForwardMailClickListener(MailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MessageBuilder req;
        CommandHeaderBuilder header;
        String text;

        // first get text and check validation
        text = activity.replyEditText.getText().toString().trim();
        // Trimming first means a box holding only spaces counts as empty.
        if (null == text || text.length() < 1) {
            return;
        }        
        
        req = SyncRequest.newBuilder();
        header = CommandHeader.newBuilder();

        header.setCmd(MessageType.FORWARDING_MAIL);
        req.setHeader(header);

        // With a null session the request goes out without the detail field.
        if (null != activity.session) {
            req.setDetail(activity.session);
        }
        req.addId(text);
        
        GameRequests.sendPacket(req.build());  
        activity.showToast(activity.getString(R.string.DataLeading));  
    }
}
