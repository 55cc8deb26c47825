/*
 * Startup screen that checks the client and resource versions with the server before handing off
 * to the login screen. onCreate calls initialize, which opens the version socket, registers this
 * activity for network messages and starts a shared timer task. handle sends the version request
 * once the socket reports success. handleVersionResponse then stores the URLs and endpoints from
 * the server, picks internal or external resources by timestamp, and chooses between an upgrade
 * prompt, a config download and finishing the check. Once versionChecked is set and refresh has
 * counted enough calls, the handler enters the game, which starts login and shuts this screen
 * down.
 */
package com.evnomex.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core2.Services;
import app.core.AssetFiles;

import com.evnomex.ConfigLoader;
import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.HelpDocumentActivity;
import com.evnomex.apn.ApnManager;
import com.evnomex.data.table.VersionRecord;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ServerMessage;
import com.evnomex.protocol.ServerMessageBuilder;
import com.evnomex.service.TaskManager;
import com.evnomex.util.NetworkUtil;

import java.io.File;

public class platformLogo extends GameBaseActivity implements Refreshable, MessageHandler {
	/**
	 * Set in onCreate and cleared in onDestroy so that other code can reach the live logo screen.
	 * It is null when there is none.
	 */
	public static platformLogo instance = null;
	/**
	 * Message codes matched by PlatformLogoHandler. They are non-final, so changing one changes
	 * what the handler matches.
	 */
	public static int MSG_RETRY_DIALOG = 1;
	public static int MSG_NET_FAILED = 2;
	public static int MSG_NET_RETRY = 3;
	public static int MSG_START_GAME = 4;
	public static int MSG_FINISH = 5;
	public static int MSG_SHOW_NOTICE = 6;
	public static int MSG_NO_NETWORK = 7;
	public static int MSG_UNUSED = 8;
	/**
	 * When set, the next onResume checks the preferred APN name. Unless the name contains "net",
	 * it shows the yes/no network dialog and clears the flag.
	 */
	public static boolean showNetworkError = false;

	ApnManager connection;
	private PlatformLogoHandler handler = new PlatformLogoHandler(this);
	private TaskManager timerManager = GameContext.getInstance().getTaskManager();
	/**
	 * Set once the version check finishes. refresh needs this flag together with enough counted
	 * calls before it enters the game.
	 */
	boolean versionChecked = false;
	/**
	 * refresh increments stageCount on every call and allows entry only once it reaches
	 * requiredCount, which is 2.
	 */
	private int requiredCount = 2;
	private int stageCount = 0;
	/**
	 * Copied from the version response. When true, proceedAfterCheck closes the screen instead of
	 * entering the game.
	 */
	boolean forceUpdate = false; // 服务端强制升客户端
	private String resourceUrl = null;
	/**
	 * resourceUrl is where an updated configuration is loaded from. downloadUrl is opened with a
	 * VIEW intent by openDownloadPage.
	 */
	private String downloadUrl = null;
	AlertDialog operationDialog2 = null;
	/**
	 * Read by PlatformLogoDismissListener when operationDialog2 closes, to choose between the
	 * download page and proceedAfterCheck.
	 */
	boolean openDownloadOnDismiss = false;

	/**
	 * Guards enterGame so the login screen starts only once, even though refresh keeps posting
	 * 8197 on every later call.
	 */
	private boolean entered = false;
	private String serverStoppedUrl = "http://notice.example:9803/help/ServerStopped.html";

	LinearLayout background;
	ImageView logoImage;
	/**
	 * Shared by showRetryDialog and showYesNoDialog. Whichever runs first builds it with its own
	 * buttons, and later calls only change its message.
	 */
	AlertDialog retryDialog;

