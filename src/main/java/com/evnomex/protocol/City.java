/*
 * Holds one message value with 18 fields: 13 single-valued fields whose presence is tracked by one
 * bitField bit each, and 5 lists of nested messages that have no presence bit. The constructors
 * are private, so newMessage wraps a CityBuilder and the static block makes the shared default
 * instance. Writing through a(h) first calls b(), and both walk the fields in ascending field
 * number from 1 to 18, listing single fields only when their bit is set and lists element by
 * element. a() and b() cache their answers in memoizedIsInitialized and memoizedSize, where -1
 * means not yet computed.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;

public final class City extends dc implements CityOrBuilder {

    /**
     * The same object is returned by getDefaultInstance and getDefaultInstanceForType, so every
     * caller of either shares it.
     */
    private static final City defaultInstance;
    // Presence bits of the optional fields
    int bitField;
    long startTime;
    long endTime;
    // Holds either a String or its encoded bytes (f), converted lazily
    Object name;
    /**
     * The lists are raw, and the getters cast each element on read, so an element of another type
     * fails with ClassCastException at the getter, not when it is stored.
     */
    java.util.List units;
    java.util.List heroes;
    java.util.List troops;
    java.util.List buffs;
    int level;
    StatRecord position;
    PlayerBattleState mood;
    long gold;
    TileType state;
    int count;
    java.util.List rewards;
    Position cost;
    BattleFormation kind;
    long score;
    boolean active;
    /**
     * Holds -1 until a() first runs, then 0 for false or 1 for true.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until b() first runs, then the cached total; nothing in this class resets it, so
     * the first computed size is the one kept.
     */
    private int memoizedSize;

    /**
     * Returns a static AssetRegistry field; b_() below reads the neighbouring slot, and each
     * message type uses its own pair.
     */
    public static final cd getDescriptor()
    {
        return AssetRegistry.cdSlot013;
    }

    @Override
    protected dl b_()
    {
        return AssetRegistry.dlSlot014;
    }

    protected CityBuilder newBuilderWithParent(dg parent)
    {
        return new CityBuilder(parent);
    }

    private City(CityBuilder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    /**
     * Used only by the static block, without a builder; the caches start at -1 just as in the
     * builder constructor.
     */
    private City(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
    }

    public static City getDefaultInstance()
    {
        return defaultInstance;
    }

    public City getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public boolean hasStartTime()
    {
        // Each has-method tests one bit: startTime 1, endTime 2, name 4, level 8, then position,
        // mood, gold, state, count, cost, kind, score and active take 0x10 through 0x1000. For
        // bitField 0x41 only hasStartTime and hasGold are true.
        return (bitField & 1) == 1;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public boolean hasEndTime()
    {
        return (bitField & 2) == 2;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public boolean hasName()
    {
        return (bitField & 4) == 4;
    }

    /**
     * A String is returned as is; otherwise the f is converted with b(), and the String replaces
     * it in name only when dt.a(b) is true, so a false result means the conversion repeats on
     * every call.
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
     * The reverse of getName: a String is converted once with f.a and the f is stored back in
     * name, so b() and a(h) reuse that object.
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

    /**
     * An empty list means the field is absent, and an index outside 0 to size minus 1 throws from
     * List.get.
     */
    public int getUnitsCount()
    {
        return units.size();
    }

    public Resource getUnit(int index)
    {
        return (Resource)units.get(index);
    }

    public int getHeroesCount()
    {
        return heroes.size();
    }

    public Resource getHero(int index)
    {
        return (Resource)heroes.get(index);
    }

    public int getTroopsCount()
    {
        return troops.size();
    }

    public TypedValue getTroop(int index)
    {
        return (TypedValue)troops.get(index);
    }

    public int getBuffsCount()
    {
        return buffs.size();
    }

    public CityState getBuff(int index)
    {
        return (CityState)buffs.get(index);
    }

    public boolean hasLevel()
    {
        return (bitField & 8) == 8;
    }

    public int getLevel()
    {
        return level;
    }

    public boolean hasPosition()
    {
        return (bitField & 0x10) == 16;
    }

    public StatRecord getPosition()
    {
        return position;
    }

    public boolean hasMood()
    {
        return (bitField & 0x20) == 32;
    }

    public PlayerBattleState getMood()
    {
        return mood;
    }

    public boolean hasGold()
    {
        return (bitField & 0x40) == 64;
    }

    public long getGold()
    {
        return gold;
    }

    public boolean hasState()
    {
        return (bitField & 0x80) == 128;
    }

    public TileType getState()
    {
        return state;
    }

    public boolean hasCount()
    {
        return (bitField & 0x100) == 256;
    }

    public int getCount()
    {
        return count;
    }

    public int getRewardsCount()
    {
        return rewards.size();
    }

    public TypedValue getReward(int index)
    {
        return (TypedValue)rewards.get(index);
    }

    public boolean hasCost()
    {
        return (bitField & 0x200) == 512;
    }

    public Position getCost()
    {
        return cost;
    }

    public boolean hasKind()
    {
        return (bitField & 0x400) == 1024;
    }

    public BattleFormation getKind()
    {
        return kind;
    }

    public boolean hasScore()
    {
        return (bitField & 0x800) == 2048;
    }

    public long getScore()
    {
        return score;
    }

    public boolean hasActive()
    {
        return (bitField & 0x1000) == 4096;
    }

    public boolean getActive()
    {
        return active;
    }

    /**
     * Only the static block calls it, so these values are what the default instance reports:
     * zeros, false, an empty name, empty immutable lists, the default nested messages and the enum
     * constants PEACEFUL, NIHIL and BA_NONE.
     */
    private void initFields()
    {
        startTime = 0L;
        endTime = 0L;
        name = "";
        units = Collections.emptyList();
        heroes = Collections.emptyList();
        troops = Collections.emptyList();
        buffs = Collections.emptyList();
        level = 0;
        position = StatRecord.getDefaultInstance();
        mood = PlayerBattleState.PEACEFUL;
        gold = 0L;
        state = TileType.NIHIL;
        count = 0;
        rewards = Collections.emptyList();
        cost = Position.getDefaultInstance();
        kind = BattleFormation.BA_NONE;
        score = 0L;
        active = false;
    }

    /**
     * Only the buffs are checked: the first element whose a() is false caches 0 and returns false.
     * An empty buffs list caches 1, and the other lists and nested fields are not consulted.
     */
    @Override
    public final boolean a()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == -1)
        {
            for(int i = 0; i < getBuffsCount(); i++)
                if(!getBuff(i).a())
                {
                    memoizedIsInitialized = 0;
                    return false;
                }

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
        // Fills memoizedSize before any field is passed to output; the returned value itself is
        // not used here.
        b();
        if((bitField & 1) == 1) {  output.b(1, startTime); }
        if((bitField & 2) == 2) {  output.b(2, endTime); }
        if((bitField & 4) == 4) {  output.a(3, getNameBytes()); }
        // Each element is passed separately under the same field number in list order, so a list
        // of three units yields three calls with field 4.
        for(int i = 0; i < units.size(); i++) {  output.b(4, (MessageLite)units.get(i)); }
        for(int i = 0; i < heroes.size(); i++) {  output.b(5, (MessageLite)heroes.get(i)); }
        for(int i = 0; i < troops.size(); i++) {  output.b(6, (MessageLite)troops.get(i)); }
        for(int i = 0; i < buffs.size(); i++) {  output.b(7, (MessageLite)buffs.get(i)); }
        if((bitField & 8) == 8) {  output.a(8, level); }
        if((bitField & 0x10) == 16) {  output.b(9, position); }
        // The enum fields pass getNumber() rather than the constant itself; this applies to mood,
        // state and kind.
        if((bitField & 0x20) == 32) {  output.d(10, mood.getNumber()); }
        if((bitField & 0x40) == 64) {  output.b(11, gold); }
        if((bitField & 0x80) == 128) {  output.d(12, state.getNumber()); }
        if((bitField & 0x100) == 256) {  output.a(13, count); }
        for(int i = 0; i < rewards.size(); i++) {  output.b(14, (MessageLite)rewards.get(i)); }
        if((bitField & 0x200) == 512) {  output.b(15, cost); }
        if((bitField & 0x400) == 1024) {  output.d(16, kind.getNumber()); }
        if((bitField & 0x800) == 2048) {  output.b(17, score); }
        if((bitField & 0x1000) == 4096) {  output.a(18, active); }
        // The e_() value is handed the output last, after field 18.
        e_().a(output);
    }

    /**
     * The first call sums one term per present field and per list element, adds e_().b() and
     * stores the total. With only level set, the size is h.e(8, level) plus e_().b(), and later
     * calls return the cached value.
     */
    @Override
    public int b()
    {
        int size = memoizedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            size = 0;
            if((bitField & 1) == 1) {  size += h.e(1, startTime); }
            if((bitField & 2) == 2) {  size += h.e(2, endTime); }
            if((bitField & 4) == 4) {  size += h.c(3, getNameBytes()); }
            for(int i = 0; i < units.size(); i++) {  size += h.e(4, (MessageLite)units.get(i)); }
            for(int i = 0; i < heroes.size(); i++) {  size += h.e(5, (MessageLite)heroes.get(i)); }
            for(int i = 0; i < troops.size(); i++) {  size += h.e(6, (MessageLite)troops.get(i)); }
            for(int i = 0; i < buffs.size(); i++) {  size += h.e(7, (MessageLite)buffs.get(i)); }
            if((bitField & 8) == 8) {  size += h.e(8, level); }
            if((bitField & 0x10) == 16) {  size += h.e(9, position); }
            if((bitField & 0x20) == 32) {  size += h.h(10, mood.getNumber()); }
            if((bitField & 0x40) == 64) {  size += h.e(11, gold); }
            if((bitField & 0x80) == 128) {  size += h.h(12, state.getNumber()); }
            if((bitField & 0x100) == 256) {  size += h.e(13, count); }
            for(int i = 0; i < rewards.size(); i++) {  size += h.e(14, (MessageLite)rewards.get(i)); }
            if((bitField & 0x200) == 512) {  size += h.e(15, cost); }
            if((bitField & 0x400) == 1024) {  size += h.h(16, kind.getNumber()); }
            if((bitField & 0x800) == 2048) {  size += h.e(17, score); }
            if((bitField & 0x1000) == 4096) {  size += h.b(18, active); }
            size += e_().b();
            memoizedSize = size;
            return size;
        }
    }

    public static CityBuilder newBuilder()
    {
        return CityBuilder.create();
    }

    public CityBuilder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype into it; toBuilder applies this to the
     * current instance.
     */
    public static CityBuilder newBuilderFrom(City prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public CityBuilder toBuilder()
    {
        return newBuilderFrom(this);
    }

    /**
     * These overrides only delegate, to newBuilderWithParent, newBuilderForType, toBuilder and the
     * default instance in turn.
     */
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
        // Runs once when the class loads; initFields reads the StatRecord and Position default
        // instances, so those classes initialize at this point.
        defaultInstance = new City(true);
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static City newMessage(CityBuilder builder) {
        return new City(builder);
    }
}
