package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message type with three optional fields: a header, a long score and a name held as a String or
 * bytes.
 */
public final class PlayerProfile2 extends GeneratedMessage implements PlayerProfileOrBuilder2 {

    private static final PlayerProfile2 defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    CommandHeader identifier;
    long score;
    // Holds either a String or its encoded bytes (f), converted lazily
    Object name;
    private byte memoizedIsInitialized;
    private int memoizedSize;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.playerProfile2Descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.playerProfile2FieldAccessorTable;
    }

    protected PlayerProfile2Builder newBuilderWithParent(GeneratedMessage.BuilderParent parent)
    {
        return new PlayerProfile2Builder(parent);
    }

     PlayerProfile2(PlayerProfile2Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    private PlayerProfile2(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    public static PlayerProfile2 getDefaultInstance()
    {
        return defaultInstance;
    }

    public PlayerProfile2 getDefaultInstanceForType()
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

    public boolean hasScore()
    {
        return (bitField & 2) == 2;
    }

    public long getScore()
    {
        return score;
    }

    public boolean hasName()
    {
        return (bitField & 4) == 4;
    }

    /**
     * Returns name as text. The decoded String is cached only when dt.a accepts the bytes.
     */
    public String getName()
    {
        Object ref = name;
        if(ref instanceof String)
            return (String)ref;
        ByteString b = (ByteString)ref;
        String s = b.toStringUtf8();
        if(Internal.isValidUtf8(b))
            name = s;
        return s;
    }

    /**
     * Converts a String once and keeps the bytes, so b() and a(h) share one object for field 3.
     */
    private ByteString getNameBytes()
    {
        Object ref = name;
        if(ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            name = b;
            return b;
        } else
        {
            return (ByteString)ref;
        }
    }

    private void initFields()
    {
        identifier = CommandHeader.getDefaultInstance();
        score = 0L;
        // The name starts as an empty String, and hasName stays false until bit 4 is set.
        name = "";
    }

    /**
     * No field here can fail the check, so after the first call this always returns true.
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
     * Writes the set fields in order 1 to 3, then the unknown fields. b() runs first so its cached
     * size matches the bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if((bitField & 1) == 1) {  output.writeMessage(1, identifier); }
        if((bitField & 2) == 2) {  output.writeInt64(2, score); }
        if((bitField & 4) == 4) {  output.writeBytes(3, getNameBytes()); }
        getUnknownFields().writeTo(output);
    }

    /**
     * Encoded size, computed once and then reused. It must test the same bits as a(h).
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
            if((bitField & 2) == 2) {  size += CodedOutputStream.computeInt64Size(2, score); }
            if((bitField & 4) == 4) {  size += CodedOutputStream.computeBytesSize(3, getNameBytes()); }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }
    }

    public static PlayerProfile2Builder newBuilder()
    {
        return PlayerProfile2Builder.create();
    }

    public PlayerProfile2Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PlayerProfile2Builder newBuilderFrom(PlayerProfile2 prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public PlayerProfile2Builder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderWithParent(parent);
    }




    /**
     * The default instance comes from the no-init constructor plus initFields, with every presence
     * bit clear.
     */
    static 
    {
        defaultInstance = new PlayerProfile2(true);
        defaultInstance.initFields();
    }

}
