/*
 * Lists alliance events of one star rank, rendering each one from a per-type text template in the
 * alliance event config. onCreate registers with GameRequests, sends one AL_GET_ALLIANCE_EVENTS
 * request for three-star events and shows a wait dialog. handle routes the reply to
 * onEventsLoaded, which caches it in eventData and renders the rows for selectedTab through
 * showEventsOfType and addEventView. addEventView swaps each bracketed placeholder for colored
 * HTML built from the event's fields, using the small lookup helpers for roles, formations, levels
 * and techs. The listener stays registered until the back key unregisters it.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.util.FileHelper;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GroupEntry;
import com.evnomex.data.table.ManorConfig;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AdvancedTech;
import com.evnomex.protocol.AllianceEventListRequestBuilder;
import com.evnomex.protocol.AllianceEventListRequest;
import com.evnomex.protocol.AllianceRank;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.RepeatedMessage;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.StarRank;
import com.evnomex.protocol.UnionEvent;

import java.util.List;

public class UnionEventActivity extends GameBaseActivity implements MessageHandler {
	/**
	 * The three tab buttons share one TabClickListener. updateTabBackgrounds reads them, so
	 * initViews must assign them before calling it.
	 */
	private  Button   tabFirst = null ;
	private  Button   tabSecond = null ;
	private  Button   tabThird = null ;
	private  LinearLayout    eventContainer = null ;
	/**
	 * Holds the last successful reply. It is null until one arrives, and while null
	 * showEventsOfType leaves the list empty.
	 */
	private  RepeatedMessage    eventData = null ;
	/**
	 * Star rank number used both to filter rows and to pick tab drawables. It starts at 3,
	 * matching the three-star request sent in onCreate.
	 */
	int  selectedTab = 3 ;

	@Override
	public  boolean  onKeyDown(int  keyCode , KeyEvent  event) {
		// Back unregisters, returns result 0 and finishes; the key still reaches super.onKeyDown
		// afterwards.
		if( keyCode == KeyEvent.KEYCODE_BACK ) {
			GameRequests.removeListener(this);
			setResult(0 , null);
			finish();
		}
		return super.onKeyDown(keyCode,event);
	}

	/**
	 * Maps a member rank to its display string. Any rank outside the three cases yields an empty
	 * string, so a replaced [Identity] shrinks to nothing.
	 */
	private  String  getAllianceRoleName(AllianceRank  role) {
		String  piname = "";
		switch(role) {
		case AA_MEMBER:
			piname = getString(R.string.member);
			break;
		case AA_ASSISTANT:
			piname = getString(R.string.vice_mengzhu);
			break;
		case AA_CHIEFTAIN:
			piname = getString(R.string.chief_title);
			break;
		}
		return  piname;
	}

	/**
	 * Gives names for the five listed formations; any other value gives an empty string.
	 */
	private  String  getBattleArrayName(BattleFormation  array) {
		String  ln = "";
		switch(array) {
		case BA_FENGSHI:
			ln = getString(R.string.fengshi_array_name);
			break;
		case BA_BAGUA:
			ln = getString(R.string.bagua_array_name);
			break;
		case BA_CHANGSHE:
			ln = getString(R.string.changshe_array_name);
			break;
		case BA_YULIN:
			ln = getString(R.string.yulin_array_name);
			break;
		case BA_ZHUIXING:
			ln = getString(R.string.zhuixing_array_name);
			break;
		}

		return  ln;
	}

	/**
	 * Levels 0 to 3 map to four size words. Any other level, such as 4 or -1, yields an empty
	 * string.
	 */
	private  String  getArrayLevelName(int  level) {
		String  ln = "";
		switch(level) {
		case    0:
			ln = getString(R.string.trifling);
			break;
		case    1:
			ln = getString(R.string.small);
			break;
		case    2:
			ln = getString(R.string.mid);
			break;
		case    3:
			ln = getString(R.string.great);
			break;
		}

		return  ln;
	}

	/**
	 * Covers ten tech values. Any other value gives an empty string, so [TechName] would become
	 * just its two padding spaces.
	 */
	private  String  getAllianceTechName(AdvancedTech  tech) {
		String  tn = "";
		switch(tech) {
		case AT_ADV_LUMBER:
			tn = getString(R.string.alc_lumber_cut);
			break;
		case AT_ADV_EXCAVATION:
			tn = getString(R.string.alc_mining_excavation);
			break;
		case AT_ADV_IMPLANTATION:
			tn = getString(R.string.alc_management_field);
			break;
		case AT_ADV_METALLURGY:
			tn = getString(R.string.alc_smelting_increase);
			break;
		case AT_ADV_TRAINING:
			tn = getString(R.string.alc_soldier_train);
			break;
		case AT_GURUOJINTANG:
			tn = getString(R.string.alc_gurukintango_tower);
			break;
		case AT_GONGQIBUBEI:
			tn = getString(R.string.alc_crossbow_build);
			break;
		case AT_KUAIMAJIABIAN:
			tn = getString(R.string.alc_fighthorse_whip);
			break;
		case AT_MIAOSHOUHUICHUN:
			tn =  getString(R.string.alc_abracadabra_tower);
			break;
		case AT_MARKSMANSHIP:
			tn = getString(R.string.alc_archery_core);
			break;
		}

		return  tn;
	}

	public  void  initViews() {
		 TabClickListener  uetl = new TabClickListener(this);
		 tabFirst = (Button) this.findViewById(R.id.event_tab_top);
         tabFirst.setOnClickListener(uetl);
         tabSecond = (Button) this.findViewById(R.id.event_tab_middle);
         tabSecond.setOnClickListener(uetl);
         tabThird = (Button) this.findViewById(R.id.event_tab_bottom);
         tabThird.setOnClickListener(uetl);

         // Runs before eventContainer is looked up; it touches only the tab buttons assigned just
         // above.
         updateTabBackgrounds();

         eventContainer = (LinearLayout) this.findViewById(R.id.event_container);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public  void  onCreate(Bundle  state) {
		super.onCreate(state);
		// Finishes before any layout, listener or request when the app has not started.
		if( !AppConfig.started ) {   finish();  return;  }
		setContentView(R.layout.union_events_layout);

		((Button)this.findViewById(R.id.btn_question)).setOnClickListener(new UnionEventHelpListener(this));
		((Button)this.findViewById(R.id.btn_close)).setOnClickListener(new UnionEventCloseListener(this));

		initViews();

		// Registering before sending means no reply can arrive while the activity is not yet
		// listening.
		GameRequests.addListener(this);

		// The header carries the command id; the request is built once and sent as a single
		// packet.
		AllianceEventListRequestBuilder  builder = AllianceEventListRequest.newBuilder();
		CommandHeaderBuilder  ch = CommandHeader.newBuilder();
		ch.setCmd(MessageType.AL_GET_ALLIANCE_EVENTS);
		builder.setHeader(ch);

		// Only three-star events are asked for. showEventsOfType still filters the reply by
		// selectedTab, so rows of another rank appear only if the reply contains them.
		builder.setStar(StarRank.AES_THREE_STAR);

		GameRequests.sendPacket(builder.build());

		// The dialog stays up until onEventsLoaded dismisses it.
		showNetDialogIfHidden(getString(R.string.obtaining_info));
	}

	@Override
	public  boolean  handle(Message msg) {
		// Command 2036 is handled as the event-list reply. Kind 61442 renders it and consumes the
		// message, kind 61446 defers to showWarningIfTop, and kind 61441 with a nonzero arg2
		// defers to showHeartbeatConfirm. Everything else returns false.
		switch(msg.what) {
		case 61442:
			if( 2036 == msg.arg1 ) {
				 onEventsLoaded((RepeatedMessage) msg.obj);
				 // Returns true even when onEventsLoaded reports failure, so handleNotice is
				 // skipped for every 2036 reply of this kind.
				 return true;
			}
			// Other kind-61442 commands go on to the shared notice handling.
			handleNotice(msg);
			break;
		case 61446:
			if( 2036 == msg.arg1 ) {
				  return showWarningIfTop();
			}
			break;
		case 61441:
			if( msg.arg2 != 0 ) {
				if( 2036 == msg.arg1 ) {
					return  showHeartbeatConfirm();
				}
			}
			break;
		}
		return  false;
	}

	private  boolean  onEventsLoaded(RepeatedMessage msg) {
	    // Dismissed first so the wait dialog closes on success, on error and on a null message
	    // alike.
	    dismissNetDialog();

	    // On OK the reply replaces any earlier data and the current tab is redrawn. A non-OK
	    // result shows its numeric code, and a null message just returns false with no dialog.
	    if( msg != null && ResultCode.OK == msg.getResult() ) {
	    	eventData = msg;
	    	showEventsOfType(selectedTab);
	    	return true;
	    }
	    else {
	        if( msg != null ) {
	            showErrorCodeDialog(msg.getResult().getNumber());
	        }
	        return false;
	    }
	}

	  private  void  showEventsOfType(int   type) {
		  // Clearing first keeps repeated calls from stacking duplicate rows.
		  eventContainer.removeAllViews();
		  if( null == eventData )  return;
		  List<UnionEvent>  items = eventData.getItemsList();
		  for( int  i = 0 ; i < items.size() ; i++ ) {
			  UnionEvent  idd = items.get(i);
			  // An event is kept only when its star equals the rank numbered type; for example,
			  // type 3 keeps only events whose star is rank number 3.
			  if( StarRank.forNumber(type) == idd.getStar() ) {
				 this.addEventView(idd);
			  }
		  }
	  }


  // fills the event's text template with highlighted values and appends it to the list
  private  void  addEventView(UnionEvent  event) {
	  LayoutInflater   inflater = this.getLayoutInflater();
      View      eventLayout = inflater.inflate(R.layout.union_event_item_layout, null);
      TextView  eventText = (TextView)eventLayout.findViewById(R.id.event_information);
      ConfigTables tables = ConfigTables.getInstance();
      // The template is chosen by event type. With no table entry, or an entry with a null name,
      // no row is added for this event.
      GroupEntry  eventTable = tables.getAllianceEvent(false).getEntry(event.getType());
      if( null != eventTable ) {
    	  String  strTemplate = eventTable.name;
    	  if( strTemplate != null ) {
    		  // Each branch swaps placeholders with String.replace, which replaces every
    		  // occurrence. Names get green #60ff00 and amounts orange #ffae00, each padded by a
    		  // space on both sides. For example, template "[Who] gave [GoldNum]" with player P1
    		  // and gold 500 becomes "<font color = #60ff00> P1 </font> gave <font color =
    		  // #ffae00> 500 </font>" before Html.fromHtml parses it.
    		  if(event.getType() == 1) {
    			  String fstString = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String nameFst1String = " " + event.getPlayerName() + " ";
    			  String fstname1String = "<font color = #60ff00>" + nameFst1String + "</font>";
    			  String fstString1 = fstString.replace("[Who]", fstname1String);
    			  String nameFst2String = " " + event.getGold().getValue() + " ";
    			  String fstname2String = "<font color = #ffae00>" + nameFst2String + "</font>";
    			  String fstString2 = fstString1.replace("[GoldNum]", fstname2String);
    			  eventText.setText(Html.fromHtml(fstString2));
    		  }else if(event.getType() == 2) {
    			  String secString = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String nameSec1String = " " + event.getPlayerName() + " ";
    			  String secname1String = "<font color = #60ff00>" + nameSec1String + "</font>";
    			  String secString1 = secString.replace("[Leader]", secname1String);
    			  String nameSec2String = " " + event.getUnion().getValue() + " ";
    			  String secname2String = "<font color = #ffae00>" + nameSec2String + "</font>";
    			  String secString2 = secString1.replace("[UnionLevel]", secname2String);
    			  eventText.setText(Html.fromHtml(secString2));
    		  }else if(event.getType() == 3){
    	          // Types 3 and 4 fill [ForceName] from the force's value, then look up that
    	          // force's manor id in the alliance map.
    	          String  nameTrdString = " " + event.getForce().getValue() + " ";
    	          String  forceName  = "<font color = #60ff00>" + nameTrdString + "</font>";
    	          String  trdString1 = strTemplate.replace("[ForceName]", forceName);
    	          int  manorId = event.getForce().getManorId();
    	          ConfigTables  conf = ConfigTables.getInstance();
    	          ManorConfig   manorConf = conf.getAllianceMap(false).getEntry(manorId);
    	          // When the manor id is not in the config, [ManorName] and [ManorLevel] stay in
    	          // the text as literal brackets. Otherwise the result is written back into
    	          // trdString1, so one setText covers both paths.
    	          if( manorConf != null ) {
    	        	  String  trdName2String = " " + manorConf.name + " ";
    		          String  manorName  = "<font color = #ffae00>" + trdName2String + "</font>";
    		          String  trdString2 = trdString1.replace("[ManorName]", manorName);

    		          String  nameTrd3String = " " + manorConf.level + " ";
    		          String  levString = "<font color = #ffae00>" + nameTrd3String + "</font>";
    		          trdString1 = trdString2.replace("[ManorLevel]", levString);
    	          }
    	          eventText.setText(Html.fromHtml(trdString1));
    		  }else if(event.getType() == 4){
    	          String  nameFthString = " " + event.getSecondForce().getValue() + " ";
    	          String  forceName  = "<font color = #60ff00>" + nameFthString + "</font>";
    	          String  fthString1 = strTemplate.replace("[ForceName]", forceName);
    	          // Same steps as type 3, but reading the second force.
    	          int  manorId = event.getSecondForce().getManorId();
    	          ConfigTables  conf = ConfigTables.getInstance();
    	          ManorConfig   manorConf = conf.getAllianceMap(false).getEntry(manorId);
    	          if( manorConf != null ) {
    	        	  String  fthName2String = " " + manorConf.name + " ";
    		          String  manorName  = "<font color = #ffae00>" + fthName2String + "</font>";
    		          String  fthString2 = fthString1.replace("[ManorName]", manorName);

    		          String  nameFth3String = " " + manorConf.level + " ";
    		          String  levString = "<font color = #ffae00>" + nameFth3String + "</font>";
    		          fthString1 = fthString2.replace("[ManorLevel]", levString);
    	          }
    		      eventText.setText(Html.fromHtml(fthString1));
    		  }else if(event.getType() == 5) {
    			  String fthstring = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String nameFth1String = " " + event.getPlayerName() + " ";
    			  String fthname1String = "<font color = #60ff00>" + nameFth1String + "</font>";
    			  String fthstring1 = fthstring.replace("[Leader]", fthname1String);
    	          // The manor comes from the manor-force field, while [Leader] takes the player
    	          // name.
    	          int  manorId = event.getManorForce().getManorId();
    	          ConfigTables  conf = ConfigTables.getInstance();
    	          ManorConfig   manorConf = conf.getAllianceMap(false).getEntry(manorId);
    	          if( manorConf != null ) {
    	        	  String  fthName2string = " " + manorConf.name + " ";
    	        	  String  manor2Name  = "<font color = #ffae00>" + fthName2string + "</font>";
                      String fthstring2 = fthstring1.replace("[ManorName]", manor2Name);

                      String  nameFth3string = " " + manorConf.level + " ";
                      String  levelString = "<font color = #ffae00>" + nameFth3string + "</font>";
                      fthstring1 = fthstring2.replace("[ManorLevel]", levelString);
    	          }
                   eventText.setText(Html.fromHtml(fthstring1));
    		  }else if(event.getType() == 6){
    			  String firstString = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String nameString = " " + event.getPlayerName() + " ";
    			  String nameId  = "<font color = #60ff00>" + nameString + "</font>";
    			  String whoString = firstString.replace("[Who]", nameId);

    			  // ResourceTemplate fills the remaining placeholders from this list. The filled
    			  // text is read from its template field only after loadResources and then
    			  // fillPlaceholders have run, in that order.
    			  List  list = event.getTroopsInfo().getList();
    			  ResourceTemplate  eventString = new ResourceTemplate(this,whoString);
    			  eventString.loadResources(list);
    		      eventString.fillPlaceholders();
    		      eventText.setText(Html.fromHtml(eventString.template));
    		  }else if(event.getType() == 7) {
                 String  tripString = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
                 String  nameTripString = " " + event.getPlayerName() + " ";
                 String  nameTripId  = "<font color = #60ff00>" + nameTripString + "</font>";
                 String  tripString1 = tripString.replace("[Who]", nameTripId);

                 List  list = event.getTroopsInfo2().getList();
		         // Troop events use TroopTemplate with loadCounts instead of ResourceTemplate,
		         // then follow the same fill-then-read order.
		         TroopTemplate  loseString = new TroopTemplate(this,tripString1);
		         loseString.loadCounts(list);
		         loseString.fillPlaceholders();
		         eventText.setText(Html.fromHtml(loseString.template));
    		  }else if(event.getType() == 8) {
    			  String string1 = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String string1name = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + string1name + "</font>";
    			  String string1id = string1.replace("[Who]", nameForm);
    			  String string2name = " " + event.getCopper().getValue() + " ";
    			  String copperNum = "<font color = #ffae00>" + string2name + "</font>";
    			  String strID = string1id.replace("[CopperNum]", copperNum);
    		      eventText.setText(Html.fromHtml(strID));
    		  }else if(event.getType() == 9) {
    			  String idString = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    		      String nameIdString = " " + event.getPlayerName() + " ";
    		      String nameId = "<font color = #60ff00>" + nameIdString + "</font>";
    		      String idno  = idString.replace("[Who]", nameId);

    		      List    list = event.getTroopsInfo3().getList();

    		      ResourceTemplate  mooncake = new ResourceTemplate(this,idno);
    		      mooncake.loadResources(list);
    		      mooncake.fillPlaceholders();
     		      eventText.setText(Html.fromHtml(mooncake.template));
    		  }else if(event.getType() == 10) {
    			  String string3 = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  String string3name = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + string3name + "</font>";
    			  String string3id = string3.replace("[Leader]", nameForm);
    			  // The spoils value fills [GoldNum] first; the spoils list then feeds
    			  // ResourceTemplate for any placeholders left.
    			  String string4name = " " + event.getSpoils().getValue() + " ";
    			  String goldNum = "<font color = #ffae00>" + string4name + "</font>";
    			  String piaostring = string3id.replace("[GoldNum]", goldNum);
    			  List  list = event.getSpoils().getList();
		          ResourceTemplate  proString = new ResourceTemplate(this,piaostring);
		          proString.loadResources(list);
		          proString.fillPlaceholders();
		          eventText.setText(Html.fromHtml(proString.template));
    		  }else if(event.getType() == 11) {
    			  String string4 = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  String string5name = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + string5name + "</font>";
    			  String string5id = string4.replace("[Leader]", nameForm);
    			  // Works like type 10, but with copper spoils, whose value fills [CopperNum].
    			  String string6name = " " + event.getCopperSpoils().getValue() + " ";
    			  String goldNum = "<font color = #ffae00>" + string6name + "</font>";
    			  String grinstring = string5id.replace("[CopperNum]", goldNum);
    			  List  list = event.getCopperSpoils().getList();
		          ResourceTemplate  fishstring = new ResourceTemplate(this,grinstring);
		          fishstring.loadResources(list);
		          fishstring.fillPlaceholders();
    			  eventText.setText(Html.fromHtml(fishstring.template));
    		  }else if(event.getType() == 12) {
    			  String wistring = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  String winstring = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + winstring + "</font>";
    			  String naienameForm = wistring.replace("[Leader]", nameForm);
    			  String string4 = " " + event.getGoldSpoils().getValue() + " ";
    			  String windstring = "<font color = #ffae00>" + string4 + "</font>";
    			  String windwind = naienameForm.replace("[GoldNum]", windstring);
    			  eventText.setText(Html.fromHtml(windwind));
    		  }else if(event.getType() == 13) {
    			  String redstring = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  String timestring = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + timestring + "</font>";
    			  String tintstring = redstring.replace("[Leader]", nameForm);
    			  String hostname1 = " " + event.getGoldAmount().getValue() + " ";
    			  String blackstring = "<font color = #ffae00>" + hostname1 + "</font>";
    			  String ppstring = tintstring.replace("[GoldNum]", blackstring);
    			  eventText.setText(Html.fromHtml(ppstring));
    		  }else if(event.getType() == 14) {
    			  String morethanstring = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  String idstring = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + idstring + "</font>";
    			  String idfionestring = morethanstring.replace("[Leader]", nameForm);
    			  // getAllianceTechName turns the tech value into a name, and the tech level fills
    			  // [TechLevel].
    			  String  nameFlid = " " + getAllianceTechName(event.getTech().getValue()) + " ";
    			  String  eventNama  = "<font color = #ffae00>" + nameFlid + "</font>";
    		      String  idstring4 = idfionestring.replace("[TechName]", eventNama);
    		      String  namefive = " " + event.getTech().getLevel() + " ";
    		      String  levels  = "<font color = #ffae00>" + namefive + "</font>";
    		      String  idstring2 = idstring4.replace("[TechLevel]", levels);
    		      eventText.setText(Html.fromHtml(idstring2));
    		  }else if(event.getType() == 15) {
    			  String bluestring = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
    			  String eventid = " " + event.getPlayerName() + " ";
    			  String nameForm = "<font color = #60ff00>" + eventid + "</font>";
    			  String nobluestring = bluestring.replace("[Leader]", nameForm);
    			  // The formation and its level each go through their lookup helpers; a level of
    			  // 2, for example, yields the mid string.
    			  String eventnamefive = " " + getBattleArrayName(event.getBattleArray().getValue()) + " ";
    			  String eventsList  = "<font color = #ffae00>" + eventnamefive + "</font>";
    			  String nearstring = nobluestring.replace("[BattleArrayName]", eventsList);
    			  String eventsLiist = " " + getArrayLevelName(event.getBattleArray().getLevel()) + " ";
    			  String eventListed  = "<font color = #ffae00>" + eventsLiist + "</font>";
    			  String eventplus = nearstring.replace("[BattleArrayLevel]", eventListed);
    			  eventText.setText(Html.fromHtml(eventplus));
    		  }else if(event.getType() == 16) {
    			  // Types 16 and 18 carry no role, so only [Who] is replaced.
    			  String ppstring = " " + event.getActor().getValue() + " ";
    			  String eventName = "<font color = #60ff00>" + ppstring + "</font>";
    			  String nobtring = strTemplate.replace("[Who]", eventName);
    			  eventText.setText(Html.fromHtml(nobtring));
    		  }else if(event.getType() == 17) {
    			  String ppstring5 = strTemplate.replace("[Identity]", getAllianceRoleName(event.getRole()));
     			  // Here the target's value fills [Leader] and its level fills [Who], both in
     			  // green.
     			  String eventid1 = " " + event.getTarget().getValue() + " ";
    			  String eventnamefive = "<font color = #60ff00>" + eventid1 + "</font>";
    			  String eventleid = ppstring5.replace("[Leader]", eventnamefive);
    			  String eventlevel = " " + event.getTarget().getLevel() + " ";
    			  String eventLeString = "<font color = #60ff00>" + eventlevel + "</font>";
    			  String eventsiza = eventleid.replace("[Who]", eventLeString);
    			  eventText.setText(Html.fromHtml(eventsiza));
    		  }else if(event.getType() == 18) {
    			  String eventLevid = " " + event.getActor2().getValue() + " ";
    			  String eventStstst = "<font color = #60ff00>" + eventLevid + "</font>";
    			  String eventMhmh = strTemplate.replace("[Who]", eventStstst);
    			  eventText.setText(Html.fromHtml(eventMhmh));
    		  }else if(event.getType() == 19) {
    			  // For types 19 and 20 the actor's name fills [Who] and its value fills [Leader].
    			  String levEevvnt = " " + event.getActor3().getName() + " ";
    			  String eventShsh = "<font color = #60ff00>" + levEevvnt + "</font>";
    			  String eventYyh = strTemplate.replace("[Who]", eventShsh);
    			  String levEvevevnntt = " " + event.getActor3().getValue() + " ";
    			  String lalalalaString = "<font color = #60ff00>" + levEvevevnntt + "</font>";
    			  String linlin = eventYyh.replace("[Leader]", lalalalaString);
    			  eventText.setText(Html.fromHtml(linlin));
    		  }else if(event.getType() == 20) {
    			  String eventShshhs = " " + event.getActor4().getName() + " ";
    			  String eventTsts = "<font color = #60ff00>" + eventShshhs + "</font>";
    			  String eShs = strTemplate.replace("[Who]", eventTsts);
    			  String lalalalalal = " " + event.getActor4().getValue() + " ";
    			  String eventTsss = "<font color = #60ff00>" + lalalalalal + "</font>";
    			  String eventShhay = eShs.replace("[Leader]", eventTsss);
    			  eventText.setText(Html.fromHtml(eventShhay));
    		  }else if(event.getType() == 21) {
    			  // Donation events replace four placeholders in order: the value for [Who], then
    			  // the contribution, the goods name and the goods count.
    			  String eventSshy = " " + event.getDonation().getValue() + " ";
    			  String eventSshshs = "<font color = #60ff00>" + eventSshy + "</font>";
    			  String eventTsyd = strTemplate.replace("[Who]", eventSshshs);
    			  String levlevcont = " " + event.getDonation().getContribution() + " ";
    			  String eventsicont = "<font color = #ffae00>" + levlevcont + "</font>";
    			  String eventsicc = eventTsyd.replace("[ContribNum]", eventsicont);
    			  String levelevgoo = " " + event.getDonation().getGoodsName() + " ";
    			  String eventsid = "<font color = #ffae00>" + levelevgoo + "</font>";
    			  String eventdidit = eventsicc.replace("[GoodsName]", eventsid);
    			  String levelevsl = " " + event.getDonation().getGoodsCount() + " ";
    			  String eventtsspl = "<font color = #ffae00>" + levelevsl + "</font>";
    			  String sinsesss = eventdidit.replace("[GoodsNum]", eventtsspl);
    			  eventText.setText(Html.fromHtml(sinsesss));
    		  }

    		 // Every event that has a template gets its time row and is appended. This includes a
    		 // type outside 1 to 21, whose text is left as the layout's default.
    		 TextView  lastText = (TextView)eventLayout.findViewById(R.id.event_time);
    		 lastText.setText(FileHelper.formatDate(event.getTime() , "yyyy-MM-dd HH:mm:ss"));

    		 eventContainer.addView(eventLayout);
    	  }
      }
}


// highlights the tab that matches the selected star rank
final void  updateTabBackgrounds() {
    // Each value sets all three buttons. 1 gives tabThird tab_first, 2 gives tabSecond
    // tab_last_selected, and 3 gives tabFirst tab_selected, with the other two buttons getting
    // their plain drawables. Any other value leaves the backgrounds unchanged.
    if (selectedTab == 1) {
      this.tabThird.setBackgroundResource(R.drawable.tab_first);
      this.tabSecond.setBackgroundResource(R.drawable.tab_last);
      this.tabFirst.setBackgroundResource(R.drawable.tab_middle);
    }
    else if (selectedTab == 2) {
      this.tabSecond.setBackgroundResource(R.drawable.tab_last_selected);
      this.tabThird.setBackgroundResource(R.drawable.tab_first_normal);
      this.tabFirst.setBackgroundResource(R.drawable.tab_middle);
    }
    else if( selectedTab == 3 ) {
      this.tabFirst.setBackgroundResource(R.drawable.tab_selected);
      this.tabSecond.setBackgroundResource(R.drawable.tab_last);
      this.tabThird.setBackgroundResource(R.drawable.tab_first_normal);
    }
}

}
