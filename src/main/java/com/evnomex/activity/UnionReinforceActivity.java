/*
 * Lets the player pick how many troops of types 0 to 3 to send from the formation held by
 * GameContext as reinforcements to the union city named in the launching intent, and applies the
 * server's answer. onCreate reads the city and union ids, then setupSliders caps one seek bar and
 * one text field per troop type at the held count, and only then registers for network messages.
 * handle routes a reply with arg1 2027 to handleReinforceResult, which records the march, deducts
 * the troops in costs from the formation and closes the screen; an accepted dismissal record also
 * closes it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ManorConfig;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackRequest;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.OfficeAction;

import app.core2.Services;

public class UnionReinforceActivity extends BaseActivity implements MessageHandler {
	/**
	 * Troops to send, by type; handleReinforceResult copies it into the march and subtracts each
	 * entry from the formation, so it must hold the final amounts before the reply is applied.
	 */
	Inventory costs = new Inventory();
	int cityId = 0;
	private int unionId = 0;
	/**
	 * Held count of each troop type 0 to 3, filled by setupSliders and passed by value to the
	 * matching text watcher as its upper bound; a type missing from the formation stays 0.
	 */
	private int amountType0 = 0;
	private int amountType1 = 0;
	private int amountType2 = 0;
	private int amountType3 = 0;
	boolean submitted = false;

	/**
	 * Closes the screen only for a non-null record whose status is PC_DISMISS with result code 0;
	 * any other record or code leaves it open. The listener is removed before finishing, as on the
	 * other close paths here.
	 */
	private void handleDialogResult(AppointRecord record,
			int resultCode) {
		if (record != null)
			if (resultCode == 0) {
				if (record.getStatus() == OfficeAction.PC_DISMISS) {
					GameRequests.removeListener(this);
					setResult(0, null);
					finish();
				}
			}
	}

	/**
	 * Walks the formation once and, for each stack of type 0, 1, 2 or 3, sets that type's seek bar
	 * maximum and count label to the stack's count; other types are skipped, and a repeated type
	 * keeps the later stack's count. For example a type 1 stack of 40 gives a bar from 0 to 40 and
	 * the label 40.
	 */
	protected void setupSliders() {
		Inventory troops = GameContext.getInstance().getTroopHolder().formation;
		if (troops != null) {
			ReinforceSeekListener seekBarListener = new ReinforceSeekListener(this);
			for (int i = 0;; i++) {
				if (i >= troops.size())
					break;
				ItemStack item = troops.itemAt(i);
				if (2 == item.type) {
					SeekBar seekBar = (SeekBar) findViewById(2131362055);
					seekBar.setMax(item.count);
					seekBar.setOnSeekBarChangeListener(seekBarListener);
					((TextView) findViewById(2131362054))
							.setText(Integer.toString(item.count));
					this.amountType2 = item.count;
					continue;
				}
				if (1 == item.type) {
					SeekBar seekBar = (SeekBar) findViewById(2131362049);
					seekBar.setMax(item.count);
					seekBar.setOnSeekBarChangeListener(seekBarListener);
					((TextView) findViewById(2131362048))
							.setText(Integer.toString(item.count));
					this.amountType1 = item.count;
					continue;
				}
				if (item.type == 0) {
					SeekBar seekBar = (SeekBar) findViewById(2131362043);
					seekBar.setMax(item.count);
					seekBar.setOnSeekBarChangeListener(seekBarListener);
					((TextView) findViewById(2131362042))
							.setText(Integer.toString(item.count));
					this.amountType0 = item.count;
					continue;
				}
				if (3 != item.type)
					continue;
				SeekBar seekBar = (SeekBar) findViewById(2131362061);
				seekBar.setMax(item.count);
				seekBar.setOnSeekBarChangeListener(seekBarListener);
				((TextView) findViewById(2131362060))
						.setText(Integer.toString(item.count));
				this.amountType3 = item.count;
			}
		}
		// The alliance map entry for cityId supplies the name in the title, so cityId must be set
		// before this runs.
		ManorConfig manorConfig = ConfigTables.getInstance()
				.getAllianceMap(false).getEntry(this.cityId);
		TextView titleText = (TextView) findViewById(2131362264);
		String prefix = getString(2131231607);
		String cityName = manorConfig.name;
		// Placeholders are filled with String.replace, not String.format, and the prefix goes in
		// first, so a prefix A and name B yield A<font color='#FFAE00'>B</font> before HTML
		// parsing.
		titleText.setText(Html.fromHtml("%1$b<font color=\'#FFAE00\'>%2$b</font>".replace("%1$b", prefix).replace("%2$b", cityName)));
		// The text watchers are built after the loop because each receives its type's amount by
		// value; creating them earlier would fix every bound at 0.
		EditText inputType0 = (EditText) findViewById(2131362044);
		inputType0.addTextChangedListener(new ReinforceSeekSync0(this, inputType0,
				this.amountType0));
		EditText inputType1 = (EditText) findViewById(2131362050);
		inputType1.addTextChangedListener(new ReinforceSeekSync1(this, inputType1,
				this.amountType1));
		EditText inputType2 = (EditText) findViewById(2131362056);
		inputType2.addTextChangedListener(new ReinforceSeekSync2(this, inputType2,
				this.amountType2));
		EditText inputType3 = (EditText) findViewById(2131362062);
		inputType3.addTextChangedListener(new ReinforceSeekSync3(this, inputType3,
				this.amountType3));
	}

	/**
	 * Answers three message kinds for request 2027: 0xF001 with non-zero arg2 shows the heartbeat
	 * confirmation, 0xF002 applies the reinforce result and 0xF006 shows a warning, each returning
	 * that call's result. A 0xF002 with arg1 2501 goes to handleDialogResult and then
	 * handleNotice, and every other case returns false.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 0xF001:
			if ((msg.arg2 != 0) && (2027 == msg.arg1))
				return showHeartbeatConfirm();
			break;
		case 0xF002:
			if (2027 == msg.arg1)
				return handleReinforceResult((ArmyMarch) msg.obj,
						msg.arg2);
			if (2501 == msg.arg1)
				handleDialogResult((AppointRecord) msg.obj,
						msg.arg2);
			handleNotice(msg);
			break;

		case 0xF006:
			if (2027 == msg.arg1)
				return showWarningIfTop();
			break;

		default:
		}
		return false;
	}

	/**
	 * Always returns true, so the reply counts as handled whether it succeeded or not. On success
	 * it builds a local march record, deducts the sent troops, notifies the main activity, asks
	 * the server for fresh alliance data with a header-only AL_GET_VAR_DAT request and closes;
	 * otherwise, including a null reply, it shows the error for resultCode.
	 */
	protected boolean handleReinforceResult(ArmyMarch reply,
			int resultCode) {
		dismissNetDialog();
		if ((reply != null) && (resultCode == 0)) {
			AttackRequest march = new AttackRequest();
			// Monotonic milliseconds from nanoTime, not wall-clock time; 5,000,000,000 ns gives
			// 5000.
			march.startTime = (System.nanoTime() / 1000000L);
			// The reply's end time goes into duration and its start time into id, exactly as
			// stored here.
			march.duration = reply.getEndTime();
			march.id = reply.getStartTime();
			march.type = ActionType.MILIACTION_UNION_REINFORCE;
			march.unionId = this.unionId;
			march.cityId = this.cityId;
			march.troops.copyFrom(this.costs);
			march.state = 191;
			GameContext.getInstance().getSyncManager().addUnit(march);
			Inventory troops = GameContext.getInstance().getTroopHolder().formation;
			if (troops != null) {
				// Take the sent troops out of the local garrison
				for (int i = 0;; i++) {
					if (i >= this.costs.size())
						break;
					ItemStack sent = this.costs.itemAt(i);
					ItemStack stored = troops.findItem(sent.type);
					// Types the formation does not hold are skipped; held types drop by the sent
					// count, so 40 held with 15 sent leaves 25.
					if (stored != null)
						stored.count -= sent.count;
				}
			}
			GameRequests.removeListener(this);
			// Services.host is cast to MainActivity; when it is null only the notification is
			// skipped and the rest of the success path still runs.
			MainActivity mainActivity = (MainActivity) Services.host;
			if (mainActivity != null)
				mainActivity.postMessage(8, 169, 0, null, null);
			CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
			headerBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
			CommandRequestBuilder requestBuilder = CommandRequest.newBuilder();
			requestBuilder.setHeader(headerBuilder);
			GameRequests.sendPacket(requestBuilder.build());
			setResult(0, null);
			finish();
		} else {
			showErrorCodeDialog(resultCode);
		}
		return true;
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (resultCode) {
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When AppConfig.started is false the activity finishes before any layout or listener is
		// set up.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903202);
		((Button) findViewById(2131361977))
				.setOnClickListener(new UnionReinforceHelpListener(this));
		((Button) findViewById(2131361929))
				.setOnClickListener(new UnionReinforceCloseListener(this));
		((Button) findViewById(2131362036))
				.setOnClickListener(new UnionReinforceSubmitListener(this));
		// The ids are read before setupSliders, which needs cityId for the title lookup; unionid
		// arrives as a long and is narrowed to int.
		this.cityId = getIntent().getIntExtra("ucityid", 0);
		this.unionId = (int) getIntent().getLongExtra("unionid", 0);
		setupSliders();
		GameRequests.addListener(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 unregisters and sets result 0 but does not finish here; every key, that one
		// included, is then passed to the superclass.
		if (keyCode == 4) {
			setResult(0, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
