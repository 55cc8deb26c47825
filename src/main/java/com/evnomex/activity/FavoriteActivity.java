/*
 * Shows the saved map positions kept in the game context's record store and offers a dialog for
 * adding one inside the current world map's tile bounds. onCreate stops early unless
 * AppConfig.started is set, then finds the list container and calls initBounds, which reads the
 * bounds, wires the add button and fills the list. Each list row and its select and delete buttons
 * carry the record's store index as their view id. The position dialog is built on first use and
 * reused after that. handle has no cases, so it returns false for every message.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.data.RecordStore;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.GuideCounter;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.battle.WorldMapScreen;

/**
 * Screen that lists saved map positions from the game context's record store and opens a dialog
 * for entering a new one. It registers with GameRequests on create and unregisters on the back
 * key or on destroy.
 */
public class FavoriteActivity extends BaseActivity implements MessageHandler
{

  /**
   * Shared game context; refreshList reads the record store from it on every rebuild.
   */
  GameContext                                 gameManager    = GameContext
                                                                 .getInstance();

  private LinearLayout                             listLayout = null;
  EditText                                    xInput         = null;
  EditText                                    yInput         = null;
  EditText                                    targetInput     = null;

  Dialog                                      positionDialog;
  /**
   * The four bounds stay 0 until initBounds runs and are read only when the position dialog's
   * labels are built.
   */
  int                                         minX           = 0;
  int                                         minY           = 0;
  int                                         maxX           = 0;
  int                                         maxY           = 0;

  /**
   * The cast requires the current scene to be a WorldMapScreen; any other scene throws
   * ClassCastException here. Tile coordinates are truncated by the int cast, so 12.7 becomes 12.
   * This calls refreshList, so listLayout must already be assigned.
   */
  private void initBounds()
  {
    WorldMapScreen worldMapScreen = (WorldMapScreen) GameSceneManager
        .getInstance().getCurrent();
    minX = (int) worldMapScreen.getMinTile().x;
    minY = (int) worldMapScreen.getMinTile().y;
    maxX = (int) worldMapScreen.getMaxTile().x;
    maxY = (int) worldMapScreen.getMaxTile().y;

    Button refresh = (Button) findViewById(R.id.button_add_favorite);
    refresh.setOnClickListener(new FavoriteAddClickListener(this));
    refreshList();
  }

  /**
   * The labels and input fields are bound only when the dialog is first built. Later calls just
   * reshow it, so xInput, yInput and targetInput stay null until the first call and the bound
   * labels keep their first values.
   */
  final void showPositionDialog()
  {
    if (positionDialog == null)
    {
      positionDialog = new Dialog(this, R.style.dialog);
      View layout = getLayoutInflater().inflate(
          R.layout.layout_favorite_position_dialog, null);
      Button close = (Button) layout.findViewById(R.id.popup_close);
      close.setOnClickListener(new FavoriteDismissClickListener(this));

      // tip
      TextView newTip = (TextView) layout
          .findViewById(R.id.favorite_position_x);
      newTip.setText("X ( " + minX + " - " + maxX + " )");
      TextView tip = (TextView) layout.findViewById(R.id.favorite_position_y);
      tip.setText("Y ( " + minY + " - " + maxY + " )");

      xInput = (EditText) layout.findViewById(R.id.favorite_add_x);
      yInput = (EditText) layout.findViewById(R.id.favorite_add_y);
      targetInput = (EditText) layout.findViewById(R.id.favorite_add_name);
      Button addButton = (Button) layout
          .findViewById(R.id.button_add_favorite);
      addButton.setOnClickListener(new FavoriteConfirmClickListener(this));

      positionDialog.setOnDismissListener(new FavoriteDialogDismissListener(
          this));
      positionDialog.setContentView(layout);
      positionDialog.show();
    }
    else if (!positionDialog.isShowing())
    {
      positionDialog.show();
    }
  }

  protected void refreshList()
  {
    // Old rows are removed first so repeated calls do not stack duplicate rows.
    listLayout.removeAllViews();

    RecordStore store = gameManager.getRecordStore();
    // Rows are added in store order, so row i shows store.getRecord(i).
    for (int index = 0; index < store.size(); index++)
    {
      GuideCounter record = store.getRecord(index);
      addItemView(record, index);
    }
  }

  protected void addItemView(GuideCounter record, int index)
  {
    View listItemView = getLayoutInflater().inflate(
        R.layout.layout_favorite_position_sitem, null);
    // The row view and both of its buttons get the same index as id, which ties each control back
    // to its position in the store.
    listItemView.setId(index);

    TextView pos = (TextView) listItemView
        .findViewById(R.id.favorite_pos_record);
    // For a record at x=3, y=7 this gives "[3,7]".
    String sb = "[" + record.x + ","
        + record.y + "]";
    pos.setText(sb);
    TextView name = (TextView) listItemView.findViewById(R.id.favorite_name);
    name.setText(record.name);

    Button btn = (Button) listItemView.findViewById(R.id.button_select);
    btn.setOnClickListener(new FavoriteSelectClickListener(this));
    btn.setId(index);

    Button remove = (Button) listItemView.findViewById(R.id.button_delete);
    remove.setOnClickListener(new FavoriteRemoveClickListener(this));
    remove.setId(index);

    listLayout.addView(listItemView);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // When the game has not started, the activity closes before any layout is set or listener is
    // registered.
    if (!AppConfig.started)
    {
      finish();
      return;
    }

    setContentView(R.layout.layout_book_marker);

    Button helpButton = (Button) findViewById(R.id.head_help);
    helpButton.setOnClickListener(new FavoriteHelpClickListener(this));

    Button closeButton = (Button) findViewById(R.id.head_close);
    closeButton.setOnClickListener(new FavoriteCloseClickListener(this));

    // This must be assigned before initBounds, because initBounds calls refreshList, which uses
    // it.
    listLayout = (LinearLayout) findViewById(R.id.item_container);

    initBounds();

    GameRequests.addListener(this);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onDestroy()
  {
    GameRequests.removeListener(this);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // The listener is removed here so GameRequests stops delivering messages to a finishing
      // activity. Other exit paths remove it in onDestroy.
      GameRequests.removeListener(this);
      setResult(RESULT_CANCELED, null);
      finish();
    }
    // The back key still falls through to the superclass handler after finishing.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean handle(Message msg)
  {
    boolean result = false;

    switch (msg.what)
    {
      default:
        break;
    }
    return result;
  }

}
