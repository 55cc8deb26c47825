package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with 18 fields. Sixteen singular fields each use a bit from 0x01 to 0x8000;
 * the repeated items and links lists have no bit, and an empty list means absent.
 */
public final class MapObjectInfo extends com.google.protobuf.GeneratedMessage implements MapObjectInfoOrBuilder
{
	private MapObjectInfo(boolean noInit) {}
	
	 MapObjectInfo(MapObjectInfoBuilder builder)
	{
		super(builder);
	}
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final MapObjectInfo defaultInstance = new MapObjectInfo(true);
	
	static
	{
		defaultInstance.initFields();
	}
	
	public static MapObjectInfo getDefaultInstance()
	{
		return defaultInstance;
	}
	
	/**
	 * Defaults for the default instance: empty lists, empty strings, zero numbers and the first
	 * enum constants named here, so no getter returns null.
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
	
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
	{
		return AssetRegistry.cdSlot257;
	}
	
	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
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
	
	public MapObjectInfoBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected MapObjectInfoBuilder createBuilder(com.google.protobuf.GeneratedMessage.BuilderParent builderParent)
	{
		return new MapObjectInfoBuilder(builderParent);
	}
	
	public static MapObjectInfoBuilder newBuilderFrom(MapObjectInfo prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Bits are assigned in field order, skipping the repeated fields: id 0x01 and position 0x02,
	 * then state 0x04, stats 0x08 and rank 0x8000. Keep this mapping in step with the builder.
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
	 * Raw list; getItem casts each element to MapItem, while writing only needs it to be a
	 * message.
	 */
	List items;
	public int getItemCount()
	{
		return items.size();
	}
	public MapItem getItem(int index)
	{
		return (MapItem)items.get(index);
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
	 * Written as field 7 but has no accessor in this class.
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
	 * Holds either a String or the library's byte string. The getter and getNameBytes below switch
	 * it to whichever form was last asked for.
	 */
	Object name;
	public boolean hasName()
	{
		return (flags & 0x40) == 0x40;
	}
	public String getName()
	{
		java.lang.Object ref = name;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			// Swaps in the decoded String only when the bytes pass the library check; otherwise
			// the bytes stay and are decoded again on the next call.
			if (com.google.protobuf.Internal.isValidUtf8(bs))
			{
				name = s;
			}
			return s;
		}
	}
	// Converts the stored string to bytes once and keeps the bytes for later writes.
	private com.google.protobuf.ByteString getNameBytes()
	{
		java.lang.Object ref = name;
		if (ref instanceof String)
		{
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
			name = b;
			return b;
		}
		else
		{
			return (com.google.protobuf.ByteString)ref;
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
	/**
	 * Same lazy String or bytes storage as name.
	 */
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
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs))
			{
				description = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDescriptionBytes()
	{
		java.lang.Object ref = description;
		if (ref instanceof String)
		{
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
			description = b;
			return b;
		}
		else
		{
			return (com.google.protobuf.ByteString)ref;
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
	/**
	 * Same lazy String or bytes storage as name.
	 */
	Object iconPath;
	public boolean hasIconPath()
	{
		return (flags & 0x800) == 0x800;
	}
	public String getIconPath()
	{
		java.lang.Object ref = iconPath;
		if (ref instanceof String)
		{
			return (String)ref;
		}
		else
		{
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs))
			{
				iconPath = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getIconPathBytes()
	{
		java.lang.Object ref = iconPath;
		if (ref instanceof String)
		{
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
			iconPath = b;
			return b;
		}
		else
		{
			return (com.google.protobuf.ByteString)ref;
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
	/**
	 * Same lazy String or bytes storage as name.
	 */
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
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs))
			{
				tag = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getTagBytes()
	{
		java.lang.Object ref = tag;
		if (ref instanceof String)
		{
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
			tag = b;
			return b;
		}
		else
		{
			return (com.google.protobuf.ByteString)ref;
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
	 * No required fields, so this always reports initialized after the first call.
	 */
	@Override
	public final boolean isInitialized()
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
	public void writeTo(com.google.protobuf.CodedOutputStream output)
		throws IOException
	{
		// Fills the size cache first; it also converts the string fields to bytes, which the
		// writes below reuse.
		@SuppressWarnings("unused")
		int a = getSerializedSize();
		if ((flags & 0x01) == 0x01)
		{
			output.writeInt32(ID_FIELD_NUMBER, id);
		}
		if ((flags & 0x02) == 0x02)
		{
			output.writeMessage(POSITION_FIELD_NUMBER, position);
		}
		if ((flags & 0x04) == 0x04)
		{
			output.writeEnum(STATE_FIELD_NUMBER, state.getNumber());
		}
		// Each list element is written with the same field number 4, in list order; an empty list
		// writes nothing.
		for (int i = 0; i < items.size(); i++)
		{
			output.writeMessage(ITEMS_FIELD_NUMBER, (com.google.protobuf.MessageLite)items.get(i));
		}
		if ((flags & 0x08) == 0x08)
		{
			output.writeMessage(STATS_FIELD_NUMBER, stats);
		}
		if ((flags & 0x10) == 0x10)
		{
			output.writeInt64(CREATEDTIME_FIELD_NUMBER, createdTime);
		}
		for (int i = 0; i < links.size(); i++)
		{
			output.writeMessage(LINKS_FIELD_NUMBER, (com.google.protobuf.MessageLite)links.get(i));
		}
		if ((flags & 0x20) == 0x20)
		{
			output.writeInt32(LEVEL_FIELD_NUMBER, level);
		}
		if ((flags & 0x40) == 0x40)
		{
			// String fields are written from their byte form, so later writes reuse the stored
			// bytes.
			output.writeBytes(NAME_FIELD_NUMBER, getNameBytes());
		}
		if ((flags & 0x80) == 0x80)
		{
			output.writeInt32(HEALTH_FIELD_NUMBER, health);
		}
		if ((flags & 0x100) == 0x100)
		{
			output.writeInt64(EXPIRETIME_FIELD_NUMBER, expireTime);
		}
		if ((flags & 0x200) == 0x200)
		{
			output.writeBytes(DESCRIPTION_FIELD_NUMBER, getDescriptionBytes());
		}
		if ((flags & 0x400) == 0x400)
		{
			output.writeInt64(UPDATETIME_FIELD_NUMBER, updateTime);
		}
		if ((flags & 0x800) == 0x800)
		{
			output.writeBytes(ICONPATH_FIELD_NUMBER, getIconPathBytes());
		}
		if ((flags & 0x1000) == 0x1000)
		{
			output.writeBool(VISIBLE_FIELD_NUMBER, visible);
		}
		if ((flags & 0x2000) == 0x2000)
		{
			output.writeBytes(TAG_FIELD_NUMBER, getTagBytes());
		}
		if ((flags & 0x4000) == 0x4000)
		{
			output.writeEnum(TERRAIN_FIELD_NUMBER, terrain.getNumber());
		}
		if ((flags & 0x8000) == 0x8000)
		{
			output.writeInt32(RANK_FIELD_NUMBER, rank);
		}
		// Unknown fields go last so data parsed but not understood is written back out.
		getUnknownFields().writeTo(output);
	}
	
	/**
	 * The field order here must match a(output) so the cached size agrees with the bytes written.
	 */
	@Override
	public int getSerializedSize()
	{
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(ID_FIELD_NUMBER, id);
		}
		if ((flags & 0x02) == 0x02)
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(POSITION_FIELD_NUMBER, position);
		}
		if ((flags & 0x04) == 0x04)
		{
			size += com.google.protobuf.CodedOutputStream.computeEnumSize(STATE_FIELD_NUMBER, state.getNumber());
		}
		for (int i = 0; i < items.size(); i++)
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(ITEMS_FIELD_NUMBER, (com.google.protobuf.MessageLite)items.get(i));
		}
		if ((flags & 0x08) == 0x08)
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(STATS_FIELD_NUMBER, stats);
		}
		if ((flags & 0x10) == 0x10)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(CREATEDTIME_FIELD_NUMBER, createdTime);
		}
		// Links are counted here even though no accessor reads them.
		for (int i = 0; i < links.size(); i++)
		{
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(LINKS_FIELD_NUMBER, (com.google.protobuf.MessageLite)links.get(i));
		}
		if ((flags & 0x20) == 0x20)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(LEVEL_FIELD_NUMBER, level);
		}
		if ((flags & 0x40) == 0x40)
		{
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(NAME_FIELD_NUMBER, getNameBytes());
		}
		if ((flags & 0x80) == 0x80)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(HEALTH_FIELD_NUMBER, health);
		}
		if ((flags & 0x100) == 0x100)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(EXPIRETIME_FIELD_NUMBER, expireTime);
		}
		if ((flags & 0x200) == 0x200)
		{
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(DESCRIPTION_FIELD_NUMBER, getDescriptionBytes());
		}
		if ((flags & 0x400) == 0x400)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(UPDATETIME_FIELD_NUMBER, updateTime);
		}
		if ((flags & 0x800) == 0x800)
		{
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(ICONPATH_FIELD_NUMBER, getIconPathBytes());
		}
		if ((flags & 0x1000) == 0x1000)
		{
			size += com.google.protobuf.CodedOutputStream.computeBoolSize(VISIBLE_FIELD_NUMBER, visible);
		}
		if ((flags & 0x2000) == 0x2000)
		{
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(TAG_FIELD_NUMBER, getTagBytes());
		}
		if ((flags & 0x4000) == 0x4000)
		{
			size += com.google.protobuf.CodedOutputStream.computeEnumSize(TERRAIN_FIELD_NUMBER, terrain.getNumber());
		}
		if ((flags & 0x8000) == 0x8000)
		{
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(RANK_FIELD_NUMBER, rank);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
	{
		return createBuilder(parent);
	}
	
	public MapObjectInfo getDefault()
	{
		return defaultInstance;
	}
	
	// Library-typed entry points delegating to the typed methods above.
	@Override
	public com.google.protobuf.Message.Builder newBuilderForType()
	{
		return newBuilderDefault();
	}
	
	
	@Override
	public com.google.protobuf.Message getDefaultInstanceForType()
	{
		return getDefault();
	}
}
