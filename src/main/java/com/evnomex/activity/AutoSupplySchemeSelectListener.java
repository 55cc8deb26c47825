/*
 * Keeps the scheme checkboxes mutually exclusive by clearing every box except the clicked one, and
 * records the choice in selectedIndex.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

/**
 * 对复选框点击响应。
 * 复选框之间需要互斥，因此人为控制选择项。
 */
public class AutoSupplySchemeSelectListener implements OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity	activity ;
	/**
     * 构造函数。
     * @param _activity 对应的界面。 
     */
	public AutoSupplySchemeSelectListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
     * 点击响应。
     */
	@Override
	public void onClick(View v) {
		int curr = v.getId() ;
		for (int i=0; i<activity.checkBoxes.size(); i++) {
			CheckBox cb = activity.checkBoxes.get(i) ;
			if (curr==cb.getId()) {
				if (cb.isChecked()) {
					// The clicked view's id is stored, so view ids serve as scheme indexes.
					activity.selectedIndex = curr ;
				}
				else {
					activity.selectedIndex = -1 ;
				}
			}
			else {
				cb.setChecked(false) ;
			}
		}
		return ;
	}
}
