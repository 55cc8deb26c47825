package com.evnomex.newfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
