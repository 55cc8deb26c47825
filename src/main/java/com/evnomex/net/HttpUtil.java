/*
 * Performs blocking HTTP transfers with HttpURLConnection. downloadFile streams a GET response to
 * a DataSink chunk by chunk, and doPost collects a whole POST response into a byte array. Both
 * first wait for the network, then make up to three attempts to get a connection from
 * openConnection or openPostConnection; those methods return null on failure instead of throwing.
 * When WiFi is not connected, requests flagged as downloads go through the HTTP proxy in the
 * static proxyHost and proxyPort, so those fields must be set before such calls.
 */
package com.evnomex.net;

import android.util.Log;

import com.evnomex.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

public class HttpUtil {
	/**
	 * Size of the read buffer that each downloadFile call allocates, 65536 bytes, so a sink
	 * receives at most this many bytes per call.
	 */
	public static int bufferSize = 64 * 1024;
	public static int connectMode = 0;

	/**
	 * 打开连接
	 * 
	 * @return null 失败，否则返回HttpURLConnection对象
	 */
	public static HttpURLConnection openConnection(String url, String locallyId, String aRequiredPreCheckContentType, boolean isDownloadRequest)
	{
		HttpURLConnection httpURlConn = null;
		try {
			if (!url.startsWith("http://") && !url.startsWith("https://")) {
				url = "http://" + url;
			}
			URL tmpUrl;
			if (locallyId == null || locallyId.trim().length() <= 0) {
				tmpUrl = new URL(url);
			} else {
				tmpUrl = new URL(url + "/" + locallyId);
			}
			boolean normalConnection = NetworkUtil.isWifiConnected();
			// Only download requests made without WiFi use the proxy; if proxyHost is still null,
			// the InetSocketAddress constructor throws and the catch below turns that into a null
			// return.
			if (isDownloadRequest && (normalConnection == false)) {
				InetSocketAddress addr = new InetSocketAddress(proxyHost, proxyPort);
				Proxy proxy = new Proxy(Proxy.Type.HTTP, addr); // http proxy
				httpURlConn = (HttpURLConnection) tmpUrl.openConnection(proxy);
			} else {
				httpURlConn = (HttpURLConnection) tmpUrl.openConnection();
			}
			httpURlConn.setDoInput(true);

			httpURlConn.setRequestMethod("GET");
			if (isDownloadRequest) {
				httpURlConn.setRequestProperty("X-Online-Host", url);
			}
			httpURlConn.setRequestProperty("Accept", "application/octet-stream, */*");
			httpURlConn.setRequestProperty("Connection", "Keep-Alive");
			httpURlConn.setRequestProperty("Content-Type", "application/octet-stream");
			// The response code is only logged, not checked; acceptance depends only on the
			// content-type test below.
			httpURlConn.connect();
			// 得到http返回码
			int code = httpURlConn.getResponseCode();
			Log.i("getResponseCode:code:", "code=" + code);
			int len = httpURlConn.getContentLength();
			Log.i("len:", "len=" + len);
			String type = httpURlConn.getHeaderField("Content-Type");
			Log.i("getResponseCode:type", "type=" + type);

			// The connection is accepted when no type is required or the Content-Type header
			// contains the required text as a substring, so application/octet-stream matches
			// application/octet-stream; charset=x; a mismatch falls through to disconnect and
			// return null.
			if (aRequiredPreCheckContentType == null || aRequiredPreCheckContentType.trim().length() < 1 || (type != null && type.indexOf(aRequiredPreCheckContentType) != -1)) {
				return httpURlConn;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (httpURlConn != null) {
			httpURlConn.disconnect();
		}
		return null;
	}

	public static boolean downloadFile(DownloadRequest request, String locallyId, String aRequiredPreCheckContentType, boolean isDownloadRequest, DataSink aSink) {
		boolean ret = false;
		String url = request.url;
		// A null or blank URL returns false before any network access.
		if (url == null || url.trim().length() < 1) {
			return ret;
		}
		url = url.trim();
		// The same buffer is refilled on every read, so the sink must use or copy the bytes before
		// onData returns.
		byte[] buffer = new byte[bufferSize];

		InputStream in = null;
		int length;
		HttpURLConnection httpURlConn = null;
		// If waitForNetwork reports no network, nothing is attempted and false is returned.
		if(NetworkUtil.waitForNetwork()) {
			// A null from openConnection counts as a failed attempt and the next one runs; the
			// first non-null connection ends the loop.
			for(int i = 0; i < 3;i++) {
				try {
					httpURlConn= openConnection(url, locallyId, aRequiredPreCheckContentType, isDownloadRequest);
					if(null == httpURlConn) {
						continue;
					}else {
						// 得到http返回文件大小
						long fileSize = httpURlConn.getContentLength();
						Log.e("jdoe", "file size "+fileSize);
						break;
					}
				}catch (Exception ex) {
					// Any exception here abandons the remaining attempts and returns false.
					try {
						if (httpURlConn != null) {
							httpURlConn.disconnect();
						}
					} catch (Exception e) {
					}
					return ret;
				}
			}

			// All three attempts returned null.
			if (null == httpURlConn) {
				return ret;
			}
			
			try {
				in = httpURlConn.getInputStream();

				// Each chunk goes straight to the sink with handle 0 and the request's flags as
				// remained, until read returns -1 at end of stream.
				while ((length = in.read(buffer)) != -1) {
					aSink.onData(buffer, length, 0, request.flags);

					Log.e("jdoe", "length"+length);
				}
				// This becomes true only after the whole stream is read; an exception part way
				// leaves it false, even though the sink may already hold part of the data.
				ret = true;
			} catch (Exception ex) {
			} finally {
				try {
					if (in != null) {
						in.close();
					}
					if (httpURlConn != null) {
						httpURlConn.disconnect();
					}
				} catch (Exception e) {
				}

			}
		}
		return ret;
	}

	/**
	 * Proxy settings used by both connection methods for download requests made without WiFi;
	 * nothing here gives them a value.
	 */
	public static int proxyPort;

	public static String proxyHost;

	public static byte[] doPost(String url, byte[] toSend, boolean isDownloadRequest) {
		// A null or blank URL returns null before any logging or network access.
		if (url == null)
			return null;
		url = url.trim();
		if (url.length() < 1)
			return null;
		byte[] result = null;
		result = null;
		OutputStream outStream = null;
		InputStream is = null;
		HttpURLConnection httpUrlConn = null;
		ByteArrayOutputStream dos = new ByteArrayOutputStream();
		Log.i("NetHandler HandleMessage DoPost: url=", "http://" + url);
		if (toSend != null) {
			Log.i("NetHandler HandleMessage DoPost: toSend=", new String(toSend));
		}

		if(NetworkUtil.waitForNetwork()) {
			// Same retry pattern as downloadFile: up to three attempts, stopping at the first
			// non-null connection.
			for(int i = 0; i<3; i++) {
				httpUrlConn = openPostConnection(url, toSend, isDownloadRequest);
				if(null == httpUrlConn) {
					continue;
				}else {
					break;
				}
			}
			
			if(null == httpUrlConn) {
				return null;
			}
			
			try {
				is = httpUrlConn.getInputStream();
				while (true) {
					// The response is read in 64-byte pieces, so a 1000-byte response takes 16
					// reads before the final -1.
					byte[] getBytes = new byte[64];
					int cnt = is.read(getBytes);
					if (cnt == -1) {
						break;
					}
					dos.write(getBytes, 0, cnt);
				}

				// If reading throws, result stays null, the same value returned when no network is
				// available.
				result = dos.toByteArray();
				Log.i("DO Post result:", new String(result, "utf-8"));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (dos != null) {
						dos.close();
						dos = null;
					}
					if (outStream != null) {
						outStream.close();
						outStream = null;
					}
					if (is != null) {
						is.close();
						is = null;
					}
					if (httpUrlConn != null) {
						try {
							httpUrlConn.disconnect();
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}

			}
		}else {
			Log.i("doPost", "network is not working");
		}
		return result;
	}

	public static HttpURLConnection openPostConnection(String url, byte[] toSend, boolean isDownloadRequest)
	{
		HttpURLConnection ccn = null;
		try {
			URL tmpUrl = new URL(url);
			boolean normalConnection = NetworkUtil.isWifiConnected();
			if (isDownloadRequest && (normalConnection == false)) {
				InetSocketAddress addr = new InetSocketAddress(proxyHost, proxyPort);
				Proxy proxy = new Proxy(Proxy.Type.HTTP, addr); // http proxy
				ccn = (HttpURLConnection) tmpUrl.openConnection(proxy);
			} else {
				ccn = (HttpURLConnection) tmpUrl.openConnection();
			}

			if (ccn == null) {
				return null;
			}

			// Only a connect timeout of 5000 ms is set; no read timeout is set here.
			ccn.setConnectTimeout(5000);  
			ccn.setDoOutput(true);
			ccn.setUseCaches(false);

			ccn.setRequestMethod("POST");
			ccn.setInstanceFollowRedirects(true);

			ccn.setRequestProperty("Content-Type", "application/x-www-form-urlencode");
			// The body is written after connect; a null toSend sends the POST with no body.
			ccn.connect();
			if (toSend != null) {
				DataOutputStream dos = new DataOutputStream(ccn.getOutputStream());
				if (dos != null) {
					dos.write(toSend);
					dos.flush();
					dos.close();
				}
			}

			// 得到http返回码
			int code = ccn.getResponseCode();
			Log.i("getResponseCode:code:", "code=" + code);
			// 得到http返回文件大小
			int len = ccn.getContentLength();
			Log.i("len:", "len=" + len);
			String type = ccn.getHeaderField("Content-Type");
			Log.i("getResponseCode:type", "type=" + type);
			// Unlike openConnection, only status 200 is accepted; any other code disconnects and
			// returns null, which doPost's loop treats as a failed attempt.
			if (code == 200/* 服务器成功返回 */) {
				return ccn;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (ccn != null) {
			ccn.disconnect();
		}
		return null;
	}
	
	

}
