/*
 * Holds a team record of an owner header, ResultCode status, a raw list of members, and int level
 * and score. The list has no presence bit, so bits 1, 2, 4 and 8 of bitField0 mark owner, status,
 * level and score, which are fields 1, 2, 6 and 7. b() and a(output) both go through fields in
 * ascending number with every member as field 5, and b() caches its total.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TeamInfo extends com.a.a.dc implements TeamInfoOrBuilder {
	private static final TeamInfo defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	ResultCode status;
	/**
	 * Each element is cast to MessageLite when written or sized, and list order is kept on output.
	 */
	List members;
	/**
	 * Field 6 but flagged by bit 4, because bits follow the order of flagged fields, not field
	 * numbers.
	 */
	int level;
	int score;

	public static TeamInfoBuilder newBuilderFrom(TeamInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static TeamInfo getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.cdSlot281;
	}

	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.status = ResultCode.OK;
		// Collections.emptyList() is immutable, so the default list cannot be added to in place.
		this.members = Collections.emptyList();
		this.level = 0;
		this.score = 0;
	}

	@Override
	public void a(com.a.a.h output) throws IOException {
		this.b();
		if((this.bitField0&1) == 1) {
			output.b(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			output.d(2, this.status.getWireCode());
		}
		// Members go out after status and before level, keeping field numbers ascending; an empty
		// list adds nothing.
		int i = 0;
		while(i < this.members.size()) {
			output.b(5, (com.google.protobuf.MessageLite)this.members.get(i));
			i += 1;
		}
		if((this.bitField0&4) == 4) {
			output.a(6, this.level);
		}
		if((this.bitField0&8) == 8) {
			output.a(7, this.score);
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
	 * Example: bitField0 = 12 with three members adds three field-5 terms, the level and score
	 * terms and e_().b(), then caches the sum.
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
			int i = 0;
			while(i < this.members.size()) {
				int memberSize = com.a.a.h.e(5, (com.google.protobuf.MessageLite)this.members.get(i));
				i += 1;
				total += memberSize;
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int levelSize = com.a.a.h.e(6, this.level);
				size = total+levelSize;
			}
			total = size;
			if((this.bitField0&8) == 8) {
				int scoreSize = com.a.a.h.e(7, this.score);
				total = size+scoreSize;
			}
			size = total+this.e_().b();
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public TeamInfo getDefault() {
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

	public ResultCode getStatus() {
		return this.status;
	}

	/**
	 * Tests bit 4 for field 6; moving bit assignments needs matching edits in a(output) and b().
	 */
	public boolean hasLevel() {
		return (this.bitField0&4) == 4;
	}

	public int getLevel() {
		return this.level;
	}

	public boolean hasScore() {
		return (this.bitField0&8) == 8;
	}

	public int getScore() {
		return this.score;
	}

	protected TeamInfoBuilder createBuilder(com.a.a.dg parent) {
		return new TeamInfoBuilder(parent);
	}

	private TeamInfo(TeamInfoBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Used only by the static block; initFields then sets the defaults.
	 */
	private TeamInfo(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return this.createBuilder(parent);
	}

	public TeamInfoBuilder newBuilderInstance() {
		return newBuilder();
	}

	public TeamInfoBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		defaultInstance = new TeamInfo(true);
		defaultInstance.initFields();
	}

	public static TeamInfoBuilder newBuilder() {
		return TeamInfoBuilder.create();
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.dlSlot282;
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
    static TeamInfo newMessage(TeamInfoBuilder builder) {
        return new TeamInfo(builder);
    }
}
