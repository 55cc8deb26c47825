/*
 * Signs a player in through the platform SDK and then loads the game world step by step. The SDK
 * login screen returns a JSON result; parseAuthorizationCode pulls out an authorization code, and
 * fetchAccessToken posts that code over HTTP to get an access token and user id. handleSocketLogin
 * builds the game account from those two values, and the login replies end in the server dialog.
 * After the game-world socket connects, each reply handler sends the next request and raises the
 * "n/12" progress text. State passes between steps through static GameConfig and GameContext
 * fields.
 */
package com.evnomex.platform;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core2.Services;
import app.core2.ScreenHost;
import app.core2.Lifecycle;
import app.core.BitmapLoader;
import app.core.AssetFiles;

import com.evnomex.R;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;
import com.qihoopay.sdk.protocols.IDispatcherCallback;
import com.evnomex.DeviceInfo;
import com.evnomex.DeviceInfoManager;
import com.evnomex.GmServerConfigManager;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BoostTimer;
import com.evnomex.model.CacheCleaner;
import com.evnomex.model.GameContext;
import com.evnomex.model.ServerEntry;
import com.evnomex.model.Town;
import com.evnomex.model.ShipTimer;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.Reward;
import com.evnomex.model.RewardList;
import com.evnomex.model.GameConfig;
import com.evnomex.gameguider.GameDramaGuider;
import com.evnomex.gameguider.StartGuideParam;
import com.evnomex.gameguider.GuideController;
import com.evnomex.protocol.StudiedTech;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.ServerReply;
import com.evnomex.protocol.CancelTrainMessage;
import com.evnomex.protocol.NamedRef;
import com.evnomex.protocol.NamedRefBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.JobStatus;
import com.evnomex.protocol.TaskType;
import com.evnomex.protocol.QueueType;
import com.evnomex.protocol.ClientInfo;
import com.evnomex.protocol.ActionResult;
import com.evnomex.protocol.PlayerProfile;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.TaskListReply;
import com.evnomex.protocol.JobInfo;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.ServerStatus;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.net.MessageHandler;
import com.evnomex.net.GameRequests;
import com.evnomex.data.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the ScreenHost put into Services and as the MessageHandler registered with
 * GameRequests. Each handler below either sends the next request, or dismisses the wait dialog and
 * shows the error code.
 */
