/*
 * Holds a protobuf message with an optional header, result code and queue type, plus a repeated
 * list of QueueInfo entries under tag 4. bitField0 bits 0x1, 0x2 and 0x4 mark the three single
 * fields. The list has no bit and is written one element at a time. Callers read entries by
 * position with getInfo and getInfoCount, and parseFrom builds an instance from a stream through
 * ResourceSplitBuilder. b() totals and caches the size, and a(output) calls b() before writing.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ResourceSplit extends com.a.a.dc
		implements
		ResourceSplitOrBuilder {
	private static final ResourceSplit DEFAULT_INSTANCE = new ResourceSplit(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves null. bitField0 stays 0, so every
		// has method on the default instance returns false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * For example, 0x3 writes header and result only, and queueType keeps its default and is not
	 * written.
	 */
	int bitField0;
	CommandHeader header_;
	ResultCode result_;
	QueueType queueType_;
	List infos_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use ResourceSplit.newBuilder() to construct.
	private ResourceSplit(ResourceSplitBuilder builder) {
		super(builder);
	}

	private ResourceSplit(boolean noInit) {
	}

	public static ResourceSplit parseFrom(
			InputStream input) throws com.a.a.dw {
		// Reads the stream into a fresh builder through its a method, then buildParsed produces
		// the message.
		return ((ResourceSplitBuilder) newBuilder().a(input)).buildParsed();
	}

	public static ResourceSplitBuilder newBuilder(
			ResourceSplit prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static ResourceSplit getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.resourceSplitDescriptor;
	}

	public static ResourceSplitBuilder newBuilder() {
		return ResourceSplitBuilder.create();
	}

	private void initFields() {
		header_ = CommandHeader.getDefaultInstance();
		result_ = ResultCode.OK;
		// getQueueType returns this value whenever the field was never set, so check hasQueueType
		// to tell the two apart.
		queueType_ = QueueType.Q_BUILD;
		infos_ = Collections
				.emptyList();
	}

	protected ResourceSplitBuilder newBuilderForParent(
			com.a.a.dg parent) {
		ResourceSplitBuilder builder = new ResourceSplitBuilder(
				parent);
		return builder;
	}

	public QueueInfo getInfo(int index) {
		// Casts the raw element to QueueInfo. An index outside 0 to getInfoCount() - 1 makes
		// List.get throw IndexOutOfBoundsException.
		return (QueueInfo) infos_.get(index);
	}

	@Override
	public void a(com.a.a.h output) throws IOException {
		// Computes and caches the size before any field is written.
		b();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.b(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			// Enum fields are written as their getNumber value.
			output.d(2, result_.getNumber());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.d(3, queueType_.getNumber());
		}
		for (int i = 0; i < infos_.size(); i++) {
			// Each entry is written in list order under tag 4. An empty list writes nothing.
			output.b(4, (com.google.protobuf.MessageLite) infos_.get(i));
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
			size += com.a.a.h.h(2, result_.getNumber());
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h.h(3, queueType_.getNumber());
		}
		// Each entry adds its own tagged size; the list length itself is not stored.
		for (int i = 0; i < infos_.size(); i++) {
			size += com.a.a.h.e(4, (com.google.protobuf.MessageLite) infos_.get(i));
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
		return TypeRegistry.resourceSplitAccessorTable;
	}

	public ResourceSplit getDefaultInstanceForType() {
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

	public boolean hasQueueType() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public QueueType getQueueType() {
		return queueType_;
	}

	public int getInfoCount() {
		return infos_.size();
	}

	public ResourceSplitBuilder newBuilderForType() {
		return newBuilder();
	}

	public ResourceSplitBuilder toBuilder() {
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
    static ResourceSplit newMessage(ResourceSplitBuilder builder) {
        return new ResourceSplit(builder);
    }
}
