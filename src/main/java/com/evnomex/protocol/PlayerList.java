/*
 * Holds a message with one singular CommandHeader, playerId, and a repeated players list, and
 * passes them to an output object in field-number order. Bit 0x01 of flags marks playerId as
 * present, while every players element is always emitted. b() sums and caches the size, and
 * a(com.a.a.h) calls it before emitting.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PlayerList extends com.a.a.dc implements PlayerListOrBuilder
{
	private PlayerList(boolean noInit) {}
	
	private PlayerList(PlayerListBuilder builder)
	{
		super(builder);
	}
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final PlayerList defaultInstance = new PlayerList(true);
	
	static
	{
		defaultInstance.initFields();
	}
	
	public static PlayerList getDefaultInstance()
	{
		return defaultInstance;
	}
	
	/**
	 * flags stays 0 here, so the default instance reports hasPlayerId() false even though playerId
	 * holds CommandHeader's default.
	 */
	private void initFields()
	{
		playerId = CommandHeader.getDefaultInstance();
		players = Collections.emptyList();
	}
	
	public static final com.a.a.cd getDescriptor()
	{
		return AssetRegistry.cdSlot103;
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		return AssetRegistry.dlSlot104;
	}
	
	public static PlayerListBuilder newBuilder()
	{
		return PlayerListBuilder.create();
	}
	
	public PlayerListBuilder newBuilderDefault()
	{
		return newBuilder();
	}
	
	public PlayerListBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected PlayerListBuilder createBuilder(com.a.a.dg builderParent)
	{
		return new PlayerListBuilder(builderParent);
	}
	
	public static PlayerListBuilder newBuilderFrom(PlayerList prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	int flags;
	public static final int PLAYERID_FIELD_NUMBER = 1;
	CommandHeader playerId;
	public boolean hasPlayerId()
	{
		return (flags & 0x01) == 0x01;
	}
	public CommandHeader getPlayerId()
	{
		return playerId;
	}
	
	public static final int PLAYERS_FIELD_NUMBER = 2;
	/**
	 * Read only by a(com.a.a.h) and b(), which cast each element to MessageLite. It has no
	 * presence bit, so an empty list means none.
	 */
	List players;
	
	@Override
	public final boolean a()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}
		
		// No checks precede this, so every call returns true.
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void a(com.a.a.h output)
		throws IOException
	{
		// The result is unused; the call only makes sure the size cache is filled before output.
		@SuppressWarnings("unused")
		int a = b();
		if ((flags & 0x01) == 0x01)
		{
			output.b(PLAYERID_FIELD_NUMBER, playerId);
		}
		// Runs regardless of flags. An element that is not a MessageLite throws
		// ClassCastException.
		for (int i = 0; i < players.size(); i++)
		{
			output.b(PLAYERS_FIELD_NUMBER, (com.google.protobuf.MessageLite)players.get(i));
		}
		e_().a(output);
	}
	
	@Override
	public int b()
	{
		// Once set, the cached value is returned unchanged, so later edits to playerId, players or
		// flags do not show.
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.a.a.h.e(PLAYERID_FIELD_NUMBER, playerId);
		}
		for (int i = 0; i < players.size(); i++)
		{
			size += com.a.a.h.e(PLAYERS_FIELD_NUMBER, (com.google.protobuf.MessageLite)players.get(i));
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}
	
	public PlayerList getDefault()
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
    static PlayerList newMessage(PlayerListBuilder builder) {
        return new PlayerList(builder);
    }
}
