package com.evnomex.activity;

import com.evnomex.R;

/**
 * The password change form of the main screen: PasswordChangeClickListener checks its three boxes
 * here before it sends MODIFY_PASSWORD.
 */
class PasswordChangeDialog {
	final MainActivity activity;

	PasswordChangeDialog(MainActivity activity) {
		this.activity = activity;
	}

	/** All three boxes filled and the new password typed twice alike; else a toast says what is wrong. */
	boolean validate(String oldPassword, String newPassword, String confirmPassword) {
		if (oldPassword.trim().length() <= 0 || newPassword.trim().length() <= 0
				|| confirmPassword.trim().length() <= 0) {
			activity.showToast(R.string.null_username_or_password);
			return false;
		}
		if (!newPassword.equals(confirmPassword)) {
			activity.showToast(R.string.password_mismatch);
			return false;
		}
		return true;
	}
}
