package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Chat line message with eight optional fields; bits 1 to 128 of bitField0 mark presence in
 * field-number order, and three of the fields are strings that are kept as String or bytes.
 */
public final class ChatLine extends com.a.a.dc implements ChatLineOrBuilder {
	/**
	 * Shared empty instance built once in the static block; its bitField0 stays 0, so every has*
	 * method returns false on it.
	 */
	private static final ChatLine defaultInstance;
	/**
	 * -1 until a() first runs, then 1; only a() and the constructors assign it.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Cached result of b(), where -1 means not yet computed; nothing here resets it, so field
	 * changes after the first b() call are not reflected.
	 */
	private int memoizedSerializedSize;
	// Presence bits of the optional fields
	int bitField0;
	CommandHeader owner;
	long accountId;
	ChatChannel channel;
	long createTime;
	/**
	 * Holds a String or a com.a.a.f; code reading the field directly must handle both forms.
	 */
	Object nickname;
	long points;
	Object signature;
	Object remark;

	public static ChatLineBuilder newBuilder() {
		return ChatLineBuilder.create();
	}

	/**
	 * Hands stream to a fresh builder's a(InputStream) and returns what buildParsed() gives;
	 * failures come out as com.a.a.dw.
	 */
	public static ChatLine parseFrom(InputStream stream) throws com.a.a.dw {
		return ((ChatLineBuilder)newBuilder().a(stream)).buildParsed();
	}