	/**
	 * Sets up everything the version check needs. It is called from onCreate and again on
	 * MSG_START_GAME.
	 */
	final void initialize() {
		Services.graphics = new AssetFiles(getAssets());
		GameRequests.registerListener();
		GameRequests.addListener(this);
		// Once this socket id reports arg2 of 0, handle's 61440 case sends the version request.
		GameRequests.connectSocket("SOCKETID_VERSION_VERIFY", "version-update.example", 9800);
		timerManager.start();
		UpdateTask task = new UpdateTask(this);
		timerManager.addTask("commontimer", task, 1000, 1000);
		GameConfig.token = getPackageName();

		background = (LinearLayout) findViewById(R.id.marquee_container);
		logoImage = (ImageView) findViewById(R.id.logo_image);
		background.setBackgroundResource(R.drawable.scene_loading);
		logoImage.setImageBitmap(null);

		// versionName becomes GameConfig.version and versionCode becomes GameConfig.channel.
		// handleVersionResponse compares channel with the server's minimum.
		PackageManager manager = this.getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		GameConfig.version = info.versionName;
		GameConfig.channel = info.versionCode;
	}

	/**
	 * Stops the APN listener if one exists, cancels the common timer, detaches from network
	 * messages, closes the version socket and finishes the activity.
	 */
	final void shutdown() {
		if (connection != null) {
			connection.stopListening();
			connection = null;
		}

		timerManager.cancelTask("commontimer");
		GameRequests.removeListener(this);
		GameRequests.closeSocket("SOCKETID_VERSION_VERIFY");
		finish();
	}

	/**
	 * The handler is created along with the activity, so messages posted from any thread are
	 * handled on the main thread, after the current work there finishes.
	 */
	public void postMessage(int what, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	/**
	 * Builds a new two-button dialog on every call. Its dismiss listener runs whichever way it
	 * closes, so what happens next depends on openDownloadOnDismiss at that moment.
	 */
	protected void showConfirmDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.tb_logo);
		builder.setTitle(R.string.title);
		builder.setMessage(message);

		builder.setPositiveButton(R.string.ok, new ResetResConfirmListener(this));
		builder.setNegativeButton(R.string.cancel, new ResetResDeclineListener(this));

