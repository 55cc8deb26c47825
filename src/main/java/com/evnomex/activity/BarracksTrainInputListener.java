package com.evnomex.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 训练数量输入响应。
 */
public class BarracksTrainInputListener implements TextView.OnEditorActionListener {
	/** 对应的界面。 */
	final BarracksTrainActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BarracksTrainInputListener (BarracksTrainActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 控件值改变之后，再更新进度条位置。
	 * @param arg0 当前文本编辑框。
	 * @param arg1 键盘响应码。
	 * @param arg2 事件。
	 * @return 是否继续处理。
	 */
	public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
		String text = arg0.getText().toString() ;
		// 空输入按0处理
		String input = text.equals("") ? "0" : text ;
		int currvalue = activity.parseAmount(input) ;
		// 训练数量比最大兵不能高
		if (currvalue > activity.calcMaxAmount()) {
			// Values over the limit are clamped to maxAmount, and the edit box is rewritten to
			// match.
			currvalue = (int) activity.maxAmount ;
			activity.amountEdit.setText(Integer.toString(currvalue)) ;
		}
		// 设置当前值，再修改进度条位置
		activity.multiplier = currvalue ;
		// Calling setProgress runs BarracksTrainSeekListener, which writes the same value back
		// into the edit box.
		activity.speedSeekBar.setProgress(currvalue) ;
		
		// Returning false lets the editor's default action, such as closing the keyboard, still
		// happen.
		return false;
	}
}
