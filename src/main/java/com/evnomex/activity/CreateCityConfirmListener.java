/*
 * Confirms founding a new city. The checks run in order: a free city slot (cityIndex below
 * maxCities), canAfford(), a non-empty name, then no space in the name. The first check that fails
 * shows its toast and stops. Only when all pass is the create request sent with the tile's rank,
 * and the waiting dialog shown.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

/** 确定按钮监听 */
public class CreateCityConfirmListener implements View.OnClickListener {
	final CreateCityActivity activity;

	public CreateCityConfirmListener(CreateCityActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		if (activity.cityIndex < activity.maxCities) { // 有剩余城市名
			if (activity.canAfford()) { // 云币够
				// The name is not trimmed: "" gets need_name, while " " or "New Town" contain a
				// space and get invalid_name.
				String cityName = activity.nameInput.getText().toString();
				// 验证名字是否为空
				if (cityName.equals("")) {
					Toast.makeText(activity,
							activity.getString(R.string.need_name),
							Toast.LENGTH_SHORT).show();
				} else {
					// 检查名字是否含有非法字符串

					if (cityName.contains(" ")) {
						Toast.makeText(activity,
								activity.getString(R.string.invalid_name),
								Toast.LENGTH_LONG).show();
					} else {
						// The player's id goes with the request so the new city is tied to the
						// current player.
						long playerId = GameContext.getInstance().getUnitInfo().id;
						// 发送消息
						GameRequests.sendCreateNewCity(
								activity.tileInfo.rank, cityName, playerId);
						activity.showNetDialogIfHidden(activity
								.getString(R.string.city_creating));

					}
				}
			} else {
				// 云币不够
				activity.showDetails();
				Toast.makeText(activity,
						activity.getString(R.string.not_enough_coin),
						Toast.LENGTH_SHORT).show();
			}
		} else { // 无剩余城市名
			Toast.makeText(activity, activity.getString(R.string.no_city_remain),
					Toast.LENGTH_SHORT).show();
		}
	}

}
