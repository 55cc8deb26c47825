/*
 * Holds a message with three singular fields, a CommandHeader sessionId, a long timestamp and a
 * boolean success, each guarded by one bit of flags. a(com.a.a.h) passes the set fields to an
 * output object in field-number order, and b() sums and caches their size. a(com.a.a.h) calls b()
 * first.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class StatusReply extends com.a.a.dc implements StatusReplyOrBuilder
{
	private StatusReply(boolean noInit) {}
	
	private StatusReply(StatusReplyBuilder builder)
	{
		super(builder);
	}
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final StatusReply defaultInstance = new StatusReply(true);
	
	static
	{
		defaultInstance.initFields();
	}
	
	public static StatusReply getDefaultInstance()
	{
		return defaultInstance;
	}
	
	/**
	 * flags stays 0, so the default instance reports all three has* methods false.
	 */
	private void initFields()
	{
		sessionId = CommandHeader.getDefaultInstance();
		timestamp = 0L;
		success = false;
	}
	
	public static final com.a.a.cd getDescriptor()
	{
		return AssetRegistry.cdSlot211;
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		return AssetRegistry.dlSlot212;
	}
	
	public static StatusReplyBuilder newBuilder()
	{
		return StatusReplyBuilder.create();
	}
	
	public StatusReplyBuilder newBuilderDefault()
	{
		return newBuilder();
	}
	
	public StatusReplyBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected StatusReplyBuilder createBuilder(com.a.a.dg builderParent)
	{
		return new StatusReplyBuilder(builderParent);
	}
	
	public static StatusReplyBuilder newBuilderFrom(StatusReply prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Bits 0x01, 0x02 and 0x04 mark sessionId, timestamp and success. For example, flags = 0x05
	 * emits sessionId and success and skips timestamp even if it is nonzero.
	 */
	int flags;
	public static final int SESSIONID_FIELD_NUMBER = 1;
	CommandHeader sessionId;
	public boolean hasSessionId()
	{
		return (flags & 0x01) == 0x01;
	}
	public CommandHeader getSessionId()
	{
		return sessionId;
	}
	
	public static final int TIMESTAMP_FIELD_NUMBER = 2;
	long timestamp;
	public boolean hasTimestamp()
	{
		return (flags & 0x02) == 0x02;
	}
	public long getTimestamp()
	{
		return timestamp;
	}
	
	public static final int SUCCESS_FIELD_NUMBER = 3;
	boolean success;
	public boolean hasSuccess()
	{
		return (flags & 0x04) == 0x04;
	}
	public boolean getSuccess()
	{
		return success;
	}
	
	@Override
	public final boolean a()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}
		
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void a(com.a.a.h output)
		throws IOException
	{
		@SuppressWarnings("unused")
		int a = b();
		if ((flags & 0x01) == 0x01)
		{
			output.b(SESSIONID_FIELD_NUMBER, sessionId);
		}
		if ((flags & 0x02) == 0x02)
		{
			output.b(TIMESTAMP_FIELD_NUMBER, timestamp);
		}
		// The bit, not the value, decides: with bit 0x04 set, a false success is still emitted.
		if ((flags & 0x04) == 0x04)
		{
			output.a(SUCCESS_FIELD_NUMBER, success);
		}
		e_().a(output);
	}
	
	@Override
	public int b()
	{
		// -1 means not yet computed. Once stored, the sum is returned as is, so changes made later
		// are not reflected.
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.a.a.h.e(SESSIONID_FIELD_NUMBER, sessionId);
		}
		if ((flags & 0x02) == 0x02)
		{
			size += com.a.a.h.e(TIMESTAMP_FIELD_NUMBER, timestamp);
		}
		if ((flags & 0x04) == 0x04)
		{
			size += com.a.a.h.b(SUCCESS_FIELD_NUMBER, success);
		}
		// e_() contributes last, matching its position in a(com.a.a.h).
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}
	
	public StatusReply getDefault()
	{
		return defaultInstance;
	}
	
	// Library-typed entry points delegating to the typed methods above.
	@Override
	public com.google.protobuf.Message.Builder t()
	{
		return newBuilderDefault();
	}
	
	@Override
	public com.google.protobuf.Message.Builder u()
	{
		return toBuilder();
	}
	
	@Override
	public com.google.protobuf.Message v()
	{
		return getDefault();
	}

    // The builder builds through the private constructor.
    static StatusReply newMessage(StatusReplyBuilder builder) {
        return new StatusReply(builder);
    }
}
