package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reply carrying a CommandHeader, a ResultCode, and a rank; the presence bits are 1, 2 and 4.
 */
public final class PlayerRank extends com.google.protobuf.GeneratedMessage
    implements PlayerRankOrBuilder
{

     PlayerRank(PlayerRankBuilder playerrankbuilder)
    {
        super(playerrankbuilder);
    }

    private PlayerRank(boolean flag)
    {
    }

    /**
     * Reads the whole stream as one message; a parse failure surfaces as com.a.a.dw.
     */
    public static PlayerRank parseFrom(InputStream inputstream)
        throws IOException
    {
        return ((PlayerRankBuilder) newBuilder().mergeFrom(inputstream)).buildParsed();
    }

    public static PlayerRankBuilder newBuilderFrom(PlayerRank playerrank)
    {
        return newBuilder().mergeFrom(playerrank);
    }

    public static PlayerRank getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.playerRankDescriptor;
    }

    public static PlayerRankBuilder newBuilder()
    {
        return PlayerRankBuilder.create();
    }

    private void initFields()
    {
        resource = CommandHeader.getDefaultInstance();
        // The default result is ResultCode.OK, so an unset result reads as OK; use hasResult to
        // tell the two apart.
        result = ResultCode.OK;
        rank = 0;
    }

    protected PlayerRankBuilder createBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent)
    {
        return new PlayerRankBuilder(parent);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
    {
        // Size is computed first so cached sizes exist before writing.
        getSerializedSize();
        if((1 & presenceBits) == 1)
            output.writeMessage(1, resource);
        // The result goes on the wire as getWireCode, the same value the size step measures.
        if((2 & presenceBits) == 2)
            output.writeEnum(2, result.getNumber());
        if((4 & presenceBits) == 4)
            output.writeInt32(3, rank);
        getUnknownFields().writeTo(output);
    }

    @Override
    public final boolean isInitialized()
    {
        // Nothing is required, so the first check records 1 and this always returns true.
        byte state = initializedState;
        boolean flag;
        if(state != -1)
        {
            if(state == 1)
                flag = true;
            else
                flag = false;
        } else
        {
            initializedState = 1;
            flag = true;
        }
        return flag;
    }

    @Override
    public int getSerializedSize()
    {
        // Computed once and cached; this is valid because the message is immutable.
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            if((1 & presenceBits) == 1)
                i = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, resource);
            if((2 & presenceBits) == 2)
                i += com.google.protobuf.CodedOutputStream.computeEnumSize(2, result.getNumber());
            if((4 & presenceBits) == 4)
                i += com.google.protobuf.CodedOutputStream.computeInt32Size(3, rank);
            i += getUnknownFields().getSerializedSize();
            cachedSize = i;
        }
        return i;
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
    {
        return createBuilderWithParent(parent);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.playerRankFieldAccessorTable;
    }

    public PlayerRank defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public boolean hasResource()
    {
        boolean flag;
        if((1 & presenceBits) == 1)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public CommandHeader getResource()
    {
        return resource;
    }

    public boolean hasResult()
    {
        boolean flag;
        if((2 & presenceBits) == 2)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public ResultCode getResult()
    {
        return result;
    }

    public boolean hasRank()
    {
        boolean flag;
        if((4 & presenceBits) == 4)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getRank()
    {
        return rank;
    }

    public PlayerRankBuilder createBuilderInstance()
    {
        return newBuilder();
    }

    public PlayerRankBuilder copyToBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType()
    {
        return createBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder()
    {
        return copyToBuilder();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType()
    {
        return defaultInstance();
    }

    /**
     * Filled in the static block with the CommandHeader default, OK, and rank 0.
     */
    private static final PlayerRank DEFAULT_INSTANCE = new PlayerRank(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    CommandHeader resource;
    ResultCode result;
    int rank;

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }
}
