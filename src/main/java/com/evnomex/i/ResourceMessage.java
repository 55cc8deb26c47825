/*
 * Holds a protobuf message with an optional header, an int type and a long amount. bitField0 bits
 * 0x1, 0x2 and 0x4 mark which of them are present, in tag order. Instances come from
 * ResourceMessageBuilder through newMessage or as the shared DEFAULT_INSTANCE, and toBuilder goes
 * back through newBuilder(prototype). b() totals and caches the size, and a(output) calls b()
 * before writing the set fields.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;

public final class ResourceMessage extends com.a.a.dc
		implements
		ResourceMessageOrBuilder {
	private static final ResourceMessage DEFAULT_INSTANCE = new ResourceMessage(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves unset. bitField0 stays 0, so every
		// has method on the default instance returns false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * For example, 0x6 (0x2 | 0x4) writes type and amount and skips the header.
	 */
	int bitField0;
	CommandHeader header_;
	int type_;
	/**
	 * Defaults to 0L. With bit 0x4 set, 0 is still written, because only the bit is checked.
	 */
	long amount_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use ResourceMessage.newBuilder() to construct.
	private ResourceMessage(ResourceMessageBuilder builder) {
		super(builder);
	}

	private ResourceMessage(boolean noInit) {
	}

	public static ResourceMessageBuilder newBuilder(
			ResourceMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static ResourceMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.resourceMessageDescriptor;
	}

	public static ResourceMessageBuilder newBuilder() {
		return ResourceMessageBuilder.create();
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		type_ = 0;
		amount_ = 0L;
	}

	protected ResourceMessageBuilder newBuilderForParent(
			com.a.a.dg parent) {
		ResourceMessageBuilder builder = new ResourceMessageBuilder(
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
			output.a(2, type_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.b(3, amount_);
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
					.e(2, type_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h
					.e(3, amount_);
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
		return TypeRegistry.resourceMessageAccessorTable;
	}

	public ResourceMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public CommandHeader getHeader() {
		return header_;
	}

	public boolean hasType() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public int getType() {
		return type_;
	}

	public boolean hasAmount() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public long getAmount() {
		return amount_;
	}

	public ResourceMessageBuilder newBuilderForType() {
		return newBuilder();
	}

	public ResourceMessageBuilder toBuilder() {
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
    static ResourceMessage newMessage(ResourceMessageBuilder builder) {
        return new ResourceMessage(builder);
    }
}
