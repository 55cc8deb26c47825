/*
 * Message holding a header, a status code, lists of items, tags, entries, integer codes and notes,
 * and a version. Only header, status and version have presence bits in bitField (0x1, 0x2 and
 * 0x4); the lists have none. Instances come from BattleSpoilsBuilder through newMessage, and a
 * shared default instance is filled by initFields at class load. b() computes the size and caches
 * it, and a(output) calls b() before writing. Both walk the fields in the same field-number order,
 * 1 to 8.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BattleSpoils extends com.a.a.dc implements BattleSpoilsOrBuilder {
	/**
	 * Sets singular fields to the default header, ResultCode.OK and 0, and each list to an
	 * immutable empty list. bitField is left untouched, so on the default instance the has*
	 * methods read false even though the getters return these values.
	 */
	private void initFields() {
		this.header = CommandHeader.getDefaultInstance();
		this.status = ResultCode.OK;
		this.items = Collections.emptyList();
		this.tags = Collections.emptyList();
		this.entries = Collections.emptyList();
		this.codes = Collections.emptyList();
		this.version = 0L;
		this.notes = Collections.emptyList();
	}

	/**
	 * Returns a new builder pre-filled from prototype through mergeFrom, so edits start from
	 * prototype's values.
	 */
	public static BattleSpoilsBuilder newBuilder(BattleSpoils prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private BattleSpoils(BattleSpoilsBuilder builder) {
		super(builder);
	}

	/**
	 * Used only for DEFAULT_INSTANCE. It skips the builder, so reference fields stay null until
	 * the static block runs initFields.
	 */
	private BattleSpoils(boolean noInit) {
	}

	private static final BattleSpoils DEFAULT_INSTANCE = new BattleSpoils(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static BattleSpoils getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.battleSpoilsDescriptor;
	}

	public static BattleSpoilsBuilder newBuilder() {
		return BattleSpoilsBuilder.create();
	}

	public BattleSpoilsBuilder newBuilderCopy() {
		return newBuilder(this);
	}

	protected BattleSpoilsBuilder createBuilder(com.a.a.dg parent) {
		return new BattleSpoilsBuilder(parent);
	}

	/**
	 * Presence bits for the singular fields: 0x1 header, 0x2 status, 0x4 version. Example:
	 * bitField 0x5 gives hasHeader true (5 & 1 = 1), hasStatus false (5 & 2 = 0) and hasVersion
	 * true (5 & 4 = 4).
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

	List items;

	public int getItemsCount() {
		return this.items.size();
	}
	public Resource getItems(int index) {
		return (Resource)this.items.get(index);
	}

	/**
	 * Read only by b() and a(output), as field 4; it has no accessor in this class.
	 */
	List tags;

	List entries;

	public int getEntriesCount() {
		return this.entries.size();
	}
	public CityState getEntries(int index) {
		return (CityState)this.entries.get(index);
	}

	List codes;

	/**
	 * Returns the backing list itself, not a copy.
	 */
	public List getCodesList() {
		return this.codes;
	}
	public int getCodesCount() {
		return this.codes.size();
	}
	public int getCodes(int index) {
		// Unboxes the stored Integer, so a null element would throw NullPointerException.
		return (Integer)this.codes.get(index);
	}

	long version;

	public boolean hasVersion() {
		return (this.bitField & 0x4) == 4;
	}
	public long getVersion() {
		return this.version;
	}

	List notes;

	public List getNotesList() {
		return this.notes;
	}
	public int getNotesCount() {
		return this.notes.size();
	}

	/**
	 * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			for (int i = 0; i < getEntriesCount(); i++) {
				if (!getEntries(i).a()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			isInitialized = 1;
		}
		return isInitialized == 1;
	}

	/**
	 * -1 means not yet computed. b() fills it once and returns it on every later call, so the
	 * fields must not change after the first call.
	 */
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

		for (int i = 0; i < this.items.size(); i++) {
			size += com.a.a.h.e(3, (com.google.protobuf.MessageLite)this.items.get(i));
		}

		for (int i = 0; i < this.tags.size(); i++) {
			size += com.a.a.h.e(4, (com.google.protobuf.MessageLite)this.tags.get(i));
		}

		for (int i = 0; i < this.entries.size(); i++) {
			size += com.a.a.h.e(5, (com.google.protobuf.MessageLite)this.entries.get(i));
		}

		// Field 6: dataSize sums com.a.a.h.g over the values. Together with the per-element term
		// below, three codes add dataSize plus 3.
		int dataSize = 0;
		for (int i = 0; i < this.codes.size(); i++) {
			dataSize += com.a.a.h.g(((Integer)this.codes.get(i)).intValue());
		}
		size += dataSize;
		// one tag byte per repeated element
		size += 1 * getCodesList().size();

		if ((this.bitField & 0x4) == 4) {
			size += com.a.a.h.e(7, this.version);
		}

		for (int i = 0; i < this.notes.size(); i++) {
			size += com.a.a.h.e(8, (com.google.protobuf.MessageLite)this.notes.get(i));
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
		return AssetRegistry.battleSpoilsFieldAccessorTable;
	}

	public BattleSpoils getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	public BattleSpoilsBuilder newBuilderInstance() {
		return newBuilder();
	}
	/**
	 * t() returns an empty builder, u() a builder copied from this message, and v() the shared
	 * default instance.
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

	/**
	 * Writes the same fields in the same order that b() counted them. Codes go out as one field-6
	 * write per element.
	 */
	@Override
	public void a(com.a.a.h output)
			throws IOException
	{
		// Called for its caching side effect; the returned size is not used here.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.b(1, this.header);
		}

		if ((this.bitField & 0x2) == 2) {
			output.d(2, this.status.a());
		}

		for (int i = 0; i < this.items.size(); i++) {
			output.b(3, (com.google.protobuf.MessageLite)this.items.get(i));
		}

		for (int i = 0; i < this.tags.size(); i++) {
			output.b(4, (com.google.protobuf.MessageLite)this.tags.get(i));
		}

		for (int i = 0; i < this.entries.size(); i++) {
			output.b(5, (com.google.protobuf.MessageLite)this.entries.get(i));
		}

		for (int i = 0; i < this.codes.size(); i++) {
			output.a(6, ((Integer)this.codes.get(i)).intValue());
		}

		if ((this.bitField & 0x4) == 4) {
			output.b(7, this.version);
		}

		for (int i = 0; i < this.notes.size(); i++) {
			output.b(8, (com.google.protobuf.MessageLite)this.notes.get(i));
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static BattleSpoils newMessage(BattleSpoilsBuilder builder) {
        return new BattleSpoils(builder);
    }
}
