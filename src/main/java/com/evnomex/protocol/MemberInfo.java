/*
 * Holds a member record of an owner header, an int vipLevel and a name, marked present by bits 1,
 * 2 and 4 of bitField0 in field order. b() sums and caches one term per present field, and
 * a(output) calls it before handing those fields to output. The name is stored as a String or a
 * com.a.a.f and converted on demand by getName and getNameBytes.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class MemberInfo extends com.a.a.dc implements MemberInfoOrBuilder {
	/**
	 * Built in the static block with bitField0 left at 0, so hasOwner, hasVipLevel and hasName are
	 * all false on it.
	 */
	private static final MemberInfo defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	int vipLevel;
	/**
	 * String or com.a.a.f, whichever accessor last stored; read it through getName or
	 * getNameBytes.
	 */
	Object name;

	public static MemberInfoBuilder newBuilderFrom(MemberInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static MemberInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.cdSlot028;
	}

	// The name is held either as String or as bytes; the bytes form is cached here
	private com.a.a.f getNameBytes() {
		com.a.a.f bytes;
		Object value = this.name;
		if(!(value instanceof String)) {
			bytes = (com.a.a.f)value;
		} else {
			bytes = com.a.a.f.a((String)value);
			this.name = bytes;
		}
		return bytes;
	}

	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.vipLevel = 0;
		this.name = "";
	}

	/**
	 * Passes owner as field 1, vipLevel as 2 through output.a(int, int), and name as 3 in bytes
	 * form, then calls e_().a(output).
	 */
	@Override
	public void a(com.a.a.h output) throws IOException {
		this.b();
		if((this.bitField0&1) == 1) {
			output.b(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			output.a(2, this.vipLevel);
		}
		if((this.bitField0&4) == 4) {
			output.a(3, this.getNameBytes());
		}
		this.e_().a(output);
	}

	/**
	 * Returns true on every call; the private byte only holds -1 or 1, and -1 becomes 1 on the
	 * first call.
	 */
	@Override
	public final boolean a() {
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

	/**
	 * -1 in the cache means uncomputed, and after that the stored sum is returned; e.g. bitField0
	 * = 5 adds only the owner and name terms plus e_().b().
	 */
	@Override
	public int b() {
		int size = this.memoizedSerializedSize;
		if(size == -1) {
			size = 0;
			if((this.bitField0&1) == 1) {
				size = 0+com.a.a.h.e(1, this.owner);
			}
			int total = size;
			if((this.bitField0&2) == 2) {
				total = size+com.a.a.h.e(2, this.vipLevel);
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int nameSize = com.a.a.h.c(3, this.getNameBytes());
				size = total+nameSize;
			}
			size += this.e_().b();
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
	 * Decoded text replaces the stored bytes only when com.a.a.dt.a(bytes) is true; otherwise
	 * decoding repeats on each call.
	 */
	public String getName() {
		String text;
		Object value = this.name;
		if(value instanceof String) {
			text = (String)value;
		} else {
			com.a.a.f bytes = (com.a.a.f)value;
			text = bytes.b();
			if(com.a.a.dt.a(bytes)) {
				this.name = text;
			}
		}
		return text;
	}

	protected MemberInfoBuilder createBuilder(com.a.a.dg parent) {
		return new MemberInfoBuilder(parent);
	}

	private MemberInfo(MemberInfoBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Used only by the static block; initFields supplies the defaults right after.
	 */
	private MemberInfo(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return this.createBuilder(parent);
	}

	public MemberInfoBuilder newBuilderInstance() {
		return newBuilder();
	}

	public MemberInfoBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		defaultInstance = new MemberInfo(true);
		defaultInstance.initFields();
	}

	public static MemberInfoBuilder newBuilder() {
		return MemberInfoBuilder.create();
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.dlSlot029;
	}

	/**
	 * t(), u() and v() give an empty builder, a builder seeded from this message, and the default
	 * instance.
	 */
	@Override
	public com.google.protobuf.Message.Builder t() {
		return this.newBuilderInstance();
	}

	@Override
	public com.google.protobuf.Message.Builder u() {
		return this.toBuilder();
	}

	@Override
	public com.google.protobuf.Message v() {
		return this.getDefault();
	}

    // The builder builds through the private constructor.
    static MemberInfo newMessage(MemberInfoBuilder builder) {
        return new MemberInfo(builder);
    }
}
