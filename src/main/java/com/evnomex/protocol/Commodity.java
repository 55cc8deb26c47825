/*
 * Defines a protocol message whose values CommodityBuilder fills through the package-visible
 * fields and the private builder constructor; callers read them through has/get pairs. a(h) sends
 * each set field to the output in field-number order, but only after b() has computed and cached
 * the encoded size using the same presence tests, so the two methods must stay in step. The three
 * string fields switch between String and byte form as they are read, sized or sent. The shared
 * default instance gets its values only in the static block at the end.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable commodity message with 30 optional fields and one repeated field; bit n of bitField
 * records whether optional field n+1 was set, with the repeated entries taking no bit.
 */
public final class Commodity extends dc
        implements CommodityOrBuilder {
    /**
     * Built with the constructor that ignores its argument, so its fields stay null or zero until
     * the static block at the end calls initFields; static initializers run in text order, so this
     * line runs first.
     */
    private static final Commodity DEFAULT_INSTANCE =
            new Commodity(true);

    /**
     * Reached through newMessage. initFields is not called here, so any field left unassigned
     * keeps the Java default (null, 0 or false), not the values initFields would give.
     */
    private Commodity(CommodityBuilder builder) {
        super(builder);
    }

    /**
     * The argument is ignored; it only keeps this signature apart from the builder constructor.
     */
    private Commodity(boolean unused) {
    }

    /**
     * Presence bits: field 1 is bit 0 and fields 2 to 4 are bits 1 to 3. Field 5 (entries) has no
     * bit, so from field 6 on, field k uses bit k-2; for example reserve, field 31, is bit 29
     * (0x20000000). A value of 0, as on the default instance, makes every has method return false.
     */
    int bitField;
    long userId;
    CommodityType messageType;
    ItemMessage header;
    ItemInfo resources;
    /**
     * Raw list written as field 5. Its elements are cast to Resource in getEntry and to
     * MessageLite when sent or sized, so every element must be both; an empty list is shown only
     * by its size.
     */
    List entries;
    ConfigRef stats;
    boolean flaggedRaw;
    boolean flagged;
    /**
     * Typed Object because it holds either form; title and guildName follow the same scheme.
     */
    Object nickname;
    long totalScore;
    long bestScore;
    int rounds;
    int tickets;
    int coins;
    int tokens;
    int gems;
    int medals;
    long timePlayed;
    Object title;
    int rank;
    Object guildName;
    CurrencyType currency;
    SaleStatus saleState;
    int level;
    long experience;
    int wins;
    long losses;
    int draws;
    int streak;
    int points;
    Report reserve;
    /**
     * Caches a(): -1 means not yet asked, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Caches b(); -1 means not yet computed. It is never reset, so fields must not change after
     * the first b() call, or the cached size would no longer match what a(h) sends.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Returns a builder already holding a copy of every field of the given commodity.
     */
    public static CommodityBuilder newBuilderFrom(
            Commodity prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    // String fields hold either a String or its encoded bytes; the bytes are cached in place.
    private f getNicknameBytes() {
        Object ref = nickname;
        // Converting once and storing the result lets later a(h) and b() calls reuse the same
        // object instead of converting again; afterwards getNickname finds the byte form and must
        // decode it.
        if ((ref instanceof String)) {
            f b = f.a((String) ref);
            nickname = b;
            return b;
        }
        return (f) ref;
    }

    /**
     * Same in-place swap as getNicknameBytes, for title (field 19).
     */
    private f getTitleBytes() {
        Object ref = title;
        if ((ref instanceof String)) {
            f b = f.a((String) ref);
            title = b;
            return b;
        }
        return (f) ref;
    }

    /**
     * Same in-place swap as getNicknameBytes, for guildName (field 21).
     */
    private f getGuildNameBytes() {
        Object ref = guildName;
        if ((ref instanceof String)) {
            f b = f.a((String) ref);
            guildName = b;
            return b;
        }
        return (f) ref;
    }

    /**
     * Sets the values each getter returns when its field is unset. It touches no presence bits, so
     * every has method stays false. It is called only from the static block, on the default
     * instance.
     */
    private void initFields() {
        userId = 0L;
        messageType = CommodityType.TM_OTHER;
        header = ItemMessage.getDefaultInstance();
        resources = ItemInfo.getDefaultInstance();
        // Collections.emptyList is immutable and shared, so nothing may add to it in place;
        // getEntryCount gives 0 on it.
        entries = Collections.emptyList();
        stats = ConfigRef.getDefaultInstance();
        flaggedRaw = false;
        flagged = false;
        nickname = "";
        totalScore = 0L;
        bestScore = 0L;
        rounds = 0;
        tickets = 0;
        coins = 0;
        tokens = 0;
        gems = 0;
        medals = 0;
        timePlayed = 0L;
        title = "";
        rank = 0;
        guildName = "";
        currency = CurrencyType.PC_COPPER;
        saleState = SaleStatus.IN_SALE;
        level = 0;
        experience = 0L;
        wins = 0;
        losses = 0L;
        draws = 0;
        streak = 0;
        points = 0;
        reserve = Report.getDefaultInstance();
    }

    public static CommodityBuilder newBuilder() {
        return CommodityBuilder.create();
    }

    public static Commodity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both this and b_ return static values held in AssetRegistry; the slot numbers are particular
     * to this message type.
     */
    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.cdSlot160;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.dlSlot161;
    }

    public Commodity getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasUserId() {
        // Each test masks one bit and compares the result with that same value, so it is true only
        // when that bit is set; for example bitField 0x81 gives 0x81 & 0x1 = 1, which is true.
        return (bitField & 0x1) == 1;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Bit 1 covers messageType, field 2.
     */
    public boolean hasMessageTypeFlag() {
        return (bitField & 0x2) == 2;
    }

    public CommodityType getMessageType() {
        return messageType;
    }

    public boolean hasHeader() {
        return (bitField & 0x4) == 4;
    }

    public ItemMessage getHeader() {
        return header;
    }

    public boolean hasResources() {
        return (bitField & 0x8) == 8;
    }

    public ItemInfo getResources() {
        return resources;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getEntryCount()-1, and so for any
     * index while the list is the empty default.
     */
    public Resource getEntry(int index) {
        return (Resource) entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    /**
     * Bit 4, not 5, because entries (field 5) takes no bit.
     */
    public boolean hasStats() {
        return (bitField & 0x10) == 16;
    }

    public ConfigRef getStats() {
        return stats;
    }

    public boolean hasFlag() {
        return (bitField & 0x20) == 32;
    }

    public boolean isFlaggedRaw() {
        return flaggedRaw;
    }

    public boolean hasFlagged() {
        return (bitField & 0x40) == 64;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean hasNickname() {
        return (bitField & 0x80) == 128;
    }

    public String getNickname() {
        // Returns a String, decoding the byte form when b() or a(h) has swapped it in. The decoded
        // String is stored back only when com.a.a.dt.a accepts the bytes; otherwise every call
        // decodes again.
        Object ref = nickname;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        f bs = (f) ref;
        ref = bs.b();
        if (com.a.a.dt.a(bs)) nickname = ref;
        return (String) ref;
    }

    public boolean hasTotalScore() {
        return (bitField & 0x100) == 256;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public boolean hasBestScore() {
        return (bitField & 0x200) == 512;
    }

    public long getBestScore() {
        return bestScore;
    }

    public boolean hasRounds() {
        return (bitField & 0x400) == 1024;
    }

    public int getRounds() {
        return rounds;
    }

    public boolean hasTickets() {
        return (bitField & 0x800) == 2048;
    }

    public int getTickets() {
        return tickets;
    }

    public boolean hasCoins() {
        return (bitField & 0x1000) == 4096;
    }

    public int getCoins() {
        return coins;
    }

    public boolean hasTokens() {
        return (bitField & 0x2000) == 8192;
    }

    public int getTokens() {
        return tokens;
    }

    public boolean hasGems() {
        return (bitField & 0x4000) == 16384;
    }

    public int getGems() {
        return gems;
    }

    public boolean hasMedals() {
        return (bitField & 0x8000) == 32768;
    }

    public int getMedals() {
        return medals;
    }

    public boolean hasTimePlayed() {
        return (bitField & 0x10000) == 65536;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public boolean hasTitle() {
        return (bitField & 0x20000) == 131072;
    }

    public String getTitle() {
        // Same decode-and-maybe-store path as getNickname.
        Object ref = title;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        f bs = (f) ref;
        ref = bs.b();
        if (com.a.a.dt.a(bs)) title = ref;
        return (String) ref;
    }

    public boolean hasRank() {
        return (bitField & 0x40000) == 262144;
    }

    public int getRank() {
        return rank;
    }

    public boolean hasGuildName() {
        return (bitField & 0x80000) == 524288;
    }

    public String getGuildName() {
        // Same decode-and-maybe-store path as getNickname.
        Object ref = guildName;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        f bs = (f) ref;
        ref = bs.b();
        if (com.a.a.dt.a(bs)) guildName = ref;
        return (String) ref;
    }

    public boolean hasCurrency() {
        return (bitField & 0x100000) == 1048576;
    }

    public CurrencyType getCurrency() {
        return currency;
    }

    public boolean hasSaleState() {
        return (bitField & 0x200000) == 2097152;
    }

    public SaleStatus getSaleState() {
        return saleState;
    }

    public boolean hasLevel() {
        return (bitField & 0x400000) == 4194304;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasExperience() {
        return (bitField & 0x800000) == 8388608;
    }

    public long getExperience() {
        return experience;
    }

    public boolean hasWins() {
        return (bitField & 0x1000000) == 16777216;
    }

    public int getWins() {
        return wins;
    }

    public boolean hasLosses() {
        return (bitField & 0x2000000) == 33554432;
    }

    public long getLosses() {
        return losses;
    }

    public boolean hasDraws() {
        return (bitField & 0x4000000) == 67108864;
    }

    public int getDraws() {
        return draws;
    }

    public boolean hasStreak() {
        return (bitField & 0x8000000) == 134217728;
    }

    public int getStreak() {
        return streak;
    }

    public boolean hasPoints() {
        return (bitField & 0x10000000) == 268435456;
    }

    public int getPoints() {
        return points;
    }

    public boolean hasReserve() {
        // Bit 29 is the highest presence bit used; bits 30 and 31 stay unused.
        return (bitField & 0x20000000) == 536870912;
    }

    public Report getReserve() {
        return reserve;
    }

    /**
     * t, v and u give the generic Message views of newBuilderForType, getDefaultInstanceForType
     * and toBuilder.
     */
    @Override
    public Message.Builder t() {
        return newBuilderForType();
    }

    @Override
    public Message v() {
        return getDefaultInstanceForType();
    }

    @Override
    public Message.Builder u() {
        return toBuilder();
    }

    /**
     * Goes through newBuilderFrom, so the new builder starts from this message's values.
     */
    public CommodityBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public CommodityBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Makes a builder bound to the given parent; the b(dg) override below reaches it.
     */
    protected CommodityBuilder newBuilderWithParent(dg parent) {
        return new CommodityBuilder(parent);
    }

    @Override
    protected Message.Builder b(dg parent) {
        return newBuilderWithParent(parent);
    }

    @Override
    public void a(h output)
            throws IOException {
        // Calls b() first so the size cache is filled before any field reaches output; on later
        // calls b() returns the cached value at once.
        b();
        // Set fields go out with their field numbers in ascending order, and unset fields are
        // skipped, so a value that was never set sends nothing even when it is non-zero.
        if ((bitField & 0x1) == 1) output.b(1, userId);
        // Enum fields pass the constant's a() value to output.d, while int fields go to output.a
        // and long and message fields go to output.b.
        if ((bitField & 0x2) == 2) output.d(2, messageType.a());
        if ((bitField & 0x4) == 4) output.b(3, header);
        if ((bitField & 0x8) == 8) output.b(4, resources);
        // Each element of entries is sent as field 5, one call per element in list order, between
        // fields 4 and 6; an empty list sends nothing.
        for (int i = 0; i < entries.size(); ++i) {
            output.b(5, (MessageLite) entries.get(i));
        }
        if ((bitField & 0x10) == 16) output.b(6, stats);
        if ((bitField & 0x20) == 32) output.a(7, flaggedRaw);
        if ((bitField & 0x40) == 64) output.a(8, flagged);
        // String fields are handed over in byte form through the helper, which also stores that
        // form back into the field.
        if ((bitField & 0x80) == 128) output.a(9, getNicknameBytes());
        if ((bitField & 0x100) == 256) output.b(10, totalScore);
        if ((bitField & 0x200) == 512) output.b(11, bestScore);
        if ((bitField & 0x400) == 1024) output.a(12, rounds);
        if ((bitField & 0x800) == 2048) output.a(13, tickets);
        if ((bitField & 0x1000) == 4096) output.a(14, coins);
        if ((bitField & 0x2000) == 8192) output.a(15, tokens);
        if ((bitField & 0x4000) == 16384) output.a(16, gems);
        if ((bitField & 0x8000) == 32768) output.a(17, medals);
        if ((bitField & 0x10000) == 65536) output.b(18, timePlayed);
        if ((bitField & 0x20000) == 131072) output.a(19, getTitleBytes());
        if ((bitField & 0x40000) == 262144) output.a(20, rank);
        if ((bitField & 0x80000) == 524288) output.a(21, getGuildNameBytes());
        if ((bitField & 0x100000) == 1048576) output.d(22, currency.a());
        if ((bitField & 0x200000) == 2097152) output.d(23, saleState.a());
        if ((bitField & 0x400000) == 4194304) output.a(24, level);
        if ((bitField & 0x800000) == 8388608) output.b(25, experience);
        if ((bitField & 0x1000000) == 16777216) output.a(26, wins);
        if ((bitField & 0x2000000) == 33554432) output.b(27, losses);
        if ((bitField & 0x4000000) == 67108864) output.a(28, draws);
        if ((bitField & 0x8000000) == 134217728) output.a(29, streak);
        if ((bitField & 0x10000000) == 268435456) output.a(30, points);
        if ((bitField & 0x20000000) == 536870912) output.b(31, reserve);
        // Whatever e_() returns gets the output last, after field 31.
        e_().a(output);
    }

    @Override
    public final boolean a() {
        // No check is made for this type: the first call stores 1 and every call returns true.
        int isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int b() {
        // Returns the cached total if present, so the sum below runs once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // These tests mirror a(h) field for field. A field added to one method must also be added
        // to the other, or the cached size would differ from what is sent.
        if ((bitField & 0x1) == 1) size += h.e(1, userId);
        if ((bitField & 0x2) == 2) size += h.h(2, messageType.a());
        if ((bitField & 0x4) == 4) size += h.e(3, header);
        if ((bitField & 0x8) == 8) size += h.e(4, resources);
        // Each list element adds its own term, so the total grows with the list length; an empty
        // list adds 0.
        for (int i = 0; i < entries.size(); ++i) {
            size += h.e(5, (MessageLite) entries.get(i));
        }
        if ((bitField & 0x10) == 16) size += h.e(6, stats);
        if ((bitField & 0x20) == 32) size += h.b(7, flaggedRaw);
        if ((bitField & 0x40) == 64) size += h.b(8, flagged);
        // Sizing a string field also converts it to byte form and stores that.
        if ((bitField & 0x80) == 128) size += h.c(9, getNicknameBytes());
        if ((bitField & 0x100) == 256) size += h.e(10, totalScore);
        if ((bitField & 0x200) == 512) size += h.e(11, bestScore);
        if ((bitField & 0x400) == 1024) size += h.e(12, rounds);
        if ((bitField & 0x800) == 2048) size += h.e(13, tickets);
        if ((bitField & 0x1000) == 4096) size += h.e(14, coins);
        if ((bitField & 0x2000) == 8192) size += h.e(15, tokens);
        if ((bitField & 0x4000) == 16384) size += h.e(16, gems);
        if ((bitField & 0x8000) == 32768) size += h.e(17, medals);
        if ((bitField & 0x10000) == 65536) size += h.e(18, timePlayed);
        if ((bitField & 0x20000) == 131072) size += h.c(19, getTitleBytes());
        if ((bitField & 0x40000) == 262144) size += h.e(20, rank);
        if ((bitField & 0x80000) == 524288) size += h.c(21, getGuildNameBytes());
        if ((bitField & 0x100000) == 1048576) size += h.h(22, currency.a());
        if ((bitField & 0x200000) == 2097152) size += h.h(23, saleState.a());
        if ((bitField & 0x400000) == 4194304) size += h.e(24, level);
        if ((bitField & 0x800000) == 8388608) size += h.e(25, experience);
        if ((bitField & 0x1000000) == 16777216) size += h.e(26, wins);
        if ((bitField & 0x2000000) == 33554432) size += h.e(27, losses);
        if ((bitField & 0x4000000) == 67108864) size += h.e(28, draws);
        if ((bitField & 0x8000000) == 134217728) size += h.e(29, streak);
        if ((bitField & 0x10000000) == 268435456) size += h.e(30, points);
        if ((bitField & 0x20000000) == 536870912) size += h.e(31, reserve);
        // The e_() part is counted last, matching its place in a(h).
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer, which comes first in text order, so the
        // instance exists when initFields fills it.
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static Commodity newMessage(CommodityBuilder builder) {
        return new Commodity(builder);
    }

    // The market row's text beside the prices: by the accessor table the goods' strings are IconUrl,
    // Desc and MerchantName; the row shows the seller, the MerchantName (kept here as guildName).
    public String getLabel() {
        return getGuildName();
    }
}
