/*
 * Holds one protocol buffer message with sixteen singular fields and two repeated lists, and
 * reads, sizes and passes them to an output object. One int, flags, records which singular fields
 * are present: each has* method tests one bit, and a(com.a.a.h) and b() test the same bits to
 * choose which fields to emit or count. Every list element is always emitted. b() caches its
 * total, and a(com.a.a.h) calls it before emitting anything. The four text fields are held as
 * either a String or a com.a.a.f and switch form inside their getters.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Fields have no access modifier, so classes in com.evnomex.protocol can assign values and flags
 * bits directly. A value only counts as present when its bit is also set.
 */
public final class MapObjectInfo extends com.a.a.dc implements MapObjectInfoOrBuilder
{
	/**
	 * Used only for defaultInstance. It leaves every reference field null until the static block
	 * calls initFields.
	 */
	private MapObjectInfo(boolean noInit) {}
	
	/**
	 * Passes the builder to the superclass and does nothing else. initFields is not called, so
	 * fields keep Java defaults (null, 0, false) unless they are assigned afterwards.
	 */
	private MapObjectInfo(MapObjectInfoBuilder builder)
	{
		super(builder);
	}
	/**
	 * -1 marks a value not yet computed. a() later stores 1 and b() stores the summed size, and
	 * both return the stored value on every later call.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final MapObjectInfo defaultInstance = new MapObjectInfo(true);
	
	/**
	 * Runs once at class load, right after defaultInstance is constructed, so its fields hold
	 * defaults rather than nulls.
	 */
	static
	{
		defaultInstance.initFields();
	}
	
	public static MapObjectInfo getDefaultInstance()
	{
		return defaultInstance;
	}
	
	/**
	 * Lists become Collections.emptyList(), which is immutable. flags is left at 0, so every has*
	 * method on the default instance returns false.
	 */
	private void initFields()
	{
		id = 0;
		position = StatRecord.getDefaultInstance();
		state = TileType.NIHIL;
		items = Collections.emptyList();
		stats = Position.getDefaultInstance();
		createdTime = 0L;
		links = Collections.emptyList();
		level = 0;
		name = "";
		health = 0;
		expireTime = 0L;
		description = "";
		updateTime = 0L;
		iconPath = "";
		visible = false;
		tag = "";
		terrain = PlayerBattleState.PEACEFUL;
		rank = 0;
	}
	
	/**
	 * This method and b_() both return static AssetRegistry fields directly, so every call yields
	 * the same object.
	 */
	public static final com.a.a.cd getDescriptor()
	{
		return AssetRegistry.cdSlot257;
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		return AssetRegistry.dlSlot258;
	}
	
	public static MapObjectInfoBuilder newBuilder()
	{
		return MapObjectInfoBuilder.create();
	}
	
	public MapObjectInfoBuilder newBuilderDefault()
	{
		return newBuilder();
	}
	
	/**
	 * Starts from a fresh builder and passes this message to its mergeFrom, so the builder begins
	 * with this message's values; newBuilderDefault instead ignores this instance.
	 */
	public MapObjectInfoBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected MapObjectInfoBuilder createBuilder(com.a.a.dg builderParent)
	{
		return new MapObjectInfoBuilder(builderParent);
	}
	