public class platformLogin extends GameBaseActivity implements ScreenHost,
		MessageHandler {
	/**
	 * Set in initView, not before; closeInstance and logout do nothing while it is null, as on the
	 * redirect path of onCreate.
	 */
	public static platformLogin instance;
	public static String cachedCode = "";

	private SharedPreferences.Editor prefsEditor;

	private LoginHandler handler = new LoginHandler(this);

	/**
	 * Stays 0 until the first role reply starts loading the map and city images, then becomes 10
	 * so a repeated role reply does not load them again; resetLoginState puts it back to 0.
	 */
	int loginStage = 0;
	boolean loginPending = false;
	/**
	 * Server selection dialog, created on first use by showServerDialog and reused after that.
	 */
	Dialog dialog = null;
	/**
	 * When set, a successful role reply stores pendingServer as the current server and saves the
	 * config; a failed reply clears the flag without saving.
	 */
	boolean pendingSelect = false;
	ServerEntry pendingServer = null;

	private Context context;
	private String account = "";
	AlertDialog alertDialog = null;
	protected AlertDialog messageDialog = null;

	public BattleReport buildingInfo = null;

	public boolean loggedIn = false;

	/**
	 * Set only when onCreate hands off to platformLogo, so onDestroy of that short-lived instance
	 * does not call System.exit.
	 */
	private boolean redirected = false;

	public static void closeInstance() {
		if (instance != null) {
			instance.finish();
		}
	}

	/**
	 * Leaves the platform account: the login state and auto login are cleared, and the login
	 * screen comes back over whatever screen called, where onResume opens the account switch.
	 */
	public static void logout() {
		if (instance == null) {
			return;
		}
		instance.resetLoginState();
		instance.disableAutoLogin();
		// onResume reads this flag to open the account switch screen. FLAG_ACTIVITY_CLEAR_TOP
		// brings an existing login activity in the task to the front and finishes the activities
		// above it, instead of stacking a second copy.
		GameConfig.connected = true;
		Intent intent = new Intent(instance, platformLogin.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		instance.startActivity(intent);
	}

	private void initSdk() {
		// onCreate calls startLogin straight after this, without waiting for StartupCallback.
		Matrix.init(this, true, new StartupCallback(this));
	}

	private void startLogin() {
		// Both flags are true, so the SDK screen gets screen_orientation true and a transparent
		// background; its result goes to loginCallback.
		launchLoginActivity(true, true);
	}

	/**
	 * Returns content.code, or null when the input is empty, is not valid JSON, or error_code is
	 * nonzero. A missing error_code reads as 0 through optInt. Example:
	 * {"error_code":0,"content":{"code":"x1"}} gives "x1", and {"error_code":4} gives null. The
	 * log records only whether a code was found.
	 */
	final String parseAuthorizationCode(String json) {
		String code = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				if (obj.optInt("error_code") == 0) {
					code = obj.optJSONObject("content").optString("code");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.e("tilo", "parseAuthorizationCode=" + (code != null));
		return code;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// If AppConfig.started is false, the activity finishes, opens platformLogo and skips all
		// set-up; redirected then keeps onDestroy from ending the process.
		if (!AppConfig.started) {
			this.finish();
			Intent intent = new Intent();
			intent.setClass(this, platformLogo.class);
			startActivity(intent);
			redirected = true;
			return;
		}
		// The views and Services globals come first, then the display sizes, then SDK init, and
		// last the SDK login screen.
		initView();
		initDisplay();
		initSdk();
		startLogin();
	}

	private void initView() {
		Log.e("ravo", "init platform data ----");
		GameContext.getInstance().setTypeface(
				Typeface.createFromAsset(getAssets(), "fonts/time.ttf"));

		setContentView(R.layout.login_platform);
		platformLogin.instance = this;
		this.context = this;
		final LinearLayout loginlayout = (LinearLayout) findViewById(R.id.login_layout);
		// These globals point at this activity and at asset-backed loaders, and other screens
		// reach them through Services.
		Services.storage = new BitmapLoader();
		Services.host = this;
		Services.graphics = new AssetFiles(getAssets());

		Button btnlogin = (Button) findViewById(R.id.btnlogin);
		btnlogin.setOnClickListener(new LoginClickListener(this));
		SharedPreferences prefs = getSharedPreferences("autologin",
				MODE_PRIVATE);
		this.prefsEditor = prefs.edit();
		// The saved auto-login flag seeds GameConfig.loggedIn. handleLoginResponse saves it as
		// true after an account login, and disableAutoLogin saves it as false.
		com.evnomex.model.GameConfig.loggedIn = this.getSharedPreferences(
				"autologin", MODE_PRIVATE).getBoolean("PtmUserAutologin",
				false);
		loginlayout.setVisibility(View.GONE);
	}

	private void initDisplay() {
		// The Display sizes are only logged; the values actually stored come from DisplayMetrics
		// below.
		int w = getWindowManager().getDefaultDisplay().getWidth();
		int h = getWindowManager().getDefaultDisplay().getHeight();
		Log.i("ravo  getDefaultDisplay", "screenWidth=" + w + "; screenHeight="
				+ h);

		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();

		float density = dm.density;
		int densityDPI = dm.densityDpi;
		Log.i("ravo  DisplayMetrics", "xdpi=" + dm.xdpi + "; ydpi=" + dm.ydpi);
		Log.i("ravo  DisplayMetrics", "density=" + density + "; densityDPI="
				+ densityDPI);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		Log.i("ravo  DisplayMetrics(111)", "screenWidth=" + screenWidth
				+ "; screenHeight=" + screenHeight);
		// The longer side goes into musicVolume and the shorter into effectVolume in either
		// orientation: metrics of 1080 by 1920 store 1920 and 1080.
		com.evnomex.model.GameConfig.musicVolume = Math.max(screenWidth,
				screenHeight);
		com.evnomex.model.GameConfig.effectVolume = Math.min(screenWidth,
				screenHeight);
	}

	final void beginLogin() {
		startLogin();
	}

	final void connectLoginSocket() {

		// The listener is added before the connect so that the event carrying obj "SOCKETID_LOGIN"
		// reaches handle, which passes it to handleSocketLogin.
		GameRequests.registerListener();
		GameRequests.addListener(this);
		GameRequests.connectSocket("SOCKETID_LOGIN", "login.server.example",
				9800);
		showNetDialog(this.getString(R.string.loginng));
	}

	final void onLoginFinished() {
	}

	/**
	 * Called by logout; with loginStage back at 0, the next role reply loads the images again.
	 */
	public void resetLoginState() {
		loginStage = 0;
		loginPending = false;
	}

	/**
	 * The message is queued on LoginHandler and runs later on its looper, not inside the current
	 * call; handleTeamResponse uses this with what 2.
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
	 * The step and the param are stored for every step. Only step 24 opens GameDramaGuider, with
	 * the param as a serializable extra and request code 0. result must be a StartGuideParam, or
	 * the cast throws.
	 */
	protected void handleGuideResult(int nextStep, int confirmId, Object result) {
		GuideController.getInstance().setCurrentStep(nextStep);
		StartGuideParam param = (StartGuideParam) result;
		GuideController.getInstance().setPendingInfo(param);
		if (nextStep == 24) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("StartGuideParam", param);
			intent.putExtras(bundle);
			intent.setClass(this, GameDramaGuider.class);
			this.startActivityForResult(intent, 0);
		}
	}

	/**
	 * Adds a header image, then rows of up to three buttons. The row count is size/3 rounded up: 7
	 * servers give 2 + 1 = 3 rows, and the last row holds only index 6, because the inner test
	 * stops at the end of the list. The status image is hidden for inactive entries, and each
	 * button's text and tag are the server name.
	 */
	public void addServerButtons(LinearLayout layout) {

		com.evnomex.model.ServerConfig config = GmServerConfigManager
				.getInstance().getServerConfig();
		// With no servers nothing is added, not even the header.
		if (config.getServerCount() > 0) {
			LinearLayout hLayout = new LinearLayout(this);

			ImageView imageView = new ImageView(this);
			imageView.setImageResource(R.drawable.pingdaoset);
			hLayout.addView(imageView);

			layout.addView(hLayout);

			ArrayList<com.evnomex.model.ServerEntry> servers = config
					.getServers();
			int btnCount = servers.size() / 3;
			if (servers.size() % 3 != 0) {
				++btnCount;
			}

			for (int row = 0; row < btnCount; ++row) {
				LinearLayout rowLayout = new LinearLayout(this);
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				for (int col = 0; col < 3 && (row * 3 + col) < servers.size(); ++col) {
					com.evnomex.model.ServerEntry ent = servers.get(row * 3 + col);
					View vw = this.getLayoutInflater().inflate(
							R.layout.login_server_button, null);
					ImageView image = (ImageView) vw.findViewById(R.id.stateImg);
					if (!ent.active) {
						image.setVisibility(View.INVISIBLE);
					}
					Button btn = (Button) vw.findViewById(R.id.btn_server);
					btn.setText(ent.name);
					btn.setTag(ent.name);
					btn.setOnClickListener(new ServerEntryClickListener(this));
					rowLayout.addView(vw);
				}

				layout.addView(rowLayout);
			}
		}
	}

	/**
	 * Opens the account switch screen (function code 14); the result goes to registerCallback.
	 */
	protected void launchRegisterActivity(boolean orient, boolean bgTransparent) {
		Intent intent = buildAccountIntent(orient, bgTransparent);
		Matrix.invokeActivity(this, intent, registerCallback);

	}

	protected void launchLoginActivity(boolean orient, boolean bgTransparent) {
		Intent intent = buildLoginIntent(orient, bgTransparent);
		Matrix.invokeActivity(this, intent, loginCallback);
	}

	/**
	 * Differs from buildLoginIntent only in function_code, 14 here against 1. response_type "code"
	 * asks the SDK for an authorization code, the field parseAuthorizationCode reads.
	 */
	private Intent buildAccountIntent(boolean orient, boolean bgTransparent) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", orient);
		bundle.putBoolean("login_bg_transparent", bgTransparent);
		bundle.putString("response_type", "code");
		bundle.putInt("function_code", 14);
		Intent intent = new Intent(this, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	private Intent buildLoginIntent(boolean orient, boolean bgTransparent) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", orient);
		bundle.putBoolean("login_bg_transparent", bgTransparent);
		bundle.putString("response_type", "code");
		bundle.putInt("function_code", 1);
		Intent intent = new Intent(this, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Field initialisers run at construction, so both callbacks exist before onCreate calls
	 * startLogin.
	 */
	private IDispatcherCallback loginCallback = new AuthCodeCallback(this);
	private IDispatcherCallback registerCallback = new AccountSwitchCallback(
			this);

	/**
	 * Builds the same three-per-row grid as addServerButtons, but over the profiles. It adds a 20
	 * px top margin on the header image, the loginbutton background, a rank badge and
	 * ServerDialogClickListener.
	 */
	public void addExtraServerButtons(LinearLayout layout) {

		com.evnomex.model.ServerConfig config = GmServerConfigManager
				.getInstance().getServerConfig();
		if (config.getProfileCount() > 0) {
			LinearLayout hLayout = new LinearLayout(this);
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(R.drawable.yindao_img);
			hLayout.addView(imageView);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 20, 0, 0);
			imageView.setLayoutParams(lp);
			layout.addView(hLayout);

			ArrayList<com.evnomex.model.ServerEntry> servers = config
					.getProfiles();
			int btnCount = servers.size() / 3;
			if (servers.size() % 3 != 0) {
				++btnCount;
			}
			for (int row = 0; row < btnCount; ++row) {
				LinearLayout rowLayout = new LinearLayout(this);
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				for (int col = 0; col < 3 && (row * 3 + col) < servers.size(); ++col) {
					com.evnomex.model.ServerEntry ent = servers.get(row * 3 + col);
					View vw = this.getLayoutInflater().inflate(
							R.layout.login_server_button, null);
					ImageView topImage = (ImageView) vw
							.findViewById(R.id.top_image);
					// Ranks 0 to 3 each pick a badge; any other rank keeps the image from the
					// inflated layout.
					if (ent.rank == 0) {
						topImage.setImageResource(R.drawable.cr_new);
					} else if (ent.rank == 2) {
						topImage.setImageResource(R.drawable.yg);
					} else if (ent.rank == 1) {
						topImage.setImageResource(R.drawable.dh);
					} else if (ent.rank == 3) {
						topImage.setImageResource(R.drawable.xb_new);
					}

					ImageView image = (ImageView) vw.findViewById(R.id.stateImg);
					if (!ent.active) {
						image.setVisibility(View.INVISIBLE);
					}
					Button btn = (Button) vw.findViewById(R.id.btn_server);
					btn.setBackgroundResource(R.drawable.loginbutton);
					btn.setText(ent.name);
					btn.setTag(ent.name);
					btn.setOnClickListener(new ServerDialogClickListener(this));
					rowLayout.addView(vw);
				}

				layout.addView(rowLayout);
			}
		}
	}

	/**
	 * For socket events, obj names the socket and arg2 is zero on success. For replies, arg1 picks
	 * the handler, arg2 is passed in as err, and obj is cast to the type that handler expects.
	 * Most handler results are returned as they are; reply 1 and unmatched codes fall through to
	 * false.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61440: {
			String key = (String) msg.obj;
			if ("SOCKETID_LOGIN".equals(key)) {
				handleSocketLogin(msg);
			} else if ("SOCKETID_GAMEWORLD".equals(key)) {
				handleGameWorldMessage(msg);
			}
			break;
		}
		case 61442: {
			if (93 == msg.arg1) {
				return handleLoginResult((ErrorResponse) msg.obj, msg.arg2);
			} else if (1 == msg.arg1) {
				handleLoginResponse((ActionResult) msg.obj, msg.arg2);
				break;
			} else if (39 == msg.arg1) {
				return handleUnitListResponse((UnitListResponse) msg.obj,
						msg.arg2);
			} else if (41 == msg.arg1) {
				return handleBindResponse((ErrorResponse) msg.obj, msg.arg2);
			} else if (5 == msg.arg1) {
				return handleKingdomResponse((ServerReply) msg.obj, msg.arg2);
			} else if (44 == msg.arg1) {
				return handleTeamResponse((CityReply) msg.obj, msg.arg2);
			} else if (4 == msg.arg1) {
				return handleRoleResponse((ErrorResponse) msg.obj, msg.arg2);
			} else if (7 == msg.arg1) {
				return handleEnvelopeResponse((Envelope) msg.obj, msg.arg2);
			} else if (2 == msg.arg1) {
				return handleRegisterResponse((ActionResult) msg.obj, msg.arg2);
			} else if (31 == msg.arg1) {
				return handleServerStatusResponse((ServerStatus) msg.obj,
						msg.arg2);
			} else if (2042 == msg.arg1) {
				return dispatchCancelResponse((CancelTrainMessage) msg.obj,
						msg.arg2);
			} else if (2021 == msg.arg1) {
				return handleSimpleResponse((MapTileInfo) msg.obj, msg.arg2);
			} else if (67 == msg.arg1) {
				return handleUnitSyncResponse((UnitListResponse) msg.obj,
						msg.arg2);
			} else if (17 == msg.arg1) {
				return handleEnvelopeAck((Envelope) msg.obj, msg.arg2);
			} else if (37 == msg.arg1) {
				return handleSyncResponse((SyncResponse) msg.obj, msg.arg2);
			} else if (63 == msg.arg1) {
				return handleItemListResponse((JobListReply) msg.obj, msg.arg2);
			} else if (87 == msg.arg1 || 2045 == msg.arg1) {
				// Both codes go to one handler, which switches on the command held in the reply
				// itself.
				return handleTaskListResponse((TaskListReply) msg.obj, msg.arg2);
			}
			break;
		}
		case 61446:
			return showWarningIfTop();
		case 61449: {
			showSocketErrorIfTop((String) msg.obj);
			break;
		}
		default:
			break;
		}
		return false;
	}

	/**
	 * On success it sends the game login, with device info carrying the account name and password
	 * set in handleSocketLogin, and shows the authenticating text. On failure it clears auto login
	 * before showing the error.
	 */
	protected boolean handleLoginResult(ErrorResponse errorResponse, int err) {
		boolean ret = false;
		Log.e("ravo", "error code -----> " + (errorResponse != null ? errorResponse.getErrCode() : err));
		if (errorResponse != null && err == 0) {
			Log.i("ravo", "platform login Success (^_^) -----");
			// build ClientInfo
			DeviceInfo info = DeviceInfoManager.getInstance().loadDeviceInfo(
					getApplicationContext());
			info.account = com.evnomex.model.GameConfig.accountName;
			info.password = com.evnomex.model.GameConfig.password;
			info.nickname = "";
			info.extraInfo = "";
			GameRequests.sendLogin(com.evnomex.DeviceInfoManager
					.getInstance().toClientInfo(info));
			this.showNetDialog(getString(R.string.authenticating));
			Log.i("ravo", "game user login --->");
			ret = true;
		} else {
			instance.disableAutoLogin();
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	/**
	 * After a successful register it logs in with the same credentials plus the version; the
	 * current wait dialog stays up.
	 */
	protected boolean handleRegisterResponse(ActionResult actionResult, int err) {
		boolean ret = false;
		if (actionResult != null && err == 0) {
			Log.i("ravo", "register success -----> login");
			GameRequests.sendLoginWithAccount(
					com.evnomex.model.GameConfig.accountName,
					com.evnomex.model.GameConfig.password,
					com.evnomex.model.GameConfig.version);
			ret = true;
		} else {
			Log.i("ravo", "register fail -----> error:" + err);
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	/**
	 * On success it requests only the friends list and leaves the progress text as it is.
	 */
	protected boolean handleSimpleResponse(MapTileInfo msg, int err) {
		boolean ret = false;
		if (msg != null && err == 0) {
			GameRequests.sendGetFriends();
			ret = true;
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	/**
	 * Only the first unit is copied into the shared UnitInfo. With no unit, guide message 12 is
	 * sent instead of sendJoin. The pendingSelect step below runs in both success branches.
	 */
	protected boolean handleUnitListResponse(UnitListResponse msg, int err) {
		boolean ret = false;
		if (msg != null && err == 0) {

			if (msg.getUnitCount() > 0) {
				com.evnomex.protocol.UnitInfo unit = msg.getUnit(0);
				com.evnomex.model.UnitInfo info = GameContext
						.getInstance().getUnitInfo();
				RewardList rlist = GameContext.getInstance()
						.getRewardList();
				// Cleared before it is refilled, so rewards from an earlier reply do not remain.
				rlist.clear();
				info.id = unit.getSerialNumber();
				info.name = unit.getName();
				info.level = unit.getLevel();
				info.cost = unit.getCost();
				info.description = unit.getName();
				info.model = unit.getModel();
				info.attribute = unit.getAttribute().getNumber();
				info.buildTime = unit.getBuildTime();
				// allianceId is filled from getDamage and version from getFoodCost. Later handlers
				// read these fields: allianceId in handleTaskListResponse, and timestamp as the id
				// in the status and item requests.
				info.allianceId = unit.getDamage();
				// the union's id, under the name the union screens and chat read it by too
				info.expireTime = info.allianceId;
				info.timestamp = unit.getLastUpdate();
				info.defense = unit.getDefense();
				info.speed = unit.getSpeed();
				info.range = unit.getRange();
				info.icon = unit.getIcon();
				info.version = unit.getFoodCost();
				info.enabled = unit.isFlag();

				if (unit.getHealthBonus() > 0) {
					ShipTimer timer = new ShipTimer();
					timer.ownerId = unit.getSerialNumber();
					// Seconds from the monotonic clock, truncated rather than wall-clock time:
					// 5,250,000,000 ns gives 5.
					timer.startTime = System.nanoTime() / 1000000000;
					timer.duration = unit.getHealthBonus();
					timer.state = 185;
					GameContext.getInstance().getQueueManager().mergeShip(timer);
					info.pvpTimerActive = true;
				} else {
					info.pvpTimerActive = false;
				}

				if (unit.getExtra() > 0) {
					BoostTimer bufftimer = new BoostTimer();
					bufftimer.ownerId = unit.getSerialNumber();
					bufftimer.startTime = System.nanoTime() / 1000000000;
					bufftimer.duration = unit.getExtra();
					bufftimer.state = 184;
					GameContext.getInstance().getQueueManager().mergeBoost(bufftimer);
					info.buffTimerActive = true;
				} else {
					info.buffTimerActive = false;
				}

				for (int j = 0; j < unit.getEntryCount(); j++) {
					StudiedTech tech = unit.getEntry(j);
					Reward r = new Reward();
					r.loadFrom(tech);
					rlist.addItem(r);
				}

				// The resource callback is set before loading starts, and the stage change makes
				// this run once per login.
				if (loginStage == 0) {
					ResourceManager.getInstance().setCallback(new LoginCallback(this));
					ResourceManager.getInstance().loadWorldMapImages();
					ResourceManager.getInstance().loadCityImages(unit.getCost());
					loginStage = 10;
				}
				GameRequests.sendJoin(info.id);
				showNetDialog(this.getString(R.string.gameworld_loading)
						+ "3/12");
			} else {
				// no role yet: hand over to the guide
				GuideController.getInstance().sendMessage(12, 0, 0, null);

			}

			// The chosen server is saved as current only once its role reply succeeds.
			if (pendingSelect) {
				GmServerConfigManager.getInstance().getServerConfig()
						.setCurrent(pendingServer);
				GmServerConfigManager.getInstance().saveServerConfig();
				pendingSelect = false;
			}
			ret = true;
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
			pendingSelect = false;
		}
		return ret;
	}

	/**
	 * On success it stops this activity from receiving replies, posts what 2 and requests the mail
	 * list from 0. A failure shows the error, and the wait dialog is already dismissed.
	 */
	protected boolean handleTeamResponse(CityReply msg, int err) {
		boolean ret = false;
		this.dismissNetDialog();
		if (msg != null && err == 0) {
			dismissNetDialog();
			GameRequests.removeListener(this);
			postMessage(2, 0, 0, null);
			GameRequests.sendGetMailList(0L);
			// offered on: a new player's role screen opens MainActivity on this reply
			ret = false;
		} else {
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	/**
	 * Loads the account, then sends request 31 with item 1 for the unit's timestamp; it returns
	 * false only on failure.
	 */
	protected boolean handleEnvelopeResponse(Envelope response, int err) {
		boolean ret = true;
		if (response != null && err == 0) {
			// the player's data (renown, heroes, items), as the hero screen loads it from the same reply
			GameContext.getInstance().getAccount().load(response.getAttachment());
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			GameRequests.sendRequestByIdWithItem(info.timestamp, 31, 1);
			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "5/12");

		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
			ret = false;
		}
		return ret;
	}

	/**
	 * Routes by build type. A reply with any other type sends nothing and still returns true.
	 */
	protected boolean handleServerStatusResponse(ServerStatus response, int err) {
		if (response != null && err == 0) {
			Log.i("marek",
					"---onQueueResp: ----queuetype:"
							+ response.getBuildType().getNumber());
			if (response.getBuildType() == QueueType.Q_UPGRADE) {
				return handleServerStatusResult(response, err);
			} else if (response.getBuildType() == QueueType.Q_TRAINING) {
				return handleServerStatusConfirm(response, err);
			} else if (response.getBuildType() == QueueType.Q_MILITARY) {
				return handleServerStatusAck(response, err);
			}
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;

	}

	/**
	 * For Q_UPGRADE it sends the next request 31, with item 2, for the unit's timestamp.
	 */
	protected boolean handleServerStatusResult(ServerStatus response, int err) {
		if (response != null && err == 0) {
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			GameRequests.sendRequestByIdWithItem(info.timestamp, 31, 2);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * For Q_TRAINING it sends request 31 with item 3 and id 0; the unit info read above is not
	 * used.
	 */
	protected boolean handleServerStatusConfirm(ServerStatus response, int err) {
		if (response != null && err == 0) {
			@SuppressWarnings("unused")
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			GameRequests.sendRequestByIdWithItem(0L, 31, 3);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * For Q_MILITARY it sends request 87, which comes back through handleTaskListResponse.
	 */
	protected boolean handleServerStatusAck(ServerStatus response, int err) {
		if (response != null && err == 0) {

			GameRequests.sendSimpleRequestById(87);
			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "6/12");
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * Requests the player info for the unit id and shows step 4/12.
	 */
	protected boolean handleRoleResponse(ErrorResponse msg, int err) {
		boolean ret = false;
		if (msg != null && err == 0) {
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			GameRequests.sendGetPlayerInfo(info.id);

			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "4/12");

			ret = true;
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	/**
	 * Stores the origin and target width and height as points A and B, then requests the enabled
	 * jobs of any type.
	 */
	protected boolean handleSyncResponse(SyncResponse msg, int err) {
		if (msg != null && err == 0) {

			GameContext g = GameContext.getInstance();

			g.setPointA(msg.getOrigin().getWidth(), msg.getOrigin().getHeight());

			g.setPointB(msg.getTarget().getWidth(), msg.getTarget().getHeight());
			GameRequests.sendGetEnabledJobs(TaskType.JT_ANY);
			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "10/12");

		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * Requests kingdom info for GameConfig.serverId, the value handleLoginResponse takes from the
	 * login reply's getErrorCode.
	 */
	protected boolean handleBindResponse(ErrorResponse msg, int err) {
		boolean ret = false;
		if (msg != null && err == 0) {

			GameRequests.sendGetKingdomInfo(GameConfig.serverId);

			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "2/12");
			ret = true;
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return ret;
	}

	protected boolean handleKingdomResponse(ServerReply msg, int err) {
		// Unlike the other handlers, success here is judged by err alone. One Town is built per
		// operation, and then getActors(0) is sent without changing the progress text.
		if (err == 0) {
			// the player's cities, which the city move counts (CityManager.isFull) before My Cities lists them;
			// the town itself is loaded from its own reply (44) later in the login
			ArrayList towns = new ArrayList();
			for (int i = 0; i < msg.getOperationCount(); i++) {
				towns.add(new Town());
				((Town) towns.get(i)).load(msg.getOperation(i));
			}
			GameContext.getInstance().getCityManager().load(towns);
			GameRequests.getActors(0);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * Requests the knapsack for the unit id and shows step 8/12.
	 */
	protected boolean handleUnitSyncResponse(UnitListResponse msg, int err) {
		if (msg != null && err == 0) {
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			GameRequests.sendGetKnapsack(info.id);
			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "8/12");
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	protected boolean handleEnvelopeAck(Envelope response, int err) {
		if (response != null && err == 0) {
			// the bag, as the knapsack reply carries it
			GameContext.getInstance().getStorage().loadAll(response.getLocation());

			// Requests tiles for a single point, set as width 1 and height 1 in the builder.
			ArrayList points = new ArrayList();
			PointBuilder point = StatRecord.newBuilder();
			point.setWidth(1);
			point.setHeight(1);
			points.add(point.build());
			GameRequests.sendGetTiles(points);

			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "9/12");
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * Refreshes the item list. If any mainline, daily or hidden job is JS_ACHIEVED,
	 * GameConfig.showFps is set true, and the loop stops at the first match; nothing here ever
	 * sets it false. It then requests city info for the unit's timestamp with a null name.
	 */
	protected boolean handleItemListResponse(JobListReply msg, int err) {
		if (msg != null && err == 0) {
			List<JobInfo> items = msg.getItemsList();
			GameContext.getInstance().getItemList().refreshFrom(items);

			for (int i = 0; i < items.size(); ++i) {
				JobInfo item = items.get(i);
				if (item.getKind() == TaskType.JT_MAINLINE
						|| item.getKind() == TaskType.JT_DAILY
						|| item.getKind() == TaskType.JT_HIDDEN) {
					if (item.getSource() == JobStatus.JS_ACHIEVED) {
						GameConfig.showFps = true;
						break;
					}
				}
			}

			GameRequests.sendGetCityInfo(GameContext.getInstance()
					.getUnitInfo().timestamp, (String) null);

			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "11/12");
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);

		}
		return true;
	}

	/**
	 * Switches on the command in the reply's location header, not on the arg1 that routed it here.
	 */
	protected boolean handleTaskListResponse(TaskListReply msg, int err) {
		if (msg != null && err == 0) {
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			switch (msg.getLocation().getCmd().getNumber()) {
			case 2045:

				CommandHeaderBuilder builder = CommandHeader.newBuilder();
				builder.setCmd(MessageType.AL_GET_ALLIANCE_INFO);
				NamedRefBuilder nr = NamedRef.newBuilder();
				nr.setBase(builder);
				// The time field of the packet carries the alliance id.
				nr.setTime(info.allianceId);
				GameRequests.sendPacket(nr.build());
				break;
			case 87:
				// A unit with an alliance id sends request 2042 with subtype 1; one without
				// requests friends. Step 7/12 is shown in both cases.
				if (info.allianceId != 0) {
					GameRequests.sendRequestWithSubtype(2042, 1);
				} else {
					GameRequests.sendGetFriends();
				}
				this.showNetDialog(this.getString(R.string.gameworld_loading)
						+ "7/12");
				break;
			default:
				break;
			}
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return true;
	}

	/**
	 * A zero arg2 shows step 1/12 and sends the id check. Anything else opens the alert with Retry
	 * and OK buttons.
	 */
	private void handleGameWorldMessage(Message msg) {
		if (msg.arg2 == 0) {

			this.showNetDialog(this.getString(R.string.gameworld_loading)
					+ "1/12");
			GameRequests.sendCheckId();

		} else {
			if (msg.arg2 != 0) {
				this.showAlertDialog(this.getString(R.string.err_network));
			}
		}
	}

	/**
	 * By queue type: Q_UPGRADE sends 2042 with subtype 2, Q_TRAINING sends subtype 3, and
	 * Q_MILITARY sends request 2045. Every path returns false, so handle returns false for 2042
	 * replies.
	 */
	protected boolean dispatchCancelResponse(CancelTrainMessage msg, int err) {
		if (msg != null && err == 0) {
			if (msg.getQueueType() == QueueType.Q_UPGRADE) {
				return handleUpgrade(msg, err);
			} else if (msg.getQueueType() == QueueType.Q_TRAINING) {
				return handleTraining(msg, err);
			} else if (msg.getQueueType() == QueueType.Q_MILITARY) {
				return handleMilitary(msg, err);
			}
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return false;

	}

	private boolean handleMilitary(CancelTrainMessage msg, int err) {
		if (msg != null && err == 0) {
			GameRequests.sendSimpleRequestById(2045);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return false;
	}

	private boolean handleTraining(CancelTrainMessage msg, int err) {
		if (msg != null && err == 0) {
			GameRequests.sendRequestWithSubtype(2042, 3);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return false;
	}

	private boolean handleUpgrade(CancelTrainMessage msg, int err) {
		if (msg != null && err == 0) {
			GameRequests.sendRequestWithSubtype(2042, 2);
		} else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(err);
		}
		return false;
	}

	protected void handleLoginResponse(ActionResult msg, int err) {
		this.dismissNetDialog();

		if (msg != null && err == 0) {
			// serverId is taken from the reply's getErrorCode and secretKey from its token; later
			// requests use both.
			GameConfig.serverId = msg.getErrorCode();
			GameConfig.secretKey = msg.getToken();
			com.evnomex.model.ServerConfig config = GmServerConfigManager
					.getInstance().loadServerConfig();

			// auto-login to the last server is switched off here
			GameConfig.loggedIn = false;
			// Because loggedIn was cleared just above, only the final else branch runs: it loads
			// any profiles and opens the server dialog. The inner branch would find the profile
			// whose level equals the saved server's key. Rank 3 would open the dialog; any other
			// rank would connect the game-world socket to title, or to tag when title is empty, on
			// port score.
			if (config.getServerCount() > 0 && com.evnomex.model.GameConfig.loggedIn) {
				com.evnomex.model.ServerEntry srv = config.getCurrent();

				if (srv != null) {
					PlayerProfile levelProfile = null;
					for (PlayerProfile profile : (List<PlayerProfile>) msg.getRecordsList()) {
						if (profile.getLevel() == srv.key) {
							MainActivity.lastMessage = profile
									.getDescription();
							levelProfile = profile;
							break;
						}
					}

					if (levelProfile.getRank() == 3) {

						if (msg.getRecordsCount() > 0) {
							config.loadProfiles(msg.getRecordsList());
							config.syncProfiles();
						}
						showServerDialog();

					} else {
						if (!srv.title.equals("")) {
							GameConfig.serverHost = srv.title;
						} else {
							GameConfig.serverHost = srv.tag;
						}

						GameConfig.serverPort = srv.score;
						GameConfig.retryCount = srv.key;
						GameRequests.closeSocket("SOCKETID_LOGIN");
						GameRequests.connectSocket("SOCKETID_GAMEWORLD",
								GameConfig.serverHost, GameConfig.serverPort);

						this.showNetDialog(this
								.getString(R.string.gameworld_loading_start));
					}
				} else {
					if (msg.getRecordsCount() > 0) {
						config.loadProfiles(msg.getRecordsList());
						config.syncProfiles();
					}
					showServerDialog();
				}
			} else {

				Log.i("ravo", "account auto login is false -----");
				if (msg.getRecordsCount() > 0) {
					config.loadProfiles(msg.getRecordsList());
					config.syncProfiles();
				}
				showServerDialog();
			}

			// After any successful reply, auto login is saved as true and connected is cleared, so
			// the next onResume does not open the account switch.
			prefsEditor.putBoolean("PtmUserAutologin", true);
			prefsEditor.commit();
			GameConfig.loggedIn = true;
			GameConfig.connected = false;

		} else {
			this.showErrorCodeDialog(err);
		}
	}

	/**
	 * Built once, so the buttons show the server config as it was at the first call; later calls
	 * only show the dialog again. The dismiss listener is set before the first show.
	 */
	public void showServerDialog() {
		if (dialog == null) {
			dialog = new Dialog(this, R.style.pop_dialog);
			View layout = this.getLayoutInflater().inflate(
					R.layout.login_server_selection, null);
			LinearLayout lbox = (LinearLayout) layout
					.findViewById(R.id.server_container);
			addServerButtons(lbox);
			addExtraServerButtons(lbox);

			dialog.setOnDismissListener(new LoginDialogDismissListener(this));

			dialog.setContentView(layout);
			dialog.show();
		} else {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	/**
	 * The account name is a fixed prefix plus playerName, and the password is platformCode;
	 * fetchAccessToken writes both, so it must have run first. Authentication is sent with an
	 * empty first argument. A nonzero arg2 dismisses the wait dialog and shows the login error.
	 */
	public void handleSocketLogin(Message msg) {
		if (msg.arg2 == 0) {
			ClientInfo player;
			com.evnomex.model.GameConfig.accountName = "PTM360"
					+ com.evnomex.model.GameConfig.playerName;
			Log.e("ravo",
					"game account -----> "
							+ com.evnomex.model.GameConfig.accountName);
			com.evnomex.model.GameConfig.password = GameServerConfig.platformCode;
			DeviceInfo info = DeviceInfoManager.getInstance().loadDeviceInfo(
					getApplicationContext());
			info.account = com.evnomex.model.GameConfig.accountName;
			info.password = com.evnomex.model.GameConfig.password;
			info.nickname = "";
			info.extraInfo = "";
			player = com.evnomex.DeviceInfoManager.getInstance()
					.toClientInfo(info);
			GameRequests.sendAuthenticate("",
					com.evnomex.model.GameConfig.password, player);
			Log.i("ravo", "-----> login Verify Req");
		} else {
			if (msg.arg2 != 0) {
				this.dismissNetDialog();
				this.showOperationDialog(this.getString(R.string.err_login));
			}
		}

	}

	/**
	 * Each call starts a new AccessTokenThread for the given code.
	 */
	public void startAccessTokenThread(String code) {
		new AccessTokenThread(this, code).start();
	}

	/**
	 * Posts the code as a UTF-8 form field to GameServerConfig.serverHost and blocks the calling
	 * thread until the reply is read. It only ever returns true; any failure propagates as an
	 * exception.
	 */
	public boolean fetchAccessToken(String code) {
		String url = GameServerConfig.serverHost;
		HttpClient client = null;
		try {
			client = new DefaultHttpClient();
			HttpPost getAccessToken = new HttpPost(url);

			List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
			parameters.add(new BasicNameValuePair("code", code));

			UrlEncodedFormEntity entity;

			entity = new UrlEncodedFormEntity(parameters, "UTF-8");

			getAccessToken.setEntity(entity);
			HttpEntity responseEntity = client.execute(getAccessToken)
					.getEntity();
			byte[] data = EntityUtils.toByteArray(responseEntity);
			String str = new String(data, "UTF-8");
			Log.e("tilo", "token response received");
			JSONObject obj = new JSONObject(str);
			// The reply must contain token.access_token and user.id. getJSONObject and getString
			// throw JSONException when either is missing, and that exception is rethrown below.
			GameServerConfig.platformCode = obj.getJSONObject("token").getString(
					"access_token");
			Log.e("tilo", "AccessToken received");
			com.evnomex.model.GameConfig.playerName = obj.getJSONObject(
					"user").getString("id");
			Log.e("tilo",
					"uin is " + com.evnomex.model.GameConfig.playerName);
			return true;
		} catch (Throwable e) {
			// T is inferred as RuntimeException, so checked exceptions pass out without a throws
			// clause. The throw keyword lets the compiler accept that no value is returned.
			throw rethrow(e);
		} finally {
			// Runs on success and on failure, releasing the client's connections.
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * Left empty, so messages sent through this ScreenHost method have no effect.
	 */
	@Override
	public void sendMessage(String message, String host) {

	}

	/**
	 * Left empty, so runnables posted through this ScreenHost method are never run.
	 */
	@Override
	public void post(Runnable activity) {

	}

	/**
	 * One dialog is reused. If it is already showing, only its message changes. Exceptions from
	 * show are logged and swallowed.
	 */
	public void showAlertDialog(String msg) {
		if (alertDialog == null) {
			AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
			dlgBuilder.setIcon(R.drawable.alertlogo);
			dlgBuilder.setTitle(R.string.alert);
			dlgBuilder.setMessage(msg);
			dlgBuilder.setPositiveButton(R.string.retry,
					new RetryDialogClickListener(this));
			dlgBuilder.setNegativeButton(R.string.ok,
					new LoginDialogOkListener(this));
			try {
				alertDialog = dlgBuilder.create();
				alertDialog.show();
			} catch (Exception e) {

				Log.i("ravo", "---showOperationDialog: msg:" + e.getMessage());
			}

		} else {
			if (!alertDialog.isShowing()) {
				alertDialog.setMessage(msg);
				try {
					alertDialog.show();
				} catch (Exception e) {

					Log.i("ravo",
							"---showOperationDialog: msg:" + e.getMessage());
				}

			} else {
				alertDialog.setMessage(msg);
			}
		}
	}

	/**
	 * Clears the saved flag and the in-memory flag together, using the editor from initView.
	 */
	public void disableAutoLogin() {
		this.prefsEditor.putBoolean("PtmUserAutologin", false);
		this.prefsEditor.commit();
		com.evnomex.model.GameConfig.loggedIn = false;
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("tilo", "onActivityResult");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is set by logout. The account switch opens once, and clearing the flag stops
		// later resumes from opening it again.
		if (GameConfig.connected) {
			launchRegisterActivity(true, true);
			GameConfig.connected = false;
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		final UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
		// Only when a unit was loaded (id nonzero) are the four mail packs saved, each under a key
		// from the unit id and its index 0 to 3.
		if (unitInfo.id != 0) {
			GameContext
					.getInstance()
					.getMailPacks0()
					.saveToFile(com.evnomex.model.MarkerFactory.mailKey(
							unitInfo.id, 0));
			GameContext
					.getInstance()
					.getMailPacks1()
					.saveToFile(com.evnomex.model.MarkerFactory.mailKey(
							unitInfo.id, 1));
			GameContext
					.getInstance()
					.getMailPacks2()
					.saveToFile(com.evnomex.model.MarkerFactory.mailKey(
							unitInfo.id, 2));
			GameContext
					.getInstance()
					.getMailPacks3()
					.saveToFile(com.evnomex.model.MarkerFactory.mailKey(
							unitInfo.id, 3));
		}
		// Caches are cleared and the SDK is released. The process then ends unless this instance
		// only redirected to platformLogo.
		CacheCleaner.clearCaches();

		super.onDestroy();

		Matrix.destroy(this);

		if (!redirected) {
			System.exit(0);
		}
	}

	@Override
	public Lifecycle getScene() {
		// Returns null: this activity has no scene.
		return null;
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}
