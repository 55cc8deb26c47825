package com.evnomex.gameguider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AssetFiles;
import app.core2.Services;

import com.evnomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reward a guide's save hands on (65544, the job id of the 109 reply): the job's item reward
 * shows with its item's icon, which the dialog loads by the item's icon file (Notice.url, from the
 * item table's icon column) and reads back by its base name (Notice.text).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {
	@Test
	public void theJobsItemRewardShowsWithItsIcon() {
		Services.graphics = new AssetFiles(RuntimeEnvironment.getApplication().getAssets());
		// job 10001 of JobsHall.csv rewards one 加速令 (item 2003, juanzhou1.png)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDialog.class).putExtra("jobID", 10001);
		RewardDialog dialog = Robolectric.buildActivity(RewardDialog.class, intent).setup().get();
		LinearLayout content = (LinearLayout) dialog.findViewById(R.id.jobreward_content);
		ViewGroup items = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		assertEquals("X1", ((TextView) items.getChildAt(0).findViewById(R.id.text_jobcount)).getText().toString());
		assertNotNull(((ImageView) items.getChildAt(0).findViewById(R.id.bp_icon)).getDrawable());
	}
}
