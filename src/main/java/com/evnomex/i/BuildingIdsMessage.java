/*
 * Holds a protobuf message with an optional header, result code and building, plus a repeated list
 * of long ids. Bits in bitField0 record which of the three single fields are set, while the ids
 * are simply the list's elements. Instances come from BuildingIdsMessageBuilder through
 * newMessage, from parseFrom, or as the shared DEFAULT_INSTANCE. toBuilder and
 * newBuilder(prototype) turn an instance back into a builder through mergeFrom. b() totals the
 * size and caches it, and a(output) calls b() before writing the set fields in tag order 1 to 4.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class BuildingIdsMessage extends com.a.a.dc
		implements
		BuildingIdsMessageOrBuilder {
	private static final BuildingIdsMessage DEFAULT_INSTANCE = new BuildingIdsMessage(
			true);

	static {
		// The noInit constructor leaves every field null, so the defaults are filled in here once.
		// bitField0 stays 0, so every has method on the default instance returns false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * Bits are 0x1 header, 0x2 result and 0x4 building. For example, 0x5 means header and building
	 * are written and result is skipped.
	 */
	int bitField0;
	CommandHeader header_;
	ResultCode result_;
	BuildingMessage building_;
	List ids_;
	/**
	 * -1 means not yet checked; a() only ever stores 1.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until b() first runs; later calls return this cached total.
	 */
	private int memoizedSerializedSize = -1;

	// Use BuildingIdsMessage.newBuilder() to construct.
	private BuildingIdsMessage(BuildingIdsMessageBuilder builder) {
		super(builder);
	}

	private BuildingIdsMessage(boolean noInit) {
	}

	public static BuildingIdsMessage parseFrom(
			InputStream input) throws com.a.a.dw {
		// Reads the stream into a fresh builder through its a method, then buildParsed turns that
		// builder into the message.
		return ((BuildingIdsMessageBuilder) newBuilder().a(input)).buildParsed();
	}

	public static BuildingIdsMessageBuilder newBuilder(
			BuildingIdsMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static BuildingIdsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.buildingIdsMessageDescriptor;
	}

	public static BuildingIdsMessageBuilder newBuilder() {
		return BuildingIdsMessageBuilder.create();
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		result_ = ResultCode.OK;
		building_ = BuildingMessage.getDefaultInstance();
		// An unmodifiable empty list, so getIdsCount is 0 and the write loop does nothing unless
		// ids_ is replaced.
		ids_ = Collections
				.emptyList();
	}

	public long getIds(int index) {
		// Ids are held as boxed Long in the raw list. An index outside 0 to getIdsCount() - 1
		// makes List.get throw IndexOutOfBoundsException.
		return (Long) ids_.get(index);
	}

	protected BuildingIdsMessageBuilder newBuilderForParent(
			com.a.a.dg parent) {
		BuildingIdsMessageBuilder builder = new BuildingIdsMessageBuilder(
				parent);
		return builder;
	}

	@Override
	public void a(com.a.a.h output) throws IOException {
		// Computes and caches the size before any field is written.
		b();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.b(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.d(2, result_.getNumber());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.b(3, building_);
		}
		// Writes each id on its own under tag 4, in list order, duplicates included.
		for (int i = 0; i < ids_.size(); i++) {
			output.b(4, ((Long) ids_.get(i)).longValue());
		}
		e_().a(output);
	}

	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// No field is required, so the check always passes and 1 is cached.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public int b() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.a.a.h.e(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h.h(2, result_.getNumber());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h.e(3, building_);
		}
		{
			// Sums only the sizes of the id values; the tag bytes are added separately just below.
			int dataSize = 0;
			for (int i = 0; i < ids_.size(); i++) {
				dataSize += com.a.a.h.g(((Long) ids_.get(i)).longValue());
			}
			size += dataSize;
			// one tag byte per id
			size += 1 * getIdsList().size();
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return newBuilderForParent(parent);
	}

	@Override
	protected com.a.a.dl b_() {
		return TypeRegistry.buildingIdsMessageAccessorTable;
	}

	public BuildingIdsMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public CommandHeader getHeader() {
		return header_;
	}

	public boolean hasResult() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public ResultCode getResult() {
		return result_;
	}

	public boolean hasBuilding() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public BuildingMessage getBuilding() {
		return building_;
	}

	public List getIdsList() {
		return ids_;
	}

	public int getIdsCount() {
		return ids_.size();
	}

	public BuildingIdsMessageBuilder newBuilderForType() {
		return newBuilder();
	}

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

	public BuildingIdsMessageBuilder toBuilder() {
		return newBuilder(this);
	}

    // The builder builds through the private constructor.
    static BuildingIdsMessage newMessage(BuildingIdsMessageBuilder builder) {
        return new BuildingIdsMessage(builder);
    }
}
