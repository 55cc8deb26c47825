/*
 * Immutable message with a command header, a result code and a repeated list of long item ids.
 * Header and result have presence bits; every id in the list is always written. Instances come
 * from RewardResponseBuilder through newMessage, from parseFrom, or as the shared defaultInstance.
 * a(h) first calls b() to cache the size, then writes header, result and each id as field 3,
 * followed by e_(). b() sizes the ids as the sum of h.g per value plus one tag byte each.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class RewardResponse extends dc
        	implements RewardResponseOrBuilder
{


	/**
	 * Merges from into a fresh builder; toBuilder uses this.
	 */
	public static RewardResponseBuilder newBuilderFrom(RewardResponse from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static RewardResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    public static RewardResponse parseFrom(InputStream input) throws dw
    {
        // Feeds input into a new builder through its a method and finishes with buildParsed; dw is
        // the only checked exception declared.
        return ((RewardResponseBuilder) newBuilder().a(input)).buildParsed();
    }


    /**
     * Used only for defaultInstance, filled afterwards by the static block.
     */
    private RewardResponse(boolean noInit)
    {
    }

    
    private RewardResponse(RewardResponseBuilder builder)
    {
        super(builder);
    }
    
    
	private static final RewardResponse defaultInstance = new RewardResponse(true);

    static {
        // Default instance gets a header, ResultCode.OK and an empty id list, with bits 0 so both
        // has methods return false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 result; the itemIds list has no bit.
     */
    int bits;
    
    CommandHeader header;
    
    ResultCode result;

    /**
     * Raw list of boxed Long values, unboxed when written and sized.
     */
    List itemIds;
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.result = ResultCode.OK;

        this.itemIds = Collections.emptyList();
    }



	protected RewardResponseBuilder newBuilderForParent(dg parent)
    {
        return new RewardResponseBuilder(parent);
    }

    @Override
    public void a(h output) throws IOException
    {
        // Caches the size first; the id loop here and the size loop in b() must cover the same
        // list.
        b();

        if ((bits & 0x00000001) == 0x00000001) {

            output.b(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

            // Result is written as its getWireCode value and sized with h.h on the same code, so
            // both change together.
            output.d(2, result.getWireCode());
        }

		// Each id is written as its own field 3 entry in list order; field number 3 keeps every
		// tag to one byte under the protobuf tag layout.
		for (int i = 0; i < itemIds.size(); ++i) {

			output.b(3, ((Long) itemIds.get(i)).longValue());

		}

        e_().a(output);
    }



    /**
     * Always true: caches 1 on first call and checks nothing.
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
     * Memoized once and never reset, so fields must not change after b() first runs.
     */
    private int memoizedSerializedSize = -1;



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

			size += h.h(2, result.getWireCode());

		}


		// For two ids, dataSize is h.g of the first plus h.g of the second, and the next step adds
		// 2 for their tags.
		int dataSize = 0;

        for (int i = 0; i < itemIds.size(); ++i) {

			dataSize += h.g(((Long) itemIds.get(i)).longValue());

        }

        size += dataSize;

        // one tag byte per item id
        size += 1 * getItemIdList().size();

        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.rewardResponseFieldAccessorTable;
    }




    public static final cd getDescriptor()
    {
        return AssetRegistry.rewardResponseDescriptor;
    }


    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }

    public RewardResponse getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasHeader() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    public CommandHeader getHeader() {

        return header;

    }
    

	public boolean hasResult() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    public ResultCode getResult()
    {
        return result;
    }


    /**
     * Returns the stored list itself, which b() also reads for the tag count.
     */
    public List getItemIdList() {
        return itemIds;
    }



    public RewardResponseBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public RewardResponseBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static RewardResponseBuilder newBuilder()
    {
        return RewardResponseBuilder.create();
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

    // The builder builds through the private constructor.
    static RewardResponse newMessage(RewardResponseBuilder builder) {
        return new RewardResponse(builder);
    }
}
