/*
 * Carries one download request: the URL, an optional body, a GET or POST type, and flags, which
 * HttpUtil.downloadFile passes to the sink as remained.
 */
package com.evnomex.net;

public class DownloadRequest {

	public String url = null;

	public byte body[] = null;

	public int flags = 0;

	public Object tag = null;//载体

	public void setUrl(String aUrl) {
		url = aUrl;
	}

	public int type = TYPE_GET;// default

	public static int TYPE_GET = 0x02;//get

	public static int TYPE_POST = 0x03;// post
}
