/*
 * Base activity for the game's screens, holding per-activity dialog state: one net-waiting dialog,
 * one operation dialog, one web dialog and one reused Toast, each created lazily and reused while
 * its field is set. Server prompts (timeouts, server errors, the disconnect retry) are shown only
 * when this activity, or its parent when it is a child activity, is the top activity of the
 * running task. handleNotice reacts to pushed notices by code. Lifecycle hooks report sessions to
 * Analytics and close both stored dialogs on destroy.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import analytics.Analytics;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.AllianceRank;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.OfficeAction;

/** 游戏Activity基类，提供了图片的等级背景处理及TabActivity各子类中的Dialog统一显示*/
public class GameBaseActivity extends Activity {
	/**
	 * Shared by showNetDialog, showNetDialogIfHidden and onCreateDialog(1); dismissNetDialog sets
	 * it back to null, so the next show call builds a new dialog.
	 */
	protected Dialog netDialog;
	/**
	 * Unlike netDialog, this is never cleared after creation, so later calls reuse it and only
	 * swap its message.
	 */
	protected AlertDialog operationDialog;
	/**
	 * Text read by onCreateDialog for both dialog ids.
	 */
	protected String message = "";
	/**
	 * Message view of whichever layout last built netDialog; both net show methods write into it.
	 */
	protected TextView netMessage;
	// web浏览对话框
	Dialog webDialog;
	// 信息提示框
	private Toast toast;

	/** 设置图片等级背景
	 * @param image 设置背景的图片控件
	 * @param level 等级值*/
	public void setLevelBackground(ImageView image,int level){
		// Levels 1 to 4 each pick a tag background; any other level leaves the current background
		// in place.
		switch (level) {		
		case 2:
			image.setBackgroundResource(R.drawable.tag_blue);
			break;
		case 3:
			image.setBackgroundResource(R.drawable.tag_purple);
			break;
		case 4:
			image.setBackgroundResource(R.drawable.tag_red);
			break;
		case 1:
			image.setBackgroundResource(R.drawable.tag_border);
			break;
		default:
			break;
		}
	}
	
	/** The union rank (AllianceRank) an office push leaves the player, by OfficeAction: appointed, dismissed, handed the leadership. */
	private static final int[] OFFICE_RANKS = { 2, 1, 3 };

	/**
	 * Codes 2506 and 2504 close this activity; 2501 sets the player's union rank and shows an
	 * appointment toast; an accepted application (2500) makes the player a member.
	 */
	public void handleNotice(Message message){
		// Each branch asks ActivityManager for the single top task and compares its top activity
		// with this class, so the toast appears only on the visible screen, while dialogs are
		// closed, the listener removed and the activity finished regardless.
		if (2506 == message.arg1){
			ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
			RunningTaskInfo taskInfo =taskInfoList.get(0);
			if (taskInfo.topActivity.getClassName().equals(this.getClass().getName())){
				Toast.makeText(this, getString(R.string.kicked), Toast.LENGTH_SHORT).show();
			}
			dismissNetDialog();
			dismissOperationDialog();
			// The cast requires the subclass to implement MessageHandler; otherwise
			// ClassCastException is thrown here, before finish().
			GameRequests.removeListener((MessageHandler) this);
			this.finish();
		}else if (2504 == message.arg1){
			ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
			RunningTaskInfo taskInfo =taskInfoList.get(0);
			if (taskInfo.topActivity.getClassName().equals(this.getClass().getName())){
				Toast.makeText(this, getString(R.string.unauthenticated), Toast.LENGTH_SHORT).show();
			}
			dismissNetDialog();
			dismissOperationDialog();
			GameRequests.removeListener((MessageHandler) this);
			this.finish();
		}else if (2501 == message.arg1){
			// the office the push gives the player is its union rank from now on
			GameContext.getInstance().getUnitInfo().attribute = OFFICE_RANKS[((AppointRecord) message.obj).getStatus().getNumber()];
			// The rank above is stored before this top-activity check, so it changes even when no
			// toast is shown.
			ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
			RunningTaskInfo taskInfo =taskInfoList.get(0);
			if (taskInfo.topActivity.getClassName().equals(this.getClass().getName())){
				AppointRecord apprRecord = (AppointRecord)message.obj;
				if (apprRecord.getStatus() == OfficeAction.PC_APPOINT){
					Toast.makeText(this, getString(R.string.you_are_assigned), Toast.LENGTH_SHORT).show();
				}else if (apprRecord.getStatus() == OfficeAction.PC_DISMISS){
					Toast.makeText(this, getString(R.string.you_are_dismissed), Toast.LENGTH_SHORT).show();
				}else if (apprRecord.getStatus() == OfficeAction.PC_DEMISE){
					Toast.makeText(this, getString(R.string.you_are_recalled), Toast.LENGTH_SHORT).show();
				}
			}
		} else if (2500 == message.arg1 && ResultCode.OK == ((ErrorResponse) message.obj).getErrCode()) {
			// the union took the player's application in: a member from now on, of the union the push's header names
			GameContext.getInstance().getUnitInfo().attribute = AllianceRank.AA_MEMBER.getNumber();
			// The union id is the push header's id; the ErrorResponse cast above runs only after
			// arg1 matched 2500, because && stops at the first false operand.
			GameContext.getInstance().getUnitInfo().allianceId = ((ErrorResponse) message.obj).getHeader().getId();
			GameContext.getInstance().getUnitInfo().expireTime = GameContext.getInstance().getUnitInfo().allianceId;
		}
	}

