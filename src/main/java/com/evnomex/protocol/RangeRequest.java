/*
 * Two-int message with start as field 1 (bit 0x1) and end as field 2 (bit 0x2). Instances are
 * built through RangeRequestBuilder and newMessage. b() caches the size, and a(output) calls it
 * before writing whichever of the two fields are set.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class RangeRequest extends com.a.a.dc implements RangeRequestOrBuilder {
	/**
	 * Both default to 0 while bitField stays 0. An unset start therefore reads back through
	 * getStart like an explicit zero, and only hasStart tells them apart.
	 */
	private void initFields() {
		this.start = 0;
		this.end = 0;
	}

	public static RangeRequestBuilder newBuilder(RangeRequest prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	private RangeRequest(RangeRequestBuilder builder) {
		super(builder);
	}

	private RangeRequest(boolean noInit) {
	}

	private static final RangeRequest DEFAULT_INSTANCE = new RangeRequest(true);

	// The shared default instance gets its field defaults once, at class load.
	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static RangeRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.rangeRequestDescriptor;
	}

	public static RangeRequestBuilder newBuilder() {
		return RangeRequestBuilder.create();
	}

	protected RangeRequestBuilder createBuilder(com.a.a.dg parent) {
		return new RangeRequestBuilder(parent);
	}

	/**
	 * Example: bitField 1 means only start is present, so b() and a(output) handle field 1 and
	 * skip end.
	 */
	int bitField;

	int start;

	public boolean hasStart() {
		return (this.bitField & 0x1) == 1;
	}
	public int getStart() {
		return this.start;
	}

	int end;

	public boolean hasEnd() {
		return (this.bitField & 0x2) == 2;
	}
	public int getEnd() {
		return this.end;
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
			size += com.a.a.h.e(1, this.start);
		}

		if ((this.bitField & 0x2) == 2) {
			size += com.a.a.h.e(2, this.end);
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
		return AssetRegistry.rangeRequestFieldAccessorTable;
	}

	public RangeRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}
	public RangeRequestBuilder newBuilderInstance() {
		return newBuilder();
	}
	public RangeRequestBuilder newBuilderCopy() {
		return newBuilder(this);
	}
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
		// Fills the size cache; the writes that follow are in field order, start then end.
		b();

		if ((this.bitField & 0x1) == 1) {
			output.a(1, this.start);
		}

		if ((this.bitField & 0x2) == 2) {
			output.a(2, this.end);
		}

		e_().a(output);
	}

    // The builder builds through the private constructor.
    static RangeRequest newMessage(RangeRequestBuilder builder) {
        return new RangeRequest(builder);
    }
}
