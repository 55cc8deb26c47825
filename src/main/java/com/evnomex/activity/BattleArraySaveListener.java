/*
 * Saves the selected battle array slot as the defensive array and shows a waiting dialog. A
 * selection outside 1 to 5 sends nothing. In arrayMode 1 the request uses the AL_ command, the
 * activity's cityId and sendPacket2. Otherwise it uses the plain command, the current town seed
 * and sendPacket.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.BattleArraySetRequest;
import com.evnomex.protocol.BattleArraySetRequestBuilder;

/**
 * 保存响应。
 */
public class BattleArraySaveListener implements OnClickListener {
	/** 对应的界面。 */
	final BattleArraySetActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BattleArraySaveListener (BattleArraySetActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 保存当前设置。
	 * @param v 保存按钮。
	 */
	public void onClick (View v) {
		// 车位范围检查
		if (activity.selectedId<1 || activity.selectedId>5) return ;
		// 参数传递
		BattleArraySetRequestBuilder builder = BattleArraySetRequest.newBuilder() ;
		// One header builder serves both branches; only the command set on it differs.
		CommandHeaderBuilder header = CommandHeader.newBuilder() ;
		if (1==activity.arrayMode) {
			header.setCmd(MessageType.AL_SET_DEFENSIVE_BATTLE_ARRAY) ;
			builder.setSubject(header) ;
			builder.setAmount(activity.cityId) ;			
			// The slot number is turned into a BattleFormation value through forNumber and sent in
			// the rewardType field, while the target id goes in amount.
			builder.setRewardType(BattleFormation.forNumber(activity.selectedId)) ;
			GameRequests.sendPacket2(builder.build()) ;
		}
		else {
			header.setCmd(MessageType.SET_DEFENSIVE_BATTLE_ARRAY) ;
			builder.setSubject(header) ;
			builder.setAmount(GameContext.getInstance().getTown().seed) ;			
			builder.setRewardType( BattleFormation.forNumber(activity.selectedId)) ;
			GameRequests.sendPacket(builder.build()) ;
		}
		
		// 显示提示
        activity.showNetDialogIfHidden(activity.getString(R.string.PT_COMM_WAITTING_TIP)) ;
		return ;
	}
}
