/*
 * Popup dialog for picking one item of a given category. showGoodsSelect creates and shows it.
 * onCreate sizes the window to the bg_popup_window drawable, anchors it to the right, fills goods
 * from the config item table, and wires GoodsListAdapter and GoodsItemClickListener. The pick is
 * returned through the ResultListener from setListener.
 */
package com.evnomex.gameview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ListView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;

import java.util.ArrayList;

public class GoodsSelectDialog extends Dialog{

	/**
	 * Private; use showGoodsSelect. goodTypeParam is compared with ItemInfo.category when the list
	 * is built.
	 */
	private GoodsSelectDialog(Context context, int theme, int goodTypeParam){
		super(context, theme);
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		screenHeight = wm.getDefaultDisplay().getHeight();
		screenWidth = wm.getDefaultDisplay().getWidth();
		goodsType = goodTypeParam;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodsselect);
        // The bitmap is decoded only to read its size, and it is recycled at once.
        Bitmap bm = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.bg_popup_window);
        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();
        bm.recycle();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = bitmapHeight;
        lp.width = bitmapWidth;
        lp.gravity = Gravity.RIGHT;
        // An item is kept when its category equals goodsType and its id lies outside 501 to 999;
        // for example, ids 500 and 1000 pass while 750 is skipped.
        GoodsList goodsTable = ConfigTables.getInstance().getItemsAttribute(false);
        for(int i=0;i<goodsTable.size();i++)
        {
        	ItemInfo info = goodsTable.get(i);
        	if(info.category == goodsType)
        	{
        		if(info.id <= 500 || info.id > 999)
        			goods.add(info);
        	}
        }
        goodsList = (ListView)findViewById(R.id.goodslist);
        GoodsListAdapter goodsAdaptor = new GoodsListAdapter(this,getLayoutInflater());
        goodsList.setAdapter(goodsAdaptor);
        goodsList.setOnItemClickListener(new GoodsItemClickListener(this));
	}
	
	public void setListener(ResultListener listenerParam){
		listener = listenerParam;
	}
	
	public static GoodsSelectDialog showGoodsSelect(Context context, int goodTypeParam){
		GoodsSelectDialog dialog = new GoodsSelectDialog(context,R.style.MyDialogStyle,goodTypeParam);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}
	
	/**
	 * Read by GoodsItemClickListener; if it is null, a pick only closes the dialog.
	 */
	ResultListener listener;
	private int goodsType = 0;
	/**
	 * Filled in onCreate, which a Dialog runs once per instance, so showing the dialog again does
	 * not append duplicates.
	 */
	ArrayList goods = new ArrayList();
	private ListView goodsList;
	private int screenWidth = 0;
	private int screenHeight = 0;	
	private int bitmapWidth = 0;
	private int bitmapHeight = 0;
}
