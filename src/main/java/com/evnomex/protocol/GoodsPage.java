/*
 * Holds an immutable record of a CommandHeader, a ResultCode, a list of Commodity cards and eight
 * further scalar or enum fields, with presence for everything but the list tracked in bitField0.
 * Instances come from GoodsPageBuilder through newMessage, or as the shared default built in the
 * static block and filled by initFields. b() sums one term per set field and per card. a(h1) calls
 * b() first and then writes the fields in ascending number, with the cards between fields 2 and 4.
 * The check in a() keeps its answer in memoizedIsInitialized.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with location, status, repeated cards as field 3, and eight optional scalar or enum
 * fields numbered 4 to 11.
 */
public final class GoodsPage
    extends com.a.a.dc
    implements GoodsPageOrBuilder
{

    private GoodsPage(boolean flag)
    {
        // These fields have no initializers, so each constructor sets both caches to -1, which
        // means not yet computed.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private GoodsPage(GoodsPageBuilder playerinfo4builder)
    {
        // The builder assigns the field values after this returns; starting the caches at -1 makes
        // the first b() and a() calls work from those values.
        super(playerinfo4builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static GoodsPage getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return AssetRegistry.cdSlot164;
    }

    /**
     * These defaults are returned whenever the matching has-bit is clear.
     */
    private void initFields()
    {
        // location and status get values even though their bits stay clear, so an unset location
        // reads as the CommandHeader default instead of null and an unset status reads as OK.
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        // Collections.emptyList is immutable, so nothing can be added to the default instance's
        // card list.
        cards = Collections.emptyList();
        level = 0;
        online = false;
        vip = false;
        locked = false;
        // Unset kind and rank read as IT_UNKNOWN and RT_UNKNOWN; only hasKind and hasRank tell
        // these apart from values that were actually sent.
        kind = ItemType.IT_UNKNOWN;
        active = false;
        rank = ResourceType.RT_UNKNOWN;
        banned = false;
    }

    public static GoodsPageBuilder newBuilder()
    {
        return GoodsPageBuilder.create();
    }

    public static GoodsPageBuilder toBuilder(GoodsPage playerinfo)
    {
        // The builder skips merging the shared default by identity, so
        // toBuilder(getDefaultInstance()) gives a builder with no bits set.
        return newBuilder().mergeFrom(playerinfo);
    }

    public static GoodsPage parseFrom(InputStream inputstream)
        throws com.a.a.dw
    {
        // Finishes with build rather than buildParsed, so a failed initialization check throws the
        // unchecked UninitializedMessageException.
        return ((GoodsPageBuilder)newBuilder().a(inputstream)).build();
    }

    public GoodsPage getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public Commodity getCard(int i)
    {
        // Throws IndexOutOfBoundsException, from List.get, for any i outside 0 to getCardCount() -
        // 1.
        return (Commodity)cards.get(i);
    }

    public List getCardsList()
    {
        // When built by the builder this is an unmodifiable copy, so later builder changes don't
        // show up here and add calls on it throw.
        return cards;
    }

    public boolean hasActive()
    {
        // Has-bits skip the repeated cards field: bit 0x4 is level, field 4, up to bit 0x200 for
        // banned, field 11. For example active is field 9 and bit 0x80.
        return (bitField0 & 0x80) == 128;
    }

    public boolean hasBanned()
    {
        return (bitField0 & 0x200) == 512;
    }

    public int getCardCount()
    {
        return cards.size();
    }

    public boolean hasVip()
    {
        return (bitField0 & 0x10) == 16;
    }

    public boolean hasLocation()
    {
        return (bitField0 & 1) == 1;
    }

    public CommandHeader getLocation()
    {
        return location;
    }

    public boolean hasLevel()
    {
        return (bitField0 & 4) == 4;
    }

    public boolean hasOnline()
    {
        return (bitField0 & 8) == 8;
    }

    protected GoodsPageBuilder newBuilderWithParent(com.a.a.dg dg)
    {
        // Hands the parent on to the builder's constructor; b(dg) below delegates here.
        return new GoodsPageBuilder(dg);
    }

    public GoodsPageBuilder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg dg)
    {
        return newBuilderWithParent(dg);
    }

    public GoodsPageBuilder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlot165;
    }

    @Override
    public final boolean a()
    {
        // -1 means not checked yet; no field is checked, so the first call stores 1 and every call
        // returns true.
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

    /**
     * Returns false when the field is unset; use hasActive to tell unset from false.
     */
    public boolean isActive()
    {
        return active;
    }

    public boolean isBanned()
    {
        return banned;
    }

    public boolean hasKind()
    {
        return (bitField0 & 0x40) == 64;
    }

    public boolean hasLocked()
    {
        return (bitField0 & 0x20) == 32;
    }

    /**
     * Returns 0 when unset, the same as a level explicitly set to 0; hasLevel separates the two.
     */
    public int getLevel()
    {
        return level;
    }

    public ItemType getKind()
    {
        return kind;
    }

    public boolean isLocked()
    {
        return locked;
    }

    public boolean isOnline()
    {
        return online;
    }

    public boolean isVip()
    {
        return vip;
    }

    public boolean hasRank()
    {
        return (bitField0 & 0x100) == 256;
    }

    public boolean hasStatus()
    {
        return (bitField0 & 2) == 2;
    }

    @Override
    public int b()
    {
        // i serves only as the card loop index below.
        int i = 0;
        // Computed once per instance; later calls return the cached value.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            // Worked example: with location and two cards set and nothing else, j becomes the
            // field-1 term plus two field-3 terms plus e_().b().
            if((bitField0 & 1) == 1)
                j = 0 + com.a.a.h.e(1, location);
            if((bitField0 & 2) == 2)
                j += com.a.a.h.h(2, status.a());
            // Cards are counted in the middle, in field-number order, the same position the writer
            // uses.
            for(; i < cards.size(); i++)
                j += com.a.a.h.e(3, (com.google.protobuf.MessageLite)cards.get(i));

            if((bitField0 & 4) == 4)
                j += com.a.a.h.e(4, level);
            if((bitField0 & 8) == 8)
                j += com.a.a.h.b(5, online);
            if((bitField0 & 0x10) == 16)
                j += com.a.a.h.b(6, vip);
            if((bitField0 & 0x20) == 32)
                j += com.a.a.h.b(7, locked);
            // Enums are sized by their numeric value from a(), not by their ordinal.
            if((bitField0 & 0x40) == 64)
                j += com.a.a.h.h(8, kind.a());
            if((bitField0 & 0x80) == 128)
                j += com.a.a.h.b(9, active);
            if((bitField0 & 0x100) == 256)
                j += com.a.a.h.h(10, rank.a());
            if((bitField0 & 0x200) == 512)
                j += com.a.a.h.b(11, banned);
            j += e_().b();
            memoizedSerializedSize = j;
        }
        return j;
    }

    public ResourceType getRank()
    {
        return rank;
    }

    public ResultCode getStatus()
    {
        return status;
    }

    @Override
    public void a(com.a.a.h h1)
        throws IOException
    {
        // Caches sizes before writing so the cards' length prefixes are correct.
        b();
        if((bitField0 & 1) == 1)
            h1.b(1, location);
        if((bitField0 & 2) == 2)
            h1.d(2, status.a());
        // One field-3 entry per card in list order; an empty list writes nothing for field 3.
        for(int i = 0; i < cards.size(); i++)
            h1.b(3, (com.google.protobuf.MessageLite)cards.get(i));

        if((bitField0 & 4) == 4)
            h1.a(4, level);
        if((bitField0 & 8) == 8)
            h1.a(5, online);
        if((bitField0 & 0x10) == 16)
            h1.a(6, vip);
        if((bitField0 & 0x20) == 32)
            h1.a(7, locked);
        // For a message with status, one card and kind set, the write order is field 2, field 3,
        // field 8.
        if((bitField0 & 0x40) == 64)
            h1.d(8, kind.a());
        if((bitField0 & 0x80) == 128)
            h1.a(9, active);
        if((bitField0 & 0x100) == 256)
            h1.d(10, rank.a());
        if((bitField0 & 0x200) == 512)
            h1.a(11, banned);
        // Unknown fields are written last, after all known fields.
        e_().a(h1);
    }

    @Override
    public com.google.protobuf.Message.Builder t()
    {
        return newBuilderForTypeInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
        return toBuilderForType();
    }

    @Override
    public com.google.protobuf.Message v()
    {
        return getDefaultInstanceForType();
    }

    /**
     * Assigned in the static block at the end of the class, after all these declarations.
     */
    private static final GoodsPage defaultInstance;
    boolean active;
    boolean banned;
    List cards;
    int bitField0;
    ItemType kind;
    CommandHeader location;
    boolean locked;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int level;
    boolean online;
    ResourceType rank;
    ResultCode status;
    boolean vip;

    static 
    {
        defaultInstance = new GoodsPage(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static GoodsPage newMessage(GoodsPageBuilder builder) {
        return new GoodsPage(builder);
    }
}
