package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IdRecord;
import com.evnomex.data.table.RefusalWarScheme;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BoostTimer;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

import app.core2.Services;
import common.util.FileHelper;

import java.util.ArrayList;

/**
 * Settings screen for the free-war (war refusal) period.
 */
public class FreeWarSetActivity extends BaseActivity implements Refreshable,
    MessageHandler
{

  /**
   * Holds the CheckBox created for each refusal-war scheme, in table order. Each box's view id is
   * the scheme record id, not its position in this list.
   */
  ArrayList checkBoxes = new ArrayList();

  /**
   * -1 means no scheme is chosen. applyFreeWarSet reads the scheme at this index, so it must be
   * set before a successful set reply arrives.
   */
  int                                             selectedIndex  = -1;
  int                                             counter        = 0;

  private TextView                                timeText              = null;
  private FreeWarSetHandler                    mHandler       = new FreeWarSetHandler(
                                                                     this);

  TaskManager                               taskManager    = GameContext
                                                                 .getInstance()
                                                                 .getTaskManager();

  private int                                     remainSeconds     = 0;
  private Button                                  actionButton   = null;

  /**
   * Called from the once-per-second "freewarset" task through the handler. It recomputes the
   * remaining free-war time from the saved boost.
   */
  final void updateTimeView()
  {
    Log.e("devtrace", "free war update time view ----");
    BoostTimer boostEntity = new BoostTimer();
    GameContext.getInstance().getQueueManager().mergeBoostTimer(boostEntity);
    // 184 marks a free-war boost
    if (boostEntity.state == 184)
    {
      // Time comes from System.nanoTime, so startTime must be saved on the same clock, as
      // applyFreeWarSet does. That clock restarts from an arbitrary origin after a reboot.
      long nms = System.nanoTime();
      long ns = nms / 1000000000;

      long execf = ns - boostEntity.startTime;

      // The remaining time is clamped at zero. For example, with duration 3600 and 4000 seconds
      // elapsed, the result is 0 rather than -400.
      remainSeconds = (int) (boostEntity.duration - execf);
      if (remainSeconds <= 0)
      {
        remainSeconds = 0;
      }

      int days = (int) (remainSeconds / (24 * 60 * 60));
      // The label is rewritten only when less than one day remains. For longer periods, the day
      // count set by initViews stays in place.
      if (days < 1)
      {
        String timeValue = FileHelper.formatTime(remainSeconds);
        timeText.setText(timeValue);
      }
    }
    else
    {
      remainSeconds = 0;
      int oneMins = 0;
      String time = Integer.toString(oneMins);
      timeText.setText(time);
    }

    if (remainSeconds <= 0 && actionButton != null)
    {
      // 4 is View.INVISIBLE. The resource button disappears once the free-war time has run out.
      actionButton.setVisibility(4);
    }
  }

  public String intToString(int getTitle)
  {
    String titleString = Integer.toString(getTitle);
    return titleString;
  }

  public void initViews()
  {
    timeText = (TextView) findViewById(R.id.time_text);

    BoostTimer boostEntity = new BoostTimer();
    GameContext.getInstance().getQueueManager().mergeBoostTimer(boostEntity);
    String timeValue = "0";
    if (boostEntity.state == 184)
    {

      long nms = System.nanoTime();
      long ns = nms / 1000000000;

      long execf = ns - boostEntity.startTime;

      remainSeconds = (int) (boostEntity.duration - execf);
      if (remainSeconds <= 0)
      {
        remainSeconds = 0;
      }

      // Whole days, where 90000 seconds gives 1. The day form is used only when days is greater
      // than 1, so up to 172799 seconds still shows as a formatted duration.
      int days = (int) (remainSeconds / (24 * 60 * 60));
      if (days > 1)
      {
        // Partial days round up: 180000 seconds, which is 2 days plus 7200 seconds, shows as 3
        // days.
        if (remainSeconds % (24 * 60 * 60) > 0)
        {
          days = (int) ((remainSeconds / (24 * 60 * 60)) + 1);
        }
        else
        {
          days = (int) (remainSeconds / (24 * 60 * 60));
        }

        timeValue = days + getString(R.string.day);
      }
      else
      {
        String value = FileHelper.formatTime(remainSeconds);
        timeValue = value;
      }
    }

    timeText.setText(timeValue);

    LinearLayout listLayout = (LinearLayout) findViewById(R.id.list_item_grid);

    // Checkbox view ids are the scheme record ids, while selectedIndex is later used with the
    // table's get. These two must refer to the same key.
    ArrayList records = ConfigTables.getInstance().getScheme4RefusalWar(false).records;

    for (int i = 0; i < records.size(); i++)
    {
      RefusalWarScheme record = (RefusalWarScheme) records.get(i);

      View listItemView = getLayoutInflater().inflate(
          R.layout.layout_free_war_set_item, null);

      TextView timeTextView = (TextView) listItemView
          .findViewById(R.id.left_time_text);
      timeTextView.setText(record.label);

      CheckBox chkBox = (CheckBox) listItemView.findViewById(R.id.checkbox);
      chkBox.setOnClickListener(new FreeWarSetCheckBoxListener(this));
      chkBox.setId(record.id);
      checkBoxes.add(chkBox);

      listLayout.addView(listItemView);
    }

    Button btn = (Button) findViewById(R.id.button_setwar);
    btn.setOnClickListener(new FreeWarSetStartClickListener(this));

    GameContext gameContext = GameContext.getInstance();
    TaskManager manager = gameContext.getTaskManager();
    // The cast assumes a task named "generateres" is already registered. If it is not, task is
    // null and the read throws.
    StatAggregatorTask task = (StatAggregatorTask) manager
        .getTask("generateres");

    ResourceBundle BundleEntity = new ResourceBundle();
    task.copyEffects(BundleEntity);

    TextView curTextView = (TextView) findViewById(R.id.local_money);
    String currencyString = intToString((int) BundleEntity.gold);

    curTextView.setText(currencyString);

    actionButton = (Button) findViewById(R.id.button_generate_res);
    FreeWarSetGenerateResClickListener generateResClickListener = new FreeWarSetGenerateResClickListener(
        this);
    actionButton.setOnClickListener(generateResClickListener);

    if (remainSeconds <= 0)
    {
      actionButton.setVisibility(4);
    }

  }

  public void showConfirmDialog(String msg)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setIcon(R.drawable.icon);
    builder.setTitle(R.string.warning_dialog_title);
    builder.setMessage(msg);
    builder.setPositiveButton(R.string.recharge,
        new FreeWarSetChargeClickListener(this));
    builder.setNegativeButton(R.string.cancel,
        new FreeWarSetCancelClickListener(this));

    builder.show();
  }

  // request codes: 86 sets the free war, 97 cancels it
  @Override
  public boolean handle(Message msg)
  {
    boolean result = false;

    switch (msg.what)
    {

      // 61442 carries a server reply for the request code in arg1. 61441 and 61446 report
      // connection problems for that request.
      case 61442:
      {
        if (86 == msg.arg1)
        {
          result = applyFreeWarSet((ErrorResponse) msg.obj);
        }
        else if (97 == msg.arg1)
        {
          result = cancelFreeWarSet((ErrorResponse) msg.obj);
        }
        break;
      }

      case 61441:
      {
        if (0 != msg.arg2
            && 86 == msg.arg1)
        {
          result = showHeartbeatConfirm();
        }
        break;
      }

      case 61446:
      {
        if (86 == msg.arg1)
        {
          result = showWarningIfTop();
        }
        break;
      }

      default:
        break;
    }
    return result;
  }

  public boolean applyFreeWarSet(ErrorResponse errorResponse)
  {
    boolean result = false;
    dismissNetDialog();
    // A null reply falls through to the else branch, which then dereferences it.
    if (errorResponse != null
        && ResultCode.OK == errorResponse.getErrCode())
    {
      // The listener and the timer are released before finishing, so no refresh runs against the
      // closed screen.
      GameRequests.removeListener(this);
      taskManager.cancelTask("freewarset");

      RefusalWarScheme record = ConfigTables.getInstance().getScheme4RefusalWar(
          false).findById(selectedIndex);

      GameContext gameContext = GameContext.getInstance();
      TaskManager manager = gameContext.getTaskManager();
      StatAggregatorTask task = (StatAggregatorTask) manager
          .getTask("generateres");

      ResourceBundle BundleEntity = new ResourceBundle();
      // The scheme cost is handed to the resource task as gold. Whether it adds or subtracts
      // depends on StatAggregatorTask.apply.
      BundleEntity.gold = record.cost;
      task.removeEffect(BundleEntity);

      BoostTimer boostEntity = new BoostTimer();
      boostEntity.ownerId = GameContext.getInstance().getUnitInfo().id;

      long nms = System.nanoTime();
      long ns = nms / 1000000000;

      // Start time is stored in whole seconds on the nanoTime clock, matching how updateTimeView
      // and initViews compute elapsed time.
      boostEntity.startTime = ns;
      boostEntity.duration = record.duration;
      // 184 is the boost state checked by updateTimeView and initViews to recognise a free war.
      boostEntity.state = 184;

      GameContext.getInstance().getQueueManager().mergeBoost(boostEntity);

      GameContext.getInstance().getUnitInfo().buffTimerActive = true;
      setResult(RESULT_OK);
      finish();

      // notify the main screen
      MainActivity mainActivity = (MainActivity) Services.host;
      if (mainActivity != null)
      {
        Log.e("devtrace","fresh status mark 1 ------");
        // The main screen is told to refresh its status after the free-war state changes. It is
        // skipped if no main activity is held.
        mainActivity.postMessage(8, 208,
            0, null, null);
      }

      result = true;
    }
    else
    {
      showErrorCodeDialog(errorResponse.getErrCode().getNumber());
    }

    return result;
  }

  public void showAlertDialog(String msg)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setIcon(R.drawable.icon);
    builder.setTitle(R.string.warning_dialog_title);
    builder.setMessage(msg);
    builder.setPositiveButton(R.string.ok,
        new FreeWarSetAvoidWarConfirmListener(this));
    builder.setNegativeButton(R.string.cancel, new FreeWarSetDismissNoopListener(this));

    builder.show();
  }

  public boolean cancelFreeWarSet(ErrorResponse response)
  {
    boolean result = false;
    dismissNetDialog();
    if (response != null
        && ResultCode.OK == response.getErrCode())
    {
      // The cancel cost always comes from entry 1 of the cancel table.
      IdRecord record = ConfigTables.getInstance()
          .getCancelRefusalWar(false).getRecord(1);

      GameContext gameContext = GameContext.getInstance();
      TaskManager manager = gameContext.getTaskManager();
      StatAggregatorTask task = (StatAggregatorTask) manager
          .getTask("generateres");

      ResourceBundle BundleEntity = new ResourceBundle();
      BundleEntity.gold = record.value;
      task.removeEffect(BundleEntity);

      // Clearing the boost makes the next time check show 0 and hide the resource button.
      GameContext.getInstance().getQueueManager().resetBoostTimer();

      GameContext.getInstance().getUnitInfo().buffTimerActive = false;

      // notify the main screen
      MainActivity mainActivity = (MainActivity) Services.host;
      if (mainActivity != null)
      {
        mainActivity.postMessage(8, 208,
            0, null, null);
      }

      result = true;
    }
    else
    {
      showErrorCodeDialog(response.getErrCode().getNumber());
    }
    return result;
  }

  @Override
  public void refresh()
  {
    // Timer callbacks may run off the UI thread, so the view update is posted to the handler as
    // message 4.
    Message msg = mHandler.obtainMessage();
    msg.what = 4;
    mHandler.sendMessage(msg);
  }

  public void showPromptDialog(String msg)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setIcon(R.drawable.icon);
    builder.setTitle(R.string.warning_dialog_title);
    builder.setMessage(msg);
    builder.setPositiveButton(R.string.ok,
        new FreeWarSetClearConfirmListener(this));
    builder.setNegativeButton(R.string.cancel,
        new FreeWarSetNoopDialogListener(this));

    builder.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    switch (resultCode)
    {
      default:
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    if (!AppConfig.started)
    {
      finish();
      return;
    }

    setContentView(R.layout.layout_free_war);

    Button helpButton = (Button) findViewById(R.id.head_help);
    helpButton.setOnClickListener(new FreeWarSetHelpClickListener(this));

    Button closeButton = (Button) findViewById(R.id.head_close);
    closeButton.setOnClickListener(new FreeWarSetCloseClickListener(this));

    initViews();

    GameRequests.addListener(this);

    UpdateTask task = new UpdateTask(this);
    // This calls refresh every 1000 ms until the task is cancelled on back or after a successful
    // set. It is not cancelled when a cancel succeeds.
    taskManager.addTask("freewarset", task, 1000L, 1000L);

  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      GameRequests.removeListener(this);
      // The "freewarset" task must be cancelled here, or it keeps calling refresh after the
      // activity finishes.
      taskManager.cancelTask("freewarset");
      setResult(RESULT_CANCELED, null);
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }
}
