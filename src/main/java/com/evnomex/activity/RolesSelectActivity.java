/*
 * Role-selection screen that reacts to replies in the login sequence. A login reply (34) copies
 * the unit into GameContext's UnitInfo, loads images on the first success only, then sends
 * sendJoin; a join reply (44) stops listening and posts message 2 to the screen's own handler.
 * Select (4) requests player info, enter (37) stores two points and requests enabled jobs, list
 * (63) refreshes the item list and sends sendWhereAreYou, and create (7) requests tiles for one
 * point. A four-item gallery with matching indicators picks a role, and back logs out through
 * platformLogin.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;

import com.evnomex.data.ResourceManager;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.platform.platformLogin;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.TaskType;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.UnitInfo;
import com.evnomex.protocol.UnitResponse;

import java.util.ArrayList;
import java.util.List;
import com.evnomex.R;

//角色选择界面
public class RolesSelectActivity extends BaseActivity implements MessageHandler {

	EditText nameEdit;
	EditText serverEdit;
	/**
	 * Filled with 1 to 4 by fillChoices; each call appends four more.
	 */
	ArrayList choices = new ArrayList();
	private RolesSelectImageAdapter galleryAdapter = null;
	Gallery roleGallery = null;
	private RolesSelectSpinnerListener selectionListener = null;
	/**
	 * Index 0 to 3 of the gallery choice that updateIndicators marks.
	 */
	int selectedIndex = 0;
	private Button confirmButton = null;
	private Button enterButton = null;
	private Button helpButton = null;

	/**
	 * Receives the messages posted by sendMessage.
	 */
	private RolesSelectLoginHandler handler = new RolesSelectLoginHandler(this);

	/**
	 * Each pass appends i + 1, so one call gives [1, 2, 3, 4] and a second call makes eight
	 * entries.
	 */
	protected void fillChoices() {
		if (this.choices != null) {
			for (int i = 0; i < 4; ++i) {
				Integer item = new Integer(i + 1);
				if (i == 0) item = 1;
				else if (1 == i) item = 2;
				else if (2 == i) item = 3;
				else if (3 == i) item = 4;
				this.choices.add(item);
			}
		}
	}

	/**
	 * The message is taken from the handler's pool and handled later on that handler's thread, not
	 * during this call.
	 */
	public void sendMessage(int msgid, int arg1, int arg2, Object object) {
		Message m = this.handler.obtainMessage();
		m.what = msgid;
		m.arg1 = arg1;
		m.arg2 = arg2;
		m.obj = object;
		this.handler.sendMessage(m);
	}
	
	//消息处理
	@Override
	public boolean handle(Message msg) {

		// 61441 and 61446 only cover arg1 34, 44, 4, 7 and 37; a list reply (63) is handled only
		// under 61442. Returns true only when a sub-handler reports success.
		boolean ok = false;
		int msgid = msg.what;
		switch (msgid) {
		case 61441:
			if (0 != msg.arg2 && (34 == msg.arg1 
					|| 44 == msg.arg1 
					|| 4 == msg.arg1
					|| 7 == msg.arg1
					|| 37 == msg.arg1)) {
				ok = showHeartbeatConfirm();
			}
			break;

		case 61442:
			if (34 == msg.arg1) {
				UnitResponse emsg = (UnitResponse)msg.obj;                      
				ok = this.onLoginResult(emsg, msg.arg2);
			} else if (44 == msg.arg1) {
				CityReply emsg = (CityReply)msg.obj;
				ok = this.onJoinResult(emsg, msg.arg2);
			}else if (4 == msg.arg1) {
				ErrorResponse emsg = (ErrorResponse)msg.obj;
				ok = this.onSelectResult(emsg, msg.arg2);
			} else if (7 == msg.arg1) {
				Envelope emsg = (Envelope)msg.obj;
				ok = this.onCreateResult(emsg, msg.arg2);
			}else if (37 == msg.arg1) {
				SyncResponse emsg = (SyncResponse)msg.obj;
				ok = this.onEnterResult(emsg, msg.arg2);
			}else if (63 == msg.arg1) {
				JobListReply emsg = (JobListReply) msg.obj;
				ok = this.onListResult(emsg, msg.arg2);
			}
			break;
			
		case 61446:
			if (34 == msg.arg1
					|| 44 == msg.arg1
					|| 4 == msg.arg1
					|| 7 == msg.arg1
					|| 37 == msg.arg1
			) ok = this.showWarningIfTop();
			break;
		}

		return ok;
	}
	
	/**
	 * Returns true on both outcomes. On success the net dialog stays up because the jobs request
	 * follows straight away.
	 */
	protected boolean onEnterResult(SyncResponse response, int error) {
		if (null != response && error == 0) {
			GameContext ctx = GameContext.getInstance();
			ctx.setPointA(response.getOrigin().getWidth(), response.getOrigin().getHeight());
			ctx.setPointB(response.getTarget().getWidth(), response.getTarget().getHeight());
			GameRequests.sendGetEnabledJobs(TaskType.JT_ANY);
		}
		else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(error);
		}
		return true;
	}

	/**
	 * On success a fresh waiting dialog is shown for the player-info request; on failure the
	 * dialog is closed and the error code shown.
	 */
	protected boolean onSelectResult(ErrorResponse response, int error) {
		boolean ok = false;
		if (null != response && error == 0) {
			GameContext ctx = GameContext.getInstance();
			GameRequests.sendGetPlayerInfo(ctx.getUnitInfo().id);
			
			String msg = this.getString(R.string.info_plstwaiting);
			this.showNetDialogIfHidden(msg);
			ok = true;
		}else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(error);
		}
		return ok;
	}
	
	protected boolean onLoginResult(UnitResponse response, int error) {
		boolean ok = false;
		if (null != response && error == 0) {
			UnitInfo role = response.getUnit();
			// Fields are copied one by one into the shared model object, not replaced, so other
			// holders of it see the new values.
			com.evnomex.model.UnitInfo roleInfo = GameContext.getInstance().getUnitInfo();

		    roleInfo.id = role.getSerialNumber(); 
		    roleInfo.name = role.getName(); 
		    roleInfo.level = role.getLevel();
		    roleInfo.count = role.getCost(); 
		    roleInfo.description = role.getName(); 
		    // The reply's icon is stored both as title and as icon.
		    roleInfo.title = role.getIcon(); 
		    // the name its chat lines are signed with, where platformLogin and every reader keep it
		    roleInfo.icon = role.getIcon();
		    roleInfo.timestamp = role.getLastUpdate();
		    roleInfo.cost =  role.getDefense();
		    roleInfo.version = role.getFoodCost(); 
		    roleInfo.enabled =   role.isFlag(); 
			// pollTicks is 0 only before the first successful login; setting it to 10 makes later
			// logins skip image loading.
			if(pollTicks == 0){
			    //load image
				ResourceManager resManager =	ResourceManager.getInstance();
				resManager.setCallback(new RolesSelectCallback(this));
				resManager.loadWorldMapImages();
				resManager.loadCityImages(roleInfo.count);
				pollTicks = 10;//只在首次登录时加载资源
			}
			GameRequests.sendJoin(roleInfo.id);		
			String msg = this.getString(R.string.info_plstwaiting);
			this.showNetDialogIfHidden(msg);
			
			//真正登录成功，清空渠道的登录信息
			platformLogin.instance.buildingInfo = null;
			platformLogin.instance.loggedIn = false;
			ok = true;
		}else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(error);
		}
		return ok;
	}

	/**
	 * Used only as the first-login guard above.
	 */
	int pollTicks = 0;
	boolean flag = false;
	/**
	 * Dismisses the dialog first; on success it stops reply delivery to this screen and posts what
	 * 2 to its own handler, so the next step runs after this handling returns.
	 */
	protected boolean onJoinResult(CityReply response, int error) {
		boolean ok = false;
		this.dismissNetDialog();
		if (null != response && error == 0) {
			//删除自身监听
			GameRequests.removeListener(this);
			this.sendMessage(2, 0, 0, null);
			ok = true;
		}else {
			this.showErrorCodeDialog(error);
		}
		return ok;
	}
	
	/**
	 * Returns true on both outcomes; on success the stored timestamp is sent as decimal text.
	 */
	protected boolean onListResult(JobListReply response, int error) {
		if (null != response && error == 0) {
			List items = response.getItemsList();			
			GameContext ctx = GameContext.getInstance();
			ctx.getItemList().refreshFrom(items);
			GameRequests.sendWhereAreYou(String.valueOf(GameContext.getInstance().getUnitInfo().timestamp), null);
		}else {
			this.dismissNetDialog();
			this.showErrorCodeDialog(error);
		}
		return true;
	}
	/**
	 * Asks for tiles at the single point (1, 1); on failure it shows nothing and returns false.
	 */
	protected boolean onCreateResult(Envelope response, int error) {
		boolean ok = false;
		if (null != response && error == 0) {
			ArrayList items = new ArrayList();
			PointBuilder location = StatRecord.newBuilder();
			location.setWidth(1);
			location.setHeight(1);
			items.add(location.build());
			GameRequests.sendGetTiles(items);
			ok = true;
		}
		return ok;
	}

	//gallery 初始化
	protected void setupGallery() {
		// choices is filled before the adapter is built, and selection 0 matches the initial
		// selectedIndex.
		this.fillChoices();
		this.galleryAdapter = new RolesSelectImageAdapter(this, this);
		this.selectionListener = new RolesSelectSpinnerListener(this);
		this.roleGallery = (Gallery) this.findViewById(R.id.RolesGallery);
		this.roleGallery.setAdapter(this.galleryAdapter);
		this.roleGallery.setSelection(0);
		this.roleGallery.setOnItemSelectedListener(this.selectionListener);
		this.roleGallery.setOnItemClickListener(new RolesSelectItemClickListener(this));
	}

	//指示器
	protected void updateIndicators() {
		// Marks exactly one indicator as selected for selectedIndex 0 to 3; any other value leaves
		// all four normal.
		ImageView image = null;
		image = (ImageView) this.findViewById(R.id.RolesSelectIndicator0);
		if (this.selectedIndex == 0)
			image.setBackgroundResource(R.drawable.indicator_selected);
		else
			image.setBackgroundResource(R.drawable.indicator_normal);
		image = (ImageView) this.findViewById(R.id.RolesSelectIndicator1);
		if (this.selectedIndex == 1)
			image.setBackgroundResource(R.drawable.indicator_selected);
		else
			image.setBackgroundResource(R.drawable.indicator_normal);
		image = (ImageView) this.findViewById(R.id.RolesSelectIndicator2);
		if (this.selectedIndex == 2)
			image.setBackgroundResource(R.drawable.indicator_selected);
		else
			image.setBackgroundResource(R.drawable.indicator_normal);
		image = (ImageView) this.findViewById(R.id.RolesSelectIndicator3);
		if (this.selectedIndex == 3)
			image.setBackgroundResource(R.drawable.indicator_selected);
		else
			image.setBackgroundResource(R.drawable.indicator_normal);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a started app the screen closes before any layout or listener is set.
		if(!AppConfig.started){
			finish();
			return;
		}
		
		// set the content view
		setContentView(R.layout.rolesselect);

		//指示器监听
		RolesSelectArrowListener l = new RolesSelectArrowListener(this);
		// Both arrow buttons share one listener, which receives the clicked view; the help button,
		// when present, gets RolesSelectConfirmListener.
		this.confirmButton = (Button)this.findViewById(R.id.role_arrow_left);
		this.confirmButton.setOnClickListener(l);
		this.enterButton = (Button)this.findViewById(R.id.role_arrow_right);
		this.enterButton.setOnClickListener(l);
		this.helpButton = (Button)this.findViewById(R.id.roleselhelp);
		this.nameEdit = (EditText)findViewById(R.id.role_name);
		this.serverEdit = (EditText)findViewById(R.id.role_server);
		// The layout may lack the help button, so its listener is only set when found.
		if (null != helpButton) {
			helpButton.setOnClickListener(new RolesSelectConfirmListener(this)); 
		}
		// The gallery is set up before the listener is registered.
		this.setupGallery();
		
		// listen
		GameRequests.addListener(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ok;
		// Back is consumed and logs out instead of reaching super, so the default back handling
		// does not run.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			platformLogin.logout();	
			ok = true;
		} else {
			ok = super.onKeyDown(keyCode, event);
		}
		return ok;
	}

	@Override
	protected void onDestroy() {
		// Reply delivery stops before the activity is torn down.
		GameRequests.removeListener(this);
		super.onDestroy();
	}

}
