/*
 * Keeps an EditText's number within a maximum. After each change it replaces empty text with 0,
 * strips a leading zero, and replaces a value above the maximum, or text that will not parse, with
 * the maximum. It then calls the onInputChecked hook, which subclasses can override.
 */
package com.evnomex.gameview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxValueTextWatcher implements TextWatcher {

	private boolean limited = false;
	private int maxValue = 0;
	private android.widget.EditText editText = null;
	
	/**
	 * Takes effect on the next text change; the current text is not checked again.
	 */
	public void setMaxValue(int max){
		maxValue = max;
	}
	
	public MaxValueTextWatcher(EditText ed, int limit){
		maxValue = limit;
		limited = true;
		editText = ed;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String v1 = s.toString();
    	int value = 0;
    	int len = 0;
    	if(v1.length() > 0){
    		// Text that does not parse, such as a value beyond int range, is clamped to the maximum.
    		try {
    			value = Integer.parseInt(v1);
    			len = v1.length();   		
    		} catch (NumberFormatException e) {
    			value = Integer.MAX_VALUE;
    		}
    	}else{
    		// Setting the text fires this watcher again, so the new 0 is checked on that pass.
    		editText.setText(Integer.toString(value));
    	}
    	
    	// drop a leading zero
    	if(len > 1){    		
    		// Example: "07" parses to 7 with len 2; since 7 < 10^1, the '0' is deleted and "7"
    		// remains.
    		if(value < Math.pow(10, len -1)){
    			s.delete(0, 1);
    		}
    	}
		// limited is set by the constructor, so this check runs whenever the value is above
		// maxValue.
		if(limited && value > maxValue){
			editText.setText(Integer.toString(maxValue));    				
		}
		onInputChecked();
	}
	
	public void onInputChecked(){
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