		try {
			operationDialog2 = builder.create();
			operationDialog2.show();
		} catch (Exception e) {
			Log.i("debug", "---showOperationDialog: msg:" + e.getMessage());
		}
		PlatformLogoDismissListener listener = new PlatformLogoDismissListener(this);
		operationDialog2.setOnDismissListener(listener);
	}

	/**
	 * Reuses a single dialog. The first call fixes the button listener and its agentState, so a
	 * later call with a different agentState only changes the text.
	 */
	public void showRetryDialog(String message, int agentState) {
		if (retryDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.tb_logo);
			builder.setTitle(R.string.title);
			builder.setMessage(message);
			builder.setPositiveButton(R.string.ok, new DialogButtonListener(this, agentState));
			try {
				retryDialog = builder.create();
				retryDialog.show();
			} catch (Exception e) {
				Log.i("debug", "---showOperationDialog: msg:" + e.getMessage());
			}

		} else {
			if (!retryDialog.isShowing()) {
				retryDialog.setMessage(message);
				try {
					retryDialog.show();
				} catch (Exception e) {
					Log.i("debug", "---showOperationDialog: msg:" + e.getMessage());
				}

			} else {
				retryDialog.setMessage(message);
			}
		}
	}

	/**
	 * Checks the active network up to four times with no pause between tries. It returns true as
	 * soon as a network is both available and connected. A null ConnectivityManager counts as a
	 * failed try.
	 */
	public boolean isNetworkAvailable() {
		int count = 0;
		while (count++ < 4) {
			ConnectivityManager conn = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
			if (null != conn) {
				NetworkInfo netInfo = conn.getActiveNetworkInfo();
				if (null != netInfo && netInfo.isAvailable() && netInfo.isConnected()) {
					return true;
				} else {
					continue;
				}
			}
		}
		return false;
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61440:
			// If arg2 is 500 on 61440, this shows the server-stopped page instead of sending the
			// version request.
			if (500 == msg.arg2) {
				dismissNetDialog();
				showWebDialog(serverStoppedUrl);
			} else {
				sendVersionRequest(msg);
			}
			return false;

		case 61446:
			return showWarningIfTop();

		case 61442:
			// Only arg1 of 90 on 61442 is treated as a version response, with arg2 passed as its
			// status.
			if (90 == msg.arg1) {
				Log.e("debug", "VersionVerifyResp ......");
				return handleVersionResponse((ServerMessage) msg.obj, msg.arg2);
			}
			return false;

		case 61449:
			showSocketErrorIfTop((String) msg.obj);
			return false;

		}

		return false;
	}

	/**
	 * Accepts a response only if it is non-null and its status is 0. Otherwise it shows the error
	 * code and returns false.
	 */
	protected boolean handleVersionResponse(ServerMessage vResp, int status) {
		if (vResp != null && status == 0) {
			Log.e("debug", "VersionVerifyResp OK ......");
			// Besides the version numbers, the response carries the resource and download URLs,
			// the force-update flag, the help and order URLs, and the game server host and port.
			// All of these are stored statically for later screens.
			String version = vResp.getLabel();
			int androidVer = vResp.getCount();
			int versionCfg = vResp.getSequence();
			resourceUrl = vResp.getName();
			downloadUrl = vResp.getChannel();
			forceUpdate = vResp.getEnabled();
			HelpDocumentActivity.onlineHelpUrl = vResp.getHost();

			ChargeActivity.orderUrl = vResp.getToken();	
			GameServerConfig.serverHost = vResp.getRegion();
			GameServerConfig.serverPort = vResp.getServer();

			final ConfigLoader loaderService = ConfigLoader.getInstance().getCurrent();

			// Makes sure the external resource directory exists before looking for its
			// Versioncfg.csv.
			File filein = new File(MarkerFactory.getRootPath() + ConfigLoader.resourceDir);
			if (!filein.exists()) {
				filein.mkdirs(); // 不存在则创建该目录
			}
			File versioncfg = new File(MarkerFactory.getRootPath() + ConfigLoader.resourceDir + "/Versioncfg.csv");
			boolean versionfind = versioncfg.exists(); // 是否存在外部资源文件
			int externaltime = 0;
			// With an external version file, both copies are read for the running version by
			// switching the static loader path. The external copy wins only if its time is
			// strictly newer. For example, external time 1205 against internal 1200 keeps the
			// external path, while equal times fall back to internal.
			if (versionfind) {
				ConfigLoader.verbose = true;
				// 临时变更外部资源读取路径
				ConfigLoader.resourceDir = MarkerFactory.getRootPath() + "gmres";

				VersionRecord versionRecord = loaderService.getVersionConfig(true).find(version);
				int externalversion = versionRecord.version;
				externaltime = versionRecord.time;

				// 读取内部存储资源
				ConfigLoader.verbose = false;
				ConfigLoader.resourceDir = "gmres";

				versionRecord = loaderService.getVersionConfig(true).find(version);
				int innerversion = versionRecord.version;
				int innertime = versionRecord.time;

				if (externaltime > innertime) {
					ConfigLoader.verbose = true;
					// 临时变更外部资源读取路径 -- 外部版本优先
					ConfigLoader.resourceDir = MarkerFactory.getRootPath() + "gmres";
				} else {
					ConfigLoader.verbose = false;
					// 恢复成内部资源读取路径
					ConfigLoader.resourceDir = "gmres";
				}
			}
			// This lookup uses the path chosen above, or the default path when there is no
			// external file.
			VersionRecord versionRecord = loaderService.getVersionConfig(true).find(version);
			int compatibilityversion = androidVer;

			// A versionCode below the server's minimum asks for a client upgrade. For example,
			// code 12 against a minimum of 15 shows only the upgrade dialog.
			if (GameConfig.channel < compatibilityversion) {
				dismissNetDialog();
				showConfirmDialog(getString(R.string.client_upgrade));
			} else if (versionRecord.time < versionCfg) {
				// 指定重新下载路径
				loaderService.loadConfig(getApplicationContext(), resourceUrl);
				// Reached when the local config time is older than the server's, for example 100
				// against 120. The wait dialog stays up while the config loads from resourceUrl.
				showNetDialog(getString(R.string.config_fetch));

			} else if (versionfind) {
				// The two remaining branches finish the check in the same way, whether or not an
				// external file was found.
				dismissNetDialog();
				versionChecked = true;

			} else if (!versionfind) {
				dismissNetDialog();
				versionChecked = true;
			}

		} else {
			dismissNetDialog();
			showErrorCodeDialog(status);
			return false;
		}

		// A valid response returns true even when it leads to the upgrade dialog or a config
		// download.
		return true;
	}

	/**
	 * Starts the login screen and shuts this one down, at most once per instance because of
	 * entered.
	 */
	protected void enterGame() {
		if (!entered) {
			Log.e("trace", "EnterGame");
			Intent intent = new Intent();
			intent.setClass(this, platformLogin.class);
			startActivity(intent);
			shutdown();

			entered = true;
		}
	}

	/**
	 * If retryDialog already exists, built by either method, only its message is updated and its
	 * existing buttons stay.
	 */
	public void showYesNoDialog(String message, int agentState) {
		if (retryDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.tb_logo);
			builder.setTitle(R.string.title);
			builder.setMessage(message);
			builder.setPositiveButton(R.string.ok, new CancelDownloadListener(this));
			builder.setNegativeButton(R.string.cancel, new CancelDialogListener(this));
			try {
				retryDialog = builder.create();
				retryDialog.show();
			} catch (Exception e) {
				Log.i("debug", "---showOperationDialog: msg:" + e.getMessage());
			}

		} else {
			if (!retryDialog.isShowing()) {
				retryDialog.setMessage(message);
				try {
					retryDialog.show();
				} catch (Exception e) {
					Log.i("debug", "---showOperationDialog: msg:" + e.getMessage());
				}

			} else {
				retryDialog.setMessage(message);
			}
		}
	}

	/**
	 * Opens downloadUrl with a VIEW intent, then detaches from network messages, resets the
	 * sockets and closes this screen.
	 */
	protected void openDownloadPage() {
		// 打开一个网址
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(downloadUrl);
		intent.setData(content_url);
		startActivity(intent);

		timerManager.cancelTask("commontimer");
		GameRequests.removeListener(this);
		GameRequests.resetSockets();
		shutdown();
	}

	protected void sendVersionRequest(Message msg) {
		String sckId = (String) msg.obj;
		// Sends the request only when the connection succeeded (arg2 is 0) on the version socket.
		// A failure on any socket shows a connection error. A success on any other socket is
		// ignored.
		if (msg.arg2 == 0 && "SOCKETID_VERSION_VERIFY".equals(sckId)) {
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.GET_VERSION_INFO);
			header.setId(10086L);

			ServerMessageBuilder versionReq = ServerMessage.newBuilder();
			versionReq.setHeader(header);
			versionReq.setVersion("201225");
			versionReq.setPlatform("android");
			GameRequests.sendPacket(versionReq.build());
		} else if (msg.arg2 != 0) {
			dismissNetDialog();
			showOperationDialog(getString(R.string.connection_attempt_fail));
		}
	}

	protected void proceedAfterCheck() {
		// With forceUpdate set, the screen closes without entering the game; otherwise it goes on
		// to login.
		if (forceUpdate) {
			timerManager.cancelTask("commontimer");
			GameRequests.removeListener(this);
			GameRequests.resetSockets();
			shutdown();
		} else {
			enterGame();
		}
	}

	@Override
	public void refresh() {
		stageCount++;
		if (stageCount < 2) {
			postMessage(8199, 0, 0, null);

		} else if (stageCount >= 2) {

		}

		if (versionChecked && stageCount >= requiredCount) {
			postMessage(8197, 0, 0, null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppConfig.started = true;
		setContentView(R.layout.logo);
		instance = this;
		NetworkUtil.appContext = getApplicationContext();

		initialize();
		postMessage(MSG_NO_NETWORK, 0, 0, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timerManager.cancelTask("commontimer");
		GameRequests.removeListener(this);
		instance = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			timerManager.cancelTask("commontimer");
			GameRequests.removeListener(this);
			GameRequests.resetSockets();
			GameRequests.releaseSockets();
			shutdown();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (showNetworkError) {
			int netIndex = connection.readPreferredApn().getName().indexOf("net");
			if (netIndex > -1) {
				return;
			}
			showYesNoDialog(getString(R.string.network_failed_pass), 0);
			showNetworkError = false;
		}
	}

}
