/*
 * Handles taps on the account-management entries and opens a dialog to bind an email or a phone,
 * or to register quickly. onClick reads an Integer tag from the tapped view and uses it with the
 * activity's isBound or isVerified flag to pick the email or the phone dialog. Each dialog is
 * inflated, worded for its type and wired to submit, register and close listeners that get this
 * object back. While a dialog is up it is stored on the activity, and its dismiss listener is set
 * before it is shown. The package-visible helpers check emails, phone numbers, passwords and stray
 * characters.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountManageClickListener implements View.OnClickListener {

  /**
   * Screen the dialogs are built on, and where isBound, isVerified and the open dialog are read or
   * stored.
   */
  final AccountManageActivity activity;

  public AccountManageClickListener(final AccountManageActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds and shows the email dialog. The submit button passes the main field and this same type
   * on to its listener. The register button watches a separate field.
   */
  private void showEmailDialog(final int type) {
    final Dialog dialog = new Dialog(this.activity, R.style.QRCodeDialog);
    final View dialogContent = this.activity.getLayoutInflater().inflate(
        R.layout.account_email, null);
    final Button close = (Button) dialogContent
        .findViewById(R.id.accountEmailClose);
    close.setOnClickListener(new DialogDismissListener(this, dialog));

    final TextView header = (TextView) dialogContent
        .findViewById(R.id.accountEmailHeader);
    final TextView desc = (TextView) dialogContent
        .findViewById(R.id.accountEmailDesc);
    final TextView inputDesc = (TextView) dialogContent
        .findViewById(R.id.accountEmailInputDesc);
    final EditText input = (EditText) dialogContent
        .findViewById(R.id.accountEmailInput);
    final EditText regInput = (EditText) dialogContent
        .findViewById(R.id.accountEmailRegInput);

    // Type 1 gets the bind-email wording. Any other value falls to the quick-registration wording
    // and a digits-only field, so 0 and 2 look the same here.
    if (1 == type) {
      header.setText(R.string.account_bind_email);
      desc.setText(R.string.account_bind_query_email_desc);
      inputDesc.setText(R.string.account_email);
      input.setHint(R.string.account_email_hint);
    } else {
      header.setText(R.string.account_quickreg_text);
      desc.setText(R.string.account_quick_reg_desc);
      inputDesc.setText(R.string.account_email3);
      input.setHint(R.string.account_email_hint3);
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    final Button approve = (Button) dialogContent
        .findViewById(R.id.accountEmailSubmit);
    approve.setOnClickListener(new EditTextConfirmListener(this, input, type));

    final Button reg = (Button) dialogContent
        .findViewById(R.id.accountEmailRegSubmit);
    reg.setOnClickListener(new EmptyInputWarningListener(this, regInput));

    // Touches outside don't cancel it, so it closes through its own close button or the back key.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(dialogContent);
    // Kept on the activity while it is up, so a successful bind can close it.
    this.activity.dialog = dialog;
    dialog.setOnDismissListener(new DismissClearDialogListener(this));
    dialog.show();
  }

  boolean isValidEmail(final String email) {
    final String emailReg = "^\\w+([-.]\\w+)*@\\w+([-]\\w+)*\\.(\\w+([-]\\w+)*\\.)*[a-z]{2,3}$";
    final Pattern pattern = Pattern.compile(emailReg);
    final Matcher mc = pattern.matcher(email);
    return mc.matches();
  }

  /**
   * Mirrors showEmailDialog with the phone layout. Type 1 gets the bind-phone wording; any other
   * type gets the quick-registration wording with a digits-only field. Submit hands the main field
   * and the type to UnionNameCheckListener, and the register button checks its own field through
   * UnionWithdrawEmptyCheckListener.
   */
  private void showPhoneDialog(final int type) {
    final Dialog dialog = new Dialog(this.activity, R.style.QRCodeDialog);
    final View dialogContent = this.activity.getLayoutInflater().inflate(
        R.layout.account_phone, null);
    final Button close = (Button) dialogContent
        .findViewById(R.id.accountEmailClose);
    close.setOnClickListener(new DialogDismissClick(this, dialog));

    final TextView header = (TextView) dialogContent
        .findViewById(R.id.accountPhoneDescHeader);
    final TextView desc = (TextView) dialogContent
        .findViewById(R.id.accountPhoneBindDesc);
    final EditText input = (EditText) dialogContent
        .findViewById(R.id.accountPhoneInput);
    final EditText regInput = (EditText) dialogContent
        .findViewById(R.id.accountRegBytelephone);
    if (1 == type) {
      header.setText(R.string.account_bind_phone_title);
      desc.setText(R.string.account_bind_query_phone_desc);
      input.setHint(R.string.account_email_hint);
    } else {
      header.setText(R.string.account_bind_phone_text);
      desc.setText(R.string.account_quick_phone_desc);
      input.setHint(R.string.account_email_hint3);
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    final Button approve = (Button) dialogContent
        .findViewById(R.id.accountPhoneSubmit);
    approve.setOnClickListener(new UnionNameCheckListener(this, input, type));

    final Button reg = (Button) dialogContent
        .findViewById(R.id.accountRegBytelephone2);
    reg.setOnClickListener(new UnionWithdrawEmptyCheckListener(this, regInput));

    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(dialogContent);
    // Kept on the activity while it is up, so a successful bind can close it.
    this.activity.dialog = dialog;
    dialog.setOnDismissListener(new DismissClearDialogListener(this));
    dialog.show();
  }

  /**
   * Only the length decides. Any 11-character string, such as 12345678901, returns true, and 10 or
   * 12 characters return false.
   */
  boolean isValidPhone(final String email) {
    if (email.length() != 11) {
      return false;
    }
    return true;
  }

  @Override
  public void onClick(final View source) {
    final Object tag = source.getTag();
    final int type = ((Integer) tag).intValue();

    if (1 == type) {
      if (this.activity.isBound) {
        this.showEmailDialog(type);
      } else {
        this.showPhoneDialog(type);
      }
    } else {
      if (this.activity.isVerified) {
        this.showEmailDialog(type);
      } else {
        this.showPhoneDialog(type);
      }
    }
  }

  /** True when the text holds a character that no email address holds. */
  boolean checkIsContainedSpecialCode(final String text) {
    return Pattern.compile("[^\\w@.\\-]").matcher(text).find();
  }

  /** True when the text is a usable password: 6 to 16 letters or digits. */
  boolean checkPassWord(final String text) {
    // matches covers the whole string, so abc12 (5 characters) and any 17-character string fail,
    // and abc123 passes. Any symbol or space also fails.
    return text.matches("[A-Za-z0-9]{6,16}");
  }

}
