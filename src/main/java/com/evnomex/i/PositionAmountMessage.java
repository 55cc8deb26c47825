/*
 * Holds a protobuf message with an optional header, int id, position message and long amount. Each
 * field is marked present by one bit of bitField0: 0x1, 0x2, 0x4 and 0x8, in tag order. There are
 * no repeated fields, so a(output) and b() each just test the four bits in turn. Instances come
 * from PositionAmountMessageBuilder through newMessage or as the shared DEFAULT_INSTANCE, and
 * toBuilder goes back through newBuilder(prototype). b() caches its total, and a(output) calls it
 * before writing.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;

public final class PositionAmountMessage extends com.a.a.dc
		implements
		PositionAmountMessageOrBuilder {
	private static final PositionAmountMessage DEFAULT_INSTANCE = new PositionAmountMessage(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves unset. bitField0 stays 0, so every
		// has method on the default instance returns false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * For example, 0xA (0x2 | 0x8) writes id and amount only, and header and position are skipped.
	 */
	int bitField0;
	CommandHeader header_;
	int id_;
	PositionMessage position_;
	/**
	 * Defaults to 0L. If bit 0x8 is set, 0 is still written, because only the bit is checked.
	 */
	long amount_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use PositionAmountMessage.newBuilder() to construct.
	private PositionAmountMessage(PositionAmountMessageBuilder builder) {
		super(builder);
	}

	private PositionAmountMessage(boolean noInit) {
	}

	public static PositionAmountMessageBuilder newBuilder(
			PositionAmountMessage prototype) {
		// Passes prototype to a new builder's mergeFrom; toBuilder relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	public static PositionAmountMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.positionAmountMessageDescriptor;
	}

	public static PositionAmountMessageBuilder newBuilder() {
		return PositionAmountMessageBuilder.create();
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		id_ = 0;
		position_ = PositionMessage.getDefaultInstance();
		amount_ = 0L;
	}

	protected PositionAmountMessageBuilder newBuilderForParent(
			com.a.a.dg parent) {
		PositionAmountMessageBuilder builder = new PositionAmountMessageBuilder(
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
			output.a(2, id_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.b(3, position_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.b(4, amount_);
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
		// -1 means not yet computed. After the first call, this cached total is returned without
		// re-reading the fields.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.a.a.h.e(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h
					.e(2, id_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h.e(3, position_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += com.a.a.h
					.e(4, amount_);
		}
		// The total from e_()'s b() is added last, in the same order that a(output) writes.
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
		return TypeRegistry.positionAmountMessageAccessorTable;
	}

	public PositionAmountMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public CommandHeader getHeader() {
		return header_;
	}

	public boolean hasId() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public int getId() {
		return id_;
	}

	public boolean hasPosition() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public PositionMessage getPosition() {
		return position_;
	}

	public boolean hasAmount() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	public long getAmount() {
		return amount_;
	}

	public PositionAmountMessageBuilder newBuilderForType() {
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

	public PositionAmountMessageBuilder toBuilder() {
		return newBuilder(this);
	}

    // The builder builds through the private constructor.
    static PositionAmountMessage newMessage(PositionAmountMessageBuilder builder) {
        return new PositionAmountMessage(builder);
    }
}
