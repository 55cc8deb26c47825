/*
 * Holds a protobuf message with long start and end times, an int level, and nested ItemRecord,
 * UnitAction and SystemMessage values. Unlike the other messages here, it has no header. Each of
 * its six fields is marked present by one bit of bitField0, from 0x1 to 0x20 in tag order 1 to 6.
 * ResourceSplit keeps a list of these and hands them out through getInfo. b() totals and caches
 * the size, and a(output) calls b() before writing the set fields.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;

public final class QueueInfo extends com.a.a.dc
		implements
		QueueInfoOrBuilder {
	private static final QueueInfo DEFAULT_INSTANCE = new QueueInfo(
			true);

	static {
		// Fills the defaults that the noInit constructor leaves null. bitField0 stays 0, so every
		// has method on the default instance reports false.
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * Bits are 0x1 startTime, 0x2 endTime, 0x4 level, 0x8 record, 0x10 action and 0x20 message.
	 * For example, 0x13 (0x10 | 0x2 | 0x1) writes startTime, endTime and action.
	 */
	int bitField0;
	long startTime_;
	long endTime_;
	int level_;
	ItemRecord record_;
	UnitAction action_;
	SystemMessage message_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use QueueInfo.newBuilder() to construct.
	private QueueInfo(QueueInfoBuilder builder) {
		super(builder);
	}

	private QueueInfo(boolean noInit) {
	}

	private void initFields() {
		startTime_ = 0L;
		endTime_ = 0L;
		level_ = 0;
		record_ = ItemRecord.getDefaultInstance();
		action_ = UnitAction.getDefaultInstance();
		message_ = SystemMessage.getDefaultInstance();
	}

	public static QueueInfoBuilder newBuilder(
			QueueInfo prototype) {
		// Passes prototype to a new builder's mergeFrom; toBuilder relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	public static QueueInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.a.a.cd getDescriptor() {
		return TypeRegistry.queueInfoDescriptor;
	}

	public static QueueInfoBuilder newBuilder() {
		return QueueInfoBuilder.create();
	}

	public QueueInfoBuilder toBuilder() {
		return newBuilder(this);
	}

	protected QueueInfoBuilder newBuilderForParent(
			com.a.a.dg parent) {
		QueueInfoBuilder builder = new QueueInfoBuilder(parent);
		return builder;
	}

	@Override
	public void a(com.a.a.h output) throws IOException {
		// Computes and caches the size before any field is written.
		b();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.b(1, startTime_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.b(2, endTime_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(3, level_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.b(4, record_);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			output.b(5, action_);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			// Writes message under tag 6, the last field, just before the e_() output.
			output.b(6, message_);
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
		// -1 means not yet computed. Otherwise the cached total is returned without re-reading the
		// fields.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.a.a.h
					.e(1, startTime_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h
					.e(2, endTime_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.a.a.h
					.e(3, level_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += com.a.a.h.e(4, record_);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			size += com.a.a.h.e(5, action_);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			size += com.a.a.h.e(6, message_);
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
		return TypeRegistry.queueInfoAccessorTable;
	}

	public QueueInfo getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public boolean hasStartTime() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public long getStartTime() {
		return startTime_;
	}

	public boolean hasEndTime() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public long getEndTime() {
		return endTime_;
	}

	public boolean hasLevel() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	public int getLevel() {
		return level_;
	}

	public boolean hasRecord() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	public ItemRecord getRecord() {
		return record_;
	}

	public boolean hasAction() {
		return ((bitField0 & 0x00000010) == 0x00000010);
	}

	public UnitAction getAction() {
		return action_;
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

	public boolean hasMessage() {
		return ((bitField0 & 0x00000020) == 0x00000020);
	}

	/**
	 * Returns the SystemMessage default when bit 0x20 is clear; check hasMessage to tell an unset
	 * field from a set default.
	 */
	public SystemMessage getMessage() {
		return message_;
	}

	public QueueInfoBuilder newBuilderForType() {
		return newBuilder();
	}

    // The builder builds through the private constructor.
    static QueueInfo newMessage(QueueInfoBuilder builder) {
        return new QueueInfo(builder);
    }
}
