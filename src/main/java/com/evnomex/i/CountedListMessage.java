/*
 * Holds a protobuf message with an optional header and result code, a repeated list of nested
 * messages under tag 3, and optional int count and total fields. Bits in bitField0 mark the single
 * fields: 0x1 header, 0x2 result, 0x4 count and 0x8 total. The items list has no bit; each element
 * is written in turn. Instances come from CountedListMessageBuilder through newMessage, from
 * parseFrom, or as the shared DEFAULT_INSTANCE, and toBuilder goes back through
 * newBuilder(prototype). b() totals and caches the size, and a(output) runs b() first and then
 * writes the fields in tag order 1 to 5.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CountedListMessage extends com.a.a.dc implements
		CountedListMessageOrBuilder {
	private static final CountedListMessage DEFAULT_INSTANCE = new CountedListMessage(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves null. bitField0 stays 0, so
		// hasCount and hasTotal report false on the default instance.
		DEFAULT_INSTANCE.initFields();
	}

	int bitField0;
	CommandHeader header_;
	ResultCode result_;
	/**
	 * Raw list whose elements are cast to MessageLite when written or sized, so any other element
	 * type fails with ClassCastException.
	 */
	List items_;
	/**
	 * count_ and total_ are written only when bits 0x4 and 0x8 are set. A value of 0 with its bit
	 * set is still written.
	 */
	int count_;
	int total_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use CountedListMessage.newBuilder() to construct.
	private CountedListMessage(CountedListMessageBuilder builder) {
		super(builder);
	}

	private CountedListMessage(boolean noInit) {
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		result_ = ResultCode.OK;
		items_ = Collections
				.emptyList();
		count_ = 0;
		total_ = 0;
	}

	public static CountedListMessage parseFrom(
			InputStream input) throws com.a.a.dw {
		// Reads the stream into a fresh builder through its a method, then buildParsed produces
		// the message.
		return ((CountedListMessageBuilder) newBuilder().a(input)).buildParsed();
	}

	public static CountedListMessageBuilder newBuilder(
			CountedListMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static CountedListMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.countedListMessageDescriptor;
	}

	public static CountedListMessageBuilder newBuilder() {
		return CountedListMessageBuilder.create();
	}

	protected CountedListMessageBuilder newBuilderForParent(
			com.a.a.dg parent) {
		CountedListMessageBuilder builder = new CountedListMessageBuilder(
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
		// Items go out between result and count, so tags stay in order 1 to 5. An empty list
		// writes nothing.
		for (int i = 0; i < items_.size(); i++) {
			output.b(3, (com.google.protobuf.MessageLite) items_.get(i));
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(4, count_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.a(5, total_);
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
		// Returns the cached total without re-reading the fields once it has been computed.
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
		// Each item adds its own tagged size; the list length itself is not stored.
		for (int i = 0; i < items_.size(); i++) {
			size += com.a.a.h.e(3, (com.google.protobuf.MessageLite) items_.get(i));
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h.e(4, count_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += com.a.a.h.e(5, total_);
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
		return TypeRegistry.countedListMessageAccessorTable;
	}

	public CountedListMessage getDefaultInstanceForType() {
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

	/**
	 * Returns the message's own list reference, not a copy.
	 */
	public List getItems() {
		return items_;
	}

	public boolean hasCount() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public int getCount() {
		return count_;
	}

	public boolean hasTotal() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	public int getTotal() {
		return total_;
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

	public CountedListMessageBuilder newBuilderForType() {
		return newBuilder();
	}

	public CountedListMessageBuilder toBuilder() {
		return newBuilder(this);
	}

    // The builder builds through the private constructor.
    static CountedListMessage newMessage(CountedListMessageBuilder builder) {
        return new CountedListMessage(builder);
    }
}
