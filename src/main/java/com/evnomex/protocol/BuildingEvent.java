/*
 * Message with a header, five enum fields and two long fields, all singular and numbered 1 to 8.
 * bitField tracks them one bit each, from 0x1 for header to 0x80 for buildingType. Builders create
 * instances through newMessage, and the shared default instance is filled by initFields at class
 * load. b() computes the size and caches it, and a(output) calls b() before writing the present
 * fields in the same order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class BuildingEvent extends com.a.a.dc implements BuildingEventOrBuilder {
	/**
	 * Defaults every field without touching bitField. Getters then return these values while every
	 * has* method stays false.
	 */
	private void initFields() {
		this.header = CommandHeader.getDefaultInstance();
		this.unitType = UpgradeType.UT_UNKNOWN;
		this.quantity = 0L;
		this.duration = 0L;
		this.category = TechField.LUMBER_HARVESTING;
		this.state = BattleFormation.BA_NONE;
		this.chestType = SkillType.OPEN_TREASURE_CHEST;
		this.buildingType = BuildingType.MANSION;
	}

	public static BuildingEventBuilder newBuilder()
	{
		return BuildingEventBuilder.create();
	}

	public static BuildingEventBuilder newBuilder(BuildingEvent prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private BuildingEvent(BuildingEventBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for DEFAULT_INSTANCE; reference fields stay null until initFields runs in the
	 * static block.
	 */
	private BuildingEvent(boolean noInit) {
	}

	private static final BuildingEvent DEFAULT_INSTANCE = new BuildingEvent(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static BuildingEvent getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.buildingEventDescriptor;
	}

	public BuildingEventBuilder newBuilderInstance() {
		return newBuilder();
	}

	public BuildingEventBuilder newBuilderCopy() {
		return newBuilder(this);
	}

	protected BuildingEventBuilder createBuilder(com.a.a.dg parent) {
		return new BuildingEventBuilder(parent);
	}

	/**
	 * Bit n-1 marks field n as set. Example: 0x81 = 0x80 | 0x1 means header and buildingType are
	 * present, so only fields 1 and 8 are sized and written.
	 */
	int bitField;

	CommandHeader header;

	public boolean hasHeader() {
		return (this.bitField & 0x1) == 1;
	}
	public CommandHeader getHeader() {
		return this.header;
	}

	UpgradeType unitType;

	public boolean hasUnitType() {
		return (this.bitField & 0x2) == 2;
	}
	public UpgradeType getUnitType() {
		return this.unitType;
	}

	long quantity;

	public boolean hasQuantity() {
		return (this.bitField & 0x4) == 4;
	}
	public long getQuantity() {
		return this.quantity;
	}

	long duration;

	public boolean hasDuration() {
		return (this.bitField & 0x8) == 8;
	}
	public long getDuration() {
		return this.duration;
	}

	TechField category;

	public boolean hasCategory() {
		// Each has* test compares the masked value with the mask itself (here 0x10 == 16), so it
		// is true only when that one bit is set.
		return (this.bitField & 0x10) == 16;
	}
	public TechField getCategory() {
		return this.category;
	}

	BattleFormation state;

	public boolean hasState() {
		return (this.bitField & 0x20) == 32;
	}
	public BattleFormation getState() {
		return this.state;
	}

	SkillType chestType;

	public boolean hasChestType() {
		return (this.bitField & 0x40) == 64;
	}
	public SkillType getChestType() {
		return this.chestType;
	}

	BuildingType buildingType;

	public boolean hasBuildingType() {
		return (this.bitField & 0x80) == 128;
	}
	public BuildingType getBuildingType() {
		return this.buildingType;
	}

	private byte memoizedIsInitialized = -1;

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
			size += com.a.a.h.e(1, this.header);
		}

		if ((this.bitField & 0x2) == 2) {
			size += com.a.a.h.h(2, this.unitType.a());
		}

		if ((this.bitField & 0x4) == 4) {
			size += com.a.a.h.e(3, this.quantity);
		}

		if ((this.bitField & 0x8) == 8) {
			size += com.a.a.h.e(4, this.duration);
		}

		if ((this.bitField & 0x10) == 16) {
			size += com.a.a.h.h(5, this.category.a());
		}

		if ((this.bitField & 0x20) == 32) {
			size += com.a.a.h.h(6, this.state.a());
		}

		if ((this.bitField & 0x40) == 64) {
			size += com.a.a.h.h(7, this.chestType.a());
		}

		if ((this.bitField & 0x80) == 128) {
			size += com.a.a.h.h(8, this.buildingType.a());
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
		return AssetRegistry.buildingEventFieldAccessorTable;
	}

	public BuildingEvent getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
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
		// Fills the size cache before writing; the writes below follow b()'s order.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.b(1, this.header);
		}

		if ((this.bitField & 0x2) == 2) {
			// Each enum goes out as the int from its a() method.
			output.d(2, this.unitType.a());
		}

		if ((this.bitField & 0x4) == 4) {
			output.b(3, this.quantity);
		}

		if ((this.bitField & 0x8) == 8) {
			output.b(4, this.duration);
		}

		if ((this.bitField & 0x10) == 16) {
			output.d(5, this.category.a());
		}

		if ((this.bitField & 0x20) == 32) {
			output.d(6, this.state.a());
		}

		if ((this.bitField & 0x40) == 64) {
			output.d(7, this.chestType.a());
		}

		if ((this.bitField & 0x80) == 128) {
			output.d(8, this.buildingType.a());
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static BuildingEvent newMessage(BuildingEventBuilder builder) {
        return new BuildingEvent(builder);
    }
}
