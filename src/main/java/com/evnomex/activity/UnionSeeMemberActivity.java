/*
 * Shows the player's union members as a list of rows and lets the viewer invite a player and act
 * on members through pop-up dialogs. onCreate registers this screen for network callbacks and
 * requests the member list; results come back through handle, which sends each request code to an
 * on...Result method. On success, each of those methods updates the shared GameContext hero list,
 * unit info or building, then clears and rebuilds the rows from that list. Row positions serve as
 * ids: addMemberView gives each row and its detail button the list index, and updateMemberButtons
 * later reads the hero back with getAt using that index.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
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
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Hero;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitListResponse;

import java.util.List;

public class UnionSeeMemberActivity extends BaseActivity implements MessageHandler {

  /**
   * Shared game state; the hero list here is both what the rows are drawn from and what the result
   * handlers change.
   */
  GameContext  gameData     = GameContext.getInstance();

  /**
   * Built lazily by showMemberDialog and set back to null by dismissMemberDialog, so the next call
   * builds a fresh dialog for the chosen hero.
   */
  Dialog       detailDialog = null;

  /**
   * Same lifecycle as detailDialog: built once per show cycle by showInputDialog and nulled by
   * dismissInputDialog.
   */
  Dialog       inputDialog  = null;

  LinearLayout memberContainer = null;
  EditText     inputField      = null;
  String pendingName = null;

  private List members     = null;

  /**
   * Inflates one row for member and appends it to memberContainer; id is the member's index in the
   * hero list, and the order column shows id + 1, so index 0 reads "1". Members whose visible flag
   * is false have every text column greyed with 0xff868686. The rank label shows only when
   * hasHealthBonus is set. The office column is 3 → leader, 2 → officer, 1 → member; any other
   * value leaves the layout's default text.
   */
  protected void addMemberView(final Hero member, int id) {
    View memberView = this.getLayoutInflater().inflate(R.layout.layout_union_member_item, null);
    memberView.setId(id);

    TextView idView = (TextView) memberView.findViewById(R.id.text_member_order);
    idView.setText(Integer.toString(id + 1));
    TextView nameView = (TextView) memberView.findViewById(R.id.text_member_name);
    nameView.setText(member.name);
    if (!member.visible) {
      nameView.setTextColor(0xff868686);
    }
    TextView rankView = (TextView) memberView.findViewById(R.id.text_member_rank);
    if (member.hasHealthBonus) {
      if (!member.visible) {
        rankView.setTextColor(0xff868686);
      }
    } else {
      rankView.setVisibility(View.INVISIBLE);
    }

    TextView levelView = (TextView) memberView.findViewById(R.id.text_member_level);
    levelView.setText(getString(R.string.level_abbr) + Integer.toString(member.attack));
    if (!member.visible) {
      levelView.setTextColor(0xff868686);
    }
    TextView officeView = (TextView) memberView.findViewById(R.id.text_member_position);
    int office = member.attribute;
    if (office == 3) {
      officeView.setText(getString(R.string.union_role_leader_abbr));
    } else if (office == 2) {
      officeView.setText(getString(R.string.union_role_officer_abbr));
    } else if (office == 1) {
      officeView.setText(getString(R.string.union_role_member_abbr));
    }
    if (!member.visible) {
      officeView.setTextColor(0xff868686);
    }

    TextView contributionView = (TextView) memberView.findViewById(R.id.text_member_contribution);
    contributionView.setText(Integer.toString(member.buildTime));
    if (!member.visible) {
      contributionView.setTextColor(0xff868686);
    }
    Button detailButton = (Button) memberView.findViewById(R.id.btn_details);
    // The detail button gets the same index as its row, so the click listener can tell which
    // member was chosen.
    detailButton.setId(id);
    detailButton.setOnClickListener(new UnionSeeMemberItemClickListener(this));

    memberContainer.addView(memberView);
  }

  @Override
  public boolean handle(Message msg) {
    switch (msg.what) {
      case 61441:
        if (msg.arg2 == 0) {
          break;
        }
        if (2022 == msg.arg1
            || 2004 == msg.arg1
            || 2005 == msg.arg1
            || 2006 == msg.arg1
            || 2013 == msg.arg1
            || 2024 == msg.arg1) {
          return showHeartbeatConfirm();
        }
        break;
      case 61446:
        if (2022 == msg.arg1
            || 2004 == msg.arg1
            || 2005 == msg.arg1
            || 2006 == msg.arg1
            || 2013 == msg.arg1
            || 2024 == msg.arg1) {
          return showWarningIfTop();
        }
        break;
      case 61442:
        if (2022 == msg.arg1) {
          onMemberListResult((UnitListResponse) msg.obj);
          return true;
        }
        if (2004 == msg.arg1) {
          onTransferResult((ErrorResponse) msg.obj);
          return true;
        }
        if (2005 == msg.arg1) {
          onPromoteResult((ErrorResponse) msg.obj);
          return true;
        }
        if (2006 == msg.arg1) {
          onStatusChangeResult((ErrorResponse) msg.obj);
          return true;
        }
        if (2013 == msg.arg1) {
          onRemoveMemberResult((ErrorResponse) msg.obj);
          return true;
        }
        if (2024 == msg.arg1) {
          onDialogResult((ErrorResponse) msg.obj);
          return true;
        }
        if (2501 == msg.arg1) {
          // Unlike the other codes, 2501 does not return here, so handleNotice below also sees the
          // message.
          handleUnionNotice((AppointRecord) msg.obj, msg.arg2);
        }
        handleNotice(msg);
        break;
    }
    return false;
  }

  /**
   * A 2501 notice with a non-null record and err 0 means the member data may have changed, so the
   * list is requested again under a loading dialog; the rows are rebuilt when the 2022 reply
   * reaches onMemberListResult.
   */
  private void handleUnionNotice(AppointRecord rec, int err) {
    if (rec == null || err != 0) {
      return;
    }
    GameRequests.sendGetMemberInfo();
    showNetDialogIfHidden(getString(R.string.msg_loading));
  }

  /**
   * Reply to the invite sent from the input dialog.
   */
  private boolean onDialogResult(ErrorResponse respond) {
    boolean ret = true;
    this.dismissNetDialog();
    // On failure the input dialog stays open so the name can be corrected; the error text is read
    // from respond when there is one.
    if (respond == null || ResultCode.OK != respond.getErrCode()) {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getErrCode().getNumber());
      }
    }else{
      dismissInputDialog();
    }
    return ret;
  }
  /**
   * Replaces the shared hero list with the server's list and redraws. The container must be
   * cleared first, because refreshMemberList only appends and would otherwise add every row a
   * second time. A null response returns false without an error dialog.
   */
  private boolean onMemberListResult(UnitListResponse response) {
    boolean ret = true;
    this.dismissNetDialog();
    if (response != null && ResultCode.OK == response.getStatus()) {
      List newlist = response.getUnitList();
      gameData.getHeroList().load(newlist);
      this.memberContainer.removeAllViews();
      this.refreshMemberList();
    } else {
      ret = false;
      if (response != null) {
        this.showErrorCodeDialog(response.getStatus().getNumber());
      }
    }
    return ret;
  }

  /**
   * After a leadership transfer succeeds, the header id names the new leader. That hero becomes
   * office 3 and its name goes into the building's description. The viewer's own UnitInfo and own
   * hero entry drop to office 1. For example, if the viewer was leader (3) and passed leadership
   * to hero 42, hero 42 becomes 3 and the viewer becomes 1, so the member dialog next shows the
   * viewer no action buttons.
   */
  private boolean onTransferResult(ErrorResponse respond) {
    boolean ret = true;
    this.dismissNetDialog();
    if (respond != null && ResultCode.OK == respond.getErrCode()) {
      dismissMemberDialog();
      long id = respond.getHeader().getId();
      Hero newLeader = gameData.getHeroList().getById(id);
      if (newLeader != null) {
        newLeader.attribute = 3;
        gameData.getBuilding().description = newLeader.name;
      }
      UnitInfo info = gameData.getUnitInfo();
      info.attribute = 1;
      Hero self = gameData.getHeroList().getById(info.id);
      if (self != null) {
        self.attribute = 1;
      }
      this.memberContainer.removeAllViews();
      this.refreshMemberList();
    } else {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getErrCode().getNumber());
      }
    }
    return ret;
  }

  /**
   * A successful promotion sets the hero named by the header id to office 2 (officer). If that
   * hero is no longer in the list, only the redraw happens.
   */
  private boolean onPromoteResult(ErrorResponse respond) {
    boolean ret = true;
    this.dismissNetDialog();
    if (respond != null && ResultCode.OK == respond.getErrCode()) {
      dismissMemberDialog();
      long id = respond.getHeader().getId();
      Hero affected = gameData.getHeroList().getById(id);
      if (affected != null) {
        affected.attribute = 2;
      }
      this.memberContainer.removeAllViews();
      this.refreshMemberList();
    } else {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getErrCode().getNumber());
      }
    }
    return ret;
  }

  /**
   * A successful status change sets the hero named by the header id back to office 1 (member).
   */
  private boolean onStatusChangeResult(ErrorResponse respond) {
    boolean ret = true;
    this.dismissNetDialog();
    if (respond != null && ResultCode.OK == respond.getErrCode()) {
      dismissMemberDialog();
      long id = respond.getHeader().getId();
      Hero affected = gameData.getHeroList().getById(id);
      if (affected != null) {
        affected.attribute = 1;
      }
      this.memberContainer.removeAllViews();
      this.refreshMemberList();
    } else {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getErrCode().getNumber());
      }
    }
    return ret;
  }

  /**
   * A successful removal deletes the hero with the header id from the shared list and decrements
   * the building's x field by one. Both updates happen before the redraw, so the rows match the
   * new list.
   */
  private boolean onRemoveMemberResult(ErrorResponse respond) {
    boolean ret = true;
    this.dismissNetDialog();
    if (respond != null && ResultCode.OK == respond.getErrCode()) {
      dismissMemberDialog();
      long id = respond.getHeader().getId();
      gameData.getHeroList().removeById(id);
      gameData.getBuilding().x--;
      this.memberContainer.removeAllViews();
      this.refreshMemberList();
    } else {
      ret = false;
      if (respond != null) {
        this.showErrorCodeDialog(respond.getErrCode().getNumber());
      }
    }
    return ret;
  }

  public void initButtons() {
    ((Button) findViewById(R.id.btn_invite)).setOnClickListener(new MemberDetailClick(this));

    // One listener serves all three tab buttons.
    UnionSeeMemberTabListener tabListener = new UnionSeeMemberTabListener(this);
    ((Button) findViewById(R.id.tab_rank)).setOnClickListener(tabListener);
    ((Button) findViewById(R.id.tab_position)).setOnClickListener(tabListener);
    ((Button) findViewById(R.id.tab_class)).setOnClickListener(tabListener);
  }

  /**
   * Appends one row per hero in list order; count always equals j, so each row id is the hero's
   * list index, which getAt relies on later. Callers clear memberContainer first.
   */
  protected void refreshMemberList() {
    int count = 0;
    List list = gameData.getHeroList().list;
    for (int j = 0; j < list.size(); j++) {
      Hero member = (Hero) list.get(j);
      addMemberView(member, count++);
    }
  }

  /**
   * Builds the invite dialog on first use and keeps the inputField reference for the accept
   * listener. If the dialog already exists but is hidden, it is shown again with its earlier text.
   */
  final void showInputDialog() {
    if (inputDialog == null) {
      inputDialog = new Dialog(this, R.style.FullHeightDialog);

      View layout = this.getLayoutInflater().inflate(R.layout.layout_union_invite, null);
      Button cancelBtn = (Button) layout.findViewById(R.id.btn_popup_close);
      cancelBtn.setOnClickListener(new MemberInputCloseClick(this));

      inputField = (EditText) layout.findViewById(R.id.edit_friend_name);
      Button acceptBtn = (Button) layout.findViewById(R.id.btn_invite_accept);
      acceptBtn.setOnClickListener(new UnionSeeMemberInviteListener(this));
      inputDialog.setOnDismissListener(new MemberDetailDismissListener(this));
      inputDialog.setContentView(layout);
      inputDialog.show();
    } else if (!inputDialog.isShowing()) {
      inputDialog.show();
    }
  }

  
  /**
   * Nulling the field makes the next showInputDialog inflate a new layout, and with it a new,
   * empty inputField.
   */
  final void dismissInputDialog() {
    if (inputDialog != null) {
      inputDialog.dismiss();
      inputDialog = null;
    }
  }
  
  /**
   * Builds the member detail dialog for hero at list index id. It is only built when no dialog
   * object exists; if one exists and is hidden, it is reshown as it was built. Several labels take
   * their values from differently named Hero fields: level from attack, the attack label from
   * defense, defense from speed, speed from range. The title is looked up by foodCost in the
   * player-level table, and a missing row leaves the layout's default text.
   */
  public void showMemberDialog(final Hero hero, int id) {
    if (detailDialog == null) {
      detailDialog = new Dialog(this, R.style.FullHeightDialog);

      View layout = this.getLayoutInflater().inflate(R.layout.layout_union_popup_member_info, null);
      Button closeBtn = (Button) layout.findViewById(R.id.btn_popup_close);

      closeBtn.setOnClickListener(new MemberActionClick(this));
      ImageView figStart = (ImageView) layout.findViewById(R.id.img_figure);
      int iconId = hero.cost;
      setLevelBackground(figStart, iconId);

      TextView playerName = (TextView) layout.findViewById(R.id.text_popup_name);
      playerName.setText(hero.name);
      TextView levelView = (TextView) layout.findViewById(R.id.text_level);
      levelView.setText(Integer.toString(hero.attack));
      TextView rankView = (TextView) layout.findViewById(R.id.text_rank);
      if (!hero.hasHealthBonus) {
        rankView.setVisibility(View.INVISIBLE);
      }
      TextView titleView = (TextView) layout.findViewById(R.id.text_title);
      int configId = hero.foodCost;
      RecordRow titleRow = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(configId);
      if (titleRow != null) {
        titleView.setText(titleRow.name);
      }
      TextView tipsView = (TextView) layout.findViewById(R.id.text_tips);
      String tips = hero.tooltip;
      tipsView.setText(tips);
      TextView powerView = (TextView) layout.findViewById(R.id.text_attack);
      powerView.setText(Integer.toString(hero.defense));
      TextView defenceView = (TextView) layout.findViewById(R.id.text_defense);
      defenceView.setText(Integer.toString(hero.speed));
      TextView swiftnessView = (TextView) layout.findViewById(R.id.text_speed);
      swiftnessView.setText(Integer.toString(hero.range));
      TextView contributionView = (TextView) layout.findViewById(R.id.text_contribute_value);
      contributionView.setText(Integer.toString(hero.buildTime));
      this.updateMemberButtons(layout, hero.attribute, id);
      detailDialog.setCanceledOnTouchOutside(true);
      detailDialog.setOnDismissListener(new MemberListDismissListener(this));
      detailDialog.setContentView(layout);
      detailDialog.show();
    } else if (!detailDialog.isShowing()) {
      detailDialog.show();
    }
  }

  // Office values: 1 member, 2 officer, 3 leader
  private void updateMemberButtons(View btnView, int status, int id) {
    // The viewer's own office (info.attribute) and the target's office (status) choose which
    // buttons stay. A plain member sees none. An officer sees none on their own row or on officers
    // and the leader, and only employ on plain members. The leader sees none on their own row; on
    // an officer they see all three, with elect relabelled recall; on a plain member they see
    // elect and employ.
    UnitInfo info = gameData.getUnitInfo();

    MemberOperationClick commandListener = new MemberOperationClick(this);
    Button btnRemove = (Button) btnView.findViewById(R.id.btn_dismiss);
    // Each button carries the row index as its tag, which the shared MemberOperationClick reads to
    // find the target.
    btnRemove.setTag(id);
    Button btnElect = (Button) btnView.findViewById(R.id.btn_office_elect);
    btnElect.setTag(id);
    Button btnEmploy = (Button) btnView.findViewById(R.id.btn_office_employ);
    btnEmploy.setTag(id);

    if (info.attribute == 1) {
      btnRemove.setVisibility(View.INVISIBLE);
      btnElect.setVisibility(View.INVISIBLE);
      btnEmploy.setVisibility(View.INVISIBLE);
    } else if (info.attribute == 2) {
      // getAt takes the list index, so this only picks the right hero while the rows still match
      // the hero list's order.
      Hero me = gameData.getHeroList().getAt(id);
      if (me.id == info.id) {
        btnRemove.setVisibility(View.INVISIBLE);
        btnElect.setVisibility(View.INVISIBLE);
        btnEmploy.setVisibility(View.INVISIBLE);
      } else {
        if (status == 2 || status == 3) {
          btnRemove.setVisibility(View.INVISIBLE);
          btnElect.setVisibility(View.INVISIBLE);
          btnEmploy.setVisibility(View.INVISIBLE);
          return;
        } else if (status == 1) {
          btnRemove.setVisibility(View.INVISIBLE);
          btnElect.setVisibility(View.INVISIBLE);
          btnEmploy.setOnClickListener(commandListener);
          return;
        }
      }
    } else if (info.attribute == 3) {
      Hero me = gameData.getHeroList().getAt(id);
      if (me.id == info.id) {
        btnRemove.setVisibility(View.INVISIBLE);
        btnElect.setVisibility(View.INVISIBLE);
        btnEmploy.setVisibility(View.INVISIBLE);
      } else if (status == 2) {
        btnRemove.setOnClickListener(commandListener);
        btnElect.setOnClickListener(commandListener);
        btnElect.setText(R.string.action_recall);
        btnEmploy.setOnClickListener(commandListener);
      } else if (status == 1) {
        btnRemove.setVisibility(View.INVISIBLE);
        btnElect.setOnClickListener(commandListener);
        btnElect.setText(R.string.action_elect);
        btnEmploy.setOnClickListener(commandListener);
      }
    }
  }

  public void dismissMemberDialog() {
    if (detailDialog != null) {
      detailDialog.dismiss();
      detailDialog = null;
    }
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
    this.setContentView(R.layout.layout_grpmember);
    ((Button) findViewById(R.id.btn_menu_help)).setOnClickListener(new MemberHelpClick(this));
    ((Button) findViewById(R.id.btn_menu_close)).setOnClickListener(new MemberCloseClick(this));
    this.memberContainer = (LinearLayout) findViewById(R.id.container_member_list);

    this.initButtons();

    // The listener is registered before the request so the 2022 reply is delivered to handle.
    GameRequests.addListener(this);
    GameRequests.sendGetMemberInfo();
    showNetDialogIfHidden(getString(R.string.msg_loading));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dialogs are closed here so they are not left attached to a destroyed activity.
    dismissInputDialog();
    dismissMemberDialog();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back unregisters the network listener, reports RESULT_CANCELED and finishes; the key is
    // still passed to super afterwards.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      GameRequests.removeListener(this);
      this.setResult(Activity.RESULT_CANCELED, null);
      this.finish();
    }
    return super.onKeyDown(keyCode, event);
  }

}
