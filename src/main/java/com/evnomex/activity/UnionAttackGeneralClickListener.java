/*
 * Handles taps on the union-attack formation images by moving the selected marker to the tapped
 * image and setting the activity's selectedType from that image's id. The activity's attackImage
 * field is shared state that records which image currently shows the marker.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.protocol.BattleFormation;

public class UnionAttackGeneralClickListener implements View.OnClickListener
{

	final UnionAttackActivity activity;

	public UnionAttackGeneralClickListener(UnionAttackActivity parent)
	{
		activity = parent;
	}

	@Override
	public void onClick(View v)
	{
		ImageView imageView = (ImageView) v;
		// Tapping the image that is already selected does nothing, so selectedType keeps its
		// value.
		if (imageView != activity.attackImage) {
			// attackImage is null before the first selection, so there is then no old marker to
			// clear.
			if (activity.attackImage != null)
				activity.attackImage.setImageBitmap(null);
			imageView.setImageResource(R.drawable.selected);
			activity.attackImage = imageView;
			// An id outside these five moves the marker but leaves the previous selectedType in
			// place.
			if (imageView.getId() == R.id.unionAttackImage2) {
				activity.selectedType = BattleFormation.BA_BAGUA;
			} else if (imageView.getId() == R.id.unionAttackGeneralImage) {
				activity.selectedType = BattleFormation.BA_YULIN;
			} else if (imageView.getId() == R.id.unionAttackImage4) {
				activity.selectedType = BattleFormation.BA_FENGSHI;
			} else if (imageView.getId() == R.id.unionAttackSpecialImage) {
				activity.selectedType = BattleFormation.BA_ZHUIXING;
			} else if (imageView.getId() == R.id.unionAttackImage3) {
				activity.selectedType = BattleFormation.BA_CHANGSHE;
			}
		}
	}
}
