/*
 * Sends the chosen auto-supply scheme to the server once the player confirms, then shows a waiting
 * dialog. With supplyType 4 the request uses the AL_ command and names the current building id.
 * Otherwise it uses the plain command and names the current town's seed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedEventBuilder;

/**
 * 方案切换“确定”按钮响应。
 */
class AutoSupplySchemeConfirmListener implements DialogInterface.OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	AutoSupplySchemeConfirmListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param dialog 对话框引用。
	 * @param which 选中的项。
	 */
	public void onClick (DialogInterface dialog, int which) {
		if (4==activity.supplyType) {
			Building building = GameContext.getInstance().getBuilding() ;
			TimedEventBuilder builder = TimedEvent.newBuilder() ;
			CommandHeaderBuilder h = CommandHeader.newBuilder() ;
			h.setCmd(MessageType.AL_SELECT_AUTO_BUY_FOOD_SCHEME) ;
			builder.setSubject(h) ;
			// The count field carries selectedIndex, the scheme picked through the checkboxes.
			builder.setCount(activity.selectedIndex) ;
			// The building id goes in the endTime field.
			builder.setEndTime(building.id) ;
			// Both branches send through sendPacket, whereas the food toggle uses sendPacket2 for
			// this case.
			GameRequests.sendPacket(builder.build()) ;
			// 显示提示
			activity.showNetDialogIfHidden(activity.getString(R.string.PT_COMM_WAITTING_TIP)) ;
		}
		else {
			// 获取当前城池信息
			Town town = GameContext.getInstance().getTown() ;
			TimedEventBuilder builder = TimedEvent.newBuilder() ;
			CommandHeaderBuilder h = CommandHeader.newBuilder() ;
			h.setCmd(MessageType.SELECT_AUTO_BUY_FOOD_SCHEME) ;
			builder.setSubject(h) ;
			builder.setCount(activity.selectedIndex) ;
			// Here the town seed fills endTime instead.
			builder.setEndTime(town.seed) ;
			GameRequests.sendPacket(builder.build()) ;
			// 显示提示
			activity.showNetDialogIfHidden(activity.getString(R.string.PT_COMM_WAITTING_TIP)) ;
		}
	}
}
