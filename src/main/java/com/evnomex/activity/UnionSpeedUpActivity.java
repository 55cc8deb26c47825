/*
 * Lets the player spend gold to shorten a running timed task: a troop task (speedUpType 1) or an
 * upgrade item (speedUpType 2). onCreate reads the task identity from the intent extras, and
 * buildSpeedUpItems draws one row per speed-up option from the config table. onCreate also
 * registers a repeating "unionspeedup" task whose refresh posts to this screen's handler.
 * updateCountdown reads the task's times from SyncManager to show the time left. When the 2030
 * result arrives, onSpeedUpResult deducts the gold, rewrites the stored task timing and closes the
 * screen.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.FloatRow;
import com.evnomex.data.table.FloatTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceStock2;
import com.evnomex.model.SpeedUpTaskResult;
import com.evnomex.model.SyncManager;
import com.evnomex.model.Troop;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ResultMessage;

import common.util.FileHelper;

public class UnionSpeedUpActivity extends BaseActivity implements Refreshable, MessageHandler {
  GameContext gameData = GameContext.getInstance();

  /**
   * refresh posts through this handler, so the timer's work is queued on the thread that created
   * it.
   */
  private UnionSpeedUpHandler handler = new UnionSpeedUpHandler(this);

  /**
   * 1 = troop task identified by soldierType; 2 = item identified by upgradeType and specificType;
   * -1 until onCreate reads the extras.
   */
  int         speedUpType = -1;
  private int soldierType = -1;
  private int upgradeType = -1;
  private int specificType = -1;
  long       taskId      = 0;
  private TextView countdownView = null;
  /**
   * Amount of gold deducted locally on a successful speed-up.
   */
  int              unionId       = 0;
  float remainingSeconds = 0.0f;

  /**
   * On success the local taskId, read from getElapsed, shadows the field and selects the stored
   * entry; getBytes gives the new remaining duration in milliseconds. The entry's start is reset
   * to the current nanoTime-based millisecond clock, which is the same clock updateCountdown uses,
   * so an endTime of 90000 makes the countdown read 90 seconds. startTime > 0 (troops) and id > 0
   * (items) act as the found checks, so an unmatched task is left unchanged.
   */
  private boolean onSpeedUpResult(ResultMessage respond) {
    boolean ret = true;
    this.dismissNetDialog();
    if (respond != null && ResultCode.OK == respond.getStatus()) {
      long taskId = respond.getElapsed();
      long endTime = respond.getBytes();

      ResourceStock2 stock = gameData.getResourceStock();
      ResourceBundle bundle = new ResourceBundle();
      bundle.setGold(unionId);
      stock.subtract(bundle);

      SyncManager syncManager = gameData.getSyncManager();
      if (speedUpType == 1) {
        Troop t = new Troop();
        syncManager.findVariableById(taskId, t);
        if (t.startTime > 0) {
          t.startTime =  System.nanoTime()/1000000;
          t.endTime = endTime;
          syncManager.updateVariable(t);
        }
      } else if (speedUpType == 2) {
        SpeedUpTaskResult s = new SpeedUpTaskResult();
        syncManager.findItem(taskId, s);
        if (s.id > 0) {
          s.startTime =  System.nanoTime()/1000000;
          s.duration = endTime;
          syncManager.updateItem(s);
        }
      }
      this.setResult(Activity.RESULT_CANCELED, null);
      GameRequests.removeListener(this);
      this.finish();
    } else {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getStatus().getNumber());
      }
    }
    return ret;
  }

  private void buildSpeedUpItems() {
    // Rows come from the alliance speed-up config table; each button's tag is its row id, which
    // the shared confirm listener reads.
    FloatTable tipTable = ConfigTables.getInstance().getAllianceScheme4SpeedUp(false);
    // countdownView is only assigned here, so this method must run before updateCountdown.
    countdownView = (TextView) findViewById(R.id.text_countdown);

    ResourceBundle capacity = new ResourceBundle();
    gameData.getResourceStock().copyTo(capacity);
    // Shows the player's current gold, read from a copy of the resource stock and truncated to an
    // int.
    int necessaryCash = (int) capacity.gold;
    TextView currentCashView = (TextView) findViewById(R.id.text_cash_current);
    currentCashView.setText(Integer.toString(necessaryCash));

    UnionSpeedUpConfirmListener onClickListener = new UnionSpeedUpConfirmListener(this);
    LinearLayout table = (LinearLayout) findViewById(R.id.tip_list);
    for (int i = 0; i < tipTable.getRowCount(); i++) {
      View layout = this.getLayoutInflater().inflate(R.layout.layout_speedup_tip_item, null);

      TextView level = (TextView) layout.findViewById(R.id.text_value);
      TextView tip = (TextView) layout.findViewById(R.id.text_tip);
      Button button = (Button) layout.findViewById(R.id.btn_one_minute);
      button.setOnClickListener(onClickListener);

      FloatRow row = tipTable.getFloatRow(i);
      level.setText(Integer.toString(row.level));
      tip.setText(row.tag);

      button.setTag(row.id);
      table.addView(layout);
    }
  }

  // Remaining time in seconds; task timestamps are in milliseconds
  protected void updateCountdown() {
    if (speedUpType == 1) {
      Troop T = new Troop();
      gameData.getSyncManager().findVariableBySlot(soldierType, T);
      if (T.startTime > 0) {
        long startTime = T.startTime;
        // Remaining milliseconds = stored duration − elapsed since start, then integer division by
        // 1000. For example, 120000 − 30000 = 90000 ms gives 90 seconds; 999 ms left gives 0 and
        // shows zeros.
        long rem = (T.endTime - (System.nanoTime()/1000000 - startTime)) / 1000;
        // remainingSeconds is clamped at 0, while rem itself stays negative and selects the zero
        // display below.
        this.remainingSeconds = rem;
        if (this.remainingSeconds < 0) {
          this.remainingSeconds = 0;
        }
        if (rem > 0) {
          String str = FileHelper.formatTime(rem);
          countdownView.setText(str);
        } else {
          countdownView.setText("00:00:00");
        }
      }
    } else if (speedUpType == 2) {
      SyncManager syncmgr = gameData.getSyncManager();
      SpeedUpTaskResult sAdvanceActions = new SpeedUpTaskResult();
      // Items are looked up by upgradeType and specificType rather than by taskId; nothing is
      // drawn if no item matches.
      syncmgr.findItemByKey(this.upgradeType, this.specificType, sAdvanceActions);
      if (sAdvanceActions.id > 0) {
        long startTime = sAdvanceActions.startTime;
        long rem = (sAdvanceActions.duration - (System.nanoTime()/1000000 - startTime)) / 1000;
        this.remainingSeconds = rem;
        if (this.remainingSeconds < 0) {
          this.remainingSeconds = 0;
        }
        if (rem > 0) {
          String str = FileHelper.formatTime(rem);
          countdownView.setText(str);
        } else {
          countdownView.setText("00:00:00");
        }
      }
    }
  }

  @Override
  public boolean handle(Message msg) {
    switch (msg.what) {
      case 61441:
        if (msg.arg2 == 0) {
          break;
        }
        if (2030 == msg.arg1) {
          return showHeartbeatConfirm();
        }
        break;
      case 61446:
        if (2030 == msg.arg1) {
          return showWarningIfTop();
        }
        break;
      case 61442:
        if (2030 == msg.arg1) {
          onSpeedUpResult((ResultMessage) msg.obj);
          return true;
        }
        if (2501 == msg.arg1) {
          this.handleTipResult((AppointRecord) msg.obj, msg.arg2);
        }
        this.handleNotice(msg);
        break;
    }
    return false;
  }

  /**
   * A valid 2501 notice with status PC_DISMISS closes this screen the same way the back key does.
   */
  private void handleTipResult(AppointRecord rec, int err) {
    if (rec == null || err != 0) {
      return;
    }
    if (OfficeAction.PC_DISMISS == rec.getStatus()) {
      GameRequests.removeListener(this);
      this.setResult(Activity.RESULT_CANCELED, null);
      this.finish();
    }
  }

  @Override
  public void refresh() {
    // Called by the periodic task; it only posts a message with what 4, so any view work happens
    // on the handler's thread.
    Message msg = this.handler.obtainMessage();
    msg.what = 4;
    this.handler.sendMessage(msg);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!AppConfig.started) {
      this.finish();
      return;
    }
    this.setContentView(R.layout.layout_grpspeedup);
    ((Button) findViewById(R.id.btn_menu_help)).setOnClickListener(new UnionSpeedUpHelpListener(this));
    ((Button) findViewById(R.id.btn_menu_close)).setOnClickListener(new UnionSpeedUpCloseListener(this));

    // Extras must be present, since they are read without a null check; the type-specific keys are
    // read only for type 1 or type 2.
    Bundle extra = this.getIntent().getExtras();

    speedUpType = extra.getInt("speedUpType");
    if (speedUpType == 1) {
      soldierType = extra.getInt("speedUpSoldierType");
    } else if (speedUpType == 2) {
      upgradeType = extra.getInt("speedUpUpgradeType");
      specificType = extra.getInt("speedUpSpecificType");
    }
    taskId = extra.getLong("speedUpTaskId");

    // Registered with 1000 ms arguments under the name that onDestroy cancels; the name must match
    // in both places.
    GameContext.getInstance().getTaskManager().addTask("unionspeedup", new UpdateTask(this), 1000L, 1000L);

    this.buildSpeedUpItems();
    // One immediate update so the countdown shows before the first timer tick.
    this.updateCountdown();
    GameRequests.addListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels the repeating task so it stops calling refresh after the screen is gone.
    GameContext.getInstance().getTaskManager().cancelTask("unionspeedup");
    GameRequests.removeListener(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      GameRequests.removeListener(this);
      this.setResult(Activity.RESULT_CANCELED, null);
      this.finish();
    }
    return super.onKeyDown(keyCode, event);
  }
}
