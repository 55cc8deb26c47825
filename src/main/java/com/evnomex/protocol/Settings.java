package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message type with two optional nested messages, a header at field 1 and a StatRecord at field 2.
 */
public final class Settings extends GeneratedMessage implements SettingsOrBuilder {

    private static final Settings defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    CommandHeader identifier;
    StatRecord position;
    private byte memoizedIsInitialized;
    private int memoizedSize;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.settingsDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.settingsFieldAccessorTable;
    }

    protected SettingsBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent)
    {
        return new SettingsBuilder(parent);
    }

     Settings(SettingsBuilder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    /**
     * Only the static default instance uses this path. initFields runs right after it.
     */
    private Settings(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    public static Settings getDefaultInstance()
    {
        return defaultInstance;
    }

    public Settings getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public boolean hasIdentifier()
    {
        return (bitField & 1) == 1;
    }

    public CommandHeader getIdentifier()
    {
        return identifier;
    }

    public boolean hasPosition()
    {
        return (bitField & 2) == 2;
    }

    public StatRecord getPosition()
    {
        return position;
    }

    private void initFields()
    {
        identifier = CommandHeader.getDefaultInstance();
        position = StatRecord.getDefaultInstance();
    }

    /**
     * Nothing here can fail the check, so this always ends up true. The value is cached in
     * memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        } else
        {
            return isInitialized == 1;
        }
    }

    /**
     * b() runs before any bytes go out. The nested messages are written only when their bit is
     * set, then the unknown fields follow.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if((bitField & 1) == 1) {  output.writeMessage(1, identifier); }
        if((bitField & 2) == 2) {  output.writeMessage(2, position); }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached encoded size. Each field's bit test here must match the one in a(h).
     */
    @Override
    public int getSerializedSize()
    {
        int size = memoizedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            size = 0;
            if((bitField & 1) == 1) {  size += CodedOutputStream.computeMessageSize(1, identifier); }
            if((bitField & 2) == 2) {  size += CodedOutputStream.computeMessageSize(2, position); }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }
    }

    public static SettingsBuilder newBuilder()
    {
        return SettingsBuilder.create();
    }

    public SettingsBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static SettingsBuilder newBuilderFrom(Settings prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderWithParent(parent);
    }




    static 
    {
        defaultInstance = new Settings(true);
        defaultInstance.initFields();
    }

}
