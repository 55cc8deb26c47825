/*
 * Message with three longs, a nested Position, a CollectionTarget enum and a name, as fields 1 to
 * 6 tracked by bitField bits 0x1 to 0x20. The name is stored as either a String or a com.a.a.f and
 * is converted lazily in both directions. getName stores the String form back only when
 * com.a.a.dt.a returns true for the bytes. getNameBytes stores the com.a.a.f form for b() and
 * a(output). b() caches the size, and a(output) calls it before writing.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerStats extends com.a.a.dc implements PlayerStatsOrBuilder {
	/**
	 * Sets name to an empty String and the rest to zero, the default Position and FC_PLAYER,
	 * leaving bitField unchanged.
	 */
	private void initFields() {
		this.count = 0L;
		this.total = 0L;
		this.lastUpdated = 0L;
		this.position = Position.getDefaultInstance();
		this.playerType = CollectionTarget.FC_PLAYER;
		this.name = "";
	}

	public static PlayerStatsBuilder newBuilder(PlayerStats prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private PlayerStats(PlayerStatsBuilder builder) {
		super(builder);
	}

	private PlayerStats(boolean noInit) {
	}

	private static final PlayerStats DEFAULT_INSTANCE = new PlayerStats(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static PlayerStats getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.playerStatsDescriptor;
	}

	public static PlayerStatsBuilder newBuilder() {
		return PlayerStatsBuilder.create();
	}

	public PlayerStatsBuilder newBuilderCopy() {
		return newBuilder(this);
	}

	protected PlayerStatsBuilder createBuilder(com.a.a.dg parent) {
		return new PlayerStatsBuilder(parent);
	}

	/**
	 * Example: 0x30 = 0x10 | 0x20 marks playerType and name, so the other four fields are skipped
	 * by b() and a(output).
	 */
	int bitField;

	long count;

	public boolean hasCount() {
		return (this.bitField & 0x1) == 1;
	}
	public long getCount() {
		return this.count;
	}

	long total;

	public boolean hasTotal() {
		return (this.bitField & 0x2) == 2;
	}
	public long getTotal() {
		return this.total;
	}

	long lastUpdated;

	public boolean hasLastUpdated() {
		return (this.bitField & 0x4) == 4;
	}
	public long getLastUpdated() {
		return this.lastUpdated;
	}

	Position position;

	public boolean hasPosition() {
		return (this.bitField & 0x8) == 8;
	}
	public Position getPosition() {
		return this.position;
	}

	CollectionTarget playerType;

	public boolean hasPlayerType() {
		return (this.bitField & 0x10) == 16;
	}
	public CollectionTarget getPlayerType() {
		return this.playerType;
	}

	// Holds either a String or its encoded bytes; each form is cached on first use.
	Object name;

	public boolean hasName() {
		return (this.bitField & 0x20) == 32;
	}
	/**
	 * If name holds a com.a.a.f, it converts through b() on every call until com.a.a.dt.a returns
	 * true for those bytes. Only then is the String stored back, so later calls return it
	 * directly.
	 */
	public String getName() {
		Object obj = this.name;
		if (obj instanceof String) {
			return (String)obj;
		}

		com.a.a.f byteString = (com.a.a.f)obj;
		String s = byteString.b();

		if (com.a.a.dt.a(byteString)) {
			this.name = s;
		}

		return s;
	}

	/**
	 * Replaces a stored String with its com.a.a.f form and keeps it, so b() and a(output) reuse
	 * one conversion. A later getName may turn it back into a String.
	 */
	private com.a.a.f getNameBytes() {
		Object obj = this.name;
		if ((obj instanceof String)) {
			com.a.a.f byteString = com.a.a.f.a((String)obj);
			this.name = byteString;
			return byteString;
		}

		return (com.a.a.f)obj;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * No field is checked, so the first call caches 1 and every call returns true.
	 */
	@Override
	public final boolean a() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			this.memoizedIsInitialized = 1;
			isInitialized = 1;
		}
		return isInitialized == 1;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int b() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bitField & 0x1) == 1) {
			size += com.a.a.h.e(1, this.count);
		}

		if ((this.bitField & 0x2) == 2) {
			size += com.a.a.h.e(2, this.total);
		}

		if ((this.bitField & 0x4) == 4) {
			size += com.a.a.h.e(3, this.lastUpdated);
		}

		if ((this.bitField & 0x8) == 8) {
			size += com.a.a.h.e(4, this.position);
		}

		if ((this.bitField & 0x10) == 16) {
			size += com.a.a.h.h(5, this.playerType.a());
		}

		if ((this.bitField & 0x20) == 32) {
			size += com.a.a.h.c(6, getNameBytes());
		}

		size += e_().b();
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.playerStatsFieldAccessorTable;
	}

	public PlayerStats getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	public PlayerStatsBuilder newBuilderInstance() {
		return newBuilder();
	}
	/**
	 * t() returns an empty builder, u() a copy of this message, and v() the shared default
	 * instance.
	 */
	@Override
	public com.google.protobuf.Message.Builder t() {
		return newBuilderInstance();
	}
	@Override
	public com.google.protobuf.Message.Builder u() {
		return newBuilderCopy();
	}
	@Override
	public com.google.protobuf.Message v() {
		return getDefaultInstanceForType();
	}

	@Override
	public void a(com.a.a.h output)
			throws IOException
	{
		// Fills the size cache first, which also leaves name in its com.a.a.f form when bit 0x20
		// is set.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.b(1, this.count);
		}

		if ((this.bitField & 0x2) == 2) {
			output.b(2, this.total);
		}

		if ((this.bitField & 0x4) == 4) {
			output.b(3, this.lastUpdated);
		}

		if ((this.bitField & 0x8) == 8) {
			output.b(4, this.position);
		}

		if ((this.bitField & 0x10) == 16) {
			output.d(5, this.playerType.a());
		}

		if ((this.bitField & 0x20) == 32) {
			output.a(6, getNameBytes());
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static PlayerStats newMessage(PlayerStatsBuilder builder) {
        return new PlayerStats(builder);
    }
}
