/*
 * Looks up the title for the unit's current version in the same table the title screen uses, and
 * shows its name. It also wires the reward button to open PeerUpRewardDialog with that title's
 * name and id. When no entry exists for the level, the label keeps its layout text and the reward
 * button gets no action.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TaskEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;

/**
 * Dialog shown when the player's title rises: names the new title and opens its rewards.
 */
public class PeerupDialogActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.peerup_dialog);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new PeerupDialogCloseListener(this));
		((Button) findViewById(R.id.cancelbtn)).setOnClickListener(new PeerupDialogCancelListener(this));

		// final so that the anonymous click listener below can capture it.
		final TaskEntry title = ConfigTables.getInstance().getTitleOfNobility(false)
				.getEntry(GameContext.getInstance().getUnitInfo().version);
		if (title != null) {
			((TextView) findViewById(R.id.peerupTitle)).setText(title.name);
			((Button) findViewById(R.id.peerupRewardButton)).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					PeerUpRewardDialog.show(PeerupDialogActivity.this, title.name, Integer.valueOf(title.id));
				}
			});
		}
	}
}
