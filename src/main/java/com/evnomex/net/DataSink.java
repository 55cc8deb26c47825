package com.evnomex.net;

/**
 * 对应ApkWriter类，用于下载数据内容处理
 */
public interface DataSink {
	/**
	 * Request to write some data from the Download. The data has just been downloaded from a URL.
	 */
	public void onData(byte buf[], int len, int handle, int remained);
}
