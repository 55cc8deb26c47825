/*
 * Receives the payment SDK's result string after ChargeActivity.invokePay and shows its error_code
 * and error_msg in a short toast on the charge activity.
 */
package com.evnomex.platform;

import android.util.Log;
import android.widget.Toast;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

// 360请求充值，回调处理
class PayCallback implements IDispatcherCallback
{

    final ChargeActivity activity;

    PayCallback(ChargeActivity chargeactivity){
        activity = chargeactivity;
    }

    @Override
    public void onFinished(String data)
    {
        Log.d("rilo", "mPayCallback, data is " + data);

        try
        {
            // data must be a JSON object with an integer error_code and a string error_msg. If it
            // is malformed, or either key is missing, the JSONException is printed and no toast
            // appears.
            JSONObject jsonRes = new JSONObject(data);
            int error_code = jsonRes.getInt("error_code");
            String error_msg = jsonRes.getString("error_msg");
            // 状态码
            String msgout = String.format("状态码:%d, 状态描述：%s",
                    Integer.valueOf(error_code), error_msg);
            Toast.makeText(activity, msgout,
                    Toast.LENGTH_SHORT).show();

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }
}
