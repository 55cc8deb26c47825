/*
 * Keeps link navigation inside the help screen's WebView. Each clicked URL is loaded into the same
 * view, and returning true tells WebView that the load has been handled.
 */
package com.evnomex.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpDocumentWebViewClient extends WebViewClient {
	final HelpDocumentActivity activity;

	HelpDocumentWebViewClient(HelpDocumentActivity a) {
		activity = a;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
