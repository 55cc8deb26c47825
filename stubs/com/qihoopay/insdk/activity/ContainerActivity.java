// Stand-in for the sign-in and billing SDK (not the vendor's code). Sign-in asks for nothing: it
// hands back an authorization code "<user id>.<nonce>" for this install's user, or refuses on
// Cancel or Back. Payment takes no money and always answers unpaid. The account center shows the
// account this install is signed in as.
package com.qihoopay.insdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

import java.security.SecureRandom;

public class ContainerActivity extends Activity implements View.OnClickListener {

	public static IDispatcherCallback callback;

	private static final SecureRandom random = new SecureRandom();
	private Button signInButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int function = getIntent().getIntExtra("function_code", 0);
		if (function == 1 || function == 14) {
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.VERTICAL);
			TextView title = new TextView(this);
			title.setText("Sign-in stand-in");
			layout.addView(title);
			signInButton = new Button(this);
			signInButton.setText("Sign in");
			signInButton.setOnClickListener(this);
			layout.addView(signInButton);
			Button cancelButton = new Button(this);
			cancelButton.setText("Cancel");
			cancelButton.setOnClickListener(this);
			layout.addView(cancelButton);
			setContentView(layout);
		} else if (function == 8) {
			// the account center (the program's sync row): the account this install is signed in as; the
			// program asks nothing back (no callback)
			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.VERTICAL);
			TextView title = new TextView(this);
			title.setText("Account stand-in");
			layout.addView(title);
			TextView account = new TextView(this);
			account.setText("Signed in as " + userId());
			layout.addView(account);
			Button closeButton = new Button(this);
			closeButton.setText("Close");
			closeButton.setOnClickListener(this);
			layout.addView(closeButton);
			setContentView(layout);
		} else if (function == 2) {
			finishWith("{\"error_code\":1,\"error_msg\":\"unpaid\"}");
		} else {
			finishWith(null);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == signInButton) {
			String code = userId() + "." + Long.toHexString(random.nextLong());
			finishWith("{\"error_code\":0,\"content\":{\"code\":\"" + code + "\"}}");
		} else {
			finishWith("{\"error_code\":-1,\"error_msg\":\"sign-in cancelled\"}");
		}
	}

	@Override
	public void onBackPressed() {
		finishWith("{\"error_code\":-1,\"error_msg\":\"sign-in cancelled\"}");
	}

	private String userId() {
		SharedPreferences prefs = getSharedPreferences("signin_standin", Context.MODE_PRIVATE);
		String id = prefs.getString("user_id", null);
		if (id == null) {
			id = String.valueOf(1000000 + random.nextInt(9000000));
			prefs.edit().putString("user_id", id).commit();
		}
		return id;
	}

	private void finishWith(String result) {
		IDispatcherCallback target = callback;
		callback = null;
		finish();
		if (target != null && result != null) {
			target.onFinished(result);
		}
	}
}