	public static MapObjectInfoBuilder newBuilderFrom(MapObjectInfo prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Presence bits for the sixteen singular fields, in field-number order but skipping both
	 * lists, so bits and field numbers drift apart: stats is field 5 on bit 0x08, and rank is
	 * field 18 on bit 0x8000. For example, flags = 0x41 makes hasId and hasName true and every
	 * other has* false.
	 */
	int flags;
	public static final int ID_FIELD_NUMBER = 1;
	int id;
	public boolean hasId()
	{
		return (flags & 0x01) == 0x01;
	}
	public int getId()
	{
		return id;
	}
	
	public static final int POSITION_FIELD_NUMBER = 2;
	StatRecord position;
	public boolean hasPosition()
	{
		return (flags & 0x02) == 0x02;
	}
	public StatRecord getPosition()
	{
		return position;
	}
	
	public static final int STATE_FIELD_NUMBER = 3;
	TileType state;
	public boolean hasState()
	{
		return (flags & 0x04) == 0x04;
	}
	public TileType getState()
	{
		return state;
	}
	
	public static final int ITEMS_FIELD_NUMBER = 4;
	/**
	 * Raw list; getItem casts each element to TypedValue, while writing only needs it to be a
	 * message.
	 */
	List items;
	/**
	 * Items carry no presence bit, and an empty list means none. getItem throws
	 * IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
	 */
	public int getItemCount()
	{
		return items.size();
	}
	public TypedValue getItem(int index)
	{
		return (TypedValue)items.get(index);
	}
	
	public static final int STATS_FIELD_NUMBER = 5;
	Position stats;
	public boolean hasStats()
	{
		return (flags & 0x08) == 0x08;
	}
	public Position getStats()
	{
		return stats;
	}
	
	public static final int CREATEDTIME_FIELD_NUMBER = 6;
	long createdTime;
	public boolean hasCreatedTime()
	{
		return (flags & 0x10) == 0x10;
	}
	public long getCreatedTime()
	{
		return createdTime;
	}
	
	public static final int LINKS_FIELD_NUMBER = 7;
	/**
	 * Read only by a(com.a.a.h) and b() in this class, which cast each element to MessageLite.
	 * Like items, it has no presence bit.
	 */
	List links;
	
	public static final int LEVEL_FIELD_NUMBER = 8;
	int level;
	public boolean hasLevel()
	{
		return (flags & 0x20) == 0x20;
	}
	public int getLevel()
	{
		return level;
	}
	
	public static final int NAME_FIELD_NUMBER = 9;
	/**
	 * Holds either a String or a com.a.a.f. getName and getNameBytes may each replace it with the
	 * other form, so its runtime class can change between calls.
	 */
	Object name;
	public boolean hasName()
	{
		return (flags & 0x40) == 0x40;
	}
	/**
	 * A String is returned as is. Otherwise bs.b() supplies the string, and the field is replaced
	 * by it only when com.a.a.dt.a(bs) returns true. When that returns false, the com.a.a.f stays
	 * and every later call repeats the conversion.
	 */
	public String getName()
	{
		java.lang.Object ref = name;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.a.a.f bs = (com.a.a.f)ref;
			String s = bs.b();
			if (com.a.a.dt.a(bs))
			{
				name = s;
			}
			return s;
		}
	}
	// Converts the stored string to bytes once and keeps the bytes for later writes.
	private com.a.a.f getNameBytes()
	{
		java.lang.Object ref = name;
		if (ref instanceof String)
		{
			com.a.a.f b = com.a.a.f.a((String)ref);
			name = b;
			return b;
		}
		else
		{
			return (com.a.a.f)ref;
		}
	}
	
	public static final int HEALTH_FIELD_NUMBER = 10;
	int health;
	public boolean hasHealth()
	{
		return (flags & 0x80) == 0x80;
	}
	public int getHealth()
	{
		return health;
	}
	
	public static final int EXPIRETIME_FIELD_NUMBER = 11;
	long expireTime;
	public boolean hasExpireTime()
	{
		return (flags & 0x100) == 0x100;
	}
	public long getExpireTime()
	{
		return expireTime;
	}
	
