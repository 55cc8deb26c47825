/*
 * Checks the alliance name and description typed into UnionCreateActivity. Only when every check
 * passes does it send a create-alliance packet and show the network dialog. The checks run in a
 * fixed order, and the first one that fails shows its own short toast and stops the click, so at
 * most one message appears each time.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.AccountInfo;
import com.evnomex.protocol.AccountInfoBuilder;
import com.evnomex.util.WordFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateClickListener implements OnClickListener
{
    final UnionCreateActivity activity;

    public CreateClickListener(UnionCreateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String name = activity.nameEdit.getText().toString();
        String desc = activity.descEdit.getText().toString();

        // The order is: empty name, empty description, a space in the name, punctuation in the
        // name, then the word filter. For example, an empty name with an empty description reports
        // only the name.
        if (name.length() <= 0)
        {
            // 联盟名称不可为空
            Toast.makeText(activity, activity.getString(2131231377), Toast.LENGTH_SHORT).show();
        }
        else
            if (desc.length() <= 0)
            {
                // 简介不可为空
                Toast.makeText(activity, activity.getString(2131231378), Toast.LENGTH_SHORT).show();
            }
            else
                if (name.contains(" "))
                {
                    // 用户名中不可以含有空格
                    Toast.makeText(activity, activity.getString(2131230953), Toast.LENGTH_SHORT).show();
                }
                else
                    if (checkIsContainedSpecialCode(name))
                    {
                        Toast.makeText(activity, activity.getString(2131231379), Toast.LENGTH_SHORT).show();
                    }
                    else
                        if (WordFilter.getInstance().containsWord(name))
                        {
                            Toast.makeText(activity, activity.getString(2131230956), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // The description is stored in the builder's token field, and the
                            // creator's id comes from the unit info in activity.gameData. Neither
                            // name nor description is trimmed before sending.
                            AccountInfoBuilder allianceBuilder = AccountInfo.newBuilder();
                            allianceBuilder.setName(name);
                            allianceBuilder.setToken(desc);
                            allianceBuilder.setAccountId(activity.gameData.getUnitInfo().id);

                            CommandHeaderBuilder cmdBuilder = CommandHeader.newBuilder();
                            cmdBuilder.setCmd(MessageType.AL_CREATE_ALLIANCE);
                            allianceBuilder.setHeader(cmdBuilder);

                            GameRequests.sendPacket(allianceBuilder.build());
                            activity.showNetDialog(activity.getString(2131230976));
                        }
    }

    // 验证联盟名称是否有非法字符，若有返回true
    private boolean checkIsContainedSpecialCode(String content)
    {
        // This is a single character class, so find() returns true as soon as any one listed ASCII
        // or full-width punctuation mark appears. For example, "Red_Fox" and "A.B" are rejected
        // because '_' and '.' are listed, while letters, digits and CJK characters pass. The
        // pattern is compiled again on every call.
        String regEx = "[`~!@#$%^&*()+\\-_=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(content);
        return m.find();
    }
}
