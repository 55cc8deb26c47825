/*
 * Holds a command header, a score and a name as optional fields 1 to 3, each gated by a bitField
 * bit (1, 2, 4). The name switches lazily between String and f form, as in City: getName yields a
 * String and getNameBytes yields the f used by b() and a(h). a() has no nested requirements and
 * always ends as true. The nested PlayerProfileBuilder gives PlayerProfile2Builder the name that
 * newBuilder, newBuilderFrom and newBuilderWithParent use.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

public final class PlayerProfile2 extends dc implements PlayerProfileOrBuilder2 {

    /**
     * Shared by both default-instance getters, and filled by initFields with a default header,
     * score 0 and an empty name.
     */
    private static final PlayerProfile2 defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    CommandHeader identifier;
    long score;
    // Holds either a String or its encoded bytes (f), converted lazily
    Object name;
    private byte memoizedIsInitialized;
    private int memoizedSize;

    public static final cd getDescriptor()
    {
        return AssetRegistry.cdSlot233;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.dlSlot234;
    }

    protected PlayerProfileBuilder newBuilderWithParent(dg parent)
    {
        return new PlayerProfileBuilder(parent);
    }

    private PlayerProfile2(PlayerProfileBuilder builder)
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
        // Score uses bit 2, so hasScore is false for bitField 5 even if score holds a value.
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
     * Returns a stored String directly; a stored f is converted each time unless dt.a(b) is true,
     * in which case the String is kept in name for later calls.
     */
    public String getName()
    {
        Object ref = name;
        if(ref instanceof String)
            return (String)ref;
        f b = (f)ref;
        String s = b.b();
        if(dt.a(b))
            name = s;
        return s;
    }

    /**
     * Stores the converted f back in name, so repeated calls to b() and a(h) do not convert again.
     */
    private f getNameBytes()
    {
        Object ref = name;
        if(ref instanceof String)
        {
            f b = f.a((String)ref);
            name = b;
            return b;
        } else
        {
            return (f)ref;
        }
    }

    private void initFields()
    {
        identifier = CommandHeader.getDefaultInstance();
        score = 0L;
        name = "";
    }

    @Override
    public final boolean a()
    {
        // Nothing can make this false: the first call caches 1, and later calls read the cache.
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

    @Override
    public void a(h output)
        throws IOException
    {
        // Computes and caches the size before writing; the fields then follow in order 1, 2, 3 and
        // the e_() value comes last.
        b();
        if((bitField & 1) == 1) {  output.b(1, identifier); }
        if((bitField & 2) == 2) {  output.b(2, score); }
        if((bitField & 4) == 4) {  output.a(3, getNameBytes()); }
        e_().a(output);
    }

    @Override
    public int b()
    {
        // The cached size is computed once and kept, with one term per present field plus
        // e_().b().
        int size = memoizedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            size = 0;
            if((bitField & 1) == 1) {  size += h.e(1, identifier); }
            if((bitField & 2) == 2) {  size += h.e(2, score); }
            if((bitField & 4) == 4) {  size += h.c(3, getNameBytes()); }
            size += e_().b();
            memoizedSize = size;
            return size;
        }
    }

    public static PlayerProfileBuilder newBuilder()
    {
        return PlayerProfileBuilder.create();
    }

    public PlayerProfileBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static PlayerProfileBuilder newBuilderFrom(PlayerProfile2 prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public PlayerProfileBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    @Override
    protected Message.Builder b(dg parent)
    {
        return newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder t()
    {
        return newBuilderForType();
    }

    @Override
    public Message.Builder u()
    {
        return toBuilder();
    }

    @Override
    public Message v()
    {
        return getDefaultInstanceForType();
    }

    static 
    {
        defaultInstance = new PlayerProfile2(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static PlayerProfile2 newMessage(PlayerProfile2Builder builder) {
        // The cast throws ClassCastException if the builder is a PlayerProfile2Builder but not a
        // PlayerProfileBuilder.
        return new PlayerProfile2((PlayerProfileBuilder) builder);
    }

    // PlayerProfile2's builder under the name the lines above give it (the top-level PlayerProfileBuilder is PlayerProfile's
    // builder): PlayerProfile2Builder with the name, as these lines call it.
    public static final class PlayerProfileBuilder extends PlayerProfile2Builder {
        PlayerProfileBuilder() {
        }

        PlayerProfileBuilder(com.a.a.dg parent) {
            super(parent);
        }

        /**
         * Used by newBuilder, so every builder made through PlayerProfile2's factory methods is of
         * this subtype.
         */
        static PlayerProfileBuilder create() {
            return new PlayerProfileBuilder();
        }

        /**
         * Narrows the return type so that newBuilderFrom can return a PlayerProfileBuilder; the
         * merge itself happens in the superclass.
         */
        @Override
        public PlayerProfileBuilder mergeFrom(PlayerProfile2 other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
