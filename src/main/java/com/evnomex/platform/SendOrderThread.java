/*
 * Posts one order to the server off the caller's thread and reports the outcome through the charge
 * screen's postMessage. A return value of 1 sends code 1 with the product id and serial. Any other
 * value, or an exception, sends code 2 with no data.
 */
package com.evnomex.platform;

import android.util.Log;

class SendOrderThread extends Thread {
	final ChargeActivity owner;
	private int schId = 0;
	private String serial = "";

	public SendOrderThread(ChargeActivity owner, int schId, String serial) {
		this.owner = owner;
		this.schId = schId;
		this.serial = serial;

		Log.e("trace", "mSchID -----> " + this.schId);
		Log.e("trace", "mSerial -----> " + this.serial);
	}

	@Override
	public void run() {
		int ret = 0;
		try {
			ret = ChargeActivity.postOrderToServer(schId, serial);

		} catch (Exception e) {
			owner.postMessage(2, 0, 0, null);
			e.printStackTrace();
			return;
		}
		// Only an exact return value of 1 counts as success; 0 and every other value are treated
		// as failure.
		if (ret == 1) {
			owner.postMessage(1, schId, 0, serial);
		} else {
			owner.postMessage(2, 0, 0, null);
		}
	}
}
