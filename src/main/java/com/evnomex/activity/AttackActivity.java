/*
 * Screen where the player picks troop counts and a leader formation, then sends an attack march
 * against the map tile passed in the launching intent under "tileinfo". onCreate loads that tile
 * and binds the buttons. initViews sizes one seek bar per troop type from the town's queue.
 * onCreate then registers with GameRequests and asks for the current hero's details.
 * sendAttackRequest builds an explore request from armyList, battleAction and the tile, using the
 * message type from resolveTroopType. handle routes the reply for that type to onAttackResult,
 * which records a MilitaryAction, takes the sent troops out of the town, stores the resource
 * bonus, unregisters and closes.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;
import app.geom.IntMap;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.UnitType;
import com.evnomex.service.StatAggregatorTask;

import java.util.ArrayList;

public class AttackActivity extends BaseActivity implements MessageHandler{
	
	ImageView attackIcon ;
	
	/**
	 * Target tile, set in onCreate from the "tileinfo" extra; sendAttackRequest and onAttackResult
	 * both dereference it, so they need onCreate to have stored a tile.
	 */
	Guild tileInfo ;
	
	/**
	 * Troops to send, one ItemStack per unit type. On a successful reply the same list is copied
	 * into the MilitaryAction and subtracted from the town queue, so it must not change between
	 * sending and the reply.
	 */
	Inventory armyList = new Inventory() ;
	
	/**
	 * Formation written into the request; it stays BA_NONE unless it is set before sending.
	 */
	BattleFormation battleAction = BattleFormation.BA_NONE ;

	/**
	 * Troop counts read from the town queue in initViews and handed to the input sync listeners as
	 * their limits; a count stays 0 when the queue has no stack of that type.
	 */
	private int infantryCount = 0 ;
	private int cavalryCount = 0 ;
	private int siegeCount = 0 ;
	private int archerCount = 0 ;
	
	boolean resultPending = false ;
	
	//maps the target tile state to the request message type
	protected int resolveTroopType(int tileState){
		int troopType = 21 ;
		if( 4 ==  tileState || 
			2 == tileState || 
			5 == tileState ||
			3 == tileState || 
			9 == tileState){
			troopType = 23;
		} else if( 6 == tileState ){
			troopType = 29;
		}else if( 7 == tileState || 8 == tileState ){
			troopType = 21 ;
		}
		return troopType ;
	}
	
	public void sendAttackRequest(){
			PositionBuilder listBuilder = Position.newBuilder() ;
			
			// One Troop entry per armyList stack; with an empty armyList the request carries no
			// troops.
			for(int i = 0 ; i<armyList.size(); ++i){
				
				TroopBuilder policyBuilder = Troop.newBuilder() ;
				ItemStack item = armyList.itemAt(i) ;
				policyBuilder.setCount( item.count ) ;
				policyBuilder.setUnitKind(UnitType.forNumber(item.type)) ;
				listBuilder.addTroops(policyBuilder) ;
			}
			
			Town town = GameContext.getInstance().getTown() ;
			UnitInfo uinfo = GameContext.getInstance().getUnitInfo() ;
			
			int troopType =  resolveTroopType(tileInfo.state) ;
			
			CommandHeaderBuilder header =  CommandHeader.newBuilder() ;
			header.setCmd(MessageType.fromCode(troopType)) ;
			
			ExploreRequestBuilder builder = ExploreRequest.newBuilder() ;
			builder.setHeader(header);
			builder.setHeroId(GameContext.getInstance().getUnitInfo().id) ;
			builder.setTroops(listBuilder);
			builder.setCitySeed(town.seed);
			builder.setCityTitle(town.title);

			// Town coordinates are truncated to int when copied into the point.
			PointBuilder point = StatRecord.newBuilder() ;
			point.setWidth((int)town.ids.x);
			point.setHeight((int)town.ids.y);
			
			builder.setCityPosition(point) ;
			
			builder.setHeroId(uinfo.id);
			builder.setFormation(battleAction) ;
			builder.setTargetId(tileInfo.id);
			builder.setTargetSlogan(tileInfo.slogan);
	
			PointBuilder tilePoint = StatRecord.newBuilder() ;
			tilePoint.setWidth((int)tileInfo.flags.x);
			tilePoint.setHeight((int)tileInfo.flags.y);
			builder.setTargetPosition( tilePoint);
			builder.setTileType(TileType.fromId(tileInfo.state)) ;
			
			// States 7 and 8 use the tile's own icon; for other states the icon comes from the
			// state itself. onAttackResult makes the same choice for the stored action.
			if( 7 == tileInfo.state || 8 == tileInfo.state ){
				builder.setTargetIcon(tileInfo.icon) ;//resolve type from city texture id
			} else {
				builder.setTargetIcon( UnitUtil.iconForTileState(tileInfo.state) );//resolve type from tile status
			}
			
			// The packet id is troopType, which is also the arg1 that handle later checks.
			GameRequests.sendPacketWithId(builder.build(), troopType);
			
			// The dialog stays up until onAttackResult dismisses it.
			showNetDialogIfHidden(getString(R.string.msg_need_confirm)) ; 
	}

	
	
	/**
	 * Message 61441 with a non-zero arg2 prompts a heartbeat confirm. 61442 carries replies: codes
	 * 21, 23 and 29 go to onAttackResult, and 68 goes to onBattleInfoResult. 61446 shows a
	 * warning. Anything else returns false.
	 */
	@Override
	public boolean handle(Message msg) {
		switch ( msg.what ){
		case 61441:
			if( msg.arg2 != 0 ){
				if( 21 == msg.arg1 ||
					23 == msg.arg1 ||
					29 == msg.arg1){
					return showHeartbeatConfirm();
				}
			}
			;
			break;
		case 61442:
			if( 21 == msg.arg1 ||
					23 == msg.arg1 || 
					29 == msg.arg1){
				return onAttackResult((ArmyMarch)msg.obj, msg.arg2);
			} else if( 68 == msg.arg1 ){
				return onBattleInfoResult( (UnitListResponse)msg.obj, msg.arg2 ) ;
			}
		
			;
			break;
		case 61446:
			if( 21 == msg.arg1 ||
					23 == msg.arg1 || 
					29 == msg.arg1){
				return showWarningIfTop() ;
			}
			;
			break ;
		}
		
		return false;
	}
	
	/**
	 * Copies defense, range and speed from the reply's first unit into the local UnitInfo, but
	 * only when its serial number equals the current hero id. It returns true even when code is
	 * non-zero.
	 */
	protected boolean onBattleInfoResult(UnitListResponse result, int code ){
		if( null != result && 0  == code ){
			com.evnomex.protocol.UnitInfo remoteInfo = result.getUnit(0) ;
			UnitInfo info = GameContext.getInstance().getUnitInfo() ;
			if( remoteInfo != null && info.id == remoteInfo.getSerialNumber() ){
				info.cost = remoteInfo.getDefense() ;
				info.slot = remoteInfo.getRange() ;
				info.duration = remoteInfo.getSpeed() ;
			}
		}
		
		return true ;
	}
	
	
	/**
	 * On success the method records the march, updates local state and closes the screen. On
	 * failure, including a null result, it shows the error and leaves the screen open and still
	 * listening.
	 */
	protected boolean onAttackResult( ArmyMarch result, int code ){
			dismissNetDialog() ;
			if( null != result && 0 == code ){
				MilitaryAction action = new MilitaryAction() ;
				Town town = GameContext.getInstance().getTown() ;
				action.sourceId = town.seed ;
				action.sourceName = town.title ;
				action.sourcePos.set( town.ids );
				action.items.copyFrom(armyList);
				action.targetLevel = tileInfo.level ;
				action.targetPos.set( tileInfo.flags );
				action.targetState = tileInfo.state ;
				
				if( 7 == action.targetState || 8 == action.targetState ){
					action.targetIcon = tileInfo.icon ;
				} else {
					action.targetIcon =  UnitUtil.iconForTileState(action.targetState) ;
				}
				
				action.targetId = tileInfo.id ;
				action.actionType = ActionType.MILIACTION_ATTACK ;
				action.targetSlogan = tileInfo.slogan ;
				action.targetName = UnitUtil.tileName(tileInfo);
				// Start time is in milliseconds, derived from System.nanoTime.
				action.startTime = System.nanoTime()/1000000;
				action.duration = result.getEndTime() ;
				action.id = result.getStartTime() ;
				action.state = 162 ;
				
				// Each sent stack is subtracted from the matching type in the town queue; types
				// not present there are skipped. For example, a queue with 500 of type 1 that
				// sends 200 keeps 300.
				Inventory inventory =  GameContext.getInstance().getTown().queue;
				if( null != inventory ){
					for(int i = 0; i<armyList.size(); ++i){
						ItemStack item = armyList.itemAt(i);
						ItemStack towItem = inventory.findItem(item.type);
						if( null != towItem ){
							towItem.count -= item.count ;
						}
					}
				}
				
				GameContext.getInstance().getQueueManager().addMilitaryAction(action);
				setResult(0,null);
				
				// The "generateres" task is assumed to be registered; if it is not, task.setBonus
				// throws.
				StatAggregatorTask task =  (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
				ResourceBundle bonus =  new ResourceBundle() ;
				
				// Each listed resource amount is multiplied by 1000 into a float, so an amount of
				// 3 copper becomes 3000; resource types not in this chain are ignored.
				for(int i=0; i<result.getResourceCount() ; ++i){
					TypedValue value =  result.getResource(i) ;
					if( ResourceType.COPPER == value.getType() ){
						bonus.copper = (float)(value.getAmount()*1000.0) ;
					} else if ( ResourceType.FOOD == value.getType() ){
						bonus.food = (float)(value.getAmount()*1000.0) ;
					} else if ( ResourceType.IRON == value.getType() ){
						bonus.iron = (float)(value.getAmount()*1000.0) ;
					} else if ( ResourceType.POPULATION == value.getType() ){
						bonus.population = (float)(value.getAmount()*1000.0) ;
					} else if ( ResourceType.STONE == value.getType() ){
						bonus.stone = (float)(value.getAmount()*1000.0) ;
					} else if ( ResourceType.WOOD == value.getType() ){
						bonus.wood = (float)(value.getAmount()*1000.0) ;
					} 
				}
							
				task.setBonus(bonus);
				
				// Unregisters before finishing, so later replies no longer reach handle.
				GameRequests.removeListener(this) ;
				
				MainActivity activity = (MainActivity)Services.host ;
				if( null != activity ){
					activity.postMessage(8, 169, 0, null, null);
				}
				
				// Only when the world map is the current scene is the target tile queued in
				// pendingTiles and message 53251 posted.
				if( GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen ){
					IntMap pt = new IntMap(tileInfo.flags.x, tileInfo.flags.y) ;
					
					WorldMapScreen screen = (WorldMapScreen)GameSceneManager.getInstance().getCurrent() ;
					screen.pendingTiles.add(pt) ;
					if( null != activity ){
						activity.postMessage(53251, 213, 
								0, null, null);
					}
				}
				
				finish();
				Toast.makeText(this, getString(R.string.msg_attack_order_sent), Toast.LENGTH_LONG).show() ;
			} else {
				
				showErrorCodeDialog( code);
				
			}
		return true ;
	}

	
	/**
	 * Binds the troop seek bars and the leader icons, then attaches the input sync listeners with
	 * the counts gathered first.
	 */
	protected void initViews(){
		AttackBaguaSelectListener listener = new AttackBaguaSelectListener(this) ;
		
		ImageView ironBoxIcon = (ImageView)findViewById(R.id.BaguaId) ;
		ImageView woodBoxIcon = (ImageView)findViewById(R.id.YulinId);
		ImageView catapultIcon = (ImageView)findViewById(R.id.ChangsheId) ;
		ImageView nilePoleIcon = (ImageView)findViewById(R.id.FengshiId) ;
		ImageView passHornIcon  = (ImageView)findViewById(R.id.ZhuixingId) ;
		
		SeekBar bar ;
		TextView txt ;
		
		// Troop types 0 to 3 each set one seek bar's maximum, its label and one count field; a
		// missing queue leaves all counts at 0.
		Inventory queue = GameContext.getInstance().getTown().queue ;
		if( null != queue ){
			AttackSeekListener troopListener = new AttackSeekListener(this) ;
			for(int i = 0; i<queue.size(); ++i){
				ItemStack item = queue.itemAt(i) ;
				if( 2 == item.type ){
					bar = (SeekBar)findViewById(R.id.armySeek2) ;
					bar.setMax(item.count);
					bar.setOnSeekBarChangeListener(troopListener) ;
					
					txt = (TextView)findViewById(R.id.technologyInfantryLightLevel) ;
					txt.setText(Integer.toString(item.count));
				
					siegeCount = item.count ;
				} else if ( 1 == item.type ){
					bar = (SeekBar)findViewById(R.id.armySeek1) ;
					bar.setMax(item.count);
					bar.setOnSeekBarChangeListener(troopListener) ;
					
					txt = (TextView)findViewById(R.id.technologyCavalryLightLevel) ;
					txt.setText(Integer.toString(item.count));
					
					cavalryCount = item.count ;
					
				} else if ( 0 == item.type ){
					bar = (SeekBar)findViewById(R.id.armySeek0) ;
					bar.setMax(item.count);
					bar.setOnSeekBarChangeListener(troopListener) ;
					
					txt = (TextView)findViewById(R.id.technologyInfantryHeavyLevel) ;
					txt.setText(Integer.toString(item.count));
					
					infantryCount = item.count ;
				} else if( 3 == item.type ){
					bar = (SeekBar)findViewById(R.id.armySeek3) ;
					bar.setMax(item.count);
					bar.setOnSeekBarChangeListener(troopListener) ;
					
					txt = (TextView)findViewById(R.id.technologyArcherLightLevel) ;
					txt.setText(Integer.toString(item.count));
					
					archerCount = item.count ;
				}
			}
		}
		
		// Heroes of types 1 to 5 with a level above 0 get an icon and a click listener. Levels 1
		// to 3 set a rank label, and a higher level leaves the label unchanged.
		ArrayList list = GameContext.getInstance().getAccount().heroes ;
		if( null != list ){
			for(int i = 0; i<list.size(); ++i){
				HeroRecord record = (HeroRecord)list.get(i);
				TextView famThree = null ;
				if( 2 == record.typeId ){
					if( record.level> 0 ){
						ironBoxIcon.setBackgroundResource(R.drawable.iconi7);
						ironBoxIcon.setOnClickListener(listener);
						famThree = (TextView)findViewById(R.id.textLeaderlevelFam2) ;
					}
				} else if ( 3 == record.typeId ){
					if( record.level > 0 ){
						catapultIcon.setBackgroundResource(R.drawable.iconi5) ;
						catapultIcon.setOnClickListener(listener);
						famThree = (TextView)findViewById(R.id.textLeaderlevelFam3) ;
					}
				} else if ( 1 == record.typeId ){
					if( record.level> 0 ){
						nilePoleIcon.setBackgroundResource(R.drawable.iconi0) ;
						nilePoleIcon.setOnClickListener(listener);
						famThree = (TextView)findViewById(R.id.textLeaderlevelFam1) ;
					}
				} else if( 4 == record.typeId ){
					if( record.level > 0 ){
						woodBoxIcon.setBackgroundResource(R.drawable.iconi4);
						woodBoxIcon.setOnClickListener(listener);
						famThree = (TextView)findViewById(R.id.textLeaderlevelFam4) ;
					}
				} else if( 5 == record.typeId ){
					if( record.level > 0 ){
						passHornIcon.setBackgroundResource(R.drawable.iconi2) ;
						passHornIcon.setOnClickListener(listener);
						famThree = (TextView)findViewById(R.id.textLeaderlevelFam5) ;
					}
				}
				
				// famThree is set only for types 1 to 5 with rank above 0, so a hero of another
				// type gets no rank label here.
				if( null != famThree )
				switch (record.level ){
				case 1:
					famThree.setText( R.string.name_general ) ;
					break ;
				case 2:
					famThree.setText(R.string.name_doctor);
					break ;
				case 3:
					famThree.setText( R.string.name_master );
					break ;
				}
			}
		}
		
		// These listeners receive the counts by value, so they must be created after the queue
		// loop above has filled them.
		EditText text = (EditText)findViewById(R.id.actualAttackText0) ;
		text.addTextChangedListener(new AttackInputSync0(this,text, infantryCount));
		
		text = (EditText)findViewById(R.id.actualAttackText1) ;
		text.addTextChangedListener(new AttackInputSync1(this, text, cavalryCount));
		
		text = (EditText)findViewById(R.id.actualAttackText2) ;
		text.addTextChangedListener( new AttackInputSync2(this, text, siegeCount) ) ;
		
		text = (EditText)findViewById( R.id.actualAttackText3 ) ;
		text.addTextChangedListener( new AttackInputSync3(this, text, archerCount) ) ;
		
		
	}
	
	@Override
	public void onCreate(Bundle data){
		super.onCreate(data);
		// When the app has not started, the activity closes before loading any layout or
		// registering any listener.
		if( !AppConfig.started ){
			finish();
			return ;
		}
		
		setContentView(R.layout.activity_army_attack) ;
		tileInfo = (Guild)getIntent().getSerializableExtra( "tileinfo" );
		Button btn = (Button)findViewById(R.id.backButton);
		btn.setOnClickListener( new AttackCloseClickListener(this)) ;	
		
		btn = (Button)findViewById( R.id.okaBtn ) ;
		btn.setOnClickListener(new AttackConfirmClickListener(this));
		
		btn = (Button)findViewById( R.id.nowOut ) ;
		btn.setOnClickListener(new AttackHelpClickListener(this));
		
		//binds events
		initViews() ;
		
		// Registering before sending the request makes sure the reply reaches handle.
		GameRequests.addListener(this) ;
		
		UnitInfo info = GameContext.getInstance().getUnitInfo() ;
		GameRequests.sendRequestById( info.icon, info.id);
		
	}
	
	@Override
	public boolean onKeyDown(int code, KeyEvent event ){
		// Back clears the result and unregisters; super still handles the key itself.
		if( KeyEvent.KEYCODE_BACK == code ){
			setResult(0, null) ;
			GameRequests.removeListener(this) ;
		}
		
		return super.onKeyDown(code, event) ;
	}

}
