/*
 * Passes a Reserve through a Bundle written into a Parcel and read back, the way an intent extra
 * travels, and checks that its count and amounts survive.
 */
package com.evnomex.model;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
	@Test
	public void reserveCrossesTheIntentToTheBuildScreen() {
		// MainActivity hands BuildActivity and BuildGuider a Reserve under "buildindinfo"
		Reserve result = new Reserve();
		result.count = 11;
		result.amounts.add(2);
		Bundle bundle = new Bundle();
		bundle.putSerializable("buildindinfo", result);
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);
		// Rewinds to the start, since otherwise readBundle would begin after the data just
		// written.
		parcel.setDataPosition(0);
		// Reserve's class loader lets the serialized object resolve when it is read back.
		Bundle read = parcel.readBundle(Reserve.class.getClassLoader());
		Reserve buildingInfo = (Reserve) read.getSerializable("buildindinfo");
		assertEquals(11, buildingInfo.count);
		assertEquals(2, buildingInfo.amounts.get(0));
		parcel.recycle();
	}
}
