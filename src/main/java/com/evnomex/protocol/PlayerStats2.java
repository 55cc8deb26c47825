/*
 * Defines a protobuf message of eight optional fields: gold, name, level, attack, defense, exp,
 * title and guild. Each has its own bit in bitField0, from 0x01 to 0x80 in field-number order. The
 * four string fields are held as Object and move between String and com.a.a.f forms through paired
 * getters; the private byte getters are used when writing and sizing. a(output) calls b() first so
 * the total size is cached, then writes each present field in field-number order before passing
 * output to e_().a. Instances come from PlayerStats2Builder or from the static default, whose bits
 * the static block leaves clear.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerStats2 extends
        com.a.a.dc implements
        PlayerStatsOrBuilder2 {
    // Use PlayerStats2.newBuilder() to construct.
    private PlayerStats2(PlayerStats2Builder builder) {
        super(builder);
    }

    /**
     * The flag is unused; only the default instance is made this way, and it takes its zeros and
     * empty strings from initFields.
     */
    private PlayerStats2(boolean noInit) {
    }

    private static final PlayerStats2 defaultInstance;

    static {
        // With bitField0 left at 0, every has-method on the default returns false, while getGold,
        // getLevel and the other getters return the zero and "" values from initFields.
        defaultInstance = new PlayerStats2(true);
        defaultInstance.initFields();
    }

    public static PlayerStats2Builder newBuilder(PlayerStats2 prototype) {
        // toBuilder() reaches here with this message, giving a builder that starts from its
        // content via mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public PlayerStats2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static PlayerStats2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ProtoSchemas.chargeOrderDescriptor;
    }

    // field accessor table
    @Override
    protected com.a.a.dl
    b_() {
        return ProtoSchemas.chargeOrderFieldTable;
    }

    /**
     * Bit n stands for field n+1: 0x01 gold, 0x02 name, 0x04 level, 0x08 attack, 0x10 defense,
     * 0x20 exp, 0x40 title and 0x80 guild. For example, 0x85 marks gold, level and guild as
     * present, so a(output) writes fields 1, 3 and 8.
     */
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
        // Returns the stored value whether or not bit 0x01 is set, so 0 can mean unset or an
        // explicit zero; hasGold tells them apart.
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
        // name holds either a String or a com.a.a.f; the String from bs.b() is kept as the new
        // field value only when com.a.a.dt.a(bs) returns true.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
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
    private com.a.a.f
    getNameBytes() {
        Object ref = name;
        // Caches the com.a.a.f built by com.a.a.f.a in name, so repeated size and write calls
        // reuse it until getName swaps the field back.
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.a.a.f) ref;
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
        // As with getGold, the value is returned regardless of bit 0x04, and 0 is also what
        // initFields stores.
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
        // The 0D set by initFields looks the same as an explicitly set zero; only hasAttack
        // separates them, and defense behaves the same way under bit 0x10.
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
        // exp is a long like gold, and it is written and sized through the same calls as gold,
        // under bit 0x20.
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
        // title uses the same two-form scheme as getName: the String form is stored back only when
        // com.a.a.dt.a(bs) returns true.
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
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
    private com.a.a.f
    getTitleBytes() {
        // Reached from a(output) and b() when bit 0x40 is set; it leaves title in com.a.a.f form.
        Object ref = title;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            title = b;
            return b;
        } else {
            return (com.a.a.f) ref;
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
        // guild follows the same two-form handling, and the String form is cached only when
        // com.a.a.dt.a(bs) returns true.
        Object ref = guild;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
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
    private com.a.a.f
    getGuildBytes() {
        // Called under bit 0x80 from a(output) and b(); it stores the com.a.a.f so the second of
        // those calls skips the conversion.
        Object ref = guild;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            guild = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private void initFields() {
        // Each field gets its zero value here, with the strings set to "", so the default
        // message's string getters return without a cast.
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
    public final boolean a() {
        // The byte stores -1 for unchecked and 1 for passed; with no fields to test, the first
        // call stores 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Run for its caching effect only; the size it returns is discarded.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Fields go out in number order 1 to 8, each only if its bit is set; with bitField0 =
            // 0x05, only gold and level are written before e_().a adds its part.
            output.b(1, gold);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, level);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, attack);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, defense);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.b(6, exp);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, getTitleBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.a(8, getGuildBytes());
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int b() {
        // -1 means not yet computed; once a total is stored, it is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each term pairs with a write in a(output) under the same bit and field number, so a new
        // field must be added in both places.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, gold);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .c(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .e(3, level);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.a.a.h
                    .b(4, attack);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.a.a.h
                    .b(5, defense);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.a.a.h
                    .e(6, exp);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.a.a.h
                    .c(7, getTitleBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.a.a.h
                    .c(8, getGuildBytes());
        }
        // e_().b() is added last, matching the e_().a(output) call at the end of a(output).
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static PlayerStats2Builder newBuilder() { return PlayerStats2Builder.create(); }
    public PlayerStats2Builder newBuilderForType() { return newBuilder(); }
    public PlayerStats2Builder toBuilder() { return newBuilder(this); }

    protected PlayerStats2Builder newBuilderForType(
            com.a.a.dg parent) {
        // The parent goes straight to the PlayerStats2Builder constructor; the b(parent) override
        // below delegates here.
        PlayerStats2Builder builder = new PlayerStats2Builder(parent);
        return builder;
    }

    // builder with a parent
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder t() {
        // t(), u() and v() return a fresh builder, a builder seeded from this message, and the
        // default instance, in that order.
        return newBuilderForType();
    }

    @Override
    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    @Override
    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    // The builder builds through the private constructor.
    static PlayerStats2 newMessage(PlayerStats2Builder builder) {
        return new PlayerStats2(builder);
    }
}
