/*
 * Immutable message pairing a command header with a Commodity value, each present only when its
 * bit in bits is set. Instances come from GoodsRequestBuilder through newMessage or as the shared
 * defaultInstance. a(h) first calls b() so the encoded size is cached, then writes header as field
 * 1 and player as field 2 when present, followed by whatever e_() writes. b() applies the same bit
 * tests to compute and memoize the size. The t, u and v overrides route the generic message API to
 * the typed builder helpers and the default instance.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class GoodsRequest extends dc
        	implements GoodsRequestOrBuilder
{


	/**
	 * Merges proto into a fresh builder; toBuilder uses this to start an editable copy.
	 */
	public static GoodsRequestBuilder newBuilderFrom(GoodsRequest proto)
    {
        return newBuilder().mergeFrom(proto);
    }

    public static GoodsRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return AssetRegistry.goodsRequestDescriptor;
    }

    public static GoodsRequestBuilder newBuilder()
    {
        return GoodsRequestBuilder.create();
    }

    /**
     * Only defaultInstance is built through here, with its fields filled by the static block
     * below.
     */
    private GoodsRequest(boolean noInit)
    {
    }


	private GoodsRequest(GoodsRequestBuilder builder)
    {
        super(builder);
    }
    
    
    private static final GoodsRequest defaultInstance = new GoodsRequest(true);

    static {
        // Sets both nested messages to their own default instances so getters never return null on
        // the default, while bits stays 0.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 player. For example bits 0x3 writes both nested messages,
     * bits 0 writes neither.
     */
    int bits;
    
    CommandHeader header;
    
    Commodity player;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();
        this.player = Commodity.getDefaultInstance();
    }



    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }


    protected GoodsRequestBuilder newBuilderForParent(dg parent)
    {
        return new GoodsRequestBuilder(parent);
    }

    public GoodsRequest getDefault()
    {
        return defaultInstance;
    }

    @Override
    public void a(h output) throws IOException
    {
        // Caches the size before any bytes are written; the fields and bits covered here must
        // match b().
        b();

        if ((bits & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }

        if ((bits & 0x00000002) == 0x00000002) {
            // player goes out as field 2, the same number b() uses when sizing it.
            output.b(2, player);
        }



        e_().a(output);
    }

	/**
	 * Always true after caching 1 on the first call; no nested field is checked.
	 */
	@Override
	public final boolean a()
    {

        byte isInitialized = memoizedIsInitialized;



        if (isInitialized != -1) {

			return isInitialized == 1;

		} else {

			memoizedIsInitialized = 1;

		}



        return true;
    }

    /**
     * -1 means not computed; once set it is never recalculated, so fields must not change after
     * the first b().
     */
    private int memoizedSerializedSize = -1;



    /**
     * Totals header and player sizes under their bits plus e_().b() and memoizes the sum.
     */
    @Override
    public int b()
    {
        int size = memoizedSerializedSize;

        if (size != -1) {

            return size;

        } else {

            size = 0;

        }



        if ((bits & 0x00000001) == 0x00000001) {

			size += h.e(1, header);

		}



        if ((bits & 0x00000002) == 0x00000002) {

			size += h.e(2, player);

		}



        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }





    @Override
    protected dl b_()
    {
        return AssetRegistry.goodsRequestFieldAccessorTable;
    }


    
    public GoodsRequestBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public GoodsRequestBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    public Message.Builder t()
    {
        return newBuilderInstance();
    }

    @Override
    public Message.Builder u()
    {
        return toBuilder();
    }

    @Override
    public Message v()
    {
        return getDefault();
    }




    public boolean hasHeader() {
        return ((bits & 0x00000001) == 0x00000001);
    }


    public CommandHeader getHeader()
    {
        return header;
    }



    public boolean hasPlayer() {
        return ((bits & 0x00000002) == 0x00000002);
    }




    /**
     * Returns Commodity's default instance, not null, when hasPlayer is false on the default
     * message.
     */
    public Commodity getPlayer()
    {
        return player;
    }

    // The builder builds through the private constructor.
    static GoodsRequest newMessage(GoodsRequestBuilder builder) {
        return new GoodsRequest(builder);
    }
}
