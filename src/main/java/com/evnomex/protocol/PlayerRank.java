/*
 * Holds a three-field message: a CommandHeader resource, a ResultCode and an int rank, built
 * through PlayerRankBuilder and readable from a stream by parseFrom. Tags 1 to 3 own bits 1, 2 and
 * 4 of presenceBits. The has methods test those bits, and a and b visit only set fields, in tag
 * order. A default instance, filled by initFields in the static block, backs getDefaultInstance
 * and defaultInstance.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class PlayerRank extends com.a.a.dc
    implements PlayerRankOrBuilder
{

    private PlayerRank(PlayerRankBuilder playerrankbuilder)
    {
        super(playerrankbuilder);
    }

    /**
     * Only DEFAULT_INSTANCE uses this; the flag is ignored.
     */
    private PlayerRank(boolean flag)
    {
    }

    public static PlayerRank parseFrom(InputStream inputstream)
        throws com.a.a.dw
    {
        // The stream goes through a fresh builder and buildParsed; com.a.a.dw is the only checked
        // exception passed to callers.
        return ((PlayerRankBuilder) newBuilder().a(inputstream)).buildParsed();
    }

    public static PlayerRankBuilder newBuilderFrom(PlayerRank playerrank)
    {
        return newBuilder().mergeFrom(playerrank);
    }

    public static PlayerRank getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot240;
    }

    public static PlayerRankBuilder newBuilder()
    {
        return PlayerRankBuilder.create();
    }

    private void initFields()
    {
        resource = CommandHeader.getDefaultInstance();
        // result defaults to ResultCode.OK, yet the default instance still reports it absent,
        // because presenceBits stays 0.
        result = ResultCode.OK;
        rank = 0;
    }

    protected PlayerRankBuilder createBuilderWithParent(com.a.a.dg parent)
    {
        return new PlayerRankBuilder(parent);
    }

    @Override
    public void a(com.a.a.h output)
        throws IOException
    {
        // cachedSize is filled before fields are passed to output.
        b();
        if((1 & presenceBits) == 1)
            output.b(1, resource);
        // result goes out as the value of getWireCode, not as the enum object.
        if((2 & presenceBits) == 2)
            output.d(2, result.getWireCode());
        if((4 & presenceBits) == 4)
            output.a(3, rank);
        e_().a(output);
    }

    @Override
    public final boolean a()
    {
        // Starts at -1 and is set to 1 on the first call. No shown code stores anything else, so
        // the answer is true every time.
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
    public int b()
    {
        // Counted once and then cached, so later field changes are not reflected. Example: with
        // resource and rank set, presenceBits is 1 | 4 = 5, and the total is the tag-1 and tag-3
        // terms plus e_().b().
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            if((1 & presenceBits) == 1)
                i = 0 + com.a.a.h.e(1, resource);
            if((2 & presenceBits) == 2)
                i += com.a.a.h.h(2, result.getWireCode());
            if((4 & presenceBits) == 4)
                i += com.a.a.h.e(3, rank);
            i += e_().b();
            cachedSize = i;
        }
        return i;
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
    {
        return createBuilderWithParent(parent);
    }

    @Override
    protected com.a.a.dl b_()
    {
        // Adjacent to getDescriptor's slot 240.
        return AssetRegistry.dlSlot241;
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
    public com.google.protobuf.Message.Builder t()
    {
        return createBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
        return copyToBuilder();
    }

    @Override
    public com.google.protobuf.Message v()
    {
        return defaultInstance();
    }

    /**
     * Must precede the static block so initFields is not called on null.
     */
    private static final PlayerRank DEFAULT_INSTANCE = new PlayerRank(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    /**
     * Package-private so classes in this package can set them; whether each was set is read from
     * presenceBits through the has methods.
     */
    CommandHeader resource;
    ResultCode result;
    int rank;

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static PlayerRank newMessage(PlayerRankBuilder builder) {
        return new PlayerRank(builder);
    }
}
