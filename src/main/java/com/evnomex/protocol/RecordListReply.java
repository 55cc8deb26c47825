package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional location, optional status and repeated records as field 3; unlike the
 * other list replies it has no parseFrom method.
 */
public final class RecordListReply
    extends com.google.protobuf.GeneratedMessage
    implements RecordListReplyOrBuilder
{

    private RecordListReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     RecordListReply(RecordListReplyBuilder recordlistreplybuilder)
    {
        super(recordlistreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static RecordListReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.recordListReplyDescriptor;
    }

    /**
     * Defaults keep the getters non-null; records starts as an empty immutable list.
     */
    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        records = Collections.emptyList();
    }

    public static RecordListReplyBuilder newBuilder()
    {
        return RecordListReplyBuilder.create();
    }

    public static RecordListReplyBuilder toBuilder(RecordListReply recordlistreply)
    {
        return newBuilder().mergeFrom(recordlistreply);
    }

    public RecordListReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public ResultCode getStatus()
    {
        return status;
    }

    protected RecordListReplyBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new RecordListReplyBuilder(dg);
    }

    public RecordListReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public RecordListReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.recordListReplyFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Memoized check that always resolves to true because no field is required.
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
        // The bits follow field order: 1 is location, 2 is status.
        return (bitField0 & 1) == 1;
    }

    public boolean hasStatus()
    {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int getSerializedSize()
    {
        int i = 0;
        // -1 means the size is not yet computed; after that the cached value is returned.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, location);
            if((bitField0 & 2) == 2)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status.getNumber());
            // Each record adds its tag, length prefix and body.
            for(; i < records.size(); i++)
                j += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (com.google.protobuf.MessageLite)records.get(i));

            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // Sizes must be cached before writing so the length prefixes match the bytes that are
        // written.
        getSerializedSize();
        if((bitField0 & 1) == 1)
            h1.writeMessage(1, location);
        if((bitField0 & 2) == 2)
            h1.writeEnum(2, status.getNumber());
        for(int i = 0; i < records.size(); i++)
            h1.writeMessage(3, (com.google.protobuf.MessageLite)records.get(i));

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


    private static final RecordListReply defaultInstance;
    int bitField0;
    CommandHeader location;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    List records;
    ResultCode status;

    static
    {
        defaultInstance = new RecordListReply(true);
        defaultInstance.initFields();
    }
}
