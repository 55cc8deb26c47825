/*
 * Holds a seven-field message: a long timestamp, int count, text label, int level, boolean
 * enabled, and int rank and score, built through TeamStatusBuilder. Field n owns bit 1 << (n - 1)
 * of presenceBits. The has methods read that bit, and a and b go through tags 1 to 7 in order,
 * skipping unset fields. label switches between String and com.a.a.f form on demand. The static
 * block fills the shared default instance through initFields, and that instance serves
 * getDefaultInstance and defaultInstance.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class TeamStatus extends com.a.a.dc
    implements TeamStatusOrBuilder
{

    /**
     * Passes the builder to the superclass; fields are not assigned here.
     */
    private TeamStatus(TeamStatusBuilder teamstatusbuilder)
    {
        super(teamstatusbuilder);
    }

    /**
     * Only DEFAULT_INSTANCE is built with this; the flag does nothing.
     */
    private TeamStatus(boolean flag)
    {
    }

    public static TeamStatusBuilder newBuilder()
    {
        return TeamStatusBuilder.create();
    }

    // The label is kept either as a String or as bytes; the byte form is cached once built.
    private com.a.a.f getLabelBytes()
    {
        Object obj = label;
        if(obj instanceof String)
        {
            obj = com.a.a.f.a((String)obj);
            label = obj;
        } else
        {
            // A non-String value, null included, is cast and handed back untouched.
            obj = (com.a.a.f)obj;
        }
        return ((com.a.a.f) (obj));
    }

    private void initFields()
    {
        // Only DEFAULT_INSTANCE runs this. presenceBits is left at 0, so that instance returns
        // these defaults but answers false to every has method.
        timestamp = 0L;
        count = 0;
        label = "";
        level = 0;
        enabled = false;
        rank = 0;
        score = 0;
    }

    public static TeamStatusBuilder newBuilderFrom(TeamStatus teamstatus)
    {
        return newBuilder().mergeFrom(teamstatus);
    }

    public static TeamStatus getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        // Slot 048 here and slot 049 in b_ are read as a pair.
        return AssetRegistry.cdSlot048;
    }

    public TeamStatusBuilder createBuilderInstance()
    {
        return newBuilder();
    }

    public TeamStatusBuilder copyToBuilder()
    {
        return newBuilderFrom(this);
    }

    protected TeamStatusBuilder createBuilderWithParent(com.a.a.dg parent)
    {
        return new TeamStatusBuilder(parent);
    }

    @Override
    public void a(com.a.a.h output)
        throws IOException
    {
        // cachedSize gets filled first, before any field is passed to output.
        b();
        // Tags 1 to 7 are emitted in order, each only when its presence bit is set. The int and
        // boolean fields share output.a, with the overload chosen by argument type.
        if((1 & presenceBits) == 1)
            output.b(1, timestamp);
        if((2 & presenceBits) == 2)
            output.a(2, count);
        // Reading the bytes through getLabelBytes leaves label holding the byte form afterwards.
        if((4 & presenceBits) == 4)
            output.a(3, getLabelBytes());
        if((8 & presenceBits) == 8)
            output.a(4, level);
        if((16 & presenceBits) == 16)
            output.a(5, enabled);
        if((32 & presenceBits) == 32)
            output.a(6, rank);
        if((64 & presenceBits) == 64)
            output.a(7, score);
        // e_() is written last, after the known fields.
        e_().a(output);
    }

    @Override
    public final boolean a()
    {
        // -1 until the first call, which sets 1. Since nothing shown stores another value, this
        // returns true on every call.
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
        // The first computed total is cached in cachedSize; a later change to a field leaves it
        // stale.
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            // Example: with count and rank set, presenceBits is 2 | 32 = 34, so only the tag-2 and
            // tag-6 terms are summed before e_().b() is added.
            if((1 & presenceBits) == 1)
                i = 0 + com.a.a.h.e(1, timestamp);
            if((2 & presenceBits) == 2)
                i += com.a.a.h.e(2, count);
            if((4 & presenceBits) == 4)
                i += com.a.a.h.c(3, getLabelBytes());
            if((8 & presenceBits) == 8)
                i += com.a.a.h.e(4, level);
            // enabled is counted with h.b, unlike the int and long fields, which use h.e.
            if((16 & presenceBits) == 16)
                i += com.a.a.h.b(5, enabled);
            if((32 & presenceBits) == 32)
                i += com.a.a.h.e(6, rank);
            if((64 & presenceBits) == 64)
                i += com.a.a.h.e(7, score);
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
        return AssetRegistry.dlSlot049;
    }

    public TeamStatus defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTimestamp()
    {
        boolean flag;
        if((1 & presenceBits) == 1)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean hasCount()
    {
        boolean flag;
        if((2 & presenceBits) == 2)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getCount()
    {
        return count;
    }

    public boolean hasLabel()
    {
        boolean flag;
        if((4 & presenceBits) == 4)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public String getLabel()
    {
        // Strings return at once. Bytes are converted each call and replace the stored value only
        // when com.a.a.dt.a returns true for them.
        Object obj = label;
        String s;
        if(obj instanceof String)
        {
            s = (String)obj;
        } else
        {
            obj = (com.a.a.f)obj;
            s = ((com.a.a.f) (obj)).b();
            if(com.a.a.dt.a(((com.a.a.f) (obj))))
                label = s;
        }
        return s;
    }

    public boolean hasLevel()
    {
        boolean flag;
        if((8 & presenceBits) == 8)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getLevel()
    {
        return level;
    }

    public boolean hasEnabled()
    {
        boolean flag;
        if((16 & presenceBits) == 16)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    /**
     * t yields an empty builder, u one merged from this message, and v the default instance.
     */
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

    public boolean hasRank()
    {
        boolean flag;
        if((32 & presenceBits) == 32)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getRank()
    {
        return rank;
    }

    public boolean hasScore()
    {
        boolean flag;
        if((64 & presenceBits) == 64)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getScore()
    {
        return score;
    }

    /**
     * Kept above the static block because static initializers run top to bottom.
     */
    private static final TeamStatus DEFAULT_INSTANCE = new TeamStatus(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    /**
     * Package-private fields; the has methods, not their values, show whether each was set.
     */
    long timestamp;
    int count;
    /**
     * Holds either a String or a com.a.a.f.
     */
    Object label;
    int level;
    boolean enabled;
    int rank;
    int score;

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static TeamStatus newMessage(TeamStatusBuilder builder) {
        return new TeamStatus(builder);
    }
}