	public static ChatLineBuilder newBuilderFrom(ChatLine prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static ChatLine getDefaultInstance() {
		return defaultInstance;
	}

	public static final com.a.a.cd getDescriptor() {
		return AssetRegistry.cdSlot070;
	}

	// String fields are held either as String or as bytes; the bytes form is cached here
	private com.a.a.f getNicknameBytes() {
		com.a.a.f bytes;
		Object value = this.nickname;
		if(!(value instanceof String)) {
			bytes = (com.a.a.f)value;
		} else {
			// Converts once and stores the result, so the next call takes the cast branch; a later
			// getNickname may put a String back.
			bytes = com.a.a.f.a((String)value);
			this.nickname = bytes;
		}
		return bytes;
	}

	private com.a.a.f getSignatureBytes() {
		com.a.a.f bytes;
		Object value = this.signature;
		if(!(value instanceof String)) {
			bytes = (com.a.a.f)value;
		} else {
			bytes = com.a.a.f.a((String)value);
			this.signature = bytes;
		}
		return bytes;
	}

	private com.a.a.f getRemarkBytes() {
		com.a.a.f bytes;
		Object value = this.remark;
		if(!(value instanceof String)) {
			bytes = (com.a.a.f)value;
		} else {
			bytes = com.a.a.f.a((String)value);
			this.remark = bytes;
		}
		return bytes;
	}

	/**
	 * Runs only from the static block, on the default instance.
	 */
	private void initFields() {
		this.owner = CommandHeader.getDefaultInstance();
		this.accountId = 0l;
		this.channel = ChatChannel.CHT_PLAYER;
		this.createTime = 0l;
		this.nickname = "";
		this.points = 0l;
		this.signature = "";
		this.remark = "";
	}

	/**
	 * Hands each present field to output with its field number 1 to 8 in order, then passes output
	 * to e_().a.
	 */
	@Override
	public void a(com.a.a.h output) throws IOException {
		this.b();
		if((this.bitField0&1) == 1) {
			output.b(1, this.owner);
		}
		if((this.bitField0&2) == 2) {
			output.b(2, this.accountId);
		}
		if((this.bitField0&4) == 4) {
			// The channel is passed as its getNumber() value, and b() sizes the same value.
			output.d(3, this.channel.getNumber());
		}
		if((this.bitField0&8) == 8) {
			output.b(4, this.createTime);
		}
		if((this.bitField0&16) == 16) {
			output.a(5, this.getNicknameBytes());
		}
		if((this.bitField0&32) == 32) {
			output.b(6, this.points);
		}
		if((this.bitField0&64) == 64) {
			output.a(7, this.getSignatureBytes());
		}
		if((this.bitField0&128) == 128) {
			output.a(8, this.getRemarkBytes());
		}
		this.e_().a(output);
	}

	/**
	 * Every call returns true: the private byte is only ever -1 or 1, and the first call turns -1
	 * into 1.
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
	 * Adds one com.a.a.h term per present field, using size and total by turns as running sums,
	 * then adds e_().b() and caches the sum; e.g. bitField0 = 18 (bits 2 and 16) adds only the
	 * accountId and nickname terms.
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
				total = size+com.a.a.h.e(2, this.accountId);
			}
			size = total;
			if((this.bitField0&4) == 4) {
				int channelSize = com.a.a.h.h(3, this.channel.getNumber());
				size = total+channelSize;
			}
			total = size;
			if((this.bitField0&8) == 8) {
				int createTimeSize = com.a.a.h.e(4, this.createTime);
				total = size+createTimeSize;
			}
			size = total;
			if((this.bitField0&16) == 16) {
				int nicknameSize = com.a.a.h.c(5, this.getNicknameBytes());
				size = total+nicknameSize;
			}
			total = size;
			if((this.bitField0&32) == 32) {
				int pointsSize = com.a.a.h.e(6, this.points);
				total = size+pointsSize;
			}
			size = total;
			if((this.bitField0&64) == 64) {
				int signatureSize = com.a.a.h.c(7, this.getSignatureBytes());
				size = total+signatureSize;
			}
			total = size;
			if((this.bitField0&128) == 128) {
				int remarkSize = com.a.a.h.c(8, this.getRemarkBytes());
				total = size+remarkSize;
			}
			size = total+this.e_().b();
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	public boolean hasRemark() {
		return (this.bitField0&128) == 128;
	}

	/**
	 * When the field holds bytes, decodes them with b(); the String replaces the bytes only when
	 * com.a.a.dt.a(bytes) is true, so otherwise every call decodes again.
	 */
	public String getRemark() {
		String text;
		Object value = this.remark;
		if(value instanceof String) {
			text = (String)value;
		} else {
			com.a.a.f bytes = (com.a.a.f)value;
			text = bytes.b();
			if(com.a.a.dt.a(bytes)) {
				this.remark = text;
			}
		}
		return text;
	}

	protected ChatLineBuilder createBuilder(com.a.a.dg parent) {
		return new ChatLineBuilder(parent);
	}

	private ChatLine(ChatLineBuilder builder) {
		super(builder);
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	/**
	 * Skips super(builder) and leaves fields at Java defaults until initFields runs.
	 */
	private ChatLine(boolean noInit) {
		this.memoizedIsInitialized = (byte)-1;
		this.memoizedSerializedSize = -1;
	}

	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
		return this.createBuilder(parent);
	}

	/**
	 * t() gives an empty builder, u() one seeded from this message through mergeFrom, and v() the
	 * shared default instance.
	 */
	@Override
	public com.google.protobuf.Message.Builder t() {
		return this.newBuilderDefault();
	}

	@Override
	public com.google.protobuf.Message.Builder u() {
		return this.toBuilder();
	}

	@Override
	public com.google.protobuf.Message v() {
		return this.getDefault();
	}

	public ChatLineBuilder newBuilderDefault() {
		return newBuilder();
	}

	public ChatLineBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	static  {
		// initFields must follow, or the default instance would hold null strings, owner and
		// channel.
		defaultInstance = new ChatLine(true);
		defaultInstance.initFields();
	}

	@Override
	protected com.a.a.dl b_() {
		return AssetRegistry.dlSlot071;
	}

	public ChatLine getDefault() {
		return defaultInstance;
	}

	public boolean hasOwner() {
		return (this.bitField0&1) == 1;
	}

	public CommandHeader getOwner() {
		return this.owner;
	}

	public boolean hasAccountId() {
		return (this.bitField0&2) == 2;
	}

	public long getAccountId() {
		return this.accountId;
	}

	public boolean hasChannel() {
		return (this.bitField0&4) == 4;
	}

	/**
	 * Getters ignore presence bits: on the default instance this returns CHT_PLAYER while
	 * hasChannel is false.
	 */
	public ChatChannel getChannel() {
		return this.channel;
	}

	public boolean hasCreateTime() {
		return (this.bitField0&8) == 8;
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public boolean hasNickname() {
		return (this.bitField0&16) == 16;
	}

	public String getNickname() {
		String text;
		Object value = this.nickname;
		if(value instanceof String) {
			text = (String)value;
		} else {
			com.a.a.f bytes = (com.a.a.f)value;
			text = bytes.b();
			if(com.a.a.dt.a(bytes)) {
				this.nickname = text;
			}
		}
		return text;
	}

	public boolean hasPoints() {
		return (this.bitField0&32) == 32;
	}

	public long getPoints() {
		return this.points;
	}

	public boolean hasSignature() {
		return (this.bitField0&64) == 64;
	}

	public String getSignature() {
		String text;
		Object value = this.signature;
		if(value instanceof String) {
			text = (String)value;
		} else {
			com.a.a.f bytes = (com.a.a.f)value;
			text = bytes.b();
			if(com.a.a.dt.a(bytes)) {
				this.signature = text;
			}
		}
		return text;
	}

    // The builder builds through the private constructor.
    static ChatLine newMessage(ChatLineBuilder builder) {
        return new ChatLine(builder);
    }
}
