/*
 * Holds a three-field message: a CommandHeader resource, a RankType and an int point count, built
 * through PlayerPrestigeBuilder. presenceBits gives tags 1 to 3 the bits 1, 2 and 4. The has
 * methods test those bits, and a and b visit only the fields whose bits are set, in tag order. A
 * default instance filled by initFields in the static block backs getDefaultInstance and
 * defaultInstance.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerPrestige extends com.a.a.dc
    implements PlayerPrestigeOrBuilder
{

    private PlayerPrestige(PlayerPrestigeBuilder playerprestigebuilder)
    {
        super(playerprestigebuilder);
    }

    /**
     * Only DEFAULT_INSTANCE is built this way; the flag is ignored.
     */
    private PlayerPrestige(boolean flag)
    {
    }

    public static PlayerPrestigeBuilder newBuilderFrom(PlayerPrestige playerprestige)
    {
        return newBuilder().mergeFrom(playerprestige);
    }

    public static PlayerPrestige getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot034;
    }

    public static PlayerPrestigeBuilder newBuilder()
    {
        return PlayerPrestigeBuilder.create();
    }

    private void initFields()
    {
        // Sets defaults but leaves presenceBits at 0, so the default instance reports no field as
        // present even though prestigeType reads PT_PLAYER_PRESTIGE.
        resource = CommandHeader.getDefaultInstance();
        prestigeType = RankType.PT_PLAYER_PRESTIGE;
        points = 0;
    }

    protected PlayerPrestigeBuilder createBuilderWithParent(com.a.a.dg parent)
    {
        return new PlayerPrestigeBuilder(parent);
    }

    @Override
    public void a(com.a.a.h output)
        throws IOException
    {
        // Fills cachedSize before any field is passed to output.
        b();
        if((1 & presenceBits) == 1)
            output.b(1, resource);
        // prestigeType goes out as its enum number.
        if((2 & presenceBits) == 2)
            output.d(2, prestigeType.getNumber());
        if((4 & presenceBits) == 4)
            output.a(3, points);
        e_().a(output);
    }

    @Override
    public final boolean a()
    {
        // Starts at -1 and becomes 1 on the first call. Nothing shown stores another value, so the
        // result is true every time.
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
        // Counted once and cached; changes made later are not reflected. Example: with only points
        // set, presenceBits is 4 and the total is the tag-3 term plus e_().b().
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            if((1 & presenceBits) == 1)
                i = 0 + com.a.a.h.e(1, resource);
            if((2 & presenceBits) == 2)
                i += com.a.a.h.h(2, prestigeType.getNumber());
            if((4 & presenceBits) == 4)
                i += com.a.a.h.e(3, points);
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
        // Pairs with getDescriptor's slot 034 as the adjacent slot 035.
        return AssetRegistry.dlSlot035;
    }

    public PlayerPrestige defaultInstance()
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

    public boolean hasPrestigeType()
    {
        boolean flag;
        if((2 & presenceBits) == 2)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public RankType getPrestigeType()
    {
        return prestigeType;
    }

    public boolean hasPoints()
    {
        boolean flag;
        if((4 & presenceBits) == 4)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getPoints()
    {
        return points;
    }

    public PlayerPrestigeBuilder createBuilderInstance()
    {
        return newBuilder();
    }

    public PlayerPrestigeBuilder copyToBuilder()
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
     * Must precede the static block so it is non-null when initFields runs.
     */
    private static final PlayerPrestige DEFAULT_INSTANCE = new PlayerPrestige(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    /**
     * Package-private so classes in this package can assign them; hasResource and the other has
     * methods report whether each one was set.
     */
    CommandHeader resource;
    RankType prestigeType;
    int points;

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static PlayerPrestige newMessage(PlayerPrestigeBuilder builder) {
        return new PlayerPrestige(builder);
    }
}
