/*
 * Message carrying a header, a status, nested origin and reward messages, start and end times,
 * lists of tags and entries, a chest type and two ints, numbered 1 to 11. The nine singular fields
 * use bitField bits 0x1 through 0x100, and the two lists have no bit. parseFrom reads a stream
 * into a fresh builder and finishes with buildParsed, while newMessage is the builder's route to
 * the private constructor. b() caches the size, and a(output) calls it before writing the fields
 * in number order.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class MissionReport extends com.a.a.dc implements MissionReportOrBuilder {
	/**
	 * Nested messages default to their types' shared default instances, and lists to immutable
	 * empty lists. bitField is left as is.
	 */
	private void initFields() {
		this.header = CommandHeader.getDefaultInstance();
		this.status = ResultCode.OK;
		this.origin = ItemList4.getDefaultInstance();
		this.reward = CurrencyAmount.getDefaultInstance();
		this.startTime = 0L;
		this.endTime = 0L;
		this.tags = Collections.emptyList();
		this.entries = Collections.emptyList();
		this.chestType = SkillType.OPEN_TREASURE_CHEST;
		this.level = 0;
		this.score = 0;
	}

	public static MissionReportBuilder newBuilder()
	{
		return MissionReportBuilder.create();
	}

	/**
	 * Parses through newBuilder().a(input), then finishes with buildParsed. The cast is needed
	 * because a(input) is not statically typed as MissionReportBuilder. Errors propagate as the
	 * declared com.a.a.dw.
	 */
	public static MissionReport parseFrom(InputStream input)
			throws com.a.a.dw
	{
		return ((MissionReportBuilder)newBuilder().a(input)).buildParsed();
	}

	public static MissionReportBuilder newBuilder(MissionReport prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private MissionReport(MissionReportBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for DEFAULT_INSTANCE; reference fields stay null until the static block runs
	 * initFields.
	 */
	private MissionReport(boolean noInit) {
	}

	private static final MissionReport DEFAULT_INSTANCE = new MissionReport(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static MissionReport getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.missionReportDescriptor;
	}

	public MissionReportBuilder newBuilderInstance() {
		return newBuilder();
	}

	public MissionReportBuilder newBuilderCopy() {
		return newBuilder(this);
	}

	protected MissionReportBuilder createBuilder(com.a.a.dg parent) {
		return new MissionReportBuilder(parent);
	}

	/**
	 * Bits follow the order of the singular fields, not field numbers: chestType is field 9 but
	 * bit 0x40, level is field 10 with bit 0x80, and score is field 11 with bit 0x100. Example:
	 * 0x1C0 marks exactly those three.
	 */
	int bitField;

	CommandHeader header;

	public boolean hasHeader() {
		return (this.bitField & 0x1) == 1;
	}
	public CommandHeader getHeader() {
		return this.header;
	}

	ResultCode status;

	public boolean hasStatus() {
		return (this.bitField & 0x2) == 2;
	}
	public ResultCode getStatus() {
		return this.status;
	}

	ItemList4 origin;

	public boolean hasOrigin() {
		return (this.bitField & 0x4) == 4;
	}
	public ItemList4 getOrigin() {
		return this.origin;
	}

	CurrencyAmount reward;

	public boolean hasReward() {
		return (this.bitField & 0x8) == 8;
	}
	public CurrencyAmount getReward() {
		return this.reward;
	}

	long startTime;

	public boolean hasStartTime() {
		return (this.bitField & 0x10) == 16;
	}
	public long getStartTime() {
		return this.startTime;
	}

	long endTime;

	public boolean hasEndTime() {
		return (this.bitField & 0x20) == 32;
	}
	public long getEndTime() {
		return this.endTime;
	}

	/**
	 * Counted and written as field 7 only; it has no getter in this class.
	 */
	List tags;

	List entries;

	public int getEntriesCount() {
		return this.entries.size();
	}
	/**
	 * Elements are cast to Resource, and an index outside 0 to count-1 makes List.get throw.
	 */
	public Resource getEntries(int index) {
		return (Resource)this.entries.get(index);
	}

	SkillType chestType;

	public boolean hasChestType() {
		return (this.bitField & 0x40) == 64;
	}
	public SkillType getChestType() {
		return this.chestType;
	}

	int level;

	public boolean hasLevel() {
		return (this.bitField & 0x80) == 128;
	}
	public int getLevel() {
		return this.level;
	}

	int score;

	public boolean hasScore() {
		return (this.bitField & 0x100) == 256;
	}
	public int getScore() {
		return this.score;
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
			size += com.a.a.h.h(2, this.status.a());
		}

		if ((this.bitField & 0x4) == 4) {
			size += com.a.a.h.e(3, this.origin);
		}

		if ((this.bitField & 0x8) == 8) {
			size += com.a.a.h.e(4, this.reward);
		}

		if ((this.bitField & 0x10) == 16) {
			size += com.a.a.h.e(5, this.startTime);
		}

		if ((this.bitField & 0x20) == 32) {
			size += com.a.a.h.e(6, this.endTime);
		}

		for (int i = 0; i < this.tags.size(); i++) {
			size += com.a.a.h.e(7, (com.google.protobuf.MessageLite)this.tags.get(i));
		}

		for (int i = 0; i < this.entries.size(); i++) {
			size += com.a.a.h.e(8, (com.google.protobuf.MessageLite)this.entries.get(i));
		}

		if ((this.bitField & 0x40) == 64) {
			size += com.a.a.h.h(9, this.chestType.a());
		}

		if ((this.bitField & 0x80) == 128) {
			size += com.a.a.h.e(10, this.level);
		}

		if ((this.bitField & 0x100) == 256) {
			size += com.a.a.h.e(11, this.score);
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
		return AssetRegistry.missionReportFieldAccessorTable;
	}

	public MissionReport getDefaultInstanceForType() {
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
		// Fills the size cache; the returned value is ignored.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.b(1, this.header);
		}

		if ((this.bitField & 0x2) == 2) {
			output.d(2, this.status.a());
		}

		if ((this.bitField & 0x4) == 4) {
			output.b(3, this.origin);
		}

		if ((this.bitField & 0x8) == 8) {
			output.b(4, this.reward);
		}

		if ((this.bitField & 0x10) == 16) {
			output.b(5, this.startTime);
		}

		if ((this.bitField & 0x20) == 32) {
			output.b(6, this.endTime);
		}

		// The lists are written between endTime and chestType, which keeps the output in
		// field-number order and matches b().
		for (int i = 0; i < this.tags.size(); i++) {
			output.b(7, (com.google.protobuf.MessageLite)this.tags.get(i));
		}

		for (int i = 0; i < this.entries.size(); i++) {
			output.b(8, (com.google.protobuf.MessageLite)this.entries.get(i));
		}

		if ((this.bitField & 0x40) == 64) {
			output.d(9, this.chestType.a());
		}

		if ((this.bitField & 0x80) == 128) {
			output.a(10, this.level);
		}

		if ((this.bitField & 0x100) == 256) {
			output.a(11, this.score);
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static MissionReport newMessage(MissionReportBuilder builder) {
        return new MissionReport(builder);
    }
}
