/*
 * Shows a detail card for one alliance manor, whose id arrives in the "ucityid" intent extra.
 * Static values come from the alliance map config; the title and troop counts come from the
 * scouted record in the game context's union city list when one exists. refreshViews fills every
 * field once, from onCreate. The activity then registers with GameRequests and stays registered
 * until the back key or a successful dismiss reply, each of which unregisters it, sets a result
 * and finishes.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ManorConfig;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Notice;
import com.evnomex.model.TroopRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.OfficeAction;

import java.util.ArrayList;

public class UnionDetectActivity  extends GameBaseActivity implements  MessageHandler{

	private  int  unionId;

	@Override
	public  void  onCreate(Bundle  savedState) {
		super.onCreate(savedState);
		// Bails out before any layout or listener setup when the app has not started, so a
		// finishing activity never gets registered with GameRequests.
		if( !AppConfig.started ) {   finish();  return;  }
		setContentView(R.layout.union_detect);

		((Button)this.findViewById(R.id.btn_question)).setOnClickListener(new UnionDetectHelpListener(this));
		((Button)this.findViewById(R.id.btn_close)).setOnClickListener(new UnionDetectCloseListener(this));

		// Defaults to 0 when the extra is absent; both lookups in refreshViews use this id.
		unionId = getIntent().getIntExtra("ucityid", 0);

		refreshViews();

		// Registration lets handle receive GameRequests messages; only handleDismiss and onKeyDown
		// undo it.
		GameRequests.addListener(this);
	}


	@Override
	public boolean  handle(Message  msg) {
		switch(msg.what) {
		// Only kind 61442 is examined. Every such message is passed on to handleNotice, including
		// command 2501 after the dismiss check, and false is returned for all messages.
		case 61442:
			int command = msg.arg1;
			if( 2501 == command ) {
				handleDismiss((AppointRecord) msg.obj , msg.arg2);
			}
			handleNotice(msg);
		}
		return false;
	}

	/**
	 * Closes only when the record is non-null, the error code is 0 and the status is PC_DISMISS.
	 * Result 0 lets the caller tell a dismissal apart from the -1 sent when the back key is
	 * pressed.
	 */
	private  void  handleDismiss( AppointRecord  q , int errorCode ) {
		if( null != q && 0 == errorCode ) {
			if( q.getStatus() == OfficeAction.PC_DISMISS ) {
				GameRequests.removeListener(this);
				setResult(0 , null);
				finish();
			}
		}
	}

	@Override
	public boolean  onKeyDown(int  keyCode , KeyEvent  event) {
		// super.onKeyDown still runs after finish, so the base class sees the back key too.
		if( keyCode == KeyEvent.KEYCODE_BACK ) {
			GameRequests.removeListener(this);
			setResult(-1 , null);
			finish();
		}
		return super.onKeyDown(keyCode,event);
	}


	protected   void  refreshViews() {
		ConfigTables tables = ConfigTables.getInstance();
		ManorConfig mc = tables.getAllianceMap(false).getEntry(unionId);

		GameContext ctx = GameContext.getInstance();
		// Null when no scouted record exists for this id; each troop section below then falls back
		// to manor config values and the title is blanked.
		TroopRecord   trp = ctx.getUnionCityList().getCity(unionId);

		((TextView)this.findViewById(R.id.detectUnionName)).setText(mc.name);
		((TextView)this.findViewById(R.id.detectLevel)).setText(formatNumber(mc.level));
		TextView  titleText = (TextView)this.findViewById(R.id.detectTitle);
		if( trp != null )  titleText.setText(trp.title);
		else               titleText.setText("");
		TextView  noticeText = (TextView)this.findViewById(R.id.detectNotice);
		// Joins the item names with the separator string; for example, names A, B and C give
		// "A,B,C" if the separator is a comma. A null list leaves the field empty.
		ArrayList<Notice>    ns = mc.itemCosts;
		String  ts = "";
		if( null != ns ) {
			for(int  i = 0 ; i < ns.size() ; i ++ ) {
				ts += ( ns.get(i).name );
				if( i < ns.size() - 1 ) {
					ts += getString(R.string.separator);
				}
			}
		}
		noticeText.setText(ts);
		((TextView)this.findViewById(R.id.detectDistance)).setText(mc.population + getString(R.string.pai));

        TextView   armyText = (TextView)this.findViewById(R.id.detectFootTroop);

        // scouted troops when known, otherwise the manor's configured defaults
        if( null != trp ) {
        	// Formation slot 0 feeds the foot row, 1 cavalry, 2 archer and 3 tank. An empty slot
        	// shows "0" rather than the config default.
        	ItemStack   ist = trp.formation.itemAt(0);
        	if( null != ist )        armyText.setText(formatNumber(ist.count));
        	else                     armyText.setText("0");
        }
        else {
        	armyText.setText(formatNumber(mc.footmanCount));
        }

		armyText = (TextView)this.findViewById(R.id.detectCavalryTroop);

		 if( null != trp ) {
	        	ItemStack   ist = trp.formation.itemAt(1);
	        	if( null != ist )        armyText.setText(formatNumber(ist.count));
	        	else                     armyText.setText("0");
	     }
	     else {
	        	armyText.setText(formatNumber(mc.cavalryCount));
	     }

		armyText = (TextView)this.findViewById(R.id.detectArcherTroop);

		if( null != trp ) {
	       	ItemStack   ist = trp.formation.itemAt(2);
	       	if( null != ist )        armyText.setText(formatNumber(ist.count));
	       	else                     armyText.setText("0");
	    }
	    else {
	       	armyText.setText(formatNumber(mc.archerCount));
	    }

		armyText = (TextView)this.findViewById(R.id.detectTankTroop);

		if( null != trp ) {
	       	ItemStack   ist = trp.formation.itemAt(3);
	       	if( null != ist )        armyText.setText(formatNumber(ist.count));
	       	else                     armyText.setText("0");
	    }
	    else {
	      	armyText.setText(formatNumber(mc.tankCount));
	    }
	}

    /**
     * Plain decimal text with no grouping, for example 12500 becomes "12500".
     */
    public  String  formatNumber(int  number) {
        return Integer.toString(number);
    }

}
