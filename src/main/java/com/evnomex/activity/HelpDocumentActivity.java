/*
 * Shows a help page in a WebView under a close button, loading onlineHelpUrl when a network is
 * reported available and the bundled helpDOC.html asset otherwise.
 */
package com.evnomex.activity;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import com.evnomex.R;
import com.evnomex.model.AppConfig;

public class HelpDocumentActivity extends BaseActivity {
	/**
	 * Static and shared by all instances; initWebView reads it when the page loads, so it must
	 * hold the address before onCreate runs.
	 */
	public static String onlineHelpUrl = "";
	private String helpError = "";
	private WebView helpWebView = null;
	private int noNetwork = 0;

	/**
	 * True only when the connectivity service has an active network that also reports itself
	 * available; with no active network the result is false.
	 */
	private boolean isNetworkAvailable() {
		boolean available = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		cm.getActiveNetworkInfo();
		if(cm.getActiveNetworkInfo() != null) available = cm.getActiveNetworkInfo().isAvailable();
		return available;
	}

	protected void initWebView() {
		helpWebView = (WebView) findViewById(R.id.HelpDocumentWebView);
		helpWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		helpWebView.setHorizontalScrollBarEnabled(false);
		helpWebView.setVerticalScrollBarEnabled(false);
		// Falls back to the bundled help page when offline
		if(isNetworkAvailable()) {
			helpWebView.loadUrl(onlineHelpUrl);
		} else {
			helpWebView.loadUrl("file:///android_asset/helpDOC.html");
		}
		WebSettings webset = helpWebView.getSettings();
		webset.setJavaScriptEnabled(true);
		helpWebView.setWebViewClient(new HelpDocumentWebViewClient(this));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// If AppConfig.started is false the activity finishes before setting its layout, so no
		// view or WebView is touched.
		if(!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.help_document);
		((Button) findViewById(R.id.HelpDocumentCloserButton)).setOnClickListener(new HelpDocumentCloseClickListener(this));
		initWebView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
