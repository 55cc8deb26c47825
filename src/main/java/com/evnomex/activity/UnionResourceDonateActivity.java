/*
 * Lets the player choose amounts of six resources to donate to the union and shows the points that
 * choice is worth. initViews reads the donate rates per type from ConfigTables, fills each rate
 * label, and caps each seek bar and text field at the amount taken from the generateres task,
 * holding back reserves for copper and gold. recalcTotal turns the amounts in resourceStock into a
 * point total, and when a 2014 reply reports OK, handleDonateResult applies resourceStock to the
 * game stock and to the generateres task, then closes with result -1.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.DualNameRecord;
import com.evnomex.data.table.SoldierConfigList;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.VersionInfo;
import com.evnomex.service.StatAggregatorTask;

public class UnionResourceDonateActivity extends BaseActivity implements MessageHandler
{
  GameContext game = GameContext.getInstance();
  /**
   * initViews reads the donate list from these tables with getAllianceDonate(false).
   */
  private ConfigTables resourceData = ConfigTables.getInstance();
  /**
   * Donate config looked up by type 1 to 6; null until initViews loads it, so recalcTotal depends
   * on initViews having run.
   */
  SoldierConfigList generateInfo = null;
  /**
   * Amounts used for the point total and, on success, added to the game stock and removed from the
   * generateres task's effects.
   */
  ResourceBundle resourceStock = new ResourceBundle();
  private Button confirmButton = null;
  private TextView totalText = null;
  private int totalDonation = 0;
  /**
   * Filled from the generateres task in initViews; its values set the seek bar and text field
   * limits.
   */
  ResourceBundle donateAmounts = new ResourceBundle();
  boolean pending = false;
  /**
   * Donatable copper and gold after the reserves, never below 0; the same values bound the copper
   * and gold seek bars and text watchers.
   */
  int maxDonateRes = 0;
  int maxDonateGold = 0;

  /**
   * Only a non-null reply whose status equals ResultCode.OK applies the donation, raises maxLevel
   * by the reply's version value (3 plus 2 gives 5) and closes with result -1. Any other status
   * shows its error code and returns false; a null reply just returns false after the network
   * dialog is dismissed.
   */
  private boolean handleDonateResult(VersionInfo reply)
  {
    dismissNetDialog();
    boolean result;
    if ((reply != null) && (ResultCode.OK == reply.getStatus()))
    {
      game.getUnitInfo().maxLevel += reply.getVersion();
      // The donated amounts move from the local resources into the union store
      game.getResourceStock().add(this.resourceStock);
      ((StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(this.resourceStock);
      setResult(-1, null);
      GameRequests.removeListener(this);
      finish();
      result = true;
    }
    else
    {
      // A null reply also reaches this branch, so the status is read only when a reply is present.
      if (reply != null)
        showErrorCodeDialog(reply.getStatus().getNumber());
      result = false;
    }
    return result;
  }

  /**
   * For each configured type the whole stock is divided by minValue with integer division and the
   * quotient multiplied by maxValue, and the products are summed; a type missing from the config
   * adds nothing, and a minValue of 0 for a present type throws ArithmeticException. Example:
   * stone 3500 with minValue 1000 and maxValue 10 gives 3 units and 30 points, while 999 gives 0.
   * The total goes to totalText, which initViews must already have found.
   */
  final void recalcTotal()
  {
    this.totalDonation = 0;
    DualNameRecord recordType2 = this.generateInfo.get(2);
    if (recordType2 != null)
    {
      // For type 2 the stock is cast to int before dividing, so only whole units count; 2500/1000
      // at 10 points gives 20 points.
      float f = (int)this.resourceStock.wood / recordType2.minValue;
      // Type 2 assigns rather than adds because it runs first, right after the reset to 0; the
      // float step does not bring back the dropped fraction, since the division was already
      // integer.
      this.totalDonation = (int)(recordType2.maxValue * f);
    }
    DualNameRecord recordType3 = this.generateInfo.get(3);
    if (recordType3 != null)
    {
      int total = this.totalDonation;
      int units = (int)this.resourceStock.stone / recordType3.minValue;
      // Later types add onto the running total: 20 from wood plus 30 from stone gives 50.
      this.totalDonation = recordType3.maxValue * units + total;
    }
    DualNameRecord recordType5 = this.generateInfo.get(5);
    if (recordType5 != null)
    {
      int total = this.totalDonation;
      int units = (int)this.resourceStock.iron / recordType5.minValue;
      this.totalDonation = recordType5.maxValue * units + total;
    }
    DualNameRecord recordType4 = this.generateInfo.get(4);
    if (recordType4 != null)
    {
      int total = this.totalDonation;
      int units = (int)this.resourceStock.food / recordType4.minValue;
      this.totalDonation = recordType4.maxValue * units + total;
    }
    DualNameRecord recordType1 = this.generateInfo.get(1);
    if (recordType1 != null)
    {
      int total = this.totalDonation;
      int units = (int)this.resourceStock.copper / recordType1.minValue;
      this.totalDonation = recordType1.maxValue * units + total;
    }
    DualNameRecord recordType6 = this.generateInfo.get(6);
    if (recordType6 != null)
    {
      int total = this.totalDonation;
      int units = (int)this.resourceStock.gold / recordType6.minValue;
      // Type 6 pairs with gold, completing the order 2, 3, 5, 4, 1, 6 over wood, stone, iron,
      // food, copper and gold.
      this.totalDonation = recordType6.maxValue * units + total;
    }
    this.totalText.setText(Integer.toString(this.totalDonation, 10));
  }

  /**
   * Must run after setContentView, since every lookup targets the inflated layout; it stores
   * totalText for recalcTotal and loads generateInfo before anything here reads it.
   */
  public void initViews()
  {
    this.totalText = ((TextView)findViewById(2131362756));
    this.confirmButton = ((Button)findViewById(2131362036));
    DonateSubmitClick confirmListener = new DonateSubmitClick(this);
    this.confirmButton.setOnClickListener(confirmListener);
    this.generateInfo = this.resourceData.getAllianceDonate(false);
    // One format string serves every rate label; its literal markers replace1 and replace2 take
    // the minValue and maxValue wrapped in font tags, so minValue 1000 and maxValue 10 put 1000
    // and 10 into the two tagged spans.
    String rateFormat = getString(2131231404);
    DualNameRecord recordType2 = this.generateInfo.get(2);
    // A rate label is filled only when its type has a config record; otherwise it keeps the
    // layout's text.
    if (recordType2 != null)
    {
      TextView view = (TextView)findViewById(2131362882);
      String minText = "<font color = #ffae00> " + recordType2.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType2.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    DualNameRecord recordType3 = this.generateInfo.get(3);
    if (recordType3 != null)
    {
      TextView view = (TextView)findViewById(2131362885);
      String minText = "<font color = #ffae00> " + recordType3.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType3.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    DualNameRecord recordType5 = this.generateInfo.get(5);
    if (recordType5 != null)
    {
      TextView view = (TextView)findViewById(2131362888);
      String minText = "<font color = #ffae00> " + recordType5.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType5.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    DualNameRecord recordType4 = this.generateInfo.get(4);
    if (recordType4 != null)
    {
      TextView view = (TextView)findViewById(2131362891);
      String minText = "<font color = #ffae00> " + recordType4.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType4.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    DualNameRecord recordType1 = this.generateInfo.get(1);
    if (recordType1 != null)
    {
      TextView view = (TextView)findViewById(2131362895);
      String minText = "<font color = #ffae00> " + recordType1.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType1.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    DualNameRecord recordType6 = this.generateInfo.get(6);
    if (recordType6 != null)
    {
      TextView view = (TextView)findViewById(2131362899);
      String minText = "<font color = #ffae00> " + recordType6.minValue + " </font>";
      String maxText = "<font color = #ffae00> " + recordType6.maxValue + " </font>";
      view.setText(Html.fromHtml(rateFormat.replace("replace1", minText).replace("replace2", maxText)));
    }
    ((StatAggregatorTask)this.game.getTaskManager().getTask("generateres")).copyEffects(this.donateAmounts);
    // Every seek bar and text field limit below comes from donateAmounts as just copied from the
    // generateres task, truncated to int.
    DonateSeekListener seekBarListener = new DonateSeekListener(this);
    ((TextView)findViewById(2131362881)).setText(Integer.toString((int)this.donateAmounts.wood, 10));
    SeekBar seekBarType2 = (SeekBar)findViewById(2131362710);
    // Each row shows the full amount and caps its seek bar and text watcher at that same truncated
    // amount, so 2500.8 wood gives a label of 2500 and a range of 0 to 2500.
    seekBarType2.setMax((int)this.donateAmounts.wood);
    seekBarType2.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType2 = (EditText)findViewById(2131362883);
    inputType2.addTextChangedListener(new DonateWoodSeekSync(this, inputType2, (int)this.donateAmounts.wood));
    ((TextView)findViewById(2131362884)).setText(Integer.toString((int)this.donateAmounts.stone, 10));
    SeekBar seekBarType3 = (SeekBar)findViewById(2131362713);
    seekBarType3.setMax((int)this.donateAmounts.stone);
    seekBarType3.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType3 = (EditText)findViewById(2131362886);
    inputType3.addTextChangedListener(new DonateStoneSeekSync(this, inputType3, (int)this.donateAmounts.stone));
    ((TextView)findViewById(2131362887)).setText(Integer.toString((int)this.donateAmounts.iron, 10));
    SeekBar seekBarType5 = (SeekBar)findViewById(2131362716);
    seekBarType5.setMax((int)this.donateAmounts.iron);
    seekBarType5.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType5 = (EditText)findViewById(2131362889);
    inputType5.addTextChangedListener(new DonateIronSeekSync(this, inputType5, (int)this.donateAmounts.iron));
    ((TextView)findViewById(2131362890)).setText(Integer.toString((int)this.donateAmounts.food, 10));
    SeekBar seekBarType4 = (SeekBar)findViewById(2131362719);
    seekBarType4.setMax((int)this.donateAmounts.food);
    seekBarType4.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType4 = (EditText)findViewById(2131362892);
    inputType4.addTextChangedListener(new DonateFoodSeekSync(this, inputType4, (int)this.donateAmounts.food));
    ((TextView)findViewById(2131362893)).setText(Integer.toString((int)this.donateAmounts.copper, 10));
    // Copper and gold differ from the other rows: their first label shows the full amount, while a
    // separate maximum label and both limits use the amount after the reserve.
    TextView maxResText = (TextView)findViewById(2131362894);
    // A reserve of 1,000,000 is kept back and cannot be donated
    this.maxDonateRes = ((int)(this.donateAmounts.copper - 1000000.0F));
    // Clamped at 0: 800000 copper gives -200000 and then 0, leaving a bar that cannot move, while
    // 1500000 gives 500000.
    this.maxDonateRes = Math.max(this.maxDonateRes, 0);
    maxResText.setText(Integer.toString(this.maxDonateRes, 10));
    SeekBar seekBarType1 = (SeekBar)findViewById(2131362722);
    seekBarType1.setMax(this.maxDonateRes);
    seekBarType1.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType1 = (EditText)findViewById(2131362896);
    inputType1.addTextChangedListener(new DonateCopperSeekSync(this, inputType1, this.maxDonateRes));
    ((TextView)findViewById(2131362897)).setText(Integer.toString((int)this.donateAmounts.gold, 10));
    TextView maxGoldText = (TextView)findViewById(2131362898);
    // A reserve of 100 is kept back and cannot be donated
    this.maxDonateGold = ((int)(this.donateAmounts.gold - 100.0F));
    // Same clamp for gold: 150 leaves 50, and 80 leaves 0.
    this.maxDonateGold = Math.max(this.maxDonateGold, 0);
    maxGoldText.setText(Integer.toString(this.maxDonateGold, 10));
    SeekBar seekBarType6 = (SeekBar)findViewById(2131362900);
    seekBarType6.setMax(this.maxDonateGold);
    seekBarType6.setOnSeekBarChangeListener(seekBarListener);
    EditText inputType6 = (EditText)findViewById(2131362901);
    inputType6.addTextChangedListener(new DonateGoldSeekSync(this, inputType6, this.maxDonateGold));
  }

  /**
   * Acts only on request 2014: 61441 with non-zero arg2 returns the heartbeat confirmation's
   * result, 61442 applies the donation reply and returns true whatever its outcome, and 61446
   * returns the warning call's result. Any other 61442 goes to handleNotice, and all remaining
   * cases return false.
   */
  @Override
  public boolean handle(Message msg)
  {
    switch (msg.what)
    {
    case 61441:
      if ((msg.arg2 != 0) && (2014 == msg.arg1))
        return showHeartbeatConfirm();
      break;
    case 61442:
      if (2014 == msg.arg1)
      {
        handleDonateResult((VersionInfo)msg.obj);
        return true;
      }
      handleNotice(msg);
      break;
    case 61446:
      if (2014 == msg.arg1)
        return showWarningIfTop();
      break;
    default:
      break;
    }
    return false;
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // When AppConfig.started is false the screen finishes before loading its layout, so initViews
    // never runs and generateInfo stays null.
    if (!AppConfig.started)
    {
      finish();
      return;
    }
    setContentView(2130903204);
    Button backButton = (Button)findViewById(2131361977);
    DonateHelpClick backListener = new DonateHelpClick(this);
    backButton.setOnClickListener(backListener);
    Button closeButton = (Button)findViewById(2131361929);
    DonateCloseClick closeListener = new DonateCloseClick(this);
    closeButton.setOnClickListener(closeListener);
    // Registration comes only after the views, limits and generateInfo are in place.
    initViews();
    GameRequests.addListener(this);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key code 4 unregisters, sets result 0 and finishes, then the superclass still receives the
    // key.
    if (keyCode == 4)
    {
      GameRequests.removeListener(this);
      setResult(0, null);
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }
}
