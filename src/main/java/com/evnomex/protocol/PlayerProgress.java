/*
 * Holds a seven-field message: a long timestamp, int count, text label, int level, boolean
 * enabled, and int rank and score, built through PlayerProgressBuilder. Field n owns bit 1 << (n -
 * 1) of presenceBits. The has methods test that bit, while a and b walk tags 1 to 7 in order and
 * skip any field whose bit is clear. label is typed Object so it can switch between String and
 * byte form on demand, and initFields fills the shared default instance in the static block. The
 * layout matches TeamStatus apart from the builder type and descriptor slots.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerProgress extends com.a.a.dc
    implements PlayerProgressOrBuilder
{

    /**
     * Hands the builder to the superclass; no field is assigned here.
     */
    private PlayerProgress(PlayerProgressBuilder builder)
    {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; the flag has no effect.
     */
    private PlayerProgress(boolean flag)
    {
    }

    public static PlayerProgressBuilder newBuilder()
    {
        return PlayerProgressBuilder.create();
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
            // Any non-String value, null included, is cast and returned as is.
            obj = (com.a.a.f)obj;
        }
        return ((com.a.a.f) (obj));
    }

    private void initFields()
    {
        // Runs only on DEFAULT_INSTANCE and leaves presenceBits at 0, so that instance reports
        // every field absent while its getters return these zeros, false and the empty label.
        timestamp = 0L;
        count = 0;
        label = "";
        level = 0;
        enabled = false;
        rank = 0;
        score = 0;
    }

    public static PlayerProgressBuilder newBuilderFrom(PlayerProgress playerprogress)
    {
        return newBuilder().mergeFrom(playerprogress);
    }

    public static PlayerProgress getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        // Descriptor and b_'s table sit in adjacent slots 038 and 039.
        return AssetRegistry.cdSlot038;
    }

    public PlayerProgressBuilder createBuilderInstance()
    {
        return newBuilder();
    }

    public PlayerProgressBuilder copyToBuilder()
    {
        return newBuilderFrom(this);
    }

    protected PlayerProgressBuilder createBuilderWithParent(com.a.a.dg parent)
    {
        return new PlayerProgressBuilder(parent);
    }

    @Override
    public void a(com.a.a.h output)
        throws IOException
    {
        // b() runs first so cachedSize is set before output receives any field.
        b();
        // Tags go out 1 to 7, each only when its bit is set. count, level, rank, score and enabled
        // all use output.a, with Java picking the overload from the argument type.
        if((1 & presenceBits) == 1)
            output.b(1, timestamp);
        if((2 & presenceBits) == 2)
            output.a(2, count);
        // getLabelBytes stores the byte form back into label, so label holds bytes from this point
        // on.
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
        // Whatever e_() holds is given the same output after the seven known fields.
        e_().a(output);
    }

    @Override
    public final boolean a()
    {
        // Begins at -1 and is set to 1 on the first call. No other value is ever stored in the
        // shown code, so every call returns true.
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
        // -1 means not yet counted; the first total is cached and later field changes do not alter
        // it.
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            // Example: with timestamp and enabled set, presenceBits is 1 | 16 = 17, so only the
            // tag-1 term and the tag-5 term are added. The tag-5 term comes from h.b, since
            // enabled is a boolean.
            if((1 & presenceBits) == 1)
                i = 0 + com.a.a.h.e(1, timestamp);
            if((2 & presenceBits) == 2)
                i += com.a.a.h.e(2, count);
            if((4 & presenceBits) == 4)
                i += com.a.a.h.c(3, getLabelBytes());
            if((8 & presenceBits) == 8)
                i += com.a.a.h.e(4, level);
            if((16 & presenceBits) == 16)
                i += com.a.a.h.b(5, enabled);
            if((32 & presenceBits) == 32)
                i += com.a.a.h.e(6, rank);
            if((64 & presenceBits) == 64)
                i += com.a.a.h.e(7, score);
            // e_().b() is added so the total covers e_()'s contents as well.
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
        return AssetRegistry.dlSlot039;
    }

    public PlayerProgress defaultInstance()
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
        // A String is returned directly. Bytes are converted on each call unless com.a.a.dt.a
        // returns true, in which case the String replaces them in label.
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
     * t returns an empty builder, u a builder merged from this message, and v the shared default.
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
     * Must stay above the static block, since static initializers run in textual order.
     */
    private static final PlayerProgress DEFAULT_INSTANCE = new PlayerProgress(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    /**
     * Package-private fields; the has methods, not zero or false, tell whether each was set.
     */
    long timestamp;
    int count;
    /**
     * label holds either a String or a com.a.a.f.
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
    static PlayerProgress newMessage(PlayerProgressBuilder builder) {
        return new PlayerProgress(builder);
    }
}
