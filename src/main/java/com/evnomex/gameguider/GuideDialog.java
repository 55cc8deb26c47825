/*
 * Shows one step-by-step tutorial overlay as a transparent full-window dialog. The overlay has a
 * speech panel, a blinking arrow and, for each step, a clickable button or highlight placed over a
 * target rectangle that another screen or guider reports. showGuide builds and shows the dialog,
 * which runs onCreate; onCreate loads the step list for the guide's type and level and runs step
 * 1. Click listeners and GuideController then call runStep and advanceStep, which either change
 * the overlay or send a game request and show a waiting dialog. Replies arrive through handle,
 * which moves the guide on through GuideController or, on failure, shows the error and lowers
 * stepCount so the step can be repeated.
 */
package com.evnomex.gameguider;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.R;
import com.evnomex.activity.MainActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Tracker;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.platform.platformLogin;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.ItemRequest;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.TaskType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

import java.util.ArrayList;
import java.util.List;
import app.graphics.Texture;

/**
 * Registers itself as a MessageHandler in showGuide and unregisters in dismiss, so network replies
 * reach it only between those two calls.
 */
public class GuideDialog extends Dialog implements MessageHandler {
	// 点单例模式
	public static GuideDialog instance = null;
	/**
	 * guideName and guideKey are both set to the alias in showGuide; guideKey also names the
	 * bitmap group that onCreate creates and dismiss removes.
	 */
	public String guideName = "";
	/**
	 * Copied from the start parameter's stepCount in onCreate; the step actually being run is
	 * tracked separately in stepCount.
	 */
	public int guideStep = 0;
	// 使用统一的bitmap资源管理器,不让界面有过多的资源重载
	private BitmapCache dataStore = BitmapCache.getInstance();
	// 缓存图片
	private BitmapSet imageCache = null;
	// 每一个引导对话框的资源关键字
	private String guideKey = "";
	// 关于引导的数据
	private StartGuideParam guideState = null;
	// step manager
	private GuideStep guideSteps = null;
	// 当前引导索引
	private int guideGroup = 0;
	// 当前引导位置
	private int guideIndex = 0;
	// 当前进行的步骤
	int stepCount = 0;
	// 坐标比率
	private float ratioX = 0.0f;
	private float ratioY = 0.0f;
	// 格式化xy坐标
	private float anchorX = 0.0f;
	/**
	 * anchorX and anchorY hold the panel position as factors that are multiplied by
	 * GameConfig.musicVolume and GameConfig.effectVolume to get layout pixels. onCreate seeds them
	 * from the parameter's width and height, and showStep overwrites them when a step gives its
	 * own position.
	 */
	private float anchorY = 0.0f;
	// 父窗口引用
	Context context = null;
	// 根布局
	private AbsoluteLayout rootLayout = null;
	// 提示窗口
	private View panelView = null;
	/**
	 * The icon, text and two buttons below live inside panelView, which is inflated in onCreate.
	 * confirmButton advances the guide, and skipButton is shown only on the very first step of
	 * guide 1, level 1.
	 */
	private ImageView panelIcon = null;
	private TextView panelText = null;
	private Button confirmButton = null;
	private Button skipButton = null;
	/**
	 * actionButton and highlightView are recreated for every step by showStep, which removes the
	 * previous ones from rootLayout first, so at most one of each is attached.
	 */
	private Button actionButton = null;
	private ImageView highlightView = null;
	// 网络等待对话框
	private Dialog netDialog = null;
	// hint text
	private TextView hintText = null;
	// 提示对话框
	protected AlertDialog operationDialog = null;
	// 引导方向
	private ImageView arrowView = null;
	// 引导动画
	private Animation blinkAnimation = null;
	// 箭头的偏移值
	private int arrowOffset = 0;

	/**
	 * The alias must be stored before show(), because show() runs onCreate, which uses guideKey to
	 * create its bitmap group. The listener is registered only after show(), and instance then
	 * points at the newest dialog.
	 */
	public static GuideDialog showGuide(Context context, StartGuideParam param, String alias) {
		GuideDialog dialog = new GuideDialog(context, R.style.Theme_Transparent, param);
		dialog.guideName = alias;
		dialog.guideKey = alias;
		dialog.show();
		GameRequests.addListener(dialog);
		instance = dialog;
		return dialog;
	}

	/**
	 * instance is cleared only through this path; calling dismiss() directly keeps the static
	 * reference.
	 */
	public void close() {
		dismiss();
		instance = null;
	}

	/**
	 * Only stores the context and start parameters; all views are built later in onCreate.
	 */
	public GuideDialog(Context context, int theme, StartGuideParam param) {
		super(context, theme);
		this.context = context;
		guideState = param;
	}

	/**
	 * Registers the four arrow bitmaps in the guide's cache and reads their sizes, then places
	 * arrowView in AbsoluteLayout coordinates. Direction 0 tries top, left, bottom and right in
	 * that order and takes the first side that fits; directions 1 to 4 force top, left, bottom or
	 * right. Example: x=100, y=200, width=80, height=40, a 30x20 top arrow and offset 0. The top
	 * test 200-20>0 passes, so the arrow goes to (100+40-15, 180) = (125, 180). Any other
	 * direction, or direction 0 with no side that fits, leaves the arrow where it was.
	 */
	public void positionArrow(float x, float y, float width, float height, int direction) {
		imageCache.addBitmap(context, "garrow_top", 0, 0, 0);
		imageCache.addBitmap(context, "garrow_left", 0, 0, 0);
		imageCache.addBitmap(context, "garrow_bottom", 0, 0, 0);
		imageCache.addBitmap(context, "garrow_right", 0, 0, 0);

		Bitmap arrowTop = imageCache.getEntry("garrow_top").bitmap;
		Bitmap arrowLeft = imageCache.getEntry("garrow_left").bitmap;
		Bitmap arrowBottom = imageCache.getEntry("garrow_bottom").bitmap;
		Bitmap arrowRight = imageCache.getEntry("garrow_right").bitmap;

		// xy坐标是组件左上角的坐标, 长宽是组件的长宽
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);

