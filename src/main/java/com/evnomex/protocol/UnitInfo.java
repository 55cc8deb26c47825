/*
 * Carries one unit record as a protobuf message: 28 fields that each have a presence bit, plus a
 * repeated list of StudiedTech entries. Each has-method tests its own bit in bitField0. The writer
 * a(output) and the sizer b() walk the fields in ascending field number, skip unset ones and emit
 * every entry as field 7. The four string fields each hold either a String or an f, and the form
 * changes with whichever getter ran last; a(output) and b() read them through the byte getters.
 * b() caches its total and a(output) calls it before writing, so fields must not change after the
 * first of these calls.
 */
package com.evnomex.protocol;

public final class UnitInfo extends com.a.a.dc implements UnitInfoOrBuilder {


    /**
     * These are fields 23 to 26, with presence bits 0x80000 to 0x400000. They are declared ahead
     * of the constructors but are written, sized and defaulted like the rest.
     */
    long extra;
    long healthBonus;
    boolean flag;
    int rank;
    private UnitInfo(UnitInfoBuilder builder) {
        super(builder);
    }
    /**
     * Used here only for defaultInstance; all fields stay at their Java defaults, with null
     * strings and list, until the static block runs initFields.
     */
    private UnitInfo(boolean noInit) {}

    private static final UnitInfo defaultInstance = new UnitInfo(true);

    static {
        defaultInstance.initFields();
    }

    public static UnitInfo getDefaultInstance() {
        return defaultInstance;
    }

