/*
 * Shows one chest's details and acts on the server's replies about it. onCreate reads a chest id
 * and a source type from the intent. loadChestData builds chestItem from a storage token, or by
 * copying a PlayerSnapshot taken from storage or from a serialized commodity extra. bindViews then
 * fills the views and wires buttons for that source. handle routes replies by arg1 (60, 61, 30) to
 * the open, close and reward handlers. On success each handler removes the listener and adjusts
 * the StatAggregatorTask registered as "generateres"; the open and close handlers also set a
 * result and finish.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.GameContext;
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.newfunction.RewardDialog;
import com.evnomex.protocol.OpenChestReply;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

import java.util.List;

public class TreasureChestActivity extends BaseActivity implements MessageHandler
{
	/** 寶箱id */
	private long chestId;
	/** 寶箱詳細顯示 */
	PlayerDetail chestItem;
	/** 游戏上下文 */
	GameContext dataManager = GameContext.getInstance();

	/** 寶箱key */
	private String treasureIdKey = "treasureId";

	/**
	 * Intent extra that decides how chestItem is built and which buttons bindViews shows:
	 * FROM_KNAPSACK, FROM_CHEST_SOURCE or FROM_COMMODITY.
	 */
	private String sourceType = null;

	/**
	 * Extras key for the serialized PlayerSnapshot used when the source is FROM_COMMODITY.
	 */
	private String commodityKey = "commodity";

	/**
	 * Shown by handleRewardResponse when the reply lists no nodes, items or edges. The OK button's
	 * listener is given the dialog, and dismissal goes to a listener bound to this activity.
	 */
	private void showRewardDialog()
	{
		Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		View view = getLayoutInflater().inflate(R.layout.guide, null);

		Button okBtn = (Button) view.findViewById(R.id.BtnOK);
		okBtn.setOnClickListener(new TreasureChestDismissDialogListener(this, dialog));
		dialog.setOnDismissListener(new TreasureChestDismissFinishListener(this));
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * Sets the ResourceBundle field that matches each entry's type number from 1 to 7 and skips
	 * other types. Amounts are assigned, not added, so a repeated type keeps its last amount.
	 * Entries (1, 50) and (6, 3) give copper 50 and gold 3, with the other fields left as a new
	 * bundle has them.
	 */
	public ResourceBundle parseReward(OpenChestReply result)
	{
		ResourceBundle add = new ResourceBundle();
		/** 通货资源 */
		List resource = result.getEdgesList();

		for (int i = 0; i < resource.size(); i++)
		{
			Resource ver = (Resource) resource.get(i);

			switch (ver.getType().getNumber())
			{
				case 1:
					add.copper = ver.getAmount();
					break;
				case 2:
					add.wood = ver.getAmount();
					break;
				case 3:
					add.stone = ver.getAmount();
					break;
				case 4:
					add.food = ver.getAmount();
					break;
				case 5:
					add.iron = ver.getAmount();
					break;
				case 6:
					add.gold = ver.getAmount();
					break;
				case 7:
					add.population = ver.getAmount();
					break;
				default:
					break;
			}
		}
		return add;
	}

	public String formatNumber(int num)
	{
		return Integer.toString(num);
	}

	/**
	 * Must run after chestId and sourceType are read and before bindViews, which reads chestItem.
	 * chestItem is assigned only for the three source types handled here.
	 */
	public void loadChestData()
	{

		if (IntentExtraKeys.FROM_KNAPSACK.equals(sourceType))
		{
			chestItem = dataManager.getStorage().getToken(chestId);

		}
		else if (IntentExtraKeys.FROM_CHEST_SOURCE.equals(sourceType) || IntentExtraKeys.FROM_COMMODITY.equals(sourceType))
		{
			PlayerSnapshot owner = null;

			if (IntentExtraKeys.FROM_CHEST_SOURCE.equals(sourceType))
			{
				owner = dataManager.getStorage().getItem(chestId);
			}
			else if (IntentExtraKeys.FROM_COMMODITY.equals(sourceType))
			{
				owner = (PlayerSnapshot) this.getIntent().getExtras().getSerializable(commodityKey);
			}

			// Only the listed fields are copied into a fresh PlayerDetail, and loseCount is not
			// among them; bindViews reads loseCount only on the knapsack path.
			chestItem = new PlayerDetail();
			chestItem.id = owner.id;
			chestItem.level = owner.level;
			chestItem.exp = owner.exp;
			chestItem.nickname = owner.nickname;
			chestItem.vip = owner.vip;
			chestItem.rank = owner.rank;
			chestItem.guildName = owner.guildName;
			chestItem.avatar = owner.avatar;
			chestItem.signature = owner.signature;
			chestItem.score = owner.score;
			chestItem.winCount = owner.winCount;
			chestItem.power = owner.power;
		}

	}

	/**
	 * The four alert builders differ only in message and button listeners; here OK goes to
	 * TreasureChestOpenConfirmListener and cancel to TreasureChestCancelDialogListener.
	 */
	public void showAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this); // 詢問對話方塊
		builder.setIcon(R.drawable.ic_dialog_alert); // 設置圖片
		builder.setTitle(R.string.attention); // 設置抬頭
		builder.setMessage(message); // 設置內容
		builder.setPositiveButton(R.string.ok, new TreasureChestOpenConfirmListener(this)); // 設置肯定按鈕文字
		builder.setNegativeButton(R.string.cancel, new TreasureChestCancelDialogListener(this)); // 設置否認按鈕文字
		builder.show(); // 顯示
	}

	/**
	 * Acts only when arg1 is 60, 61 or 30, and returns false for anything else. For 61442, obj is
	 * cast according to arg1: ErrorResponse for 60 and 61, OpenChestReply for 30. A 61441 message
	 * also needs a nonzero arg2.
	 */
	@Override
	public boolean handle(Message msg)
	{
		switch (msg.what)
		{
			case 61441:
			{
				if (msg.arg2 != 0)
				{
					if (msg.arg1 == 60 || msg.arg1 == 61 || msg.arg1 == 30)
					{
						return showHeartbeatConfirm();
					}
				}
				break;
			}

			case 61442:
			{
				if (msg.arg1 == 60)
				{
					this.handleOpenResponse((ErrorResponse) msg.obj);
					return true;
				}
				else if ((msg.arg1 == 61))
				{
					this.handleCloseResponse((ErrorResponse) msg.obj);
					return true;
				}
				else if (msg.arg1 == 30)
				{
					this.handleRewardResponse((OpenChestReply) msg.obj);
					return true;
				}
				break;
			}

			case 61446:
			{
				if (msg.arg1 == 60 || msg.arg1 == 61 || msg.arg1 == 30)
					return this.showWarningIfTop();
				break;
			}

			default:
				break;
		}

		return false;

	}

	/**
	 * 打开寶箱的处理
	 */

	public boolean handleOpenResponse(ErrorResponse msg)
	{
		// 隐藏等待对话框
		this.dismissNetDialog();
		// On OK, chestItem.loseCount is added as copper through addEffect, the token is removed
		// from storage, and the activity finishes with RESULT_OK.
		boolean result = false;

		// A null msg skips both branches and returns false.
		if (msg != null && ResultCode.OK == msg.getErrCode())
		{
			StatAggregatorTask statTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
					.getTask("generateres");

			// 通货变化
			ResourceBundle loseResource = new ResourceBundle();
			loseResource.copper = chestItem.loseCount;
			statTask.addEffect(loseResource);

			// remove token
			dataManager.getStorage().removeToken(chestItem.id);

			// 取消监听消息
			GameRequests.removeListener(this);

			Intent intent = new Intent();

			Bundle resultBundle = new Bundle();
			// CHEST_OPENED under extraKey is what TreasureActivity.onActivityResult answers by
			// blanking its grid and requesting the knapsack again.
			resultBundle.putString(IntentExtraKeys.extraKey, IntentExtraKeys.CHEST_OPENED);
			intent.putExtras(resultBundle);

			this.setResult(Activity.RESULT_OK, intent);

			this.finish();

			result = true;
		}
		else if (msg != null)
		{
			// On a non-OK reply the activity stays open and keeps its listener.
			this.showErrorCodeDialog(msg.getErrCode().getNumber());

			result = false;
		}

		return result;
	}

	/**
	 * Reads chestItem throughout, so loadChestData must have run. Knapsack chests show loseCount
	 * as the price and get open, inform and sell buttons. The other sources hide open and inform,
	 * price by score or else winCount, and turn sell into a try button. When both score and
	 * winCount are 0, the price text stays as the layout has it.
	 */
	public void bindViews()
	{
		// 寶箱 名字绑定
		TextView nameTV = (TextView) findViewById(R.id.name);
		nameTV.setText(chestItem.nickname);

		// 依寶箱形象设置头像
		ImageView icon = (ImageView) findViewById(R.id.icon);

		// An icon that cannot be resolved by name leaves the default background; the exception is
		// only printed.
		try
		{
			icon.setBackgroundResource(ResourceUtil.resourceIdByName(chestItem.avatar));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// 寶箱 等级的设置
		LinearLayout level = (LinearLayout) findViewById(R.id.level);
		TextView levelTV = (TextView) findViewById(R.id.levelCount);

		levelTV.setText(formatNumber(chestItem.rank));

		// exp above 500 and at most 999 hides the level row: 500 keeps it and 501 hides it. The
		// same range hides the sell button for knapsack chests.
		if (chestItem.exp > 500 && chestItem.exp <= 999)
		{
			level.setVisibility(View.GONE);
		}
		TextView vipTV = (TextView) findViewById(R.id.vipCount);
		// The VIP count is fixed at 1 and is not read from chestItem.
		vipTV.setText(formatNumber(1));

		// 協會繫結
		TextView guild = (TextView) findViewById(R.id.guild);
		guild.setText(chestItem.guildName);

		// 售价
		TextView price = (TextView) findViewById(R.id.priceValue);
		TextView moneyPoint = (TextView) findViewById(R.id.moneyPoint);

		Button openBtn = (Button) findViewById(R.id.openBtn);
		Button informBtn = (Button) findViewById(R.id.informBtn);
		Button sellBtn = (Button) findViewById(R.id.sellBtn);

		if (IntentExtraKeys.FROM_KNAPSACK.equals(sourceType))
		{
			price.setText(formatNumber(chestItem.loseCount));

			openBtn.setOnClickListener(new TreasureChestOpenOrWarnListener(this));
			informBtn.setOnClickListener(new TreasureChestConfirmMessageListener(this));

			if (chestItem.exp > 500 && chestItem.exp <= 999)
			{
				sellBtn.setVisibility(View.GONE);
			}
			else
			{
				sellBtn.setOnClickListener(new TreasureChestSellListener(this));
			}
		}
		else if (IntentExtraKeys.FROM_CHEST_SOURCE.equals(sourceType) || IntentExtraKeys.FROM_COMMODITY.equals(sourceType))
		{

			if (chestItem.score != 0)
			{
				price.setText(formatNumber(chestItem.score));
				moneyPoint.setText(R.string.chestModel4);
			}
			else if (chestItem.winCount != 0)
			{
				price.setText(formatNumber(chestItem.winCount));
				moneyPoint.setText(R.string.chestModel5);
			}

			openBtn.setVisibility(View.GONE);
			informBtn.setVisibility(View.GONE);

			sellBtn.setText(R.string.treasureChestTryBtn);
			sellBtn.setOnClickListener(new TreasureChestWarningClickListener(this));
		}

	}

	/**
	 * OK goes to TreasureChestBuyConfirmListener and cancel to TreasureChestIgnoreListener.
	 */
	public void showRetryAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this); // 詢問對話方塊
		builder.setIcon(R.drawable.ic_dialog_alert); // 設置圖片
		builder.setTitle(R.string.attention); // 設置抬頭
		builder.setMessage(message); // 設置內容
		builder.setPositiveButton(R.string.ok, new TreasureChestBuyConfirmListener(this)); // 設置肯定按鈕文字
		builder.setNegativeButton(R.string.cancel, new TreasureChestIgnoreListener(this)); // 設置否認按鈕文字
		builder.show(); // 顯示
	}

	/**
	 * 关闭寶箱的处理
	 */

	public boolean handleCloseResponse(ErrorResponse msg)
	{
		// 隐藏等待对话框
		this.dismissNetDialog();
		// On OK, score is passed to removeEffect as copper when nonzero, otherwise winCount as
		// gold; an empty bundle is passed when both are 0. The activity then finishes with
		// RESULT_CANCELED and requests the knapsack again. The listener was removed first, so that
		// reply does not come back here.
		boolean result = false;

		if (msg != null && ResultCode.OK == msg.getErrCode())
		{
			// 取消监听消息
			GameRequests.removeListener(this);

			StatAggregatorTask statTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
					.getTask("generateres");

			ResourceBundle loseResource = new ResourceBundle();

			if (chestItem.score != 0)
			{
				// 扣掉铜钱
				loseResource.copper = chestItem.score;
			}
			else if (chestItem.winCount != 0)
			{
				loseResource.gold = chestItem.winCount;
			}

			statTask.removeEffect(loseResource);

			setResult(Activity.RESULT_CANCELED, null);
			finish();

			// 重新取寶箱
			GameRequests.sendGetKnapsack(GameContext.getInstance().getUnitInfo().id);

			result = true;
		}
		else if (msg != null)
		{
			this.showErrorCodeDialog(msg.getErrCode().getNumber());
			result = false;
		}

		return result;
	}

	/**
	 * 打开寶箱的成功賦值
	 */

	public boolean handleRewardResponse(OpenChestReply msg)
	{
		// 隐藏等待对话框
		this.dismissNetDialog();
		// The result code comes from getMode. On OK the parsed resources go to addEffect and one
		// of the two reward dialogs is shown; no result is set and the activity is not finished
		// here.
		boolean result = false;

		if (msg != null && ResultCode.OK == msg.getMode())
		{
			// 取消监听消息
			GameRequests.removeListener(this);

			StatAggregatorTask statTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
					.getTask("generateres");

			ResourceBundle status = parseReward(msg);
			statTask.addEffect(status);

			if (msg.getNodesCount() > 0 || msg.getItemsCount() > 0 || msg.getEdgesCount() > 0)
			{
				// 彈出視窗
				Dialog dialog = new RewardDialog(this, R.style.FullHeightDialog, msg);
				dialog.show();
				dialog.setOnDismissListener(new TreasureChestResultDismissListener(this));

			}
			else
			{
				showRewardDialog();
			}

			result = true;
		}
		else if (msg != null)
		{
			this.showErrorCodeDialog(msg.getMode().getNumber());
			result = false;
		}

		return result;
	}

	/**
	 * The positive button is labelled charge_go and goes to TreasureChestChargeListener.
	 */
	public void showOkAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this); // 詢問對話方塊
		builder.setIcon(R.drawable.ic_dialog_alert); // 設置圖片
		builder.setTitle(R.string.attention); // 設置抬頭
		builder.setMessage(message); // 設置內容

		builder.setPositiveButton(R.string.charge_go, new TreasureChestChargeListener(this)); // 設置肯定按鈕文字
		builder.setNegativeButton(R.string.cancel, new TreasureChestCancelListener(this)); // 設置否認按鈕文字
		builder.show(); // 顯示
	}

	/**
	 * OK goes to TreasureChestUseSkillListener and cancel to TreasureChestNoopListener.
	 */
	public void showCloseAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this); // 詢問對話方塊
		builder.setIcon(R.drawable.ic_dialog_alert); // 設置圖片
		builder.setTitle(R.string.attention); // 設置抬頭
		builder.setMessage(message); // 設置內容

		builder.setPositiveButton(R.string.ok, new TreasureChestUseSkillListener(this)); // 設置肯定按鈕文字
		builder.setNegativeButton(R.string.cancel, new TreasureChestNoopListener(this)); // 設置否認按鈕文字
		builder.show(); // 顯示
	}

	/**
	 * 处理返回的對話方塊(回傳匯入值)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Acts only on RESULT_OK with request code 10. It removes the listener and passes
		// RESULT_OK up with no data, the case that TreasureActivity.onActivityResult answers with
		// reload.
		switch (resultCode)
		{
			case Activity.RESULT_OK:
				if (10 == requestCode)
				{
					// 取消监听消息
					GameRequests.removeListener(this);
					setResult(Activity.RESULT_OK, null);

					this.finish();
				}
				break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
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

		this.setContentView(R.layout.treasure_chest);

		Button treasureHelp = (Button) findViewById(R.id.treasureHelp);
		treasureHelp.setOnClickListener(new TreasureChestHelpClickListener(this));

		Button closeTreasure = (Button) findViewById(R.id.closeTreasure);
		closeTreasure.setOnClickListener(new TreasureChestCloseListener(this));

		// Extras must be present: chestId and sourceType are read here because loadChestData and
		// bindViews depend on them.
		Bundle data = this.getIntent().getExtras();
		chestId = data.getLong(treasureIdKey);
		sourceType = data.getString(IntentExtraKeys.extraKey);

		// 取得寶箱詳細信息
		this.loadChestData();

		// 显示寶箱信息
		this.bindViews();

		// 设置通道监听消息
		GameRequests.addListener(this);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

	}

	/**
	 * 退出时执行
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back always reports RESULT_CANCELED, whereas TreasureActivity may report RESULT_OK
		// depending on its gotoKnapsack extra. The event still reaches super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// 取消监听消息
			GameRequests.removeListener(this);

			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
