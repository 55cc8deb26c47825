package com.evnomex.newfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilTest {
	@Test
	public void iconNamedByDataLoadsThroughReflection() throws Exception {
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
}
