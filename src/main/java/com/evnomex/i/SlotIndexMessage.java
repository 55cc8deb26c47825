/*
 * Holds a protobuf message with an optional header and two int fields, slot and index. bitField0
 * bits 0x1, 0x2 and 0x4 mark them present, in tag order. Instances come from
 * SlotIndexMessageBuilder through newMessage or as the shared DEFAULT_INSTANCE, and toBuilder and
 * newBuilder(prototype) go back through mergeFrom. b() totals and caches the size, and a(output)
 * calls b() before writing the set fields.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;

public final class SlotIndexMessage extends
		com.a.a.dc implements
		SlotIndexMessageOrBuilder {
	private static final SlotIndexMessage DEFAULT_INSTANCE = new SlotIndexMessage(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves unset. bitField0 stays 0, so every
		// has method on the default instance returns false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * For example, 0x4 writes only index. getSlot then still returns 0, but hasSlot is false.
	 */
	int bitField0;
	CommandHeader header_;
	/**
	 * A slot or index of 0 is still written when its bit is set, because only the bit is checked,
	 * not the value.
	 */
	int slot_;
	int index_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use SlotIndexMessage.newBuilder() to construct.
	private SlotIndexMessage(SlotIndexMessageBuilder builder) {
		super(builder);
	}

	private SlotIndexMessage(boolean noInit) {
	}

	public static SlotIndexMessageBuilder newBuilder(
			SlotIndexMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static SlotIndexMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.slotIndexMessageDescriptor;
	}

	public static SlotIndexMessageBuilder newBuilder() {
		return SlotIndexMessageBuilder.create();
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		slot_ = 0;
		index_ = 0;
	}

	protected SlotIndexMessageBuilder newBuilderForParent(
			com.a.a.dg parent) {
		SlotIndexMessageBuilder builder = new SlotIndexMessageBuilder(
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
			output.a(2, slot_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(3, index_);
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
		// -1 means not yet computed. After that, the cached total is returned without re-reading
		// the fields.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.a.a.h.e(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h
					.e(2, slot_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h
					.e(3, index_);
		}
		// Adds the total from e_()'s b() last, in the same order that a(output) writes.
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
		return TypeRegistry.slotIndexMessageAccessorTable;
	}

	public SlotIndexMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public CommandHeader getHeader() {
		return header_;
	}

	public boolean hasSlot() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public int getSlot() {
		return slot_;
	}

	public boolean hasIndex() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public int getIndex() {
		return index_;
	}

	public SlotIndexMessageBuilder newBuilderForType() {
		return newBuilder();
	}

	public SlotIndexMessageBuilder toBuilder() {
		return newBuilder(this);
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

    // The builder builds through the private constructor.
    static SlotIndexMessage newMessage(SlotIndexMessageBuilder builder) {
        return new SlotIndexMessage(builder);
    }
}
