/*
 * Asks the server to flip the automatic gold-for-food setting, then shows a waiting dialog. When
 * supplyType is 4 the request targets the current building and goes out through sendPacket2.
 * Otherwise it targets the current town and goes out through sendPacket.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.StatusReply;
import com.evnomex.protocol.StatusReplyBuilder;

/**
 * 切换自动花费金币购买粮食响应。
 */
class AutoSupplyFoodToggleListener implements OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	AutoSupplyFoodToggleListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		if (4==activity.supplyType) {
			Building building = GameContext.getInstance().getBuilding() ;
			StatusReplyBuilder builder = StatusReply.newBuilder() ;
			CommandHeaderBuilder header = CommandHeader.newBuilder() ;
			header.setCmd(MessageType.AL_SET_SPEND_GOLD_AUTO_BUY_FOOD) ;
			builder.setSessionId(header) ;
			// The request carries the inverse of the building's finished flag, so each click asks
			// for the opposite of the state held locally.
			builder.setSuccess(!building.finished) ;
			// The building id is carried in the timestamp field.
			builder.setTimestamp(building.id) ;
			// 发送切换事件
			GameRequests.sendPacket2(builder.build()) ;
			// 显示提示
			activity.showNetDialogIfHidden(activity.getString(R.string.PT_COMM_WAITTING_TIP)) ;
		}
		else {
			// 获取当前城池信息
			Town town = GameContext.getInstance().getTown() ;
			StatusReplyBuilder builder = StatusReply.newBuilder() ;
			CommandHeaderBuilder header = CommandHeader.newBuilder() ;
			header.setCmd(MessageType.SET_SPEND_GOLD_AUTO_BUY_FOOD) ;
			builder.setSessionId(header) ;
			// Same inversion here, using the town's complete flag and its seed.
			builder.setSuccess(!town.complete) ;
			builder.setTimestamp(town.seed) ;
			// 发送切换事件
			GameRequests.sendPacket(builder.build()) ;
			// 显示提示
			activity.showNetDialogIfHidden(activity.getString(R.string.PT_COMM_WAITTING_TIP)) ;
		}
	}
}
