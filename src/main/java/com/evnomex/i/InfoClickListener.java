package com.evnomex.i;

import com.evnomex.protocol.*;

import java.io.IOException;

/**
 * Immutable entry holding start and end times, a level, and optional record, action and message
 * submessages.
 */
public final class InfoClickListener extends com.google.protobuf.GeneratedMessage
		implements
		ScrollListener {
	/**
	 * Default entry with all numbers 0 and submessages set to their own defaults.
	 */
	private static final InfoClickListener DEFAULT_INSTANCE = new InfoClickListener(
			true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * Presence bits: 0x1 startTime, 0x2 endTime, 0x4 level, 0x8 record, 0x10 action, 0x20 message.
	 */
	int bitField0;
	long startTime_;
	long endTime_;
	int level_;
	ItemRecord record_;
	UnitAction action_;
	SystemMessage message_;
	/**
	 * -1 means not yet computed; both values are cached for the life of the instance.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	// Use InfoClickListener.newBuilder() to construct.
	 InfoClickListener(PopupListener builder) {
		super(builder);
	}

	private InfoClickListener(boolean noInit) {
	}

	private void initFields() {
		// A default of 0 cannot be told apart from an explicit 0 except through the has-bits.
		startTime_ = 0L;
		endTime_ = 0L;
		level_ = 0;
		record_ = ItemRecord.getDefaultInstance();
		action_ = UnitAction.getDefaultInstance();
		message_ = SystemMessage.getDefaultInstance();
	}

	public static PopupListener newBuilder(
			InfoClickListener prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static InfoClickListener getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return TypeRegistry.infoClickListenerDescriptor;
	}

	public static PopupListener newBuilder() {
		return PopupListener.create();
	}

	public PopupListener toBuilder() {
		return newBuilder(this);
	}

	protected PopupListener newBuilderForParent(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		PopupListener builder = new PopupListener(parent);
		return builder;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
		// Computes the size first, so nested submessages already have cached sizes when written.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			// The start and end times are 64-bit fields and go through the long overload.
			output.writeInt64(1, startTime_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeInt64(2, endTime_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, level_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.writeMessage(4, record_);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			output.writeMessage(5, action_);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			output.writeMessage(6, message_);
		}
		// Unknown fields are appended last to preserve them on re-serialization.
		getUnknownFields().writeTo(output);
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Nothing is required here, so this is always true.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		// Each has-bit check must mirror a(output) exactly, or the cached size will be wrong.
		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt64Size(1, startTime_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt64Size(2, endTime_);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(3, level_);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, record_);
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, action_);
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, message_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return newBuilderForParent(parent);
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return TypeRegistry.infoClickListenerAccessorTable;
	}

	public InfoClickListener getDefaultInstanceForType() {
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




	public boolean hasMessage() {
		return ((bitField0 & 0x00000020) == 0x00000020);
	}

	public SystemMessage getMessage() {
		return message_;
	}

	public PopupListener newBuilderForType() {
		return newBuilder();
	}
}
