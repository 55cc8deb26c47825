/*
 * Holds a thirteen-field message: ids, timestamps, a name, nested attribute, territory and guild
 * records, a VIP level, a faction enum, gold, diamonds, experience, a guild name and a title. Each
 * field owns one bit of presenceBits. The has methods test that bit, and both the output method a
 * and the counting method b walk the fields in tag order, skipping any field whose bit is clear.
 * The three text fields are typed Object so they can switch between String and byte form on
 * demand. A shared default instance, filled by initFields in the static block, backs
 * getDefaultInstance and defaultInstance.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class PlayerData extends com.a.a.dc
    implements PlayerDataOrBuilder
{

    private PlayerData(PlayerDataBuilder playerdatabuilder)
    {
        // Hands the builder to the superclass; this constructor sets none of the fields itself.
        super(playerdatabuilder);
    }

    /**
     * Only DEFAULT_INSTANCE is built this way. The flag is ignored, and fields keep Java defaults
     * until the static block runs initFields.
     */
    private PlayerData(boolean flag)
    {
    }

    public static PlayerDataBuilder newBuilder()
    {
        return PlayerDataBuilder.create();
    }

    // Text fields are kept either as a String or as bytes; the byte form is cached once built.
    private com.a.a.f getNameBytes()
    {
        Object obj = name;
        if(obj instanceof String)
        {
            obj = com.a.a.f.a((String)obj);
            name = obj;
        } else
        {
            // Any non-String value, null included, is cast and returned unchanged.
            obj = (com.a.a.f)obj;
        }
        return ((com.a.a.f) (obj));
    }

    private com.a.a.f getGuildNameBytes()
    {
        Object obj = guildName;
        if(obj instanceof String)
        {
            obj = com.a.a.f.a((String)obj);
            guildName = obj;
        } else
        {
            obj = (com.a.a.f)obj;
        }
        return ((com.a.a.f) (obj));
    }

    private com.a.a.f getTitleBytes()
    {
        Object obj = title;
        if(obj instanceof String)
        {
            obj = com.a.a.f.a((String)obj);
            title = obj;
        } else
        {
            obj = (com.a.a.f)obj;
        }
        return ((com.a.a.f) (obj));
    }

    private void initFields()
    {
        // Runs only on DEFAULT_INSTANCE. It sets values but never touches presenceBits, so on the
        // default instance every has method returns false while the getters return these defaults,
        // for example faction FC_PLAYER.
        uid = 0L;
        serverTime = 0L;
        name = "";
        attributes = MapObjectInfo.getDefaultInstance();
        vipLevel = 0;
        faction = CollectionTarget.FC_PLAYER;
        gold = 0L;
        diamonds = 0L;
        territory = Position.getDefaultInstance();
        experience = 0L;
        guildName = "";
        guild = StatRecord.getDefaultInstance();
        title = "";
    }

    public static PlayerData parseFrom(InputStream inputstream)
        throws com.a.a.dw
    {
        // The stream goes through a fresh builder and buildParsed; com.a.a.dw is the only checked
        // exception passed on to callers.
        return ((PlayerDataBuilder) newBuilder().a(inputstream)).buildParsed();
    }

    public static PlayerDataBuilder newBuilderFrom(PlayerData playerdata)
    {
        return newBuilder().mergeFrom(playerdata);
    }

    public static PlayerData getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        // The descriptor here and the table returned by b_ come from adjacent AssetRegistry slots,
        // 166 and 167.
        return AssetRegistry.cdSlot166;
    }

    public boolean hasDiamonds()
    {
        boolean flag;
        // Field n uses bit 1 << (n - 1); diamonds is tag 8, so 1 << 7 = 128, and title, tag 13,
        // uses 4096.
        if((128 & presenceBits) == 128)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public boolean hasTerritory()
    {
        boolean flag;
        if((256 & presenceBits) == 256)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public Position getTerritory()
    {
        return territory;
    }

    public boolean hasExperience()
    {
        boolean flag;
        if((512 & presenceBits) == 512)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getExperience()
    {
        return experience;
    }

    public boolean hasGuildName()
    {
        boolean flag;
        if((1024 & presenceBits) == 1024)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public String getGuildName()
    {
        // When the field holds bytes, they are turned into a String on every call unless
        // com.a.a.dt.a returns true for them.
        Object obj = guildName;
        String s;
        if(obj instanceof String)
        {
            s = (String)obj;
        } else
        {
            obj = (com.a.a.f)obj;
            s = ((com.a.a.f) (obj)).b();
            // Only on that true result does the String replace the bytes, so later calls take the
            // String branch without converting.
            if(com.a.a.dt.a(((com.a.a.f) (obj))))
                guildName = s;
        }
        return s;
    }

    public boolean hasGuild()
    {
        boolean flag;
        if((2048 & presenceBits) == 2048)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public StatRecord getGuild()
    {
        return guild;
    }

    public boolean hasTitle()
    {
        boolean flag;
        if((4096 & presenceBits) == 4096)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public String getTitle()
    {
        Object obj = title;
        String s;
        if(obj instanceof String)
        {
            s = (String)obj;
        } else
        {
            obj = (com.a.a.f)obj;
            s = ((com.a.a.f) (obj)).b();
            if(com.a.a.dt.a(((com.a.a.f) (obj))))
                title = s;
        }
        return s;
    }

    public PlayerDataBuilder createBuilderInstance()
    {
        return newBuilder();
    }

    public PlayerDataBuilder copyToBuilder()
    {
        return newBuilderFrom(this);
    }

    protected PlayerDataBuilder createBuilderWithParent(com.a.a.dg parent)
    {
        return new PlayerDataBuilder(parent);
    }

    @Override
    public void a(com.a.a.h output)
        throws IOException
    {
        // Calling b() first fills cachedSize before any field is passed to output.
        b();
        // Fields go out in tag order 1 to 13, each only when its bit is set. Text fields pass
        // through the get...Bytes helpers, which leave the byte form stored in the field.
        if((1 & presenceBits) == 1)
            output.b(1, uid);
        if((2 & presenceBits) == 2)
            output.b(2, serverTime);
        if((4 & presenceBits) == 4)
            output.a(3, getNameBytes());
        if((8 & presenceBits) == 8)
            output.b(4, attributes);
        if((16 & presenceBits) == 16)
            output.a(5, vipLevel);
        // The faction enum is passed as its number, not as the enum object.
        if((32 & presenceBits) == 32)
            output.d(6, faction.getNumber());
        if((64 & presenceBits) == 64)
            output.b(7, gold);
        if((128 & presenceBits) == 128)
            output.b(8, diamonds);
        if((256 & presenceBits) == 256)
            output.b(9, territory);
        if((512 & presenceBits) == 512)
            output.b(10, experience);
        if((1024 & presenceBits) == 1024)
            output.a(11, getGuildNameBytes());
        if((2048 & presenceBits) == 2048)
            output.b(12, guild);
        if((4096 & presenceBits) == 4096)
            output.a(13, getTitleBytes());
        // e_() receives the same output after the thirteen known fields, so its contents follow
        // them.
        e_().a(output);
    }

    @Override
    public final boolean a()
    {
        // initializedState starts at -1 and the first call sets it to 1. No shown code stores any
        // other value, so this returns true on every call.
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
        // A cachedSize of -1 means not yet counted. Once counted, the total is stored and returned
        // unchanged, so a field changed after the first call is not reflected.
        int i = cachedSize;
        if(i == -1)
        {
            i = 0;
            // Example: with only uid and name set, presenceBits is 1 | 4 = 5, so only the tag-1
            // and tag-3 terms plus e_().b() make up the total.
            if((1 & presenceBits) == 1)
                i = 0 + com.a.a.h.e(1, uid);
            if((2 & presenceBits) == 2)
                i += com.a.a.h.e(2, serverTime);
            if((4 & presenceBits) == 4)
                i += com.a.a.h.c(3, getNameBytes());
            if((8 & presenceBits) == 8)
                i += com.a.a.h.e(4, attributes);
            if((16 & presenceBits) == 16)
                i += com.a.a.h.e(5, vipLevel);
            if((32 & presenceBits) == 32)
                i += com.a.a.h.h(6, faction.getNumber());
            if((64 & presenceBits) == 64)
                i += com.a.a.h.e(7, gold);
            if((128 & presenceBits) == 128)
                i += com.a.a.h.e(8, diamonds);
            if((256 & presenceBits) == 256)
                i += com.a.a.h.e(9, territory);
            if((512 & presenceBits) == 512)
                i += com.a.a.h.e(10, experience);
            if((1024 & presenceBits) == 1024)
                i += com.a.a.h.c(11, getGuildNameBytes());
            if((2048 & presenceBits) == 2048)
                i += com.a.a.h.e(12, guild);
            if((4096 & presenceBits) == 4096)
                i += com.a.a.h.c(13, getTitleBytes());
            // Adding e_().b() last makes the total cover what e_() holds beside the known fields.
            i += e_().b();
            cachedSize = i;
        }
        return i;
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
    {
        // Lets the superclass obtain a PlayerDataBuilder tied to parent through
        // createBuilderWithParent.
        return createBuilderWithParent(parent);
    }

    @Override
    protected com.a.a.dl b_()
    {
        return AssetRegistry.dlSlot167;
    }

    public PlayerData defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public boolean hasUid()
    {
        boolean flag;
        if((1 & presenceBits) == 1)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getUid()
    {
        return uid;
    }

    public boolean hasServerTime()
    {
        boolean flag;
        if((2 & presenceBits) == 2)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getServerTime()
    {
        return serverTime;
    }

    public boolean hasName()
    {
        boolean flag;
        if((4 & presenceBits) == 4)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public String getName()
    {
        Object obj = name;
        String s;
        if(obj instanceof String)
        {
            s = (String)obj;
        } else
        {
            obj = (com.a.a.f)obj;
            s = ((com.a.a.f) (obj)).b();
            if(com.a.a.dt.a(((com.a.a.f) (obj))))
                name = s;
        }
        return s;
    }

    public boolean hasAttributes()
    {
        boolean flag;
        if((8 & presenceBits) == 8)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public MapObjectInfo getAttributes()
    {
        return attributes;
    }

    public boolean hasVipLevel()
    {
        boolean flag;
        if((16 & presenceBits) == 16)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public int getVipLevel()
    {
        return vipLevel;
    }

    /**
     * t gives an empty builder, u gives a builder seeded from this message, and v gives the shared
     * default instance.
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

    public boolean hasFaction()
    {
        boolean flag;
        if((32 & presenceBits) == 32)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public CollectionTarget getFaction()
    {
        return faction;
    }

    public boolean hasGold()
    {
        boolean flag;
        if((64 & presenceBits) == 64)
            flag = true;
        else
            flag = false;
        return flag;
    }

    public long getGold()
    {
        return gold;
    }

    /**
     * Must stay above the static block, because static initializers run in textual order and
     * initFields would otherwise be called on null.
     */
    private static final PlayerData DEFAULT_INSTANCE = new PlayerData(true);
    // -1 until first checked
    private byte initializedState = -1;
    // -1 until first computed
    private int cachedSize = -1;
    // One bit per field that has been set
    int presenceBits;
    /**
     * These fields are package-private, so classes in this package can set them directly. The has
     * methods, not a zero or empty value, tell whether a field was set.
     */
    long uid;
    long serverTime;
    /**
     * name, guildName and title each hold either a String or a com.a.a.f, hence the Object type.
     */
    Object name;
    MapObjectInfo attributes;
    int vipLevel;
    CollectionTarget faction;
    long gold;
    long diamonds;
    Position territory;
    long experience;
    Object guildName;
    StatRecord guild;
    Object title;

    static 
    {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static PlayerData newMessage(PlayerDataBuilder builder) {
        return new PlayerData(builder);
    }
}
