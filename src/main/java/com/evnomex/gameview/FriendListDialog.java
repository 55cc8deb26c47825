/*
 * Popup dialog listing the entries of the game context's task list. showFriendList builds and
 * shows it. onCreate sizes the window to the pixel size of the bg_popup_window drawable, places it
 * with the gravity given at creation, and wires the list to FriendListAdapter and
 * FriendItemClickListener. It also wires the open-friends button to OpenFriendsClickListener. A
 * picked row is reported through the ResultListener from setListener, which must be set before the
 * tap to receive it.
 */
package com.evnomex.gameview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.evnomex.R;

public class FriendListDialog extends Dialog{

	/**
	 * Private; instances come from showFriendList. The Context is kept for
	 * OpenFriendsClickListener, which casts it to Activity, so it must be an Activity.
	 */
	private FriendListDialog(Context context, int theme, int gvt){
		super(context, theme);
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		screenHeight = wm.getDefaultDisplay().getHeight();
		screenWidth = wm.getDefaultDisplay().getWidth();
		gravity = gvt;
		this.context = context;
	}
	
	public static FriendListDialog showFriendList(Context context, int gravity){
		FriendListDialog dialog = new FriendListDialog(context,R.style.MyDialogStyle,gravity);
		// A touch outside the window cancels the dialog.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	/**
	 * Shows a dialog that was hidden or dismissed again without building a new one; it does
	 * nothing while the dialog is showing.
	 */
	public void showIfHidden(){
		if(this.isShowing() == false)
			show();
	}
	
	
	public void setListener(ResultListener listenerParam){
		listener = listenerParam;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friendlist);
        
        // The bitmap is decoded only to read its width and height, and it is recycled straight
        // after.
        Bitmap bm = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.bg_popup_window);
        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();
        bm.recycle();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = bitmapHeight;
        lp.width = bitmapWidth;
        lp.gravity = gravity;
        
		friendList = (ListView)findViewById(R.id.friendlist);
        FriendListAdapter listAdaptor = new FriendListAdapter(this,getLayoutInflater());
        friendList.setAdapter(listAdaptor);
        friendList.setOnItemClickListener(new FriendItemClickListener(this));
        
        Button openFriendsButton = (Button)findViewById(R.id.openfriends);
        openFriendsButton.setOnClickListener(new OpenFriendsClickListener(this));
	}
	
	/**
	 * Read by FriendItemClickListener; if it is null, a pick only closes the dialog.
	 */
	ResultListener listener;

	private int screenWidth = 0;
	private int screenHeight = 0;	
	private int bitmapWidth = 0;
	private int bitmapHeight = 0;
	private ListView friendList;
	private int gravity;
	Context context;
}
