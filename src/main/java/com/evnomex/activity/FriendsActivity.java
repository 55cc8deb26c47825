/*
 * Friends screen: onCreate registers with GameRequests, requests the friend list and shows a
 * loading dialog until the reply arrives. Replies reach handle with the request code in arg1. Code
 * 67 goes to onFriendListResult, which replaces the game context's task list and rebuilds the
 * rows. Code 54 goes to onSearchResult and code 55 to onBatchDeleteResult, which removes the
 * returned ids and reloads. The detail and search dialogs are built lazily, and their dismiss
 * methods null them so the next show builds them again. onActivityResult refetches the list after
 * request 1 returns RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.MiscCfgTable;
import com.evnomex.data.table.MiscEntry;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.UnitListResponse;

import java.util.List;

public class FriendsActivity extends BaseActivity implements MessageHandler
{
  /**
   * Bound to the record it was first built for; it is nulled only by dismissDetailDialog.
   */
  Dialog                                      detailDialog;
  String                                      searchKeyword;
  EditText                                    searchInput;
  private Dialog                              searchDialog;
  GameContext                                 gameManager     = GameContext
                                                                  .getInstance();

  private LinearLayout                              listLayout      = null;

  private TextView                                 emptyText       = null;
  private LinearLayout                             contentLayout   = null;
  private int                                      defaultWidth    = 150;
  private int                                      defaultHeight   = 150;

  private List                                    cachedList     = null;

  /**
   * Returns false on success and on error alike. A successful reply only closes the search dialog;
   * it does not change the friend list.
   */
  private boolean onSearchResult(ErrorResponse rsp)
  {
    boolean result = false;
    dismissNetDialog();

    if (rsp != null
        && ResultCode.OK == rsp.getErrCode())
    {
      dismissSearchDialog();
      result = false;
    }
    else if (rsp != null)
    {
      // A null reply has no error code to show and skips this branch.
      showErrorCodeDialog(rsp.getErrCode().getNumber());
    }

    return result;
  }

  /**
   * On success every returned item id is removed from the task list and the rows are rebuilt. This
   * returns true only then, but handle does not use the return value.
   */
  private boolean onBatchDeleteResult(RewardResponse rsp)
  {
    boolean result = false;
    dismissNetDialog();

    if (rsp != null
        && ResultCode.OK == rsp.getResult())
    {
      dismissDetailDialog();

      List killedIds = rsp.getItemIdList();
      for (int i = 0; i < killedIds.size(); ++i)
      {
        // Ids in the reply list are boxed Long values.
        long killedId = ((Long) killedIds.get(i)).longValue();
        gameManager.getTaskList().removeById(killedId);
      }

      reload();
      result = true;
    }
    else if (rsp != null)
    {
      showErrorCodeDialog(rsp.getResult().getNumber());
    }

    return result;
  }

  /**
   * A linear scan with a case-sensitive equals, stopping at the first match. A null argument
   * yields false, while a record with a null name throws.
   */
  boolean isFriendName(String name)
  {
    boolean result = false;
    List friends = gameManager.getTaskList().tasks;
    for (int i = 0; i < friends.size(); ++i)
    {
      TaskRecord tmp = (TaskRecord) friends.get(i);
      if (tmp.name.equals(name))
      {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * For example, 1500 becomes "1500".
   */
  public String intToString(int getTitle)
  {
    String titleString = Integer.toString(getTitle);
    return titleString;
  }

  /**
   * emptyText and contentLayout are cached here for refreshList, so this must run before any list
   * refresh.
   */
  public void initViews()
  {
    Button btn = (Button) findViewById(R.id.button_generate);
    btn.setOnClickListener(new FriendsSearchDialogClickListener(this));

    btn = (Button) findViewById(R.id.button_seek);
    btn.setOnClickListener(new FriendsSeekClickListener(this));

    btn = (Button) findViewById(R.id.button_add);
    btn.setOnClickListener(new FriendsRequestClickListener(this));

    emptyText = (TextView) findViewById(R.id.empty_container);
    contentLayout = (LinearLayout) findViewById(R.id.friend_content_container);
  }

  protected void clearList()
  {
    if (listLayout != null)
    {
      listLayout.removeAllViews();
    }
  }

  /**
   * refreshList only appends rows, so clearing first is what keeps rows from being duplicated.
   */
  protected void reload()
  {
    clearList();
    refreshList();
  }

  /**
   * Each limit comes from a misc config entry. A missing entry or a value that does not parse
   * leaves the limit at 0. curText0 is formatted with the count and one limit, and maxText0 with
   * the VIP limit only.
   */
  protected void updateCountText(int cnt)
  {
    TextView curText = (TextView) findViewById(R.id.local_friends_num);
    TextView maxText = (TextView) findViewById(R.id.max_friends_num);
    String curText0 = getString(R.string.current_my_friends_num);
    String maxText0 = getString(R.string.current_max_friends_num);
    MiscCfgTable miscCfg = ConfigTables.getInstance().getMiscCfg(false);
    int myPres = 0;
    // entry 11: friend limit, entry 12: friend limit for VIP players
    MiscEntry entry = miscCfg.getEntry(11);
    if (entry != null)
    {
      try
      {
        // The value is turned into a string and parsed, so a non-numeric value is swallowed by the
        // catch and myPres stays 0.
        String pres = String.valueOf(entry.value);
        myPres = Integer.parseInt(pres);
      }
      catch (Exception e)
      {
      }
    }

    int vipPres = 0;
    entry = miscCfg.getEntry(12);
    if (entry != null)
    {
      try
      {
        String pres = String.valueOf(entry.value);
        vipPres = Integer.parseInt(pres);
      }
      catch (Exception e)
      {
      }
    }

    String curText1;
    // The locked flag picks the VIP limit; otherwise the normal limit is used. For example, cnt 12
    // with locked set and a VIP limit of 50 formats curText0 with (12, 50).
    if (gameManager.getUnitInfo().locked)
    {
      curText1 = String.format(curText0, cnt, vipPres);
    }
    else
    {
      curText1 = String.format(curText0, cnt, myPres);
    }
    curText.setText(curText1);

    String maxText1 = String.format(maxText0, vipPres);
    maxText.setText(maxText1);
  }

  /**
   * req is the row index; it is stored as the tag of the delete, chat and mail buttons. When a
   * hidden dialog already exists, it is reshown without rebinding to the new record.
   */
  public void showFriendDetail(TaskRecord record, int req)
  {
    if (detailDialog == null)
    {
      detailDialog = new Dialog(this, R.style.dialog);
      View layout = getLayoutInflater().inflate(
          R.layout.layout_friend_detail_dialog, null);
      Button btn = (Button) layout.findViewById(R.id.popup_close);
      btn.setOnClickListener(new FriendsDetailCloseClickListener(this));

      ImageView icon = (ImageView) layout.findViewById(R.id.right_icon_image);
      setLevelBackground(icon, record.cost);

      TextView nameText = (TextView) layout.findViewById(R.id.local_name);
      nameText.setText(record.name);

      TextView warPowerText = (TextView) layout
          .findViewById(R.id.local_war_power);
      String warPower = intToString(record.warPower);
      warPowerText.setText(warPower);

      TextView onlineText = (TextView) layout.findViewById(R.id.offline_status);
      if (!record.visible)
      {
        // 4 is View.INVISIBLE, which hides the text but keeps its space in the layout.
        onlineText.setVisibility(4);
      }

      TextView levelText = (TextView) layout.findViewById(R.id.offline_level);
      // The level row is looked up by record.attack. If no row matches, the level text keeps its
      // layout default.
      RecordRow levelVsRecord = ConfigTables.getInstance()
          .getPlayerLevelVsTownNum(false).getRecord(record.attack);
      if (levelVsRecord != null)
      {
        String level = levelVsRecord.name;
        levelText.setText(level);
      }

      TextView contriText = (TextView) layout.findViewById(R.id.total_wealth);
      contriText.setText(record.wealth);

      TextView expText = (TextView) layout.findViewById(R.id.total_exp);
      String exp = intToString(record.exp);
      expText.setText(exp);

      TextView winNumText = (TextView) layout.findViewById(R.id.local_win_num);
      String winNum = intToString(record.wins);
      winNumText.setText(winNum);

      TextView loseNumText = (TextView) layout
          .findViewById(R.id.local_lose_num);
      String loseNum = intToString(record.losses);
      loseNumText.setText(loseNum);

      Button delBtn = (Button) layout.findViewById(R.id.button_delete);
      delBtn.setOnClickListener(new FriendsDissolveClickListener(this));
      delBtn.setTag(Integer.valueOf(req));

      Button chatBtn = (Button) layout.findViewById(R.id.button_chat);
      chatBtn.setOnClickListener(new FriendsChatClickListener(this));
      chatBtn.setTag(Integer.valueOf(req));

      Button mailBtn = (Button) layout.findViewById(R.id.button_mail);
      mailBtn.setOnClickListener(new FriendsMailClickListener(this));
      mailBtn.setTag(Integer.valueOf(req));

      // Touching outside the dialog cancels it, which also fires the dismiss listener set below.
      detailDialog.setCanceledOnTouchOutside(true);
      FriendsDialogDismissListener listener = new FriendsDialogDismissListener(
          this);
      detailDialog.setOnDismissListener(listener);

      detailDialog.setContentView(layout);
      detailDialog.show();
    }
    else if (!detailDialog.isShowing())
    {
      detailDialog.show();
    }
  }

  public void dismissDetailDialog()
  {
    if (detailDialog != null)
    {
      detailDialog.dismiss();
      detailDialog = null;
    }
  }

  /**
   * Shows the empty text or the content layout; the count text is updated only when there is at
   * least one friend. Rows are appended without clearing, so callers clear listLayout first.
   */
  protected void refreshList()
  {
    List friends = gameManager.getTaskList().tasks;
    if (friends.size() > 0)
    {
      emptyText.setVisibility(8);
      contentLayout.setVisibility(0);

      updateCountText(friends.size());
    }
    else
    {
      emptyText.setVisibility(0);
      contentLayout.setVisibility(8);
    }

    // refresh the friend list
    for (int i = 0; i < friends.size(); ++i)
    {
      TaskRecord record = (TaskRecord) friends.get(i);
      addFriendView(record, i);
    }
  }

  /**
   * A friend with hasHealthBonus gets a green name; otherwise the name, rank icon and war power
   * are grey. The row and its fight button share one listener and both carry req as their id.
   */
  protected void addFriendView(TaskRecord record, int req)
  {
    View listItemView = getLayoutInflater().inflate(
        R.layout.layout_friend_detail_sitem, null);
    listItemView.setId(req);

    TextView nameText = (TextView) listItemView
        .findViewById(R.id.local_name);
    if (record.hasHealthBonus)
    {
      nameText.setTextColor(0xff00ff00);
    }
    else
    {
      nameText.setTextColor(0xff6f6f6f);
    }
    String name = record.name;
    nameText.setText(name);

    TextView batteryImg = (TextView) listItemView
        .findViewById(R.id.item_rank_icon);
    boolean online = record.visible;
    // Offline friends get an invisible status icon. Online friends without the bonus get a grey
    // one.
    if (online)
    {
      if (!record.hasHealthBonus)
      {
        batteryImg.setTextColor(0xff868686);
      }
    }
    else
    {
      batteryImg.setVisibility(4);
    }

    TextView rankImg = (TextView) listItemView
        .findViewById(R.id.item_rank_icon1);
    if (!record.hasHealthBonus)
    {
      rankImg.setTextColor(0xff6f6f6f);
    }

    TextView rankText = (TextView) listItemView
        .findViewById(R.id.local_war_power);
    int warPower = record.warPower;
    String powerString = intToString(warPower);
    rankText.setText(powerString);
    if (!record.hasHealthBonus)
    {
      rankText.setTextColor(0xff6f6f6f);
    }

    Button btn = (Button) listItemView.findViewById(R.id.button_item_fight);
    btn.setId(req);
    FriendsItemDialogClickListener joinListener = new FriendsItemDialogClickListener(
        this);

    btn.setOnClickListener(joinListener);
    listItemView.setOnClickListener(joinListener);

    listLayout.addView(listItemView);
  }

  /**
   * Nulling the dialog makes the next showSearchDialog build a new one, which also points
   * searchInput at a new EditText.
   */
  public void dismissSearchDialog()
  {
    if (searchDialog != null)
    {
      searchDialog.dismiss();
      searchDialog = null;
    }
  }

  /**
   * searchInput is assigned only when the dialog is built, so it is null before the first call.
   */
  public void showSearchDialog()
  {
    if (searchDialog == null)
    {
      searchDialog = new Dialog(this, R.style.dialog);
      View layout = getLayoutInflater().inflate(
          R.layout.layout_friend_add_dialog, null);
      Button closeButton = (Button) layout.findViewById(R.id.popup_close);
      closeButton.setOnClickListener(new FriendsSearchDialogCloseClickListener(this));

      searchInput = (EditText) layout
          .findViewById(R.id.txt_search_by_friend_name);
      Button stateButton = (Button) layout.findViewById(R.id.button_search);
      stateButton.setOnClickListener(new FriendsAddFriendClickListener(this));

      searchDialog.setCanceledOnTouchOutside(true);
      searchDialog.setContentView(layout);
      searchDialog.show();
    }
    else if (!searchDialog.isShowing())
    {
      searchDialog.show();
    }
  }

  ////////////////////////////////////////////////////////////////
  //
  // BaseActivity methods
  //
  ////////////////////////////////////////////////////////////////

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only request 1 returning RESULT_OK triggers a new friend-list request. Every other result is
    // ignored.
    switch (requestCode)
    {
      case 1:
      {
        switch (resultCode)
        {
          case RESULT_OK:
          {
            GameRequests.sendGetFriends();
            showNetDialogIfHidden(getString(R.string.friend_loading));
            break;
          }

          default:
            break;
        }
        break;
      }

      default:
    }
  }

  ////////////////////////////////////////////////////////////////
  //
  // Activity methods
  //
  ////////////////////////////////////////////////////////////////

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    if (!AppConfig.started)
    {
      finish();
      return;
    }

    setContentView(R.layout.layout_friend_detail);
    Button helpButton = (Button) findViewById(R.id.head_help);
    helpButton.setOnClickListener(new FriendsHelpClickListener(this));

    Button closeButton = (Button) findViewById(R.id.head_close);
    closeButton.setOnClickListener(new FriendsCloseClickListener(this));

    // This must be set before any reply arrives, because onFriendListResult calls removeAllViews
    // on it.
    listLayout = (LinearLayout) findViewById(R.id.item_grid);
    initViews();

    // Registering before sending the request means the reply finds this activity already
    // registered as a handler.
    GameRequests.addListener(this);
    GameRequests.sendGetFriends();
    showNetDialogIfHidden(getString(R.string.friend_loading));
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
      GameRequests.removeListener(this);
      setResult(RESULT_CANCELED, null);
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  ////////////////////////////////////////////////////////////////
  //
  // MessageHandler methods
  //
  ////////////////////////////////////////////////////////////////

  // request codes: 67 friend list, 54 friend search, 55 batch delete
  @Override
  public boolean handle(Message msg)
  {
    boolean result = false;

    switch (msg.what)
    {
      // The search result's return value (always false) becomes the result. Batch delete ignores
      // its return value, so result stays false for it.
      case 61442:
      {
        if (67 == msg.arg1)
        {
          onFriendListResult((UnitListResponse) msg.obj);
          result = true;
        }
        else if (54 == msg.arg1)
        {
          result = onSearchResult((ErrorResponse) msg.obj);
        }
        else if (55 == msg.arg1)
        {
          onBatchDeleteResult((RewardResponse) msg.obj);
        }
        break;
      }

      case 61441:
      {
        // Acts only when arg2 is nonzero and the request is one of the three friend codes.
        if (0 != msg.arg2
            && (67 == msg.arg1
                || 54 == msg.arg1 || 55 == msg.arg1))
        {
          result = showHeartbeatConfirm();
        }
        break;
      }

      case 61446:
      {
        if (67 == msg.arg1
            || 54 == msg.arg1
            || 55 == msg.arg1)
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

  /**
   * A successful reply replaces the task list completely; for example, a reply with 3 units leaves
   * exactly 3 records and 3 rows. A null reply only dismisses the loading dialog and returns
   * false.
   */
  public boolean onFriendListResult(UnitListResponse unitListResponse)
  {
    boolean result = false;
    dismissNetDialog();

    if (unitListResponse != null
        && ResultCode.OK == unitListResponse.getStatus())
    {
      // The reply carries the whole friend list: it replaces the one kept in the game context.
      gameManager.getTaskList().clear();
      for (int i = 0; i < unitListResponse.getUnitCount(); ++i)
      {
        TaskRecord friend = new TaskRecord();
        friend.readFrom(unitListResponse.getUnit(i));
        gameManager.getTaskList().add(friend);
      }
      listLayout.removeAllViews();
      refreshList();
      result = true;
    }
    else if (unitListResponse != null)
    {
      showErrorCodeDialog(unitListResponse.getStatus().getNumber());
    }

    return result;
  }
}
