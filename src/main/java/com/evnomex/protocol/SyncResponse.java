/*
 * Holds a response message with four singular fields (requestId, resultCode, origin, target)
 * guarded by flags bits 0x01, 0x02, 0x04 and 0x08, plus a repeated list of MapObjectInfo objects
 * that is always emitted. a(com.a.a.h) passes set fields and every list element to an output
 * object in field-number order, after calling b(), which sums and caches the size. parseFrom feeds
 * an InputStream through a fresh builder and builds the result with buildParsed.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SyncResponse extends com.a.a.dc implements SyncResponseOrBuilder
{
	private SyncResponse(boolean noInit) {}
	
	private SyncResponse(SyncResponseBuilder builder)
	{
		super(builder);
	}
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final SyncResponse defaultInstance = new SyncResponse(true);
	
	static
	{
		defaultInstance.initFields();
	}
	
	public static SyncResponse getDefaultInstance()
	{
		return defaultInstance;
	}
	
	private void initFields()
	{
		requestId = CommandHeader.getDefaultInstance();
		// Defaults to ResultCode.OK, but flags stays 0, so hasResultCode() is false on the default
		// instance.
		resultCode = ResultCode.OK;
		origin = StatRecord.getDefaultInstance();
		target = StatRecord.getDefaultInstance();
		objects = Collections.emptyList();
	}
	
	public static final com.a.a.cd getDescriptor()
	{
		return AssetRegistry.cdSlot105;
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		return AssetRegistry.dlSlot106;
	}
	
	public static SyncResponseBuilder newBuilder()
	{
		return SyncResponseBuilder.create();
	}
	
	public SyncResponseBuilder newBuilderDefault()
	{
		return newBuilder();
	}
	
	public SyncResponseBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected SyncResponseBuilder createBuilder(com.a.a.dg builderParent)
	{
		return new SyncResponseBuilder(builderParent);
	}
	
	public static SyncResponseBuilder newBuilderFrom(SyncResponse prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * For example, flags = 0x0A marks resultCode and target as present, so only those two singular
	 * fields, plus every object, are emitted.
	 */
	int flags;
	public static final int REQUESTID_FIELD_NUMBER = 1;
	CommandHeader requestId;
	public boolean hasRequestId()
	{
		return (flags & 0x01) == 0x01;
	}
	public CommandHeader getRequestId()
	{
		return requestId;
	}
	
	public static final int RESULTCODE_FIELD_NUMBER = 2;
	ResultCode resultCode;
	public boolean hasResultCode()
	{
		return (flags & 0x02) == 0x02;
	}
	public ResultCode getResultCode()
	{
		return resultCode;
	}
	
	public static final int ORIGIN_FIELD_NUMBER = 3;
	StatRecord origin;
	public boolean hasOrigin()
	{
		return (flags & 0x04) == 0x04;
	}
	public StatRecord getOrigin()
	{
		return origin;
	}
	
	public static final int TARGET_FIELD_NUMBER = 4;
	StatRecord target;
	public boolean hasTarget()
	{
		return (flags & 0x08) == 0x08;
	}
	public StatRecord getTarget()
	{
		return target;
	}
	
	public static final int OBJECTS_FIELD_NUMBER = 5;
	List objects;
	public int getObjectCount()
	{
		return objects.size();
	}
	/**
	 * Casts the stored element. A non-MapObjectInfo element throws ClassCastException, and an
	 * index outside 0 to getObjectCount() - 1 throws IndexOutOfBoundsException.
	 */
	public MapObjectInfo getObject(int index)
	{
		return (MapObjectInfo)objects.get(index);
	}
	
	@Override
	public final boolean a()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}
		
		// Nothing is validated, so every call returns true.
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
			output.b(REQUESTID_FIELD_NUMBER, requestId);
		}
		if ((flags & 0x02) == 0x02)
		{
			// Sends resultCode.getWireCode(), where the other messages send getNumber(). b()
			// counts the same value, so the two stay consistent.
			output.d(RESULTCODE_FIELD_NUMBER, resultCode.getWireCode());
		}
		if ((flags & 0x04) == 0x04)
		{
			output.b(ORIGIN_FIELD_NUMBER, origin);
		}
		if ((flags & 0x08) == 0x08)
		{
			output.b(TARGET_FIELD_NUMBER, target);
		}
		// Emitted regardless of flags. Each MapObjectInfo is cast to MessageLite and handed to
		// output in list order.
		for (int i = 0; i < objects.size(); i++)
		{
			output.b(OBJECTS_FIELD_NUMBER, (com.google.protobuf.MessageLite)objects.get(i));
		}
		e_().a(output);
	}
	
	@Override
	public int b()
	{
		// Cached after the first full sum and never reset, so any edits made afterwards do not
		// show.
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.a.a.h.e(REQUESTID_FIELD_NUMBER, requestId);
		}
		if ((flags & 0x02) == 0x02)
		{
			size += com.a.a.h.h(RESULTCODE_FIELD_NUMBER, resultCode.getWireCode());
		}
		if ((flags & 0x04) == 0x04)
		{
			size += com.a.a.h.e(ORIGIN_FIELD_NUMBER, origin);
		}
		if ((flags & 0x08) == 0x08)
		{
			size += com.a.a.h.e(TARGET_FIELD_NUMBER, target);
		}
		for (int i = 0; i < objects.size(); i++)
		{
			size += com.a.a.h.e(OBJECTS_FIELD_NUMBER, (com.google.protobuf.MessageLite)objects.get(i));
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
	{
		return createBuilder(parent);
	}
	
	public SyncResponse getDefault()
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
	
	public static SyncResponse parseFrom(InputStream input)
		throws com.a.a.dw
	{
		// The builder's a(input) result is cast back to SyncResponseBuilder so buildParsed can be
		// called. Failures surface as the declared com.a.a.dw.
		return ((SyncResponseBuilder)newBuilder().a(input)).buildParsed();
	}

    // The builder builds through the private constructor.
    static SyncResponse newMessage(SyncResponseBuilder builder) {
        return new SyncResponse(builder);
    }
}
