/*
 * Carries a CommandHeader at field 1, a ResultCode status at field 2, a long timestamp at field 3
 * and a repeated list of Report entries at field 4. Bits 1, 2 and 4 of bitField0 mark the three
 * single fields as present. parseFrom reads from a byte stream: it runs a fresh builder over the
 * stream and builds the reply. The default instance holds OK, 0 and an empty list but has no bits
 * set, so none of its single fields is counted or written. b() caches the total size on first use,
 * and a(h) writes the fields in ascending field order after filling that cache.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ItemListReply
    extends com.a.a.dc
    implements ItemListReplyOrBuilder
{

    private ItemListReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private ItemListReply(ItemListReplyBuilder itemlistreplybuilder)
    {
        super(itemlistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ItemListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlotItemListReply;
    }

    /**
     * These are the values the getters return when a field's bit is clear. So getStatus gives OK
     * and getTimestamp gives 0 even when hasStatus and hasTimestamp are false.
     */
    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        timestamp = 0L;
        entries = Collections.emptyList();
    }

    public static ItemListReplyBuilder newBuilder()
    {
        return ItemListReplyBuilder.create();
    }

    public static ItemListReplyBuilder toBuilder(ItemListReply itemlistreply)
    {
        return newBuilder().mergeFrom(itemlistreply);
    }

    /**
     * Declares com.a.a.dw rather than IOException. The result of the builder's a method is cast
     * back to ItemListReplyBuilder before build() is called.
     */
    public static ItemListReply parseFrom(InputStream inputstream)
        throws com.a.a.dw
    {
        return ((ItemListReplyBuilder)newBuilder().a(inputstream)).build();
    }

    public ItemListReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    /**
     * The index goes straight to the list. On the default instance, whose list is empty, any index
     * throws IndexOutOfBoundsException.
     */
    public Report getEntry(int i)
    {
        return (Report)entries.get(i);
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public ResultCode getStatus()
    {
        return status;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    protected ItemListReplyBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        return new ItemListReplyBuilder(dg);
    }

    public ItemListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public ItemListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlotItemListReply;
    }

    @Override
    public final boolean a()
    {
        byte byte0 = memoizedIsInitialized;
        if(byte0 != -1)
        {
            return byte0 == 1;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public boolean hasLocation()
    {
        return (bitField0 & 1) == 1;
    }

    public boolean hasStatus()
    {
        return (bitField0 & 2) == 2;
    }

    public boolean hasTimestamp()
    {
        // Bit 4 is the third flag. A bitField0 of 5 means location and timestamp are present but
        // status is not.
        return (bitField0 & 4) == 4;
    }

    @Override
    public int b()
    {
        int i = 0;
        // Entries have no presence bit, so every element counts and an empty list adds nothing.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.a.a.h.e(1, location);
            if((bitField0 & 2) == 2)
                j += com.a.a.h.h(2, status.a());
            if((bitField0 & 4) == 4)
                j += com.a.a.h.e(3, timestamp);
            for(; i < entries.size(); i++)
                j += com.a.a.h.e(4, (com.google.protobuf.MessageLite)entries.get(i));

            j += e_().b();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        // Fills the size cache first. The write order (fields 1, 2 and 3, then each entry under 4)
        // matches the order b() sums in.
        b();
        if((bitField0 & 1) == 1)
            h1.b(1, location);
        if((bitField0 & 2) == 2)
            h1.d(2, status.a());
        if((bitField0 & 4) == 4)
            h1.b(3, timestamp);
        for(int i = 0; i < entries.size(); i++)
            h1.b(4, (com.google.protobuf.MessageLite)entries.get(i));

        e_().a(h1);
    }

    @Override
    public com.google.protobuf.Message.Builder t()
    {
        return newBuilderForTypeInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
        return toBuilderForType();
    }

    @Override
    public com.google.protobuf.Message v()
    {
        return getDefaultInstanceForType();
    }

    private static final ItemListReply defaultInstance;
    int bitField0;
    CommandHeader location;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List entries;
    ResultCode status;
    long timestamp;

    static
    {
        defaultInstance = new ItemListReply(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static ItemListReply newMessage(ItemListReplyBuilder builder) {
        return new ItemListReply(builder);
    }
}
