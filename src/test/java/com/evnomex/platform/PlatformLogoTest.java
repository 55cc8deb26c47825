/*
 * Inflates the splash layout named logo and checks that marquee_container is a LinearLayout and
 * logo_image an ImageView, so an edit that renames or retypes either view fails here.
 */
package com.evnomex.platform;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformLogoTest {
	@Test
	public void splashLayoutHoldsItsViews() {
		View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.logo, null);
		assertTrue(root.findViewById(R.id.marquee_container) instanceof LinearLayout);
		assertTrue(root.findViewById(R.id.logo_image) instanceof ImageView);
	}
}
