/*
 * Carries an owner header, a ResultCode status, an int count in pageIndex and a list of servers.
 * b() sums and caches a term per flagged field and per list element, and a(output) calls it before
 * handing the same fields to output. Both go through the three flagged fields first, then each
 * list element as field 4, then e_().
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The new-mail count (the registry's NewMailNum, held here as pageIndex) with an owner header and
 * status; the servers list (the registry's Args) is repeated and has no presence bit.
 */
public final class NewMailCount extends com.a.a.dc implements NewMailCountOrBuilder {
	private static final NewMailCount defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	ResultCode status;
	/**
	 * Field 3; bit 4 of bitField0 marks it present.
	 */
	int pageIndex;
	/**
	 * Raw List; each element is cast to MessageLite when written or sized, so an element of
	 * another type throws ClassCastException.
	 */
	List servers;

	public static NewMailCountBuilder newBuilderFrom(NewMailCount prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static NewMailCount getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.cdSlot030;
	}

	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.status = ResultCode.OK;
		this.pageIndex = 0;
		// Collections.emptyList() is immutable, so the default list cannot be added to in place.
		this.servers = Collections.emptyList();
	}

	@Override
	public void a(com.a.a.h output) throws IOException {
		this.b();
		if((this.bitField0&1) == 1) {
			output.b(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			// Status is passed as getWireCode(), and b() sizes the same value, so the two must
			// stay in step.
			output.d(2, this.status.getWireCode());
		}
		if((this.bitField0&4) == 4) {
			output.a(3, this.pageIndex);
		}
		// Elements go out in list order, each as field 4; an empty list adds nothing.
		int i = 0;
		while(i < this.servers.size()) {
			output.b(4, (com.google.protobuf.MessageLite)this.servers.get(i));
			i += 1;
		}
		this.e_().a(output);
	}

	/**
	 * Every call returns true, since the private byte is only ever -1 or 1.
	 */
	@Override
	public final boolean a() {
		boolean initialized = true;
		byte state = this.memoizedIsInitialized;
		if(state == (byte)-1) {
			this.memoizedIsInitialized = (byte)1;
		} else {
			if(state != (byte)1) {
				initialized = false;
			}
		}
		return initialized;
	}

	/**
	 * Example: bitField0 = 3 with two servers adds the owner and status terms, two field-4 terms
	 * and e_().b(), and caches the sum in memoizedSerializedSize.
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
				total = size+com.a.a.h.h(2, this.status.getWireCode());
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int pageIndexSize = com.a.a.h.e(3, this.pageIndex);
				size = total+pageIndexSize;
			}
			int i = 0;
			while(i < this.servers.size()) {
				int serverSize = com.a.a.h.e(4, (com.google.protobuf.MessageLite)this.servers.get(i));
				i += 1;
				size += serverSize;
			}
			size += this.e_().b();
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public NewMailCount getDefault() {
		return defaultInstance;
	}

	public boolean hasOwner() {
		return (this.bitField0&1) == 1;
	}

	public CommandHeader getOwner() {
		return this.owner;
	}

	public boolean hasStatus() {
		return (this.bitField0&2) == 2;
	}

	/**
	 * On the default instance this returns OK while hasStatus is false, because getters ignore
	 * presence bits.
	 */
	public ResultCode getStatus() {
		return this.status;
	}

	public boolean hasPageIndex() {
		return (this.bitField0&4) == 4;
	}

	public int getPageIndex() {
		return this.pageIndex;
	}

	protected NewMailCountBuilder createBuilder(com.a.a.dg parent) {
		return new NewMailCountBuilder(parent);
	}

	private NewMailCount(NewMailCountBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Only the static block uses this; initFields then fills the fields.
	 */
	private NewMailCount(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return this.createBuilder(parent);
	}

	public NewMailCountBuilder newBuilderInstance() {
		return newBuilder();
	}

	public NewMailCountBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		defaultInstance = new NewMailCount(true);
		defaultInstance.initFields();
	}

	public static NewMailCountBuilder newBuilder() {
		return NewMailCountBuilder.create();
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.dlSlot031;
	}

	/**
	 * t(), u() and v() give an empty builder, one seeded from this message, and the default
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
    static NewMailCount newMessage(NewMailCountBuilder builder) {
        return new NewMailCount(builder);
    }
}
