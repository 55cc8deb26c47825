/*
 * Shows the skill found by skillType in the account and registers for replies. handle takes
 * message kind 61442 replies to UPGRADE and RESET_SKILL_POINTS. It closes the wait dialog, sets
 * canUpgrade again, then redraws on success or shows the error code. showWaiting clears
 * canUpgrade, so the flag stays false from the moment a request is shown as pending until a
 * matching reply arrives.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.SkillRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MessageType;

/**
 * Shows one hero skill (the "TypeId" extra, 0 to 4), upgrades it and resets the skill points.
 */
public class HerosubSkillActivity extends BaseActivity implements MessageHandler {

	int skillType;

	/**
	 * Cleared by showWaiting and set again by handle.
	 */
	boolean canUpgrade = true;

	void showWaiting(String text) {
		canUpgrade = false;
		showNetDialogIfHidden(text);
	}

	void showConfirmDialog(String text) {
		new AlertDialog.Builder(this).setMessage(text)
				.setPositiveButton(R.string.ok, new GenerateResDialogListener(this))
				.setNegativeButton(R.string.cancel, new CancelSkillDialogListener(this)).show();
	}

	void refreshView() {
		SkillRecord skill = GameContext.getInstance().getAccount().findSkillById(skillType);
		((TextView) findViewById(R.id.skillName)).setText(skill != null ? skill.name : "");
		((TextView) findViewById(R.id.skillLevel)).setText(Integer.toString(skill != null ? skill.level : 0));
		((TextView) findViewById(R.id.skillDesc)).setText(skill != null ? skill.description : "");
	}

	@Override
	public boolean handle(Message msg) {
		// Other message kinds and commands are returned as not handled.
		if (msg.what != 61442 || (msg.arg1 != MessageType.UPGRADE.getNumber() && msg.arg1 != MessageType.RESET_SKILL_POINTS.getNumber())) {
			return false;
		}
		dismissNetDialog();
		// The flag is set again before the result is checked, so it is true after both successful
		// and failed replies.
		canUpgrade = true;
		if (msg.arg2 == 0) {
			refreshView();
		} else {
			showErrorCodeDialog(msg.arg2);
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.herosub_skill);
		// The default here is 0, unlike the other hero screens, which default to 1.
		skillType = getIntent().getIntExtra("TypeId", 0);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new SaveAndFinishSkillListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new OpenSkillHelpListener(this));
		((Button) findViewById(R.id.skillUpgradeButton)).setOnClickListener(new SkillSendClickListener(this));
		((Button) findViewById(R.id.skillResetButton)).setOnClickListener(new ShowSkillCountClickListener(this));
		refreshView();
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_OK, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
