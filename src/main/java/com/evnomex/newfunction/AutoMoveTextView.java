/*
 * Shows one line of text centred when it fits the view's width and otherwise scrolls it left after
 * a delay. startScroll measures the text and posts a delayed message to a ScrollHandler, which
 * only sets scrolling; onDraw then shifts the text by scrollSpeed per frame and keeps redrawing.
 * When the text fits, or its end is reached, onDraw posts a delayed message to NoticeManager
 * instead.
 */
package com.evnomex.newfunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoMoveTextView extends TextView{

	/**
	 * Message code shared with ScrollHandler, which sets scrolling when it receives it.
	 */
	static int scrollMessageWhat = 1;
	private static int startDelay = 2000;//滚动开始时间间隔
	private static int pauseDelay = 5000;//滚动暂停时间间隔
	private static int loopDelay = 2000;//循环时间间隔
	
	
	private String text;
	private Paint paint;
	private double scrollSpeed = 1.5;//滚动速度
	private float textX = 0;
	private float textY;//文字基线纵坐标
	private float scrollOffset=0;//滚动偏移量
	private float textWidth;
	private ScrollHandler handler=new ScrollHandler(this);
	
	boolean scrolling=false; 
	public AutoMoveTextView(Context context) {
		super(context);
	}
	public AutoMoveTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public AutoMoveTextView(Context context,AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle);
	}
	
	
	
	public void startScroll(){
		paint = getPaint();
		text = getText().toString();
		scrollOffset = 0;
		textWidth = paint.measureText(text);
		// textY is only set here, so until startScroll runs the baseline stays 0.
		textY = getTextSize() + getPaddingTop();
		scrolling=false;
		
		//延迟开始滚动
		 Message msg = handler.obtainMessage();
		 msg.what=scrollMessageWhat;
		 handler.sendMessageDelayed(msg, startDelay);
		this.refresh();
		
	}
	
	/**
	 * 延迟通知NoticeManager
	 * @param delay  延迟时间，单位毫秒
	 */
	public void scheduleScroll(int delay){
		Message msg=new Message();
		msg.what=NoticeManager.MSG_DISMISS;
		NoticeManager.getInstance().getHandler().sendMessageDelayed(msg, delay);
		
	}
	
	public void refresh(){
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		//计算自动居中
		int width = getWidth();
		this.textX = (width - textWidth)/2;
		this.textX = Math.max(this.textX, 0);
		
		this.text = getText().toString();
		this.paint = getPaint();
		if( this.textX > 0 ){
			//无需滚动,居中显示即可
			float drawX = this.textX;
			canvas.drawText(text, drawX, this.textY, paint);
			scheduleScroll(this.pauseDelay);
		}else{
			//需要滚动
			float drawX = this.textX - scrollOffset;
			canvas.drawText(text, drawX, this.textY, paint);
			if (scrolling) scrollOffset += scrollSpeed;
			// Example: width 300 and textWidth 450 give textX 0; the end is reached once
			// scrollOffset passes 150, after 101 steps of 1.5.
			if(scrollOffset> (textWidth-width)) {
				scheduleScroll(this.loopDelay);		
				
			}else {
				invalidate();
			}
		}
		
	}
	

}
