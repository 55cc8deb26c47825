/*
 * List adapter over the activity's treasure store records. For each row it reads the description
 * from the item config table and the level from the alliance exchange table, writing both into the
 * record itself. It also loads the row icon from the resource cache with a fallback image. It
 * wires an exchange button whose id is the row position, which UnionTreasureExchangeClickListener
 * uses to find the record again.
 */
package com.evnomex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BitmapHolder;
import engine.asset.ResourceCache;
import engine.graphics.Texture;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.data.table.LevelEntry;
import com.evnomex.model.Record;

public class UnionTreasureAdapter extends BaseAdapter
{

    final UnionTreasureActivity activity;
    private LayoutInflater      inflater;

    public UnionTreasureAdapter( UnionTreasureActivity containActivity, LayoutInflater myInflater )
    {
        this.activity = containActivity;
        this.inflater = myInflater;
    }

    public int getCount()
    {
        return activity.treasureStore.records.size();
    }

    public Object getItem( int index )
    {
        // Negative or past-the-end positions return null instead of throwing.
        if( index < activity.treasureStore.records.size() && index >= 0 )
        {
            return activity.treasureStore.records.get( index );
        }
        return null;
    }

    public long getItemId( int index )
    {
        // The position serves as the id, so an id follows the position rather than the record.
        return index;
    }

    public View getView( int index, View oldView, ViewGroup group )
    {
        Record record = (Record) activity.treasureStore.records.get( index );
        ResourceCache cache = ResourceManager.getInstance().getCache();

        ItemInfo itemInfo = ConfigTables.getInstance().getItemsAttribute( false ).getItem( record.kind );
        // With no item info, the cache is asked for the name "null". If that gives no bitmap or
        // throws, the default image is used.
        String fileName = "null";
        if( null != itemInfo )
        {
            // The record object is changed in place, so the description and level fetched here
            // stay on it.
            record.text = itemInfo.description;
            // Only the text before the first dot is kept, so an icon path icon_a.png becomes
            // icon_a.
            String[] arrays = itemInfo.iconPath.split( "\\." );
            fileName = arrays[0];
        }

        LevelEntry levelEntry = ConfigTables.getInstance().getAllianceExchange( false ).getEntry( record.kind );
        if( null != levelEntry )
        {
            record.level = levelEntry.level;
        }

        // A recycled row is reused as it is; a new one is inflated only when none is passed in.
        if( oldView == null )
            oldView = inflater.inflate( R.layout.union_treasure_record_item, null );
        // Row and button ids are set to the position on every call, since a recycled view still
        // carries the id of its earlier position.
        oldView.setId( index );

        // 设置图标
        ImageView imageView = (ImageView) oldView.findViewById( R.id.union_treasure_item_img );
        try
        {
            // Both a missing bitmap and an exception while loading fall back to market_default.
            BitmapHolder holder = (BitmapHolder) cache.load( fileName, Texture.class );
            if( null != holder && holder.hasBitmap() )
            {
                imageView.setImageBitmap( holder.getBitmap() );
            }
            else
            {
                BitmapHolder defaultHolder = (BitmapHolder) cache.load( "market_default", Texture.class );
                imageView.setImageBitmap( defaultHolder.getBitmap() );
            }
        }
        catch( Exception e )
        {
            BitmapHolder defaultHolder = (BitmapHolder) cache.load( "market_default", Texture.class );
            imageView.setImageBitmap( defaultHolder.getBitmap() );
        }

        RelativeLayout buttonLayout = (RelativeLayout) oldView.findViewById( R.id.union_treasure_item_button_layout );
        Button button = (Button) buttonLayout.getChildAt( 0 );
        // A new listener is attached on each bind. The button id set next is what that listener
        // reads.
        button.setOnClickListener( new UnionTreasureExchangeClickListener( activity ) );
        button.setId( index );

        TextView text = (TextView) oldView.findViewById( R.id.union_treasure_item_text );
        text.setText( record.name );
        text = (TextView) oldView.findViewById( R.id.union_treasure_item_own_text );
        text.setText( Integer.toString( record.count ) );
        text = (TextView) oldView.findViewById( R.id.union_treasure_item_level_text );
        text.setText( Integer.toString( record.level ) );

        return oldView;
    }
}
