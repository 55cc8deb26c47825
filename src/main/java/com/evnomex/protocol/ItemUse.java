/*
 * Immutable message carrying a command header and an int count, each guarded by a bit in bits.
 * Instances come from ItemUseBuilder through newMessage or as the shared defaultInstance. a(h)
 * first calls b() to cache the size, then writes header as field 1 and count as field 2 when
 * present, followed by e_(). b() walks the same fields under the same bit tests to compute and
 * memoize the total. The t, u and v overrides link the generic message API to newBuilder,
 * toBuilder and the default instance.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class ItemUse extends dc
        	implements ItemUseOrBuilder
{


	/**
	 * Merges from into a fresh builder; toBuilder relies on it.
	 */
	public static ItemUseBuilder newBuilderFrom(ItemUse from)
    {
        return newBuilder().mergeFrom(from);
    }



	public static ItemUse getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final cd getDescriptor()
    {
        return AssetRegistry.itemUseDescriptor;
    }


    /**
     * Used only for defaultInstance; the static block fills its fields afterwards.
     */
    private ItemUse(boolean noInit)
    {
    }

    
    private ItemUse(ItemUseBuilder builder)
    {
        super(builder);
    }
    
    
	private static final ItemUse defaultInstance = new ItemUse(true);

    static {
        // Default instance gets a non-null header and count 0, with bits left at 0 so both has
        // methods return false.
        defaultInstance.initFields();
    }
    
    
    /**
     * Presence mask: 0x1 header, 0x2 count; for example bits 0x2 writes only the count.
     */
    int bits;
    
    CommandHeader header;
    
    int count;
    
    
	private byte memoizedIsInitialized = -1;



    private void initFields()
    {
        this.header = CommandHeader.getDefaultInstance();

        this.count = 0;
    }



	protected ItemUseBuilder newBuilderForParent(dg parent)

    {
        return new ItemUseBuilder(parent);
    }

    @Override
    public void a(h output) throws IOException
    {
        // Size is computed and cached first; write and size methods must agree on fields, bits and
        // field numbers.
        b();

        if ((bits & 0x00000001) == 0x00000001) {

            output.b(1, header);
        }



        if ((bits & 0x00000002) == 0x00000002) {

			// count is written as field 2 through output.a, while b() sizes it with h.e; keep both
			// in step if the type changes.
			output.a(2, count);

		}


        e_().a(output);
    }



    /**
     * Always true: caches 1 on first call and never inspects a field.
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
     * Memoized once, so the fields must not change after b() first runs.
     */
    private int memoizedSerializedSize = -1;



    /**
     * Adds header and count sizes under their bits, then e_().b(), and caches the sum.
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

			size += h.e(2, count);

		}



        size += e_().b();

        memoizedSerializedSize = size;

        return size;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.itemUseFieldAccessorTable;
    }




    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderForParent(parent);
    }

    public ItemUse getDefault()
    {
        return defaultInstance;
    }
    
    public boolean hasHeader() {

        return ((bits & 0x00000001) == 0x00000001);

    }

    public CommandHeader getHeader() {

        return header;

    }
    

	public boolean hasCount() {

        return ((bits & 0x00000002) == 0x00000002);

    }


    /**
     * Returns 0 when hasCount is false on the default instance; use hasCount to tell unset from
     * zero.
     */
    public int getCount()
    {
        return count;
    }


    public ItemUseBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public ItemUseBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    public static ItemUseBuilder newBuilder()
    {
        return ItemUseBuilder.create();
    }
    
    /**
     * t gives an empty builder, u one seeded from this message, v the default instance.
     */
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
    static ItemUse newMessage(ItemUseBuilder builder) {
        return new ItemUse(builder);
    }
}
