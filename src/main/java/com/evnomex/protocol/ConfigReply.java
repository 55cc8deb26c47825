package com.evnomex.protocol;

import java.io.IOException;

/**
 * Message with two optional nested messages: location as field 1 and settings as field 2.
 */
public final class ConfigReply
    extends com.google.protobuf.GeneratedMessage
    implements ConfigReplyOrBuilder
{

    private ConfigReply(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     ConfigReply(ConfigReplyBuilder configreplybuilder)
    {
        super(configreplybuilder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static ConfigReply getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.configReplyDescriptor;
    }

    /**
     * Both fields default to their types' default instances, never null.
     */
    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        settings = StatRecord.getDefaultInstance();
    }

    public static ConfigReplyBuilder newBuilder()
    {
        return ConfigReplyBuilder.create();
    }

    public static ConfigReplyBuilder toBuilder(ConfigReply configreply)
    {
        return newBuilder().mergeFrom(configreply);
    }

    public ConfigReply getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public StatRecord getSettings()
    {
        return settings;
    }

    protected ConfigReplyBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new ConfigReplyBuilder(dg);
    }

    public ConfigReplyBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public ConfigReplyBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.configReplyFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // No required fields, so the memoized result is always true.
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

    public boolean hasSettings()
    {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int getSerializedSize()
    {
        // Memoized size; -1 means it has not been computed yet.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, location);
            if((bitField0 & 2) == 2)
                j += com.google.protobuf.CodedOutputStream.computeMessageSize(2, settings);
            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // Computes sizes before writing so each nested message's length prefix is ready.
        getSerializedSize();
        if((bitField0 & 1) == 1)
            h1.writeMessage(1, location);
        if((bitField0 & 2) == 2)
            h1.writeMessage(2, settings);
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


    private static final ConfigReply defaultInstance;
    int bitField0;
    CommandHeader location;
    StatRecord settings;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static
    {
        defaultInstance = new ConfigReply(true);
        defaultInstance.initFields();
    }
}