		// The bottom and right tests compare the arrow's far edge with GameConfig.effectVolume and
		// GameConfig.musicVolume, the same factors that onCreate and showStep use to scale panel
		// positions.
		if (0 == direction) {
			// 依次尝试上、左、下、右位置
			if (y - arrowTop.getHeight() - arrowOffset > 0) {
				// 放置在上位置
				arrowView.setImageResource(R.drawable.garrow_top);
				// width / 2 is float division while getWidth() / 2 is integer division, so an odd
				// arrow width has its half rounded down before the sum is truncated to int.
				int xx = (int) (x + width / 2 - arrowTop.getWidth() / 2);
				int yy = (int) (y - arrowTop.getHeight() - arrowOffset);
				params.x = xx;
				params.y = yy;
				arrowView.setLayoutParams(params);
			} else if (x - arrowLeft.getWidth() - arrowOffset > 0) {
				// 放置于左位置
				arrowView.setImageResource(R.drawable.garrow_left);
				int xx = (int) (x - arrowLeft.getWidth() - arrowOffset);
				int yy = (int) (y + height / 2 - arrowLeft.getHeight() / 2);
				params.x = xx;
				params.y = yy;
				arrowView.setLayoutParams(params);
			} else if (arrowBottom.getHeight() + y + arrowOffset < GameConfig.effectVolume) {
				// 放置于下位置
				arrowView.setImageResource(R.drawable.garrow_bottom);
				int xx = (int) (x + width / 2 - arrowBottom.getWidth() / 2);
				int yy = (int) (y + height + arrowOffset);
				params.x = xx;
				params.y = yy;
				arrowView.setLayoutParams(params);
			} else if (arrowRight.getWidth() + x + arrowOffset < GameConfig.musicVolume) {
				// 放置于右位置
				arrowView.setImageResource(R.drawable.garrow_right);
				// The right arrow is placed at x + width + arrowOffset, so it begins just beside
				// the target's right edge.
				int xx = (int) (arrowOffset + x + width);
				int yy = (int) (y + height / 2 - arrowRight.getHeight() / 2);
				params.x = xx;
				params.y = yy;
				arrowView.setLayoutParams(params);
			}
		} else if (1 == direction) {
			// 向上的箭头
			arrowView.setImageResource(R.drawable.garrow_top);
			int xx = (int) (x + width / 2 - arrowTop.getWidth() / 2);
			int yy = (int) (y - arrowTop.getHeight() - arrowOffset);
			params.x = xx;
			params.y = yy;
			arrowView.setLayoutParams(params);
		} else if (2 == direction) {
			// 放置于左位置
			arrowView.setImageResource(R.drawable.garrow_left);
			int xx = (int) (x - arrowLeft.getWidth() - arrowOffset);
			int yy = (int) (y + height / 2 - arrowLeft.getHeight() / 2);
			params.x = xx;
			params.y = yy;
			arrowView.setLayoutParams(params);
		} else if (3 == direction) {
			// 放置于下位置
			arrowView.setImageResource(R.drawable.garrow_bottom);
			int xx = (int) (x + width / 2 - arrowBottom.getWidth() / 2);
			int yy = (int) (y + height + arrowOffset);
			params.x = xx;
			params.y = yy;
			arrowView.setLayoutParams(params);
		} else if (4 == direction) {
			// 放置于右位置
			arrowView.setImageResource(R.drawable.garrow_right);
			int xx = (int) (arrowOffset + x + width);
			int yy = (int) (y + height / 2 - arrowRight.getHeight() / 2);
			params.x = xx;
			params.y = yy;
			arrowView.setLayoutParams(params);
		}
	}

	@Override
	public void dismiss() {
		// Runs on every dismissal, including close(). Unregistering stops replies from reaching a
		// closed guide, and removing the bitmap group releases the arrow images loaded in
		// positionArrow. blinkAnimation and arrowView are created in onCreate, so this relies on
		// onCreate having run.
		super.dismiss();
		GameRequests.removeListener(this);
		blinkAnimation.reset();
		arrowView.clearAnimation();
		if (actionButton != null) {
			actionButton.clearAnimation();
		}
		if (highlightView != null) {
			highlightView.clearAnimation();
		}
		dataStore.removeGroup(guideKey);
	}

	/**
	 * Shows step number step of the current guide. It sets the skip button first, then the speaker
	 * icon (1 selects guide_hero, 2 guide_prophet, other values keep the previous icon), then acts
	 * on the step's command. Commands 3, 7 and 14 reattach panelView if showStep had removed it.
	 * Command 15 posts a message to the platform login object, and 16 tells GuideController to
	 * continue without user input. Each handled command raises stepCount; unknown commands and a
	 * missing step do nothing and leave stepCount unchanged.
	 */
	public void runStep(int step) {
		GuideStepDialog st = guideSteps.getDialog(step);
		// stepCount is still 0 here, before the switch raises it, so the skip button can appear
		// only while the first step of guide 1 at level 1 runs, and only when
		// GuideController.loadType is not 1.
		if (guideGroup == 1 && guideIndex == 1 && stepCount == 0) {
			if (GuideController.loadType == 1) {
				skipButton.setVisibility(View.INVISIBLE);
			} else {
				skipButton.setVisibility(View.VISIBLE);
			}
		} else {
			skipButton.setVisibility(View.INVISIBLE);
		}
		if (st != null) {
			// 如果对话存在则显示头像
			if (1 == st.dialogActor) {
				// 表示主角说话
				panelIcon.setImageResource(R.drawable.guide_hero);
			} else if (2 == st.dialogActor) {
				// 表示人声说话
				panelIcon.setImageResource(R.drawable.guide_prophet);
			}
			switch (st.guideCmd) {
			case 3: // hint message
				if (panelView.getParent() == null) {
					rootLayout.addView(panelView);
				}
				// Command 3 shows plain text with the confirm button visible, so the user advances
				// by clicking it.
				stepCount++;
				confirmButton.setVisibility(View.VISIBLE);
				panelText.setText(st.content);
				break;
			case 7: // 显示对话框
				if (panelView.getParent() == null) {
					rootLayout.addView(panelView);
				}
				stepCount++;
				// Command 7 hides confirm because showStep puts a clickable target on screen, and
				// that click drives the guide instead.
				confirmButton.setVisibility(View.INVISIBLE);
				showStep(step);
				break;
			case 14: // 引导结束
				if (panelView.getParent() == null) {
					rootLayout.addView(panelView);
				}
				stepCount++;
				panelText.setText(st.content);
				String temp = ConfigTables.getInstance().getGameText(false).get("finish");
				confirmButton.setText(temp);
				// The final step relabels the confirm button with the "finish" text and replaces
				// its next-page listener with GuidePrevPageListener.
				confirmButton.setOnClickListener(new GuidePrevPageListener(this));
				break;
			case 15:
				stepCount++;
				platformLogin.instance.postMessage(65545, 0, 0, null);
				break;
			case 16: // 不需要用户操作,直接执行下面的引导
				stepCount++;
				GuideController.getInstance().sendMessage(14, guideGroup, guideIndex, null);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds the on-screen target for a command-7 step. It first clears the previous step's button
	 * and highlight and may move the panel. It then picks the target by guideIcon. One group gets
	 * a styled button with an arrow pointing at it. Codes 3 and 5 to 11 get a blinking highlight
	 * over a CityScreen rectangle, 24 gets a blinking highlight on the map, and 26 gets a bare
	 * highlight plus the confirm button. Each rectangle comes from the screen or guider that owns
	 * that control, read through its static instance, which must be set when the step runs.
	 */
	private void showStep(int step) {
		rootLayout.removeView(actionButton);
		if (highlightView != null) {
			highlightView.clearAnimation();
			highlightView.setVisibility(View.INVISIBLE);
		}
		rootLayout.removeView(highlightView);
		GuideController controller = GuideController.getInstance();
		// 获取guide dialog
		GuideStepDialog guide = guideSteps.getDialog(step);
		// 判断是否有视图坐标
		float matchX = guide.dialogX;
		float matchY = guide.dialogY;
		// A negative dialogX or dialogY keeps the panel where onCreate or an earlier step put it.
		// Example: dialogX 0.25 with GameConfig.musicVolume 800 places the panel at x 200.
		if (matchX >= 0 && matchY >= 0) {
			// 变更对话框的位置
			anchorX = matchX;
			anchorY = matchY;
			// 开始缩放窗口位置
			AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
					AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
			params.x = (int) (anchorX * GameConfig.musicVolume);
			params.y = (int) (anchorY * GameConfig.effectVolume);
			panelView.setLayoutParams(params);
		}
		// 更新文字内容
		panelText.setText(guide.content);
		// 获取功能icon的图像代码
		int iconCode = guide.guideIcon;
		// Filled by the switch matching the icon code's group. Codes outside every group leave it
		// null and add no target, so the step shows only the panel.
		ViewRect rectangle = null;
		actionButton = new Button(context);
		highlightView = new ImageView(context);
		// Shared by whichever view is placed. It starts as WRAP_CONTENT, some cases copy the
		// rectangle's size into it, and x and y are set from the rectangle after the switch.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		// 使用引导图标的方式判断显示哪个图标
		if (1 == iconCode || 2 == iconCode || 4 == iconCode || 12 == iconCode
				|| 13 == iconCode || 14 == iconCode || 15 == iconCode || 16 == iconCode
				|| 17 == iconCode || 18 == iconCode || 19 == iconCode || 20 == iconCode
				|| 21 == iconCode || 22 == iconCode || 23 == iconCode || 25 == iconCode
				|| 27 == iconCode || 28 == iconCode || 29 == iconCode || 30 == iconCode
				|| 31 == iconCode || 32 == iconCode || 33 == iconCode || 34 == iconCode
				|| 35 == iconCode || 36 == iconCode || 37 == iconCode || 38 == iconCode) {
			// 这里确定按钮类型
			switch (iconCode) {
			case 1:
				rectangle = CityScreen.instance.getGuideRect(1);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				actionButton.setBackgroundResource(R.drawable.guide_ui3);
				break;
			case 2:
				rectangle = JobSystemGuider.instance.getViewRect(2);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 4:
				rectangle = BuildGuider.instance.getViewRect(4);
				actionButton.setBackgroundResource(R.drawable.guide_ui4);
				break;
			case 12:
				rectangle = DepotUpGuider.instance.getViewRect(12);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setGravity(Gravity.CENTER);
				actionButton.setPadding(5, 5, 5, 5);
				String str = ConfigTables.getInstance().getGameText(false).get("upgrade");
				actionButton.setText(str);
				break;
			case 13:
				rectangle = DepotUpGuider.instance.getViewRect(13);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setGravity(Gravity.CENTER);
				actionButton.setPadding(5, 5, 5, 5);
				String speedupText = ConfigTables.getInstance().getGameText(false).get("speedup");
				actionButton.setText(speedupText);
				break;
			case 14:
				rectangle = SpeedupGuider.instance.getButtonBounds(14);
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setPadding(5, 5, 5, 5);
				break;
			case 15:
				rectangle = DepotUpGuider.instance.getViewRect(15);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 16:
				rectangle = CollegeGuider.instance.getButtonBounds(16);
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				break;
			case 17:
				rectangle = TechUpGuider.instance.getButtonBounds(17);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				String learn2 = ConfigTables.getInstance().getGameText(false).get("learn");
				actionButton.setText(learn2);
				break;
			case 18:
				rectangle = CollegeGuider.instance.getButtonBounds(18);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 19:
				rectangle = BarracksGuider.instance.getViewRect(19);
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				break;
			case 20:
				rectangle = TrainCorpsGuider.instance.getButtonRect(20);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				String train = ConfigTables.getInstance().getGameText(false).get("train");
				actionButton.setText(train);
				break;
			case 21:
				rectangle = BarracksGuider.instance.getViewRect(21);
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				break;
			case 22:
				rectangle = BarracksGuider.instance.getViewRect(22);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 23: // left button
				rectangle = CityScreen.instance.getGuideRect(23);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				actionButton.setBackgroundResource(R.drawable.guide_ui10);
				break;
			case 25: // explore button
				rectangle = MapController.instance.getGuideRect(25);
				// Code 25 has a transparent background and takes its size from the w_explore_nf
				// texture loaded through ResourceManager rather than from the rectangle.
				actionButton.setBackgroundResource(R.color.transparent);
				// depend on bitmap size
				Texture sizeInfo = (Texture) ResourceManager.getInstance().getLoader().get("w_explore_nf",
						Texture.class);
				params.width = sizeInfo.getWidth();
				params.height = sizeInfo.getHeight();
				break;
			case 27: // tip button
				rectangle = ExploreGuider.instance.getViewRect(27);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setGravity(Gravity.CENTER);
				actionButton.setPadding(5, 5, 5, 5);
				String content = ConfigTables.getInstance().getGameText(false).get("confirm");
				actionButton.setText(content);
				break;
			case 28: // pick button
				rectangle = MapController.instance.getGuideRect(28);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				actionButton.setBackgroundResource(R.drawable.guide_ui5);
				break;
			case 29:
				rectangle = CityScreen.instance.getGuideRect(29);
				actionButton.setBackgroundResource(R.drawable.guide_ui9);
				break;
			case 30:
				rectangle = MiliActionGuider.instance.getButtonBounds(30);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 31:
				rectangle = JobSystemGuider.instance.getViewRect(31);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setGravity(Gravity.CENTER);
				break;
			case 32:
				rectangle = SeeJobGuider.instance.getButtonBounds(32);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 33:
				rectangle = JobSystemGuider.instance.getViewRect(31);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				actionButton.setBackgroundResource(R.drawable.guide_ui2);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				actionButton.setGravity(Gravity.CENTER);
				break;
			case 34:
				rectangle = SeeJobGuider.instance.getButtonBounds(34);
				actionButton.setBackgroundResource(R.drawable.guide_ui1);
				actionButton.setTextColor(context.getResources().getColor(R.color.black));
				actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				actionButton.setGravity(Gravity.CENTER);
				actionButton.setPadding(5, 5, 5, 5);
				// Code 34 also fixes the button's width to the rectangle width while its layout
				// size stays WRAP_CONTENT.
				actionButton.setWidth((int) rectangle.width);
				String temp = ConfigTables.getInstance().getGameText(false).get("getaward");
				actionButton.setText(temp);
				break;
			case 35:
				rectangle = CityScreen.instance.getGuideRect(35);
				actionButton.setBackgroundResource(R.drawable.guide_ui6);
				// Codes 35 and 37 blink the button itself with the shared animation and get no
				// arrow below.
				actionButton.setAnimation(blinkAnimation);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				break;
			case 36: // resource button
				rectangle = ResInfoGuider.instance.getViewRect(36);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				break;
			case 37:
				rectangle = CityScreen.instance.getGuideRect(37);
				actionButton.setBackgroundResource(R.drawable.guide_ui6);
				actionButton.setAnimation(blinkAnimation);
				params.width = (int) rectangle.width;
				params.height = (int) rectangle.height;
				break;
			case 38: // hero button
				rectangle = HeroGuider.instance.getViewRect(38);
				actionButton.setBackgroundResource(R.drawable.guide_ui8);
				Log.e("nemo", "HERO_CLOSE_BUTTON X ---> " + rectangle.x + " Y ---> " + rectangle.y);
				break;
			default:
				break;
			}
			// 设置点击事件
			actionButton.setOnClickListener(new GuidePrevPageListener(this));
			// The view is added before its layout params carry the final position; setLayoutParams
			// below moves it into place.
			rootLayout.addView(actionButton);
			params.x = (int) rectangle.x;
			params.y = (int) rectangle.y;
			// 定位点
			actionButton.setLayoutParams(params);
			// 设置箭头的位置
			if (14 == iconCode) {
				positionArrow(rectangle.x, rectangle.y, rectangle.width, rectangle.height, 3);
			} else if (35 != iconCode && 37 != iconCode) {
				positionArrow(rectangle.x, rectangle.y, rectangle.width, rectangle.height, 0);
			}
		} else if (3 == iconCode || 5 == iconCode || 6 == iconCode || 7 == iconCode
				|| 8 == iconCode || 9 == iconCode || 10 == iconCode || 11 == iconCode) {
			switch (iconCode) {
			case 3:
				rectangle = CityScreen.instance.getGuideRect(3);
				break;
			case 5:
				rectangle = CityScreen.instance.getGuideRect(5);
				break;
			case 6:
				rectangle = CityScreen.instance.getGuideRect(6);
				break;
			case 7:
				rectangle = CityScreen.instance.getGuideRect(7);
				break;
			case 8:
				rectangle = CityScreen.instance.getGuideRect(8);
				break;
			case 9:
				rectangle = CityScreen.instance.getGuideRect(9);
				break;
			case 10:
				rectangle = CityScreen.instance.getGuideRect(10);
				break;
			case 11:
				rectangle = CityScreen.instance.getGuideRect(11);
				break;
			default:
				break;
			}
			// These city targets use a blinking guide_ui6 image sized to the rectangle instead of
			// a button, and they get no arrow.
			highlightView.setBackgroundResource(R.drawable.guide_ui6);
			highlightView.setAnimation(blinkAnimation);
			params.width = (int) rectangle.width;
			params.height = (int) rectangle.height;
			highlightView.setOnClickListener(new GuidePrevPageListener(this));
			rootLayout.addView(highlightView);
			params.x = (int) rectangle.x;
			params.y = (int) rectangle.y;
			highlightView.setLayoutParams(params);
		} else if (24 == iconCode) {
			rectangle = MapController.instance.getGuideRect(24);
			highlightView.setBackgroundResource(R.drawable.guide_ui6);
			highlightView.setAnimation(blinkAnimation);
			params.width = (int) rectangle.width;
			params.height = (int) rectangle.height;
			// Unlike the other targets, the map highlight uses GuideNextPageListener, the same
			// listener as the confirm button.
			highlightView.setOnClickListener(new GuideNextPageListener(this));
			rootLayout.addView(highlightView);
			params.x = (int) rectangle.x;
			params.y = (int) rectangle.y;
			highlightView.setLayoutParams(params);
		} else if (26 == iconCode) {
			rectangle = ExploreGuider.instance.getViewRect(26);
			// Code 26 adds the highlight with no background, image or size, leaving it
			// WRAP_CONTENT. It shows the confirm button so the user continues from the panel.
			rootLayout.addView(highlightView);
			params.x = (int) rectangle.x;
			params.y = (int) rectangle.y;
			highlightView.setLayoutParams(params);
			confirmButton.setVisibility(View.VISIBLE);
		}
		// An empty content string hides the speech panel for this step. It is removed from the
		// layout, not just made invisible, and runStep adds it back for a later step.
		if (guide.content.equals("")) {
			rootLayout.removeView(panelView);
		}
		// Requests a redraw after views were added, removed or moved in this step.
		rootLayout.invalidate();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here. The bitmap group must exist before imageCache is read, guideSteps
		// must be loaded before runStep, and arrowView is added before panelView so the panel
		// draws on top where they overlap. The type and level from the start parameter select the
		// step list and also become guideGroup and guideIndex, which every GuideController message
		// carries.
		super.onCreate(savedInstanceState);
		dataStore.addGroup(guideKey);
		imageCache = dataStore.getGroup(guideKey);
		// 得到引导的数据
		int type = guideState.getTypeId();
		int level = guideState.getLevel();
		guideSteps = GuideManager.getInstance().getGuide(type).getStep(level);
		// 进行保存
		guideGroup = type;
		// GuideController.guideIndex is static, so it holds the type of the most recently created
		// guide dialog.
		GuideController.guideIndex = type;
		guideIndex = level;
		// 确定引导步骤
		stepCount = 0;
		guideStep = guideState.stepCount;
		// 获取对话框的初始位置偏移量
		ratioX = guideState.offsetX;
		ratioY = guideState.offsetY;
		anchorX = guideState.width;
		anchorY = guideState.height;
		rootLayout = new AbsoluteLayout(context);
		panelView = getLayoutInflater().inflate(R.layout.guide_panel, null);
		panelIcon = (ImageView) panelView.findViewById(R.id.guide_icon);
		panelText = (TextView) panelView.findViewById(R.id.guide_text);
		confirmButton = (Button) panelView.findViewById(R.id.guide_confirm);
		GuideNextPageListener nextMessage = new GuideNextPageListener(this);
		confirmButton.setOnClickListener(nextMessage);
		skipButton = (Button) panelView.findViewById(R.id.guide_refresh);
		skipButton.setOnClickListener(new GuideSkipListener(this));
		// 为提示栏添加箭头动画
		arrowView = new ImageView(context);
		blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink_anim);
		arrowView.setAnimation(blinkAnimation);
		// One Animation object is shared by the arrow and any blinking target; dismiss resets it
		// once for all of them.
		blinkAnimation.start();
		rootLayout.addView(arrowView);
		rootLayout.addView(panelView);
		// 已经缩放窗口位置
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		// 相对于整个界面的缩放,要缩放offset
		params.x = (int) (anchorX * GameConfig.musicVolume);
		params.y = (int) (anchorY * GameConfig.effectVolume);
		panelView.setLayoutParams(params);
		// 替换整个窗口
		setContentView(rootLayout);
		// 运行第一步的引导
		runStep(stepCount + 1);
	}

	// 禁用返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the logout confirmation instead of closing the overlay, and Search is
		// consumed with no action. Other keys get the default Dialog handling.
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 显示确认对话框
			showExitDialog();
			result = true;
			break;
		case KeyEvent.KEYCODE_SEARCH:
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Creates the waiting dialog once and reuses it while netDialog is non-null; a call while it
	 * is already showing does nothing. The progress bar is sized to the meter_indeterminate
	 * bitmap. Exceptions from show() are logged and swallowed. In the first branch netDialog is
	 * assigned before show(), so it stays stored even if showing fails.
	 */
	public void showNetDialog(String text) {
		if (netDialog == null) {
			Dialog dialog = new Dialog(context, R.style.Theme_Translucent);
			View view = getLayoutInflater().inflate(R.layout.gameprogress, null);
			dialog.setContentView(view);
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.meter_indeterminate);
			ProgressBar pBar = (ProgressBar) view.findViewById(R.id.ProgressBar);
			pBar.getLayoutParams().height = bitmap.getHeight();
			pBar.getLayoutParams().width = bitmap.getWidth();
			pBar.invalidate();
			try {
				netDialog = dialog;
				netDialog.show();
			} catch (Exception e) {
				Log.i("nemo", "---showNetDialog: msg:" + e.getMessage());
			}
		} else if (!netDialog.isShowing()) {
			try {
				netDialog.show();
			} catch (Exception e) {
				Log.i("nemo", "---showNetDialog: msg:" + e.getMessage());
			}
		}
	}

	/**
	 * Nulling the field makes the next showNetDialog build a fresh dialog; each reply handler
	 * calls this first.
	 */
	public void dismissNetDialog() {
		if (netDialog != null) {
			netDialog.dismiss();
			netDialog = null;
		}
	}

	// 处理网络协议返回
	@Override
	public boolean handle(Message msg) {
		// Only message 61442 is handled, and arg1 chooses the reply class that msg.obj is cast to.
		// The result is true only when a recognised reply succeeded; unknown messages, unknown
		// arg1 values and failed replies all return false.
		boolean result = false;
		switch (msg.what) {
		case 61442:
			if (63 == msg.arg1) {
				result = handleListReply((JobListReply) msg.obj);
			} else if (37 == msg.arg1) {
				result = handleStatusReply((SyncResponse) msg.obj);
			} else if (109 == msg.arg1) {
				result = handleCityReply((ItemRequest) msg.obj);
			}
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Follows the same failure path as the reply handlers, for callers that already hold an error
	 * code: show the message, then step back so the current step can run again.
	 */
	public void retryStep(int code) {
		showResultMessage(code);
		stepCount--;
	}

	public boolean handleStatusReply(SyncResponse reply) {
		dismissNetDialog();
		boolean result = true;
		// On failure, a null reply shows no message but still steps back. The same holds for the
		// other two handlers.
		if (reply != null && ResultCode.OK == reply.getResultCode()) {
			// A successful status reply is forwarded to GuideController as message 7 with the
			// reply itself as payload, whereas handleListReply passes null.
			GuideController.getInstance().sendMessage(7, guideGroup, guideIndex, reply);
		} else {
			result = false;
			// 显示错误信息
			if (reply != null) {
				showResultMessage(reply.getResultCode().getNumber());
			}
			// 重试上一步
			stepCount--;
		}
		return result;
	}

	public boolean handleListReply(JobListReply reply) {
		dismissNetDialog();
		boolean result = true;
		if (reply != null && ResultCode.OK == reply.getStatus()) {
			// 服务器中的商品列表填充本地
			List items = reply.getItemsList();
			// The server's item list replaces the local one before the guide is told to continue.
			GameContext.getInstance().getItemList().refreshFrom(items);
			// 发送完成消息
			GuideController.getInstance().sendMessage(7, guideGroup, guideIndex, null);
		} else {
			result = false;
			if (reply != null) {
				showResultMessage(reply.getStatus().getNumber());
			}
			stepCount--;
		}
		return result;
	}

	public boolean handleCityReply(ItemRequest reply) {
		boolean result = false;
		dismissNetDialog();
		if (reply != null && ResultCode.OK == reply.getMode()) {
			result = true;
			// On success, the unit info is marked enabled, its priority is set to the guide group,
			// and all guides are notified.
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			info.enabled = true;
			info.priority = guideGroup;
			GuideController.getInstance().notifyAllGuides();
			// Only guide groups 15 and above post message 65544 to the host. Services.host must be
			// a MainActivity, or the cast throws.
			if (guideGroup >= 15) {
				// 地点来源于协议返回,而不是配置
				int pos = reply.getLimit();
				((MainActivity) Services.host).postMessage(65544, pos, 0, null, null);
			}
		} else {
			// show failed message
			if (reply != null) {
				showResultMessage(reply.getMode().getNumber());
			}
			// 回退一个步骤
			stepCount--;
		}
		return result;
	}

	public void requestCancelJob() {
		// Sends the newcomer-guide flag with the current group and shows the waiting dialog.
		GameRequests.sendSetNewcomerGuide(true, guideGroup);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	/**
	 * Keeps one reusable AlertDialog. It is created on first use, reshown with new text when
	 * hidden, and updated in place when already visible.
	 */
	public void showOperationDialog(String msg) {
		if (operationDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setIcon(R.drawable.ic_menu_info_details);
			builder.setTitle(R.string.information);
			builder.setMessage(msg);
			builder.setPositiveButton(R.string.confirm, new GuideDialogIgnoreListener(this));
			try {
				operationDialog = builder.create();
				operationDialog.show();
			} catch (Exception e) {
				Log.i("nemo", "---showOperationDialog: msg:" + e.getMessage());
			}
		} else if (!operationDialog.isShowing()) {
			operationDialog.setMessage(msg);
			try {
				operationDialog.show();
			} catch (Exception e) {
				Log.i("nemo", "---showOperationDialog: msg:" + e.getMessage());
			}
		} else {
			operationDialog.setMessage(msg);
		}
	}

	/**
	 * Builds a new dialog on each call; confirm goes to GuideDialogLogoutListener and cancel to
	 * GuideDialogNoticeListener.
	 */
	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_menu_info_details);
		builder.setTitle(R.string.information);
		builder.setMessage(R.string.system_logout);
		builder.setPositiveButton(R.string.confirm, new GuideDialogLogoutListener(this));
		builder.setNeutralButton(R.string.cancel, new GuideDialogNoticeListener(this));
		builder.create().show();
	}

	// 显示游戏中的特殊错误代码
	public void showResultMessage(int code) {
		// Codes with no record in the error table show nothing.
		IdNameRecord record = ConfigTables.getInstance().getErrorMessage(false).getRecord(code);
		if (record != null) {
			showOperationDialog(record.name);
		}
	}

	/**
	 * Builds a fresh dialog on each call; confirm and cancel go to GuideDialogConfirmListener and
	 * GuideDialogDismissListener.
	 */
	public void showConfirmDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_menu_info_details);
		builder.setTitle(R.string.information);
		builder.setMessage(R.string.system_cancel2);
		builder.setPositiveButton(R.string.confirm, new GuideDialogConfirmListener(this));
		builder.setNeutralButton(R.string.cancel, new GuideDialogDismissListener(this));
		builder.create().show();
	}

	/**
	 * Other guides read this to run this guide's next step, as advanceStep does for the
	 * JobSystemGuider child.
	 */
	public int getStepCount() {
		return stepCount;
	}

	/**
	 * Runs step nextStep when its command needs work outside this dialog. Commands 5, 6, 9, 10,
	 * 11, 12 and 13 only send a message to GuideController. Most of 101 to 116 send a game request
	 * and show the waiting dialog, and the reply handlers then continue or step back. stepCount is
	 * raised before the request so that a failure can lower it again. A missing step, or any other
	 * command, changes nothing.
	 */
	public void advanceStep(int nextStep) {
		// Build command 102 keeps this default of 5.
		int buildType = 5;
		GuideController controller = GuideController.getInstance();
		GuideStepDialog step = guideSteps.getDialog(nextStep);
		if (step != null) {
			if (5 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(7, guideGroup, guideIndex, null);
			} else if (6 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(8, guideGroup, guideIndex, null);
			} else if (9 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(5, guideGroup, guideIndex, null);
			} else if (11 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(9, guideGroup, guideIndex, null);
			} else if (12 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(10, guideGroup, guideIndex, null);
				// When this guide's step list belongs to window 21, the JobSystemGuider dialog
				// held by GuideRegistry is also advanced by one step; it must be registered there,
				// or the call fails.
				if (21 == guideSteps.window) {
					// 通知官职引导对话框进入下一步
					GuideDialog child = GuideRegistry.getInstance().getGuide("JobSystemGuider");
					child.runStep(child.getStepCount() + 1);
				}
			} else if (13 == step.guideCmd) {
				stepCount++;
				// Command 13 sends the step's window rather than guideIndex.
				controller.sendMessage(11, guideGroup, step.window, null);
			} else if (10 == step.guideCmd) {
				stepCount++;
				controller.sendMessage(6, guideGroup, guideIndex, null);
			} else if (101 == step.guideCmd) {
				stepCount++;
				requestAnyJob();
			} else if (109 == step.guideCmd) {
				stepCount++;
				requestInfo();
			} else if (110 == step.guideCmd) {
				stepCount++;
				speedupBuilding();
			} else if (111 == step.guideCmd) {
				stepCount++;
				requestReward();
			} else if (112 == step.guideCmd) {
				stepCount++;
				requestTrainFootmen();
			} else if (113 == step.guideCmd) {
				stepCount++;
				speedupTraining();
			} else if (114 == step.guideCmd) {
				stepCount++;
				requestMapArea();
			} else if (115 == step.guideCmd) {
				stepCount++;
				resetExplore();
			} else if (116 == step.guideCmd) {
				stepCount++;
				requestSeeJob();
			} else if (102 == step.guideCmd || 103 == step.guideCmd || 104 == step.guideCmd
					|| 105 == step.guideCmd || 106 == step.guideCmd || 107 == step.guideCmd
					|| 108 == step.guideCmd) {
				stepCount++;
				// Maps the command to a building code: 102 to 5, 103 to 4, 104 to 1, 105 to 3, 106
				// to 2, 107 to 13 and 108 to 9. The outer test admits only 102 to 108, so the
				// default branch is not reached.
				switch (step.guideCmd) {
				case 102:
					break;
				case 103:
					buildType = 4;
					break;
				case 104:
					buildType = 1;
					break;
				case 105:
					buildType = 3;
					break;
				case 106:
					buildType = 2;
					break;
				case 107:
					buildType = 13;
					break;
				case 108:
					buildType = 9;
					break;
				default:
					buildType = 0;
					break;
				}
				requestTask(buildType);
			}
		}
	}

	/**
	 * Translates the building code into the type sent with the create request. For example,
	 * command 105 gives building 3, which becomes type 10. Codes with no case send type 0. The
	 * town's seed is sent as the second argument.
	 */
	private void requestTask(int building) {
		int type;
		switch (building) {
		case 1:
			type = 1;
			break;
		case 2:
			type = 11;
			break;
		case 3:
			type = 10;
			break;
		case 4:
			type = 4;
			break;
		case 5:
			type = 2;
			break;
		case 9:
			type = 8;
			break;
		case 13:
			type = 9;
			break;
		default:
			type = 0;
			break;
		}
		// 开始任务
		long userId = GameContext.getInstance().getTown().seed;
		GameRequests.sendCreateBuilding(building, userId, 0L, type);
		// 显示网络等待框
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	/**
	 * Asks SeeJobGuider for the job type and sends a finish request for it with the town's seed.
	 */
	public void requestSeeJob() {
		long id = GameContext.getInstance().getTown().seed;
		GameRequests.sendFinishJob(SeeJobGuider.instance.getJobType(), id);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	private void resetExplore() {
		ExploreGuider.instance.sendExploreRequest();
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	// 获取引导区域内各格子的信息
	private void requestMapArea() {
		// Sends one request covering a block of cols by rows cells, starting at the positioner's
		// position truncated to int. Cells are built column by column. Start (10, 20) with 2
		// columns and 3 rows gives (10,20), (10,21), (10,22), (11,20), (11,21), (11,22). Each
		// cell's x goes into setWidth and its y into setHeight.
		GuidePositioner tile = new GuidePositioner();
		tile.updatePosition();
		float startX = tile.getPosition().x;
		float startY = tile.getPosition().y;
		int cols = tile.getCellCols();
		int rows = tile.getCellRows();
		List<StatRecord> cells = new ArrayList<StatRecord>();
		for (int i = 0, ii = (int) startX; i < cols; i++, ii++) {
			for (int j = 0, jj = (int) startY; j < rows; j++, jj++) {
				PointBuilder target = StatRecord.newBuilder();
				target.setWidth(ii);
				target.setHeight(jj);
				cells.add(target.build());
			}
		}
		// 开始发起请求
		GameRequests.sendGetTiles(cells);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	/**
	 * Asks to train 5 footmen for the current unit at Tracker.fortId, using the town's seed.
	 */
	private void requestTrainFootmen() {
		TroopBuilder builder = Troop.newBuilder();
		builder.setUnitKind(UnitType.FOOTMAN);
		builder.setCount(5);
		long userId = GameContext.getInstance().getTown().seed;
		long heroId = GameContext.getInstance().getUnitInfo().id;
		GameRequests.sendTraining(heroId, userId, Tracker.fortId, builder.build());
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	private void speedupTraining() {
		// While SpeedupGuider still reports remaining time, sends a speedup with the id held in
		// the start parameter's extra; that extra must be a non-null Long, or the cast or unboxing
		// throws. Otherwise the guider is finished and advanceStep runs the following step
		// directly, with no network round trip; stepCount was already raised, so stepCount + 1 is
		// the step after this one.
		if (SpeedupGuider.instance.getRemaining() > 0) {
			long id = (Long) guideState.getExtra();
			ConfigTables.getInstance().getScheme4SpeedUp(false);
			GameRequests.sendSpeedup(2, id, 2);
			showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
		} else {
			SpeedupGuider.instance.finishGuide();
			advanceStep(stepCount + 1);
		}
	}

	// 发起领取奖励的操作,type为2
	private void requestReward() {
		// Sends building 0 with the town's seed, so this request needs no id lookup.
		GameRequests.sendUpgradeBuilding(0, GameContext.getInstance().getTown().seed, 2, 0, 0, 0, 0);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	private void speedupBuilding() {
		// Follows the same pattern as speedupTraining, but the id comes from the queue.
		// findUpgrade fills task with the building upgrade at Tracker.harbourId, and its id is
		// sent with a first argument of 1 instead of 2.
		if (SpeedupGuider.instance.getRemaining() > 0) {
			QueueManager manager = GameContext.getInstance().getQueueManager();
			UpgradeTask task = new UpgradeTask();
			manager.findUpgrade(Tracker.harbourId, UpgradeType.BUILDING, -1, task);
			long id = task.id;
			ConfigTables.getInstance().getScheme4SpeedUp(false);
			GameRequests.sendSpeedup(1, id, 2);
			showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
		} else {
			SpeedupGuider.instance.finishGuide();
			advanceStep(stepCount + 1);
		}
	}

	private void requestInfo() {
		long userId = GameContext.getInstance().getTown().seed;
		// Sends an upgrade request for Tracker.harbourId with the town's seed and shows the
		// waiting dialog.
		GameRequests.sendUpgradeBuilding(Tracker.harbourId, userId, 1, 6, 0, 0, 6);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}

	private void requestAnyJob() {
		// Requests enabled jobs of every type through TaskType.JT_ANY, with the waiting dialog
		// shown until a reply dismisses it.
		GameRequests.sendGetEnabledJobs(TaskType.JT_ANY);
		showNetDialog(ConfigTables.getInstance().getGameText(false).get("netgetting"));
	}
}
