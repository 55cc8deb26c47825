/*
 * Holds an owner header, hp and mp ints, a Position and a BattleFormation state, each with its own
 * presence bit (1 to 16 in field order). b() computes and caches the sum of per-field terms.
 * a(output) calls b() first, then hands the present fields to output as fields 1 to 5 and ends
 * with e_().a(output).
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerState extends com.a.a.dc implements PlayerStateOrBuilder {
	/**
	 * Shared default built in the static block with bitField0 at 0, so every has* method returns
	 * false on it.
	 */
	private static final PlayerState defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	int hp;
	int mp;
	/**
	 * Nested message, field 4; on the default instance it is Position.getDefaultInstance().
	 */
	Position position;
	/**
	 * Enum field 5, written and sized through getNumber(); defaults to BA_NONE.
	 */
	BattleFormation state;

	public static PlayerStateBuilder newBuilderFrom(PlayerState prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static PlayerState getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.cdSlot279;
	}

	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.hp = 0;
		this.mp = 0;
		this.position = Position.getDefaultInstance();
		this.state = BattleFormation.BA_NONE;
	}

	/**
	 * Owner and position are passed through output.b as messages, hp and mp through output.a(int,
	 * int), and state as its number.
	 */
	@Override
	public void a(com.a.a.h output) throws IOException {
		this.b();
		if((this.bitField0&1) == 1) {
			output.b(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			output.a(2, this.hp);
		}
		if((this.bitField0&4) == 4) {
			output.a(3, this.mp);
		}
		if((this.bitField0&8) == 8) {
			output.b(4, this.position);
		}
		if((this.bitField0&16) == 16) {
			output.d(5, this.state.getNumber());
		}
		this.e_().a(output);
	}

	/**
	 * Every call returns true: the private byte is only -1 or 1, and the first call sets it to 1.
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
	 * Example: bitField0 = 6 adds only the hp and mp terms, then e_().b(); the result is cached,
	 * so later calls skip the sum.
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
				total = size+com.a.a.h.e(2, this.hp);
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int mpSize = com.a.a.h.e(3, this.mp);
				size = total+mpSize;
			}
			total = size;
			if((this.bitField0&8) == 8) {
				int positionSize = com.a.a.h.e(4, this.position);
				total = size+positionSize;
			}
			size = total;
			if((this.bitField0&16) == 16) {
				size = total+com.a.a.h.h(5, this.state.getNumber());
			}
			size = size+this.e_().b();
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public PlayerState getDefault() {
		return defaultInstance;
	}

	public boolean hasOwner() {
		return (this.bitField0&1) == 1;
	}

	public CommandHeader getOwner() {
		return this.owner;
	}

	public boolean hasHp() {
		return (this.bitField0&2) == 2;
	}

	public int getHp() {
		return this.hp;
	}

	public boolean hasMp() {
		return (this.bitField0&4) == 4;
	}

	public int getMp() {
		return this.mp;
	}

	public boolean hasPosition() {
		return (this.bitField0&8) == 8;
	}

	/**
	 * Returns the stored value whether or not hasPosition is true.
	 */
	public Position getPosition() {
		return this.position;
	}

	public boolean hasState() {
		return (this.bitField0&16) == 16;
	}

	public BattleFormation getState() {
		return this.state;
	}

	protected PlayerStateBuilder createBuilder(com.a.a.dg parent) {
		return new PlayerStateBuilder(parent);
	}

	private PlayerState(PlayerStateBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Leaves fields at Java defaults; only the static block calls it, followed by initFields.
	 */
	private PlayerState(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return this.createBuilder(parent);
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

	public PlayerStateBuilder newBuilderInstance() {
		return newBuilder();
	}

	public PlayerStateBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		defaultInstance = new PlayerState(true);
		defaultInstance.initFields();
	}

	public static PlayerStateBuilder newBuilder() {
		return PlayerStateBuilder.create();
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.dlSlot280;
	}

    // The builder builds through the private constructor.
    static PlayerState newMessage(PlayerStateBuilder builder) {
        return new PlayerState(builder);
    }
}
