package com.dataeye.core;

/**
 * Writes an account's encoded data to the internal and, when mounted, the SD card backup files.
 */
class AccountWriteTask implements Runnable {

	private final String name;
	private final String data;

	AccountWriteTask(String name, String data) {
		this.name = name;
		this.data = data;
	}

	@Override
	public void run() {
		UserStore.writeFile(UserStore.filesDir + name, data);
		if (UserStore.isExternalStorageMounted()) {
			UserStore.writeFile(UserStore.sdDir + name, data);
		}
	}
}
