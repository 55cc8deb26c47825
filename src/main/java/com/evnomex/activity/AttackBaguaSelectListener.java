/*
 * Lets the player pick one battle formation by tapping its icon. The tapped icon shows the attack
 * image, the previously marked icon is cleared, and the activity's battleAction is set to the
 * formation that matches the tapped view's id.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.protocol.BattleFormation;

public class AttackBaguaSelectListener implements View.OnClickListener {
	final AttackActivity activity;
	
	public AttackBaguaSelectListener(AttackActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ImageView selected = (ImageView)view;
		// Tapping the icon that is already marked changes nothing.
		if (selected != activity.attackIcon) {
			if (activity.attackIcon != null) {
				activity.attackIcon.setImageBitmap(null);
			}
			selected.setImageResource(R.drawable.attack);
			activity.attackIcon = selected;
			
			// An icon whose id matches none of the five checks still becomes the marked icon, but
			// battleAction keeps its earlier value.
			if (selected.getId() == R.id.BaguaId) {
				activity.battleAction = BattleFormation.BA_BAGUA;
			}
			else if (selected.getId() == R.id.YulinId) {
				activity.battleAction = BattleFormation.BA_YULIN;
			}
			else if (selected.getId() == R.id.FengshiId) {
				activity.battleAction = BattleFormation.BA_FENGSHI;
			}
			else if (selected.getId() == R.id.ZhuixingId) {
				activity.battleAction = BattleFormation.BA_ZHUIXING;
			}
			else if (selected.getId() == R.id.ChangsheId) {
				activity.battleAction = BattleFormation.BA_CHANGSHE;
			}
		}
	}

}