	public static final int DESCRIPTION_FIELD_NUMBER = 12;
	Object description;
	public boolean hasDescription()
	{
		return (flags & 0x200) == 0x200;
	}
	public String getDescription()
	{
		java.lang.Object ref = description;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.a.a.f bs = (com.a.a.f)ref;
			String s = bs.b();
			if (com.a.a.dt.a(bs))
			{
				description = s;
			}
			return s;
		}
	}
	/**
	 * Works like getNameBytes: after a call the field holds the com.a.a.f form, which a later
	 * getDescription may swap back to a String.
	 */
	private com.a.a.f getDescriptionBytes()
	{
		java.lang.Object ref = description;
		if (ref instanceof String)
		{
			com.a.a.f b = com.a.a.f.a((String)ref);
			description = b;
			return b;
		}
		else
		{
			return (com.a.a.f)ref;
		}
	}
	
	public static final int UPDATETIME_FIELD_NUMBER = 13;
	long updateTime;
	public boolean hasUpdateTime()
	{
		return (flags & 0x400) == 0x400;
	}
	public long getUpdateTime()
	{
		return updateTime;
	}
	
	public static final int ICONPATH_FIELD_NUMBER = 14;
	Object iconPath;
	public boolean hasIconPath()
	{
		return (flags & 0x800) == 0x800;
	}
	/**
	 * Same two-form handling as getName; tag below follows it too.
	 */
	public String getIconPath()
	{
		java.lang.Object ref = iconPath;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.a.a.f bs = (com.a.a.f)ref;
			String s = bs.b();
			if (com.a.a.dt.a(bs))
			{
				iconPath = s;
			}
			return s;
		}
	}
	private com.a.a.f getIconPathBytes()
	{
		java.lang.Object ref = iconPath;
		if (ref instanceof String)
		{
			com.a.a.f b = com.a.a.f.a((String)ref);
			iconPath = b;
			return b;
		}
		else
		{
			return (com.a.a.f)ref;
		}
	}
	
	public static final int VISIBLE_FIELD_NUMBER = 15;
	boolean visible;
	public boolean hasVisible()
	{
		return (flags & 0x1000) == 0x1000;
	}
	public boolean getVisible()
	{
		return visible;
	}
	
	public static final int TAG_FIELD_NUMBER = 16;
	Object tag;
	public boolean hasTag()
	{
		return (flags & 0x2000) == 0x2000;
	}
	public String getTag()
	{
		java.lang.Object ref = tag;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.a.a.f bs = (com.a.a.f)ref;
			String s = bs.b();
			if (com.a.a.dt.a(bs))
			{
				tag = s;
			}
			return s;
		}
	}
	private com.a.a.f getTagBytes()
	{
		java.lang.Object ref = tag;
		if (ref instanceof String)
		{
			com.a.a.f b = com.a.a.f.a((String)ref);
			tag = b;
			return b;
		}
		else
		{
			return (com.a.a.f)ref;
		}
	}
	
	public static final int TERRAIN_FIELD_NUMBER = 17;
	PlayerBattleState terrain;
	public boolean hasTerrain()
	{
		return (flags & 0x4000) == 0x4000;
	}
	public PlayerBattleState getTerrain()
	{
		return terrain;
	}
	
	public static final int RANK_FIELD_NUMBER = 18;
	int rank;
	public boolean hasRank()
	{
		return (flags & 0x8000) == 0x8000;
	}
	public int getRank()
	{
		return rank;
	}
	
	/**
	 * Nothing is checked before 1 is stored, so this returns true on every call, including on the
	 * default instance.
	 */
	@Override
	public final boolean a()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}
		
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void a(com.a.a.h output)
		throws IOException
	{
		// The result is unused. The call fills the size cache, and for set text fields leaves the
		// com.a.a.f form, before any field reaches output.
		@SuppressWarnings("unused")
		int a = b();
		// Set fields reach output in ascending field-number order, with each list placed at its
		// own number. Enums pass their getNumber() value.
		if ((flags & 0x01) == 0x01)
		{
			output.a(ID_FIELD_NUMBER, id);
		}
		if ((flags & 0x02) == 0x02)
		{
			output.b(POSITION_FIELD_NUMBER, position);
		}
		if ((flags & 0x04) == 0x04)
		{
			output.d(STATE_FIELD_NUMBER, state.getNumber());
		}
		// Every element is emitted regardless of flags. Each is cast to MessageLite, so an element
		// that is not a message throws ClassCastException here.
		for (int i = 0; i < items.size(); i++)
		{
			output.b(ITEMS_FIELD_NUMBER, (com.google.protobuf.MessageLite)items.get(i));
		}
		if ((flags & 0x08) == 0x08)
		{
			output.b(STATS_FIELD_NUMBER, stats);
		}
		if ((flags & 0x10) == 0x10)
		{
			output.b(CREATEDTIME_FIELD_NUMBER, createdTime);
		}
		for (int i = 0; i < links.size(); i++)
		{
			output.b(LINKS_FIELD_NUMBER, (com.google.protobuf.MessageLite)links.get(i));
		}
		if ((flags & 0x20) == 0x20)
		{
			output.a(LEVEL_FIELD_NUMBER, level);
		}
		if ((flags & 0x40) == 0x40)
		{
			output.a(NAME_FIELD_NUMBER, getNameBytes());
		}
		if ((flags & 0x80) == 0x80)
		{
			output.a(HEALTH_FIELD_NUMBER, health);
		}
		if ((flags & 0x100) == 0x100)
		{
			output.b(EXPIRETIME_FIELD_NUMBER, expireTime);
		}
		if ((flags & 0x200) == 0x200)
		{
			output.a(DESCRIPTION_FIELD_NUMBER, getDescriptionBytes());
		}
		if ((flags & 0x400) == 0x400)
		{
			output.b(UPDATETIME_FIELD_NUMBER, updateTime);
		}
		if ((flags & 0x800) == 0x800)
		{
			output.a(ICONPATH_FIELD_NUMBER, getIconPathBytes());
		}
		if ((flags & 0x1000) == 0x1000)
		{
			output.a(VISIBLE_FIELD_NUMBER, visible);
		}
		if ((flags & 0x2000) == 0x2000)
		{
			output.a(TAG_FIELD_NUMBER, getTagBytes());
		}
		if ((flags & 0x4000) == 0x4000)
		{
			output.d(TERRAIN_FIELD_NUMBER, terrain.getNumber());
		}
		if ((flags & 0x8000) == 0x8000)
		{
			output.a(RANK_FIELD_NUMBER, rank);
		}
		// Runs after all declared fields, so whatever e_() holds is emitted last. b() adds its
		// size the same way.
		e_().a(output);
	}
	
	@Override
	public int b()
	{
		// Returns the cached total once it is set. The cache is never cleared, so values or flags
		// changed after the first call do not show in later results.
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.a.a.h.e(ID_FIELD_NUMBER, id);
		}
		if ((flags & 0x02) == 0x02)
		{
			size += com.a.a.h.e(POSITION_FIELD_NUMBER, position);
		}
		if ((flags & 0x04) == 0x04)
		{
			size += com.a.a.h.h(STATE_FIELD_NUMBER, state.getNumber());
		}
		for (int i = 0; i < items.size(); i++)
		{
			size += com.a.a.h.e(ITEMS_FIELD_NUMBER, (com.google.protobuf.MessageLite)items.get(i));
		}
		if ((flags & 0x08) == 0x08)
		{
			size += com.a.a.h.e(STATS_FIELD_NUMBER, stats);
		}
		if ((flags & 0x10) == 0x10)
		{
			size += com.a.a.h.e(CREATEDTIME_FIELD_NUMBER, createdTime);
		}
		for (int i = 0; i < links.size(); i++)
		{
			size += com.a.a.h.e(LINKS_FIELD_NUMBER, (com.google.protobuf.MessageLite)links.get(i));
		}
		if ((flags & 0x20) == 0x20)
		{
			size += com.a.a.h.e(LEVEL_FIELD_NUMBER, level);
		}
		if ((flags & 0x40) == 0x40)
		{
			// Counting a text field goes through getNameBytes, which leaves name in its com.a.a.f
			// form.
			size += com.a.a.h.c(NAME_FIELD_NUMBER, getNameBytes());
		}
		if ((flags & 0x80) == 0x80)
		{
			size += com.a.a.h.e(HEALTH_FIELD_NUMBER, health);
		}
		if ((flags & 0x100) == 0x100)
		{
			size += com.a.a.h.e(EXPIRETIME_FIELD_NUMBER, expireTime);
		}
		if ((flags & 0x200) == 0x200)
		{
			size += com.a.a.h.c(DESCRIPTION_FIELD_NUMBER, getDescriptionBytes());
		}
		if ((flags & 0x400) == 0x400)
		{
			size += com.a.a.h.e(UPDATETIME_FIELD_NUMBER, updateTime);
		}
		if ((flags & 0x800) == 0x800)
		{
			size += com.a.a.h.c(ICONPATH_FIELD_NUMBER, getIconPathBytes());
		}
		if ((flags & 0x1000) == 0x1000)
		{
			size += com.a.a.h.b(VISIBLE_FIELD_NUMBER, visible);
		}
		if ((flags & 0x2000) == 0x2000)
		{
			size += com.a.a.h.c(TAG_FIELD_NUMBER, getTagBytes());
		}
		if ((flags & 0x4000) == 0x4000)
		{
			size += com.a.a.h.h(TERRAIN_FIELD_NUMBER, terrain.getNumber());
		}
		if ((flags & 0x8000) == 0x8000)
		{
			size += com.a.a.h.e(RANK_FIELD_NUMBER, rank);
		}
		size += e_().b();
		// Stored only after every part is summed, so an exception part-way leaves the cache at -1
		// and the next call starts over.
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}
	
	public MapObjectInfo getDefault()
	{
		return defaultInstance;
	}
	
	// Library-typed entry points delegating to the typed methods above.
	@Override
	public com.google.protobuf.Message.Builder t()
	{
		return newBuilderDefault();
	}
	
	@Override
	public com.google.protobuf.Message.Builder u()
	{
		return toBuilder();
	}
	
	@Override
	public com.google.protobuf.Message v()
	{
		return getDefault();
	}

    // The builder builds through the private constructor.
    static MapObjectInfo newMessage(MapObjectInfoBuilder builder) {
        return new MapObjectInfo(builder);
    }
}
