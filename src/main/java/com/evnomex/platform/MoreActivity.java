/*
 * Settings and account screen. onCreate binds each row and its button to one shared listener and
 * sets each switch from SoundManager or FunctionSettings. If the app has not started, the activity
 * closes at once. logout saves the current unit's four mail packs, then resets the game context,
 * network, login state, task manager, cache, music and flags, and finishes the activity.
 * showLogoutDialog shows a confirm dialog with MoreLogoutConfirmListener and
 * MoreLogoutCancelListener. launchContainer opens the SDK container with function code 8.
 */
package com.evnomex.platform;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import analytics.Analytics;
import app.core2.Services;

import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;
import com.evnomex.activity.BaseActivity;
import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ResourceManager;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;
import com.evnomex.model.SoundManager;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.NetManager;
import com.evnomex.newfunction.FunctionSettings;

public class MoreActivity extends BaseActivity
{
    
    /**
     * Set to this activity in onCreate; stays null if onCreate returns early.
     */
    private Context activityContext;
    
    /**
     * 获取容器请求Intent
     * 
     * @param screenOrientation 是否横屏
     * @return Intent 容器请求Intent
     */
    private Intent buildContainerIntent(boolean screenOrientation)
    {
        // Carries only orientation and function code 8, unlike ChargeActivity's pay intent, which
        // adds the order fields.
        Bundle bundle = new Bundle();
        /**
         * 横竖屏幕界面
         */
        bundle.putBoolean("screen_orientation", screenOrientation);
        /**
         * 容器功能码
         */
        bundle.putInt("function_code", 8);
        
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);
        
        return intent;
    }
    
    /**
     * 注销：保存并清理游戏状态后关闭本页
     */
    protected void logout()
    {
        GameConfig.removePending(2734);
        // Runs before GameContext.reset, so it saves the unit and mail packs still held by the
        // current context.
        refreshPlayerData(); 
        GameContext.getInstance().reset();
        NetManager.getInstance().restart();
        
        ((MainActivity)Services.host).postMessage(12, 0, 0, null, null);
        platformLogin.instance.resetLoginState();
        platformLogin.instance.disableAutoLogin();
        GameConfig.connected = true;
        GameContext.getInstance().getTaskManager().stop();
        ResourceManager.getInstance().clearCache();
        // finish only asks for the activity to close, so the remaining steps still run in this
        // call.
        this.finish();
        SoundManager.getInstance().stopMusic();
        resetFlags();
        Analytics.logout();
    }
    
    /**
     * 启动支付容器
     * 
     * @param isScreenOriRequest 是否横屏
     */
    protected void launchContainer(boolean isScreenOriRequest)
    {
        // With a null callback, the container's result is not reported back here.
        Matrix.invokeActivity(this, buildContainerIntent(isScreenOriRequest), null);
    }
    
    public void refreshPlayerData()
    {
        
        UnitInfo unit = GameContext.getInstance().getUnitInfo();
        // With unit id 0 nothing is saved. Otherwise each of the four packs goes to a file keyed
        // by unit id and pack index 0 to 3.
        if (unit.id != 0)
        {
            GameContext.getInstance().getMailPacks0().saveToFile(MarkerFactory.mailKey(unit.id, 0));
            GameContext.getInstance().getMailPacks1().saveToFile(MarkerFactory.mailKey(unit.id, 1));
            GameContext.getInstance().getMailPacks2().saveToFile(MarkerFactory.mailKey(unit.id, 2));
            GameContext.getInstance().getMailPacks3().saveToFile(MarkerFactory.mailKey(unit.id, 3));
        }
    }
    
    public void showLogoutDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2130838041);
        builder.setTitle(2131230727);
        builder.setMessage(2131231771);
        builder.setPositiveButton(2131231752, new MoreLogoutConfirmListener(this));
        builder.setNeutralButton(2131231731, new MoreLogoutCancelListener(this));
        // Both buttons get listeners that hold this activity; the dialog is shown at once and not
        // stored.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    
    public void resetFlags()
    {
        // Turns off the four GameConfig toggles and MailActivity.isOpen, so the next session
        // starts with them off.
        GameConfig.vibrate = false;
        GameConfig.showFps = false;
        GameConfig.tutorialDone = false;
        GameConfig.fullScreen = false;
        MailActivity.isOpen = false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(!AppConfig.started) {
        	finish();
        	return;
        }
        activityContext = this;
        setContentView(2130903140);
        Button button = (Button)findViewById(2131361977);
        button.setOnClickListener(new MoreHelpClickListener(this));
        
        // 关闭
        button = (Button)findViewById(2131361929);
        button.setOnClickListener(new MoreCloseClickListener(this));

        View friendsView = findViewById(2131362470);
        Button friendsButton = (Button)findViewById(2131362472);
        // One listener instance serves both the row and its button, so tapping either does the
        // same; the rows below follow this pattern.
        FriendsClickListener friendsClickListener = new FriendsClickListener(this);
        friendsView.setOnClickListener(friendsClickListener);
        friendsButton.setOnClickListener(friendsClickListener);

        // 更新处理
        View updateView = findViewById(2131362485);
        Button updateButton = (Button)findViewById(2131362487);
        MoreUpdateClickListener updateClickListener = new MoreUpdateClickListener(this);
        updateView.setOnClickListener(updateClickListener);
        updateButton.setOnClickListener(updateClickListener);

        // 投诉
        View complainView = findViewById(2131362473);
        Button complainButton = (Button)findViewById(2131362474);
        MailReplyClickListener complainClickListener = new MailReplyClickListener(this);
        complainView.setOnClickListener(complainClickListener);
        complainButton.setOnClickListener(complainClickListener);

        //blacklistbtn
        View blacklistView = findViewById(2131362475);
        Button blacklistButton = (Button)findViewById(2131362476);
        BlacklistClickListener blacklistClickListener = new BlacklistClickListener(this);
        blacklistButton.setOnClickListener(blacklistClickListener);
        blacklistView.setOnClickListener(blacklistClickListener);

        //音乐开关
        CheckBox checkbox = (CheckBox) findViewById(2131362478);
        // Each switch gets its stored value before its listener is attached, so setting the
        // initial state does not fire the listener.
        checkbox.setChecked(SoundManager.getInstance().isMusicOn());
        checkbox.setOnCheckedChangeListener(new MusicSwitchListener(this));

        View sync = findViewById(2131362488);
        button = (Button)findViewById(2131362489);
        MoreSyncClickListener syncClickListener = new MoreSyncClickListener(this);
        sync.setOnClickListener(syncClickListener);
        button.setOnClickListener(syncClickListener);
        
        //如何玩
        checkbox = (CheckBox) findViewById(2131362480);
        checkbox.setChecked(FunctionSettings.showHelp);
        checkbox.setOnCheckedChangeListener(new HowToPlaySwitchListener(this));
        
        //系统消息
        checkbox = (CheckBox) findViewById(2131362482);
        checkbox.setChecked(FunctionSettings.showSystemMessages);
        checkbox.setOnCheckedChangeListener(new SystemMessageSwitchListener(this));
        
        //玩家喇叭
        checkbox = (CheckBox) findViewById(2131362484);
        checkbox.setChecked(FunctionSettings.showPlayerHorn);
        checkbox.setOnCheckedChangeListener(new PlayerBugletSwitchListener(this));
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
       
    }
}
