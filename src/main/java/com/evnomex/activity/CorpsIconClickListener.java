/*
 * Click handler for the formation icons of TranscriptSelectCorpsActivity that keeps one framed
 * icon in activity.mainIcon and records the matching BattleFormation. ConfirmCorpsClickListener
 * later sends that formation with the challenge.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.protocol.BattleFormation;

public class CorpsIconClickListener implements OnClickListener {
	final TranscriptSelectCorpsActivity activity;

	public CorpsIconClickListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		ImageView view = (ImageView) v;
		// Tapping the icon that is already selected does nothing.
		if (view != activity.mainIcon) {
			if (activity.mainIcon != null) {
				// Clears the previous icon's image so only one shows the btn_kuang frame.
				activity.mainIcon.setImageBitmap(null);
			}
			
			view.setImageResource(R.drawable.btn_kuang);
			activity.mainIcon = view;
			
			// select_formation_1 through 5 map in order to BA_BAGUA, BA_YULIN, BA_FENGSHI,
			// BA_ZHUIXING and BA_CHANGSHE. Any other id still becomes mainIcon but leaves
			// battleAction unchanged.
			if (view.getId() == R.id.select_formation_1) {
				activity.battleAction = BattleFormation.BA_BAGUA;
			} else if (view.getId() == R.id.select_formation_2) {
				activity.battleAction = BattleFormation.BA_YULIN;
			} else if (view.getId() == R.id.select_formation_3) {
				activity.battleAction = BattleFormation.BA_FENGSHI;
			} else if (view.getId() == R.id.select_formation_4) {
				activity.battleAction = BattleFormation.BA_ZHUIXING;
			} else if (view.getId() == R.id.select_formation_5) {
				activity.battleAction = BattleFormation.BA_CHANGSHE;
			}
		}
	}
}
