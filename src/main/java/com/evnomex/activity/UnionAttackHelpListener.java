/*
 * Opens the help document screen from the union attack screen. It is started for a result with
 * request code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionAttackHelpListener implements View.OnClickListener {
  final UnionAttackActivity activity;


  UnionAttackHelpListener( final UnionAttackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    final Intent intent = new Intent();
    intent.setClass(this.activity, HelpDocumentActivity.class);
    this.activity.startActivityForResult(intent, 0);
  }

}
