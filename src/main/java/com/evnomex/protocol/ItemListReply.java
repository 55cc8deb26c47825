package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable protobuf-style message with an optional location, optional status, optional timestamp
 * and a repeated list of entries, each written as field 4.
 */
public final class ItemListReply
    extends com.google.protobuf.GeneratedMessage
    implements ItemListReplyOrBuilder
{

    /**
     * Used only to build the shared default instance; the builder is bypassed and initFields fills
     * every field afterwards.
     */
    private ItemListReply(boolean flag)
    {
        // -1 marks both memo caches as not yet computed.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     ItemListReply(ItemListReplyBuilder itemlistreplybuilder)
    {
        super(itemlistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ItemListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.cdSlotItemListReply;
    }

    /**
     * Defaults for unset fields, so getters never return null even when the matching has-bit is
     * clear.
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

    public static ItemListReply parseFrom(InputStream inputstream)
        throws IOException
    {
        // The cast is needed because the inherited stream merge returns the base builder type.
        return ((ItemListReplyBuilder)newBuilder().mergeFrom(inputstream)).build();
    }

    public ItemListReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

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

    protected ItemListReplyBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new ItemListReplyBuilder(dg);
    }

    public ItemListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public ItemListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.dlSlotItemListReply;
    }

    @Override
    public final boolean isInitialized()
    {
        // Caches the result; this message has no required fields, so the answer is always true
        // once computed.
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
        // Bit 0 of bitField0 is location, bit 1 is status and bit 2 is timestamp.
        return (bitField0 & 1) == 1;
    }

    public boolean hasStatus()
    {
        return (bitField0 & 2) == 2;
    }

    public boolean hasTimestamp()
    {
        return (bitField0 & 4) == 4;
    }

    @Override
    public int getSerializedSize()
    {
        int i = 0;
        // The size is computed once and reused; the message is immutable, so the cached value
        // stays valid.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, location);
            if((bitField0 & 2) == 2)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status.getNumber());
            if((bitField0 & 4) == 4)
                j += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timestamp);
            for(; i < entries.size(); i++)
                j += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (com.google.protobuf.MessageLite)entries.get(i));

            // Unknown fields kept from parsing are counted too, so they round-trip.
            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // Fills the size caches first, since nested messages write length prefixes from their own
        // cached sizes.
        getSerializedSize();
        if((bitField0 & 1) == 1)
            h1.writeMessage(1, location);
        if((bitField0 & 2) == 2)
            h1.writeEnum(2, status.getNumber());
        if((bitField0 & 4) == 4)
            h1.writeInt64(3, timestamp);
        // Entries are written in list order; an empty list writes nothing.
        for(int i = 0; i < entries.size(); i++)
            h1.writeMessage(4, (com.google.protobuf.MessageLite)entries.get(i));

        getUnknownFields().writeTo(h1);
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType()
    {
        return newBuilderForTypeInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder()
    {
        return toBuilderForType();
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
}
