package com.evnomex.protocol;

import java.io.IOException;

/**
 * Player stats with eight optional fields. Presence bits run from 0x01 for gold to 0x80 for guild,
 * one per field in field-number order.
 */
public final class PlayerStats2 extends
        com.google.protobuf.GeneratedMessage implements
        PlayerStatsOrBuilder2 {
    // Use PlayerStats2.newBuilder() to construct.
     PlayerStats2(PlayerStats2Builder builder) {
        super(builder);
    }

    private PlayerStats2(boolean noInit) {
    }

    private static final PlayerStats2 defaultInstance;

    static {
        defaultInstance = new PlayerStats2(true);
        defaultInstance.initFields();
    }

    public static PlayerStats2Builder newBuilder(PlayerStats2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PlayerStats2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static PlayerStats2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The schema comes from the chargeOrderDescriptor slot of ProtoSchemas, whose name does
        // not match this class.
        return ProtoSchemas.chargeOrderDescriptor;
    }

    // field accessor table
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoSchemas.chargeOrderFieldTable;
    }

    int bitField0;
    // optional int64 gold = 1;
    long gold;
    /**
     * <code>optional int64 gold = 1;</code>
     *
     * <pre>
     * 金币
     * </pre>
     */
    public boolean hasGold() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 gold = 1;</code>
     *
     * <pre>
     * 金币
     * </pre>
     */
    public long getGold() {
        // Returns 0 when gold is unset; use hasGold to tell unset apart from a real zero.
        return gold;
    }

    // optional string name = 2;
    Object name;
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 昵称
     * </pre>
     */
    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 昵称
     * </pre>
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                name = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 昵称
     * </pre>
     */
    private com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // optional int32 level = 3;
    int level;
    /**
     * <code>optional int32 level = 3;</code>
     *
     * <pre>
     * 等级
     * </pre>
     */
    public boolean hasLevel() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 level = 3;</code>
     *
     * <pre>
     * 等级
     * </pre>
     */
    public int getLevel() {
        return level;
    }

    // optional double attack = 4;
    double attack;
    /**
     * <code>optional double attack = 4;</code>
     */
    public boolean hasAttack() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double attack = 4;</code>
     */
    public double getAttack() {
        // Returns 0.0 when attack is unset; hasAttack tells the two apart.
        return attack;
    }

    // optional double defense = 5;
    double defense;
    /**
     * <code>optional double defense = 5;</code>
     */
    public boolean hasDefense() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double defense = 5;</code>
     */
    public double getDefense() {
        return defense;
    }

    // optional int64 exp = 6;
    long exp;
    /**
     * <code>optional int64 exp = 6;</code>
     *
     * <pre>
     * 经验
     * </pre>
     */
    public boolean hasExp() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 exp = 6;</code>
     *
     * <pre>
     * 经验
     * </pre>
     */
    public long getExp() {
        return exp;
    }

    // optional string title = 7;
    Object title;
    /**
     * <code>optional string title = 7;</code>
     *
     * <pre>
     * 头衔
     * </pre>
     */
    public boolean hasTitle() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string title = 7;</code>
     *
     * <pre>
     * 头衔
     * </pre>
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                title = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string title = 7;</code>
     *
     * <pre>
     * 头衔
     * </pre>
     */
    private com.google.protobuf.ByteString
    getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // optional string guild = 8;
    /**
     * <code>optional string guild = 8;</code>
     *
     * <pre>
     * 工会
     * </pre>
     */
    Object guild;
    /**
     * The guild field uses presence bit 0x80, the last bit used here; a ninth field would need bit
     * 0x100.
     */
    public boolean hasGuild() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string guild = 8;</code>
     *
     * <pre>
     * 工会
     * </pre>
     */
    public String getGuild() {
        Object ref = guild;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                guild = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string guild = 8;</code>
     *
     * <pre>
     * 工会
     * </pre>
     */
    private com.google.protobuf.ByteString
    getGuildBytes() {
        Object ref = guild;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            guild = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private void initFields() {
        // Numeric defaults are zero and string defaults are "", so the getters never return null.
        gold = 0L;
        name = "";
        level = 0;
        attack = 0D;
        defense = 0D;
        exp = 0L;
        title = "";
        guild = "";
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Filling the size cache first keeps size and output in agreement for the string fields.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // gold and exp are written by the same long method, and their sizes are taken from the
            // same size helper.
            output.writeInt64(1, gold);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // level is an int and goes through the int overload; on the wire it must match the
            // size computed below with e(3, level).
            output.writeInt32(3, level);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // Doubles take a fixed width on the wire, so their size is independent of their value.
            output.writeDouble(4, attack);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeDouble(5, defense);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, exp);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getTitleBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getGuildBytes());
        }
        // Unknown fields are written after all known fields, so fields unknown to this schema
        // survive a round trip.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The size is cached forever after the first call, which assumes the fields never change
        // after build.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, gold);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, level);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // attack and defense use the double size helper, matching the double writer calls.
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(4, attack);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(5, defense);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, exp);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(7, getTitleBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(8, getGuildBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // The cached size includes the unknown fields, so it must match exactly what the writer
        // emits.
        memoizedSerializedSize = size;
        return size;
    }

    public static PlayerStats2Builder newBuilder() { return PlayerStats2Builder.create(); }
    public PlayerStats2Builder newBuilderForType() { return newBuilder(); }
    public PlayerStats2Builder toBuilder() { return newBuilder(this); }

    protected PlayerStats2Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        PlayerStats2Builder builder = new PlayerStats2Builder(parent);
        return builder;
    }

    // builder with a parent



}
