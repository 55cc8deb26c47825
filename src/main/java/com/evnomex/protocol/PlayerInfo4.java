package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with location, status, repeated cards as field 3, and eight optional scalar or enum
 * fields numbered 4 to 11.
 */
public final class PlayerInfo4
    extends com.google.protobuf.GeneratedMessage
    implements PlayerInfoOrBuilder4
{

    private PlayerInfo4(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

     PlayerInfo4(PlayerInfo4Builder playerinfo4builder)
    {
        super(playerinfo4builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static PlayerInfo4 getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return AssetRegistry.playerInfo4Descriptor;
    }

    /**
     * These defaults are returned whenever the matching has-bit is clear.
     */
    private void initFields()
    {
        location = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        cards = Collections.emptyList();
        level = 0;
        online = false;
        vip = false;
        locked = false;
        kind = ItemType.IT_UNKNOWN;
        active = false;
        rank = ResourceType.RT_UNKNOWN;
        banned = false;
    }

    public static PlayerInfo4Builder newBuilder()
    {
        return PlayerInfo4Builder.create();
    }

    public static PlayerInfo4Builder toBuilder(PlayerInfo4 playerinfo)
    {
        return newBuilder().mergeFrom(playerinfo);
    }

    public static PlayerInfo4 parseFrom(InputStream inputstream)
        throws IOException
    {
        return ((PlayerInfo4Builder)newBuilder().mergeFrom(inputstream)).build();
    }

    public PlayerInfo4 getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public PlayerProfile3 getCard(int i)
    {
        return (PlayerProfile3)cards.get(i);
    }

    public List getCardsList()
    {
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

    protected PlayerInfo4Builder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return new PlayerInfo4Builder(dg);
    }

    public PlayerInfo4Builder newBuilderForTypeInstance()
    {
        return newBuilder();
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent dg)
    {
        return newBuilderWithParent(dg);
    }

    public PlayerInfo4Builder toBuilderForType()
    {
        return toBuilder(this);
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AssetRegistry.playerInfo4FieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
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
    public int getSerializedSize()
    {
        int i = 0;
        // Computed once per instance; later calls return the cached value.
        int j = memoizedSerializedSize;
        if(j == -1)
        {
            j = 0;
            if((bitField0 & 1) == 1)
                j = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, location);
            if((bitField0 & 2) == 2)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(2, status.getNumber());
            // Cards are counted in the middle, in field-number order, the same position the writer
            // uses.
            for(; i < cards.size(); i++)
                j += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (com.google.protobuf.MessageLite)cards.get(i));

            if((bitField0 & 4) == 4)
                j += com.google.protobuf.CodedOutputStream.computeInt32Size(4, level);
            if((bitField0 & 8) == 8)
                j += com.google.protobuf.CodedOutputStream.computeBoolSize(5, online);
            if((bitField0 & 0x10) == 16)
                j += com.google.protobuf.CodedOutputStream.computeBoolSize(6, vip);
            if((bitField0 & 0x20) == 32)
                j += com.google.protobuf.CodedOutputStream.computeBoolSize(7, locked);
            // Enums are sized by their numeric value from a(), not by their ordinal.
            if((bitField0 & 0x40) == 64)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(8, kind.getNumber());
            if((bitField0 & 0x80) == 128)
                j += com.google.protobuf.CodedOutputStream.computeBoolSize(9, active);
            if((bitField0 & 0x100) == 256)
                j += com.google.protobuf.CodedOutputStream.computeEnumSize(10, rank.getNumber());
            if((bitField0 & 0x200) == 512)
                j += com.google.protobuf.CodedOutputStream.computeBoolSize(11, banned);
            j += getUnknownFields().getSerializedSize();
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
    public void writeTo(com.google.protobuf.CodedOutputStream h1)
        throws IOException
    {
        // Caches sizes before writing so the cards' length prefixes are correct.
        getSerializedSize();
        if((bitField0 & 1) == 1)
            h1.writeMessage(1, location);
        if((bitField0 & 2) == 2)
            h1.writeEnum(2, status.getNumber());
        for(int i = 0; i < cards.size(); i++)
            h1.writeMessage(3, (com.google.protobuf.MessageLite)cards.get(i));

        if((bitField0 & 4) == 4)
            h1.writeInt32(4, level);
        if((bitField0 & 8) == 8)
            h1.writeBool(5, online);
        if((bitField0 & 0x10) == 16)
            h1.writeBool(6, vip);
        if((bitField0 & 0x20) == 32)
            h1.writeBool(7, locked);
        if((bitField0 & 0x40) == 64)
            h1.writeEnum(8, kind.getNumber());
        if((bitField0 & 0x80) == 128)
            h1.writeBool(9, active);
        if((bitField0 & 0x100) == 256)
            h1.writeEnum(10, rank.getNumber());
        if((bitField0 & 0x200) == 512)
            h1.writeBool(11, banned);
        // Unknown fields are written last, after all known fields.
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


    private static final PlayerInfo4 defaultInstance;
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
        defaultInstance = new PlayerInfo4(true);
        defaultInstance.initFields();
    }
}