    public UnitInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return AssetRegistry.unitInfoDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return AssetRegistry.unitInfoFieldAccessorTable;
    }



    /**
     * 28 bits are in use, from 0x1 to 0x08000000 in declaration order. The entries list has no
     * bit, so bit and field number drift apart: attack is bit 6 (0x40) but field 9, and buildTime
     * is bit 14 (0x4000) but field 18.
     */
    int bitField0;
    long serialNumber;

    public boolean hasSerialNumber() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public long getSerialNumber() {
        return serialNumber;
    }



    /**
     * Holds either a String or an f. getName and getNameBytes switch it between the two, so any
     * code that reads it directly must handle both types.
     */
    Object name;

    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * A String is returned as is. An f is turned into a String with b(), and that String replaces
     * the field only when dt.a(bs) is true; otherwise every call repeats the conversion.
     */
    public String getName() {
        java.lang.Object ref = name;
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
     * A String is turned into an f with f.a, and the f replaces it. Since a(output) and b() call
     * this, writing or sizing the message leaves name in f form, and a later getName converts it
     * back.
     */
    private com.a.a.f

    getNameBytes() {
        java.lang.Object ref = name;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }



    /**
     * Same two-form handling as name, under bit 0x4 and field 3.
     */
    Object icon;

    public boolean hasIcon() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public String getIcon() {
        java.lang.Object ref = icon;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                icon = s;
            }
            return s;
        }
    }
    private com.a.a.f

    getIconBytes() {
        java.lang.Object ref = icon;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            icon = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }



    int level;

    public boolean hasLevel() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getLevel() {
        return level;
    }



    int cost;

    public boolean hasCost() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public int getCost() {
        return cost;
    }



    long lastUpdate;

    public boolean hasLastUpdate() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public long getLastUpdate() {
        return lastUpdate;
    }



    /**
     * Repeated field 7, with no presence bit; an empty list writes and counts nothing. On the
     * default it is Collections.emptyList(), which rejects any change.
     */
    java.util.List entries;

    public int getEntryCount() {
        return entries.size();
    }

    /**
     * Casts the element to StudiedTech. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from the list, and on the empty default that is every index.
     */
    public StudiedTech getEntry(int index) {
        return (StudiedTech) entries.get(index);
    }



    int attack;

    public boolean hasAttack() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public int getAttack() {
        return attack;
    }



    int defense;

    public boolean hasDefense() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public int getDefense() {
        return defense;
    }



    int speed;

    public boolean hasSpeed() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public int getSpeed() {
        return speed;
    }



    int range;

    public boolean hasRange() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    public int getRange() {
        return range;
    }



    /**
     * Same two-form handling as name, under bit 0x400 and field 13.
     */
    Object tooltip;

    public boolean hasTooltip() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    public String getTooltip() {
        java.lang.Object ref = tooltip;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                tooltip = s;
            }
            return s;
        }
    }
    private com.a.a.f

    getTooltipBytes() {
        java.lang.Object ref = tooltip;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            tooltip = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }



    /**
     * Boolean field 14 under bit 0x800: written with output.a and counted with h.b, like flag.
     */
    boolean visible;

    public boolean hasVisible() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    public boolean isVisible() {
        return visible;
    }



    /**
     * Same two-form handling as name, under bit 0x1000 and field 15.
     */
    Object model;

    public boolean hasModel() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }

    public String getModel() {
        java.lang.Object ref = model;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                model = s;
            }
            return s;
        }
    }
    private com.a.a.f

    getModelBytes() {
        java.lang.Object ref = model;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            model = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }



    /**
     * Enum field 16: written by the int from its a(). If the bit is unset, the getter still
     * returns AA_INDEPENDENT on the default.
     */
    AllianceRank attribute;

    public boolean hasAttribute() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }

    public AllianceRank getAttribute() {
        return attribute;
    }



    int buildTime;

    public boolean hasBuildTime() {
        return ((bitField0 & 0x00004000) == 0x00004000);
    }

    public int getBuildTime() {
        return buildTime;
    }



    int upkeep;

    public boolean hasUpkeep() {
        return ((bitField0 & 0x00008000) == 0x00008000);
    }

    public int getUpkeep() {
        return upkeep;
    }



    int goldCost;

    public boolean hasGoldCost() {
        return ((bitField0 & 0x00010000) == 0x00010000);
    }

    public int getGoldCost() {
        return goldCost;
    }



    int foodCost;

    public boolean hasFoodCost() {
        return ((bitField0 & 0x00020000) == 0x00020000);
    }

    public int getFoodCost() {
        return foodCost;
    }



    long damage;

    public boolean hasDamage() {
        return ((bitField0 & 0x00040000) == 0x00040000);
    }

    public long getDamage() {
        return damage;
    }



    public boolean hasExtra() {
        return ((bitField0 & 0x00080000) == 0x00080000);
    }

    public long getExtra() {
        return extra;
    }



    public boolean hasHealthBonus() {
        return ((bitField0 & 0x00100000) == 0x00100000);
    }

    public long getHealthBonus() {
        return healthBonus;
    }



    public boolean hasFlag() {
        return ((bitField0 & 0x00200000) == 0x00200000);
    }

    public boolean isFlag() {
        return flag;
    }



    public boolean hasRank() {
        return ((bitField0 & 0x00400000) == 0x00400000);
    }

    public int getRank() {
        return rank;
    }


    /**
     * The player's war power, which the friend detail shows. Field 27, added after the fields the accessor table names.
     */
    int warPower;

    public boolean hasWarPower() {
        return ((bitField0 & 0x00800000) == 0x00800000);
    }

    public int getWarPower() {
        return warPower;
    }


    /**
     * The player's total wealth, which the friend detail shows. Field 28, added after the fields the accessor table names.
     */
    int wealth;

    public boolean hasWealth() {
        return ((bitField0 & 0x01000000) == 0x01000000);
    }

    public int getWealth() {
        return wealth;
    }


    /**
     * The player's total experience, which the friend detail shows. Field 29, added after the fields the accessor table names.
     */
    int exp;

    public boolean hasExp() {
        return ((bitField0 & 0x02000000) == 0x02000000);
    }

    public int getExp() {
        return exp;
    }


    /**
     * How many battles the player won. Field 30, added after the fields the accessor table names.
     */
    int wins;

    public boolean hasWins() {
        return ((bitField0 & 0x04000000) == 0x04000000);
    }

    public int getWins() {
        return wins;
    }


    /**
     * How many battles the player lost. Field 31, added after the fields the accessor table names.
     */
    int losses;

    public boolean hasLosses() {
        return ((bitField0 & 0x08000000) == 0x08000000);
    }

    public int getLosses() {
        return losses;
    }






    /**
     * These are the values the default reports: empty strings kept in String form, zero numbers,
     * false flags, AA_INDEPENDENT and an empty entry list. No presence bit is set.
     */
    private void
    initFields() {
        serialNumber = 0L;
        name = (String) "";
        icon = (String) "";
        level = 0;
        cost = 0;
        lastUpdate = 0L;
        entries = (java.util.List)java.util.Collections.emptyList();
        attack = 0;
        defense = 0;
        speed = 0;
        range = 0;
        tooltip = (String)"";
        visible = false;
        model = (String) "";
        attribute = AllianceRank.AA_INDEPENDENT;
        buildTime = 0;
        upkeep = 0;
        goldCost = 0;
        foodCost = 0;
        damage = 0L;
        extra = 0L;
        healthBonus = 0L;
        flag = false;
        rank = 0;
        warPower = 0;
        wealth = 0;
        exp = 0;
        wins = 0;
        losses = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean
    a() {
        // The only value ever stored is 1, so this returns true on every call.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void
    a(com.a.a.h output)
            throws java.io.IOException {
        // Fills the size cache first; the value itself is not used here.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Through getNameBytes, so after writing, name holds its f form.
            output.a(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getIconBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, level);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, cost);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.b(6, lastUpdate);
        }
        // Entries go out after lastUpdate (6) and before attack (9), each as its own field 7
        // record in list order. For example, with two entries and only bit 0x1 set, output gets
        // field 1, field 7 twice, then e_()'s part.
        for (int i = 0; i < entries.size(); i++) {
            output.b(7, (com.google.protobuf.MessageLite) entries.get(i));
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(9, attack);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.a(10, defense);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.a(11, speed);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.a(12, range);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.a(13, getTooltipBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.a(14, visible);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.a(15, getModelBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.d(16, attribute.a());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            // The field numbers run 16 then 18, and b() uses the same numbers; both methods must
            // agree on every number.
            output.a(18, buildTime);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            output.a(19, upkeep);
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
            output.a(20, goldCost);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
            output.a(21, foodCost);
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
            output.b(22, damage);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
            output.b(23, extra);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
            output.b(24, healthBonus);
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
            output.a(25, flag);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
            output.a(26, rank);
        }
        // Fields 27 to 31 follow rank in this writer and in b(). A field added later needs a
        // matching entry in both, and a bit from 0x10000000 up, the first one not yet used.
        if (((bitField0 & 0x00800000) == 0x00800000)) {
            output.a(27, warPower);
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
            output.a(28, wealth);
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
            output.a(29, exp);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
            output.a(30, wins);
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
            output.a(31, losses);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        // The total is computed on the first call and reused after that, so a field changed later
        // would not show up in the returned size.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // The h method depends on the field kind: e for ints, longs and messages, c for strings, b
        // for booleans and h for enums. A new field needs the one that matches the output call its
        // writer makes.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Sizing a string also converts name to its f form through getNameBytes, just as
            // writing does.
            size += com.a.a.h
                    .c(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .c(3, getIconBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.a.a.h
                    .e(4, level);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.a.a.h
                    .e(5, cost);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.a.a.h
                    .e(6, lastUpdate);
        }
        // Counts each entry separately under field 7, matching the writer's loop, so n entries add
        // n sized records.
        for (int i = 0; i < entries.size(); i++) {
            size += com.a.a.h
                    .e(7, (com.google.protobuf.MessageLite) entries.get(i));
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.a.a.h
                    .e(9, attack);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.a.a.h
                    .e(10, defense);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += com.a.a.h
                    .e(11, speed);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += com.a.a.h
                    .e(12, range);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += com.a.a.h
                    .c(13, getTooltipBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += com.a.a.h
                    .b(14, visible);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += com.a.a.h
                    .c(15, getModelBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += com.a.a.h
                    .h(16, attribute.a());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            size += com.a.a.h
                    .e(18, buildTime);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            size += com.a.a.h
                    .e(19, upkeep);
        }
        if (((bitField0 & 0x00010000) == 0x00010000)) {
            size += com.a.a.h
                    .e(20, goldCost);
        }
        if (((bitField0 & 0x00020000) == 0x00020000)) {
            size += com.a.a.h
                    .e(21, foodCost);
        }
        if (((bitField0 & 0x00040000) == 0x00040000)) {
            size += com.a.a.h
                    .e(22, damage);
        }
        if (((bitField0 & 0x00080000) == 0x00080000)) {
            size += com.a.a.h
                    .e(23, extra);
        }
        if (((bitField0 & 0x00100000) == 0x00100000)) {
            size += com.a.a.h
                    .e(24, healthBonus);
        }
        if (((bitField0 & 0x00200000) == 0x00200000)) {
            size += com.a.a.h
                    .b(25, flag);
        }
        if (((bitField0 & 0x00400000) == 0x00400000)) {
            size += com.a.a.h
                    .e(26, rank);
        }
        if (((bitField0 & 0x00800000) == 0x00800000)) {
            size += com.a.a.h
                    .e(27, warPower);
        }
        if (((bitField0 & 0x01000000) == 0x01000000)) {
            size += com.a.a.h
                    .e(28, wealth);
        }
        if (((bitField0 & 0x02000000) == 0x02000000)) {
            size += com.a.a.h
                    .e(29, exp);
        }
        if (((bitField0 & 0x04000000) == 0x04000000)) {
            size += com.a.a.h
                    .e(30, wins);
        }
        if (((bitField0 & 0x08000000) == 0x08000000)) {
            size += com.a.a.h
                    .e(31, losses);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }


    public static UnitInfoBuilder newBuilder() {
        return UnitInfoBuilder.create();
    }

    public static UnitInfoBuilder newBuilder(UnitInfo prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public UnitInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * t, u and v give newBuilderForType, toBuilder and the default instance as Message results.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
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


    protected UnitInfoBuilder
    newBuilderForParent(
            com.a.a.dg parent) {
        return new UnitInfoBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    b(
            com.a.a.dg parent) {
        // Passes parent on to the builder through newBuilderForParent; the plain newBuilder path
        // gives no parent.
        return newBuilderForParent(parent);
    }

    // The builder builds through the private constructor.
    static UnitInfo newMessage(UnitInfoBuilder builder) {
        return new UnitInfo(builder);
    }
}
