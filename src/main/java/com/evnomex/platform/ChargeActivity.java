/*
 * Recharge screen. onCreate builds a grid of gold-exchange items from ConfigTables and shows the
 * current gold read from the "generateres" task, with a ChargeItemClickListener on each item. A
 * purchase runs startPay, invokePay, getPayInfo, buildPayInfo and buildPayIntent, then
 * Matrix.invokeActivity, and PayCallback receives the SDK result. postOrderToServer separately
 * posts the order as a form to orderUrl and returns the server's ErrorCode. handle refreshes the
 * gold text when a sync reply arrives, and refresh posts message 3 on every 40th call.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;
import com.qihoopay.sdk.protocols.IDispatcherCallback;
import com.evnomex.activity.BaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.MixedRecord;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.StatAggregatorTask;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class ChargeActivity extends BaseActivity implements Refreshable, MessageHandler
{
    /**
     * Read at each postOrderToServer call and empty by default, so it has to be assigned before an
     * order is posted.
     */
    public static String orderUrl = "";
    /**
     * 商品
     */
    private ArrayList goodsList = null;
    private LinearLayout goodsLayout = null;
    /**
     * Items per row in fillGoodsLayout and also the divisor for its row count, so it must stay
     * above zero.
     */
    private int columnCount = 4;
    private TextView goldText = null;
    /**
     * postMessage queues every message on this handler, created with this activity.
     */
    private ChargeHandler handler = new ChargeHandler(this);
    
    /**
     * Task manager taken from GameContext when the activity is constructed; onDestroy cancels the
     * "SendOrderTimer" task on it.
     */
    com.evnomex.service.TaskManager sendTimer = GameContext.getInstance().getTaskManager();
    /**
     * Counts refresh calls and goes back to 0 each time it reaches 40.
     */
    int timerTicks = 0;
    
    /**
     * Selected-item state read by buildPayInfo at call time, so these must hold the chosen item
     * before startPay. money is in whole units, and getPayInfo multiplies it by 100.
     */
    int productId = 1;
    int money = 0;
    String productName = "";
    String orderId = "";
    
    /**
     * Assigned in an instance initializer, so each activity instance passes its own PayCallback to
     * Matrix.invokeActivity.
     */
    private IDispatcherCallback payCallback;
    {
        payCallback = new PayCallback(this);
    }
    
    /**
     * 向订单服务器提交订单，返回服务器给出的错误码
     */
    public static int postOrderToServer(int productId, String orderId)
    {
        org.apache.http.client.HttpClient httpClient = null;
        InputStream is = null;
        try
        {
            // Looks up the item record by productId in the same gold-exchange table that onCreate
            // shows. Its rate is sent as both OriginalMoney and OrderMoney.
            MixedRecord goodsItem = ConfigTables.getInstance().getGoldExchange(false).getRecord(productId);
            // 请求化
            httpClient = new org.apache.http.impl.client.DefaultHttpClient();
            org.apache.http.client.methods.HttpPost httpPost = new org.apache.http.client.methods.HttpPost(orderUrl);
            // Form fields: the order serial, player name, a fixed count of 1, the item rate, and
            // the player, server and account identity from GameConfig and GameContext.
            java.util.List  params = new java.util.ArrayList();
            params.add(new org.apache.http.message.BasicNameValuePair("CooOrderSerial", orderId));
            params.add(new org.apache.http.message.BasicNameValuePair("Uin", GameConfig.playerName));
            params.add(new org.apache.http.message.BasicNameValuePair("GoodsCount", "1"));
            params.add(new org.apache.http.message.BasicNameValuePair("OriginalMoney", String.valueOf(goodsItem.rate)));
            params.add(new org.apache.http.message.BasicNameValuePair("OrderMoney", String.valueOf(goodsItem.rate)));
            params.add(new org.apache.http.message.BasicNameValuePair("Note", "uc recharge"));
            params.add(new org.apache.http.message.BasicNameValuePair("PayStatus", "0"));
            com.evnomex.model.UnitInfo baseInfo = GameContext.getInstance().getUnitInfo();
            params.add(new org.apache.http.message.BasicNameValuePair("gmPlayer",  String.valueOf(baseInfo.id)));
            params.add(new org.apache.http.message.BasicNameValuePair("gmServerID", String.valueOf(GameConfig.serverId)));
            
            params.add(new org.apache.http.message.BasicNameValuePair("gmServerIP", GameConfig.serverHost));
            params.add(new org.apache.http.message.BasicNameValuePair("gmServerPort", String.valueOf(GameConfig.serverPort)));
            params.add(new org.apache.http.message.BasicNameValuePair("gmAccountName", GameConfig.accountName));
            params.add(new org.apache.http.message.BasicNameValuePair("gmChannel", "201225"));
            
            params.add(new org.apache.http.message.BasicNameValuePair("gmPlatform", "Android"));
            // The fields go out as a UTF-8 url-encoded form body.
            httpPost.setEntity(new org.apache.http.client.entity.UrlEncodedFormEntity(params, "UTF-8"));
            //响应化
            org.apache.http.HttpResponse response = httpClient.execute(httpPost);
            org.apache.http.HttpEntity entity2 = response.getEntity();
            
            is = entity2.getContent();
            // Collects the whole body in 4096-byte chunks before decoding it once, so a multi-byte
            // UTF-8 character split across reads stays intact.
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            byte[] b1 = new byte[4096];
            int n;
            while ((n = is.read(b1)) != -1)
            {
                body.write(b1, 0, n);
            }
            is.close();
            String result = new String(body.toByteArray(), "UTF-8");
            // The body must be a JSON object with an integer ErrorCode; otherwise JSONObject
            // throws and the exception reaches the caller.
            JSONObject jsonObject = new JSONObject(result);
            
            int errorCode = jsonObject.getInt("ErrorCode");
            System.out.println(jsonObject.get("ErrorCode"));
            
            return errorCode;
        }
        catch (Throwable e1)
        {
            // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // so the caller sees the original exception and not a wrapper.
            throw sneakyThrow(e1);
        }
        finally
        {
            // Always shuts down the connection manager and closes the stream, whichever path is
            // taken. A close error is ignored, so closing again after the normal path does no
            // harm.
            if (httpClient != null)
                httpClient.getConnectionManager().shutdown();
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (java.io.IOException ignored)
                {
                }
            }
        }
    }
    
    // 不经包装地抛出原异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so a checked exception escapes without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
    
    /*
     * 生成充值请求intent
     * 
     * @param landscape 是否横屏
     * 
     * @param accountinfo 充值相关信息
     * 
     * @return 充值请求intent
     */
    
    private Intent buildPayIntent(boolean landscape, LoginAccountInfo accountinfo)
    {
    
        // Each key is paired with the buildPayInfo setter of the same field. For example, the
        // value stored with setUserId goes out as access_token, setAccountName as amount and
        // setEmail as product_id.
        Bundle bundle = new Bundle();
        // 横竖屏幕界面
        bundle.putBoolean("screen_orientation", landscape);
        
        // 登陆授权码
        bundle.putString("access_token", accountinfo.getUserId());
        // 360返回的参数
        bundle.putString("qihoo_user_id", accountinfo.getToken());
        
        // 物品金额(单位分)
        bundle.putString("amount", accountinfo.getAccountName());
        // 物品比率(游戏适用)
        bundle.putString("rate", accountinfo.getSign());
        // 商品名称
        bundle.putString("product_name", accountinfo.getDeviceId());
        // 商品ID
        bundle.putString("product_id", accountinfo.getEmail());
        // 游戏在应用程序中设置的接收返回通知地址
        bundle.putString("notify_uri", accountinfo.getChannelId());
        
        // 游戏名称
        bundle.putString("app_name", accountinfo.getNickname());
        // 游戏用户名
        bundle.putString("app_user_name", accountinfo.getAvatarUrl());
        // 游戏用户ID
        bundle.putString("app_user_id", accountinfo.getExtra());
        // 透传参数
        bundle.putString("app_ext_1", accountinfo.getRegion());
        // 游戏订单号
        bundle.putString("app_order_id", accountinfo.getZone());
        
        // 功能类型：充值
        bundle.putInt("function_code", 2);
        // The intent targets the SDK's ContainerActivity; invokePay hands it to
        // Matrix.invokeActivity, not startActivity.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    
    }
    
    // 充值请求实例，生成充值参数
    
    private LoginAccountInfo buildPayInfo(String amount)
    {
        // Packs the order into LoginAccountInfo's setters. For example, money 6 and productId 1
        // arrive as amount "600" and "1", and orderId fills both region and zone, which
        // buildPayIntent sends as app_ext_1 and app_order_id.
        LoginAccountInfo accountInfo = new LoginAccountInfo();
        accountInfo.setUserId(GameServerConfig.platformCode);
        accountInfo.setToken(GameConfig.playerName);
        // 充值金额
        accountInfo.setAccountName(amount);
        // 物品比率
        accountInfo.setSign("10");
        // 商品名称productName
        accountInfo.setDeviceId(productName);
        // 商品ID
        accountInfo.setEmail(Integer.toString(productId));
        // 接收返回通知地址
        accountInfo.setChannelId(GameServerConfig.serverPort);
        // 应用名称
        accountInfo.setNickname(getString(2131230721));
        // 游戏用户名
        accountInfo.setAvatarUrl(GameContext.getInstance().getUnitInfo().tag);
        // 版本信息
        accountInfo.setExtra(Integer.toString(GameConfig.channel));
        // region
        accountInfo.setRegion(orderId);
        // 透明参数
        accountInfo.setZone(orderId);
        return accountInfo;
    }
    
    /*
     * SDK 支付请求调用，立即购买按钮
     */
    final void startPay()
    {
        // Always requests landscape and always charges the real amount.
        invokePay(true, true);
    }
    
    // 调用SDK 充值请求接口
    private void invokePay(boolean landscape, boolean islogin)
    {
        // 生成充值请求需要的信息
        LoginAccountInfo pinfo = getPayInfo(islogin);
        // 生成充值请求intent
        Intent intent = buildPayIntent(landscape, pinfo);
    
        // The SDK reports the result later through payCallback.onFinished.
        Matrix.invokeActivity(this, intent, payCallback);
    }
    
    /**
     * 生成充值信息
     * 
     * @param isLogin true－金额为 money 换算成分，false－金额为 0
     * @return 充值信息
     */
    
    protected LoginAccountInfo getPayInfo(boolean isLogin)
    {
        if (isLogin)
        {// 生成计费信息
        
            // The product is computed in int before conversion, e.g. money 30 gives "3000"; money
            // above Integer.MAX_VALUE / 100 wraps around.
            return buildPayInfo(Integer.toString(money * 100));
        }
        else
        {
            return buildPayInfo("0");
        }
    }
    
    // 发送消息给handler，异步处理
    public void postMessage(int msgType, int isSuccess, int arg2, Object data)
    {
        // Fills a Message bound to handler and queues it; the work runs later on the handler's
        // looper, not inside this call.
        Message msg = handler.obtainMessage();
        
        msg.what = msgType;
        msg.arg1 = isSuccess;
        msg.arg2 = arg2;
        msg.obj = data;
        
        handler.sendMessage(msg);
    }
    
    /**
     * 填充商品区域
     */
    protected void fillGoodsLayout(ArrayList goodsList, LinearLayout layout)
    {
        // Rounds the row count up: 10 items in 4 columns give 2 full rows plus 1 partial row, 3 in
        // all. An empty list gives 0 rows and adds nothing.
        int lineCount = goodsList.size() / columnCount;
        if ((goodsList.size() % columnCount) != 0)
            lineCount += 1;
        for(int i = 0; i < lineCount; i++)
        {
        	LinearLayout itemLayout = new LinearLayout(this);
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            
            for(int j = 0; j < columnCount; j++)
            {
                // Ends the last row once the flat index passes the list end, e.g. row 2 of 10
                // items gets only indices 8 and 9.
                if ((i * columnCount + j) >= goodsList.size())
                    break;
                MixedRecord item = (MixedRecord)goodsList.get(i * columnCount + j);
                LayoutInflater inflater = getLayoutInflater();
                View productView = inflater.inflate(2130903054, null);
                
                LinearLayout textLayout = (LinearLayout)productView.findViewById(2131361865);
                
                try
                {
                    // item.note names a drawable resolved at run time; any failure falls back to a
                    // fixed drawable.
                    textLayout.setBackgroundResource(ResourceUtil.resourceIdByName(item.note));
                }
                catch(Exception ex)
                {
                    textLayout.setBackgroundResource(2130837885);
                }
                TextView textView = (TextView)productView.findViewById(2131361866);
                textView.setText(Integer.toString(item.count));
                
                textView = (TextView)productView.findViewById(2131361867);
                // Float.toString shows the rate with its decimal part, e.g. 6 shows as "￥6.0".
                textView.setText("￥" + Float.toString(item.rate));
                
                itemLayout.addView(productView);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 10, 10, 10);
                productView.setLayoutParams(lp);
                // The view's id is the record id, and ChargeItemClickListener receives this view
                // when it is tapped.
                productView.setId(item.id);
                
                productView.setOnClickListener(new ChargeItemClickListener(this));
            }
            
            layout.addView(itemLayout);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.gravity = Gravity.CENTER;
            itemLayout.setLayoutParams(llp);
        }
    }
    
    @Override
    public boolean handle(Message msg)
    {
        boolean handled = false;
        // Only message 61442 with arg1 82 is passed on; every other message returns false.
        switch (msg.what)
        {
            // 服务器响应消息
            case 61442:
                if (82 == msg.arg1)
                {
                    // arg2 carries the sequence id checked in onSyncDone.
                    handled = onSyncDone((ProfileSummary)msg.obj, msg.arg2);
                }
                break;
        }
        return handled;
    }
    
    protected boolean onSyncDone(ProfileSummary build, int sequenceid)
    {
        // Updates the gold only for a non-null summary with sequence id 0. The gold is read from
        // the "generateres" task, not from the summary. The method returns true even when nothing
        // changes, so the message counts as handled.
        if (build != null && sequenceid == 0)
        {
            StatAggregatorTask effectTask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
            com.evnomex.model.ResourceBundle r = new com.evnomex.model.ResourceBundle();
            effectTask.copyEffects(r);
            goldText.setText(Integer.toString((int)r.gold));
            Log.e("kemo", "charge Var Syn Sth net socket -----" + r.gold);
        }
        return true;
    }
    
    @Override
    public void refresh()
    {
        timerTicks++;
        Log.e("kemo", "Send Timer -----> " + timerTicks);
        // Message 3 goes out on the 40th call and the count restarts; calls 1 to 39 do nothing.
        if (timerTicks >= 40)
        {
            postMessage(3, 0, 0, null);
            timerTicks = 0;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the app has not started, the activity closes before any content is set, so goldText
        // and goodsList stay null.
        if(!AppConfig.started) {
        	finish();
        	return;
        }
        setContentView(2130903159);
        
        Button button = (Button)findViewById(2131361977);
        ChargeHelpClickListener chargeHelpClickListener = new ChargeHelpClickListener(this);
        button.setOnClickListener(chargeHelpClickListener);
        
        button = (Button)findViewById(2131361929);
        
        ChargeCloseClickListener chargeCloseClickListener = new ChargeCloseClickListener(this);
        button.setOnClickListener(chargeCloseClickListener);
    
        // Same table, read the same way, that postOrderToServer uses, so a view id from
        // fillGoodsLayout matches a record there.
        goodsList = ConfigTables.getInstance().getGoldExchange(false).getRowList();
        goodsLayout = (LinearLayout)findViewById(2131362562);
        
        fillGoodsLayout(goodsList, goodsLayout);
            
        // 获取当前金币
        StatAggregatorTask effectTask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
        com.evnomex.model.ResourceBundle r = new com.evnomex.model.ResourceBundle();
        // copyEffects fills the new bundle, whose gold is then shown as an int.
        effectTask.copyEffects(r);
       
        goldText = ((TextView)this.findViewById(2131362563));
        goldText.setText(Integer.toString((int)r.gold));
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Runs even when onCreate returned early, because sendTimer is set at construction.
        sendTimer.cancelTask("SendOrderTimer");
    }
}
