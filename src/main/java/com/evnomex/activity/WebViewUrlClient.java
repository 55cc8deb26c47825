/*
 * Loads every link inside the same WebView and returns true, so the navigation is not handed to
 * another app.
 */
package com.evnomex.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
	final GameBaseActivity owner;

	WebViewUrlClient(GameBaseActivity parent){
		owner = parent;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
