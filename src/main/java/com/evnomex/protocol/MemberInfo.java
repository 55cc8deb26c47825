package com.evnomex.protocol;

import java.io.IOException;

/**
 * Member message with an owner header, a VIP level and a name kept as String or bytes; presence is
 * in bitField0 bits 1, 2 and 4.
 */
public final class MemberInfo extends com.google.protobuf.GeneratedMessage implements MemberInfoOrBuilder {
	private static final MemberInfo defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	int vipLevel;
	Object name;

	public static MemberInfoBuilder newBuilderFrom(MemberInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static MemberInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return AssetRegistry.memberInfoDescriptor;
	}

	// The name is held either as String or as bytes; the bytes form is cached here
	private com.google.protobuf.ByteString getNameBytes() {
		com.google.protobuf.ByteString bytes;
		Object value = this.name;
		if(!(value instanceof String)) {
			bytes = (com.google.protobuf.ByteString)value;
		} else {
			bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
			this.name = bytes;
		}
		return bytes;
	}

	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.vipLevel = 0;
		this.name = "";
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
		// Computing the size first also converts the name to bytes before it is written.
		this.getSerializedSize();
		if((this.bitField0&1) == 1) {
			output.writeMessage(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			output.writeInt32(2, this.vipLevel);
		}
		if((this.bitField0&4) == 4) {
			// The name is written from its cached bytes.
			output.writeBytes(3, this.getNameBytes());
		}
		// Unknown fields follow the three known ones.
		this.getUnknownFields().writeTo(output);
	}

	@Override
	public final boolean isInitialized() {
		boolean initialized = true;
		byte state = this.memoizedIsInitialized;
		if(state == -1) {
			this.memoizedIsInitialized = 1;
		} else {
			if(state != 1) {
				initialized = false;
			}
		}
		return initialized;
	}

	@Override
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if(size == -1) {
			size = 0;
			if((this.bitField0&1) == 1) {
				size = 0+com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.owner);
			}
			int total = size;
			if((this.bitField0&2) == 2) {
				total = size+com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.vipLevel);
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int nameSize = com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getNameBytes());
				size = total+nameSize;
			}
			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public MemberInfo getDefault() {
		return defaultInstance;
	}

	public boolean hasOwner() {
		return (this.bitField0&1) == 1;
	}

	public CommandHeader getOwner() {
		return this.owner;
	}

	public boolean hasVipLevel() {
		return (this.bitField0&2) == 2;
	}

	public int getVipLevel() {
		return this.vipLevel;
	}

	public boolean hasName() {
		return (this.bitField0&4) == 4;
	}

	/**
	 * Decodes the bytes; the String replaces the bytes only when com.a.a.dt.a accepts them,
	 * otherwise the decode repeats on each call.
	 */
	public String getName() {
		String text;
		Object value = this.name;
		if(value instanceof String) {
			text = (String)value;
		} else {
			com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)value;
			text = bytes.toStringUtf8();
			if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
				this.name = text;
			}
		}
		return text;
	}

	protected MemberInfoBuilder createBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new MemberInfoBuilder(parent);
	}

	 MemberInfo(MemberInfoBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	private MemberInfo(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return this.createBuilder(parent);
	}

	public MemberInfoBuilder newBuilderInstance() {
		return newBuilder();
	}

	public MemberInfoBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		// The default instance has VIP level 0 and an empty name.
		defaultInstance = new MemberInfo(true);
		defaultInstance.initFields();
	}

	public static MemberInfoBuilder newBuilder() {
		return MemberInfoBuilder.create();
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return AssetRegistry.memberInfoFieldAccessorTable;
	}

	@Override
	public com.google.protobuf.Message.Builder newBuilderForType() {
		return this.newBuilderInstance();
	}


	@Override
	public com.google.protobuf.Message getDefaultInstanceForType() {
		return this.getDefault();
	}
}
