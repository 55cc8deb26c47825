/*
 * Checks resource lookups that screens make at run time under Robolectric. A drawable is found
 * from a file name, a layout is inflated from a raw resource number and its views are found by raw
 * ids, and BitmapCache icons requested at their natural size must not come back recycled. The raw
 * numbers must equal the ids the resource build assigns, so a change to the generated resources
 * can break the second test.
 */
package com.evnomex.newfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilTest {
	@Test
	public void iconNamedByDataLoadsThroughReflection() throws Exception {
		// The name passed in carries its .png extension, yet the id must equal
		// R.drawable.tech_lumber, whose resource name has no extension.
		int id = ResourceUtil.resourceIdByName("tech_lumber.png");
		assertEquals(R.drawable.tech_lumber, id);
		assertNotNull(RuntimeEnvironment.getApplication().getResources().getDrawable(id));
	}

	@Test
	public void screenInflatedByNumberFindsItsNumberedViews() {
		// UnionReinforceActivity sets layout 2130903202 and looks its views up by number
		View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2130903202, null);
		assertTrue(root.findViewById(2131362055) instanceof SeekBar);
		assertTrue(root.findViewById(2131362264) instanceof TextView);
		assertTrue(root.findViewById(2131362044) instanceof EditText);
		assertNotNull(RuntimeEnvironment.getApplication().getString(2131231607));
	}

	@Test
	public void iconAskedForAtItsOwnSizeStaysDrawable() throws Exception {
		// createScaledBitmap hands back the source itself when the size is unchanged; the cache
		// recycled that source, so the icon it returned could not be drawn
		android.content.Context ctx = RuntimeEnvironment.getApplication();
		Bitmap natural = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.tech_lumber);
		BitmapSet set = new BitmapSet(BitmapCache.getInstance());
		// The requested width and height are the decoded bitmap's own, so no scaling is needed and
		// the stored entry must still be drawable.
		set.addBitmap(ctx, "tech_lumber", natural.getWidth(), natural.getHeight(), 0);
		assertFalse(set.getEntry("tech_lumber").bitmap.isRecycled());

		File file = File.createTempFile("icon", ".png");
		FileOutputStream out = new FileOutputStream(file);
		// An 8 by 8 PNG written to a temp file and loaded at 8 by 8 checks the same unchanged-size
		// case on the file-path loader.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		assertFalse(BitmapCache.getInstance().loadScaledBitmap(ctx, file.getPath(), 8, 8, 0).isRecycled());
	}
}