	/** 显示网络通讯等待对话框
	 * @param netMessageText 等待消息 */
	public void showNetDialog(String netMessageText){
		// Three cases: with no dialog one is built from net_dialog; a hidden one gets the new text
		// and is shown again; a showing one only gets the new text.
		if (netDialog == null){
			Dialog dialog = new Dialog(this, R.style.congrats_dialog);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.net_dialog, null);
			dialog.setContentView(layout);
			netMessage = (TextView)layout.findViewById(R.id.net_message);
			netMessage.setText(netMessageText);
			//对话框提示信息长度修正
			Bitmap progressBar = BitmapFactory.decodeResource(getResources(), R.drawable.progress_bar);
			ProgressBar netProgress = (ProgressBar)layout.findViewById(R.id.net_progress);
			// The progress bar is sized to the progress_bar drawable's own width and height.
			netProgress.getLayoutParams().height = progressBar.getHeight();
			netProgress.getLayoutParams().width = progressBar.getWidth();
			netProgress.invalidate();
			try{
				// netDialog is assigned before show(), so if show() throws, the field still holds
				// the dialog and the next call takes the hidden-dialog branch instead of building
				// another.
				netDialog = dialog;
				netDialog.show();
			}catch(Exception e){
				Log.i("tengfei","---showNetDialog: msg:"+e.getMessage());
			}
		}else if (!netDialog.isShowing()){
			netMessage.setText(netMessageText);
			try{
				netDialog.show();
			}catch(Exception e){
				Log.i("tengfei","---showNetDialog: msg:"+e.getMessage());
			}
		}else{
			netMessage.setText(netMessageText);
		}
	}
	
	/**
	 * Uses the net_dialog2 layout; an existing dialog is only shown again, with its message.
	 */
	public void showNetDialogIfHidden(String netMessageText){
		// Because netDialog is shared, a dialog built here from net_dialog2 is the one
		// showNetDialog later reuses, and the reverse.
		if (netDialog == null){
			Dialog dialog = new Dialog(this, R.style.congrats_dialog);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.net_dialog2, null);
			dialog.setContentView(layout);
			// its message, which showNetDialog sets when it shows this dialog again
			netMessage = (TextView)layout.findViewById(R.id.net_message);
			netMessage.setText(netMessageText);
			//对话框提示信息长度修正
			Bitmap progressBar = BitmapFactory.decodeResource(getResources(), R.drawable.progress_bar);
			ProgressBar netProgress = (ProgressBar)layout.findViewById(R.id.net_progress);
			netProgress.getLayoutParams().height = progressBar.getHeight();
			netProgress.getLayoutParams().width = progressBar.getWidth();
			netProgress.invalidate();
			try{
				netDialog = dialog;
				netDialog.show();
			}catch(Exception e){
				Log.i("tengfei","---showNetDialog: msg:"+e.getMessage());
			}
		}else if (!netDialog.isShowing()){
			try{
				netDialog.show();
			}catch(Exception e){
				Log.i("tengfei","---showNetDialog: msg:"+e.getMessage());
			}
		}
	}

	/** 显示操作成功对话框
	 * @param operationSucceed 操作成功的消息*/
	public void showOperationDialog(String operationSucceed){
		// Same build, reshow or retext pattern as showNetDialog, with the dialog kept in
		// operationDialog.
		if (operationDialog == null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.alert);
			builder.setTitle(R.string.game_tips_title);
			builder.setMessage(operationSucceed);
			//设置按钮监听
			builder.setPositiveButton(R.string.confirm_ok, 
					new BaseOperationPositiveListener(this));
			try{
				operationDialog = builder.create();
				operationDialog.show();
			}catch (Exception e) {
				Log.i("tengfei", "---showOperationDialog: msg:"+e.getMessage());
			}
		}else if (!operationDialog.isShowing()){
			operationDialog.setMessage(operationSucceed);
			try{
				operationDialog.show();
			}catch (Exception e) {
				Log.i("tengfei", "---showOperationDialog: msg:"+e.getMessage());
			}
		}else{
			operationDialog.setMessage(operationSucceed);
		}
	}

	/**
	 * socket请求超时提示
	 */
	public boolean showSocketErrorIfTop(String socketid){
		// The waiting dialog is closed whether or not the prompt is shown; for a child activity
		// the parent's class is compared. An id of "SOCKETID_LOGIN" shows login_timeout_message.
		// Returns true only when the prompt was shown.
		dismissNetDialog();
		ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
		RunningTaskInfo taskInfo =taskInfoList.get(0);
		String topActivityName = taskInfo.topActivity.getClassName();
		String baseActivityName = this.getClass().getName();
		if (this.isChild()){
			baseActivityName = this.getParent().getClass().getName();
		}
		if (topActivityName.equals(baseActivityName)){
			String msg = "TimeOut";
			// Any other id keeps "TimeOut".
			if ("SOCKETID_GAMEWORLD".equals(socketid)){
				msg = getString(R.string.world_refresh_timeout_msg);
			}else if ("SOCKETID_LOGIN".equals(socketid)){
				msg = getString(R.string.login_timeout_message);
			}else if ("SOCKETID_VERSION_VERIFY".equals(socketid)){
				msg = getString(R.string.version_verify_timeout_msg);
			}
			this.showOperationDialog(msg);
			return true;
		}
		return false;
	}

	/** 
	 * 错误码提示
	 * @param errorCode 错误码
	 */
	public void showErrorCodeDialog(int errorCode){
		// A code with no record in the error table shows the unknown string; either way the text
		// goes through the reused operation dialog.
		IdNameRecord errorRecord = ConfigTables.getInstance().getErrorMessage(false).getRecord(errorCode);
		if (errorRecord != null){
			showOperationDialog(errorRecord.name);
		}else{
			showOperationDialog(getString(R.string.unknown));
		}
	}

	/** 显示浏览器对话框*/
	public void showWebDialog(String url){
		// BaseDialogDismissListener nulls webDialog on dismiss, so the next call builds a fresh
		// dialog for the new url, while a dialog that still exists but is hidden is shown again
		// with its old page and url is not used.
		if (webDialog == null){
			webDialog = new Dialog(this, R.style.congrats_dialog);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.episode_web_dialog, null);
			TextView txtTitle = (TextView)layout.findViewById(R.id.web_dialog_title);
			txtTitle.setText(getString(R.string.friend_invite_name));
			Button btnExit = (Button)layout.findViewById(R.id.web_dialog_exit);
			btnExit.setOnClickListener(
					new BaseDialogDismissClickListener(this));
			webDialog.setOnDismissListener(
					new BaseDialogDismissListener(this));
			WebView webView = (WebView)layout.findViewById(R.id.webView);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条
			webView.setHorizontalScrollBarEnabled(false);//水平不显示
			webView.setVerticalScrollBarEnabled(false); //垂直不显示
			webView.loadUrl(url);
			webView.getSettings().setJavaScriptEnabled(true);//允许脚本	
			// WebViewUrlClient loads followed links inside this same WebView.
			webView.setWebViewClient(new WebViewUrlClient(this));
			webDialog.setContentView(layout);
			webDialog.show();
		}else if (!webDialog.isShowing()){
			webDialog.show();
		}
	}

	/** 隐藏网络提示对话框*/
	public void dismissNetDialog(){
		// Clearing the field makes the next show call build a new dialog.
		if (netDialog != null){
			netDialog.dismiss();
			netDialog = null;
		}
	}

	/** 显示信息提示对话框
	 * @param id 信息提示资源ID*/
	public void showToast(int id){
		// One Toast is created on first use and reused, so each call sets text on that instance
		// and shows it; cancelToast cancels the same instance.
		if (toast == null)
			toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setText(id);
		toast.show();
	}

	/** 显示信息提示对话框
	 * @param message 信息提示*/
	public void showToast(String message){
		if (toast == null)
			toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setText(message);
		toast.show();
	}

	/**
	 * The instance is kept, so showOperationDialog reuses it afterwards.
	 */
	public void dismissOperationDialog(){
		if (operationDialog != null){
			operationDialog.dismiss();
		}
	}

	/**
	 * Same top-activity test as showSocketErrorIfTop, showing the server_error text; returns true
	 * only when the prompt was shown.
	 */
	public boolean showWarningIfTop(){
		dismissNetDialog();
		ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
		RunningTaskInfo taskInfo =taskInfoList.get(0);
		String topActivityName = taskInfo.topActivity.getClassName();
		String baseActivityName = this.getClass().getName();
		if (this.isChild()){
			baseActivityName = this.getParent().getClass().getName();
		}
		if (topActivityName.equals(baseActivityName)){
			this.showOperationDialog(getString(R.string.server_error));
			return true;
		}
		return false;
	}
	
	/**
	 * The disconnect prompt is built anew each time and not stored, so dismissOperationDialog and
	 * onDestroy do not close it. Try again asks the heartbeat task to reconnect, and back login
	 * only closes the prompt.
	 */
	public boolean showHeartbeatConfirm(){
		dismissNetDialog();
		ActivityManager manager=(ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfoList= manager.getRunningTasks(1);
		RunningTaskInfo taskInfo =taskInfoList.get(0);
		String topActivityName = taskInfo.topActivity.getClassName();
		String baseActivityName = this.getClass().getName();
		if (this.isChild()){
			baseActivityName = this.getParent().getClass().getName();
		}
		if (topActivityName.equals(baseActivityName)){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.alert);
			builder.setTitle(R.string.game_tips_title);
			builder.setMessage(getString(R.string.server_disconnect));
			builder.setPositiveButton(R.string.try_again, 
				new HeartbeatConfirmListener(this));
			builder.setNegativeButton(R.string.back_login, 
					new BaseConfirmNegativeListener(this));
			builder.show();
			return true;
		}
		return false;
	}
	
	/** 取消toast提示*/
	public void cancelToast(){
		if (toast != null)
			toast.cancel();
	}
	
	//============== 以下为Activity继承的事件处理 ==============

	protected Dialog onCreateDialog(int id) {
		// Ids 1 and 2 build the net and operation dialogs from the message field and store them in
		// netDialog and operationDialog, so the show methods reuse them; any other id returns
		// null.
		Dialog dialog = null;
		switch(id) {
		//网络连接提示对话框
		case 1 :
			AlertDialog.Builder netBuilder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.net_dialog, null);
			netBuilder.setView(layout);
			netMessage = (TextView)layout.findViewById(R.id.net_message);
			netMessage.setText(message);
			netDialog = netBuilder.create();
			dialog = netDialog;
			break;
		case 2:
			AlertDialog.Builder czBuilder = new AlertDialog.Builder(this);
			czBuilder.setIcon(R.drawable.alert);
			czBuilder.setTitle(R.string.game_tips_title);
			czBuilder.setMessage(message);
			//设置按钮监听
			czBuilder.setPositiveButton(R.string.confirm_ok, new BaseDialogPositiveListener(this));
			operationDialog = czBuilder.create();
			dialog = operationDialog;
			break;
		}
		return dialog;
	}

	protected void onPause() {
		super.onPause();
		Analytics.pauseSession(this);
	}

	protected void onResume() {
		super.onResume();
		Analytics.resumeSession(this);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.logOpen(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Both stored dialogs are closed with the activity, so their windows do not outlive it.
		dismissNetDialog();
		dismissOperationDialog();
		System.gc();
	}

}
