/*
 * Builds a three-field message in which each field is present only when its bit in flags is set:
 * 0x01 for amount, 0x02 for resourceType, 0x04 for duration. a(com.a.a.h) emits the set fields in
 * field-number order, with the enum sent as its getNumber() value. b() sums their sizes once and
 * caches the total, and a(com.a.a.h) calls b() before emitting.
 */
package com.evnomex.protocol;

import java.io.IOException;

/**
 * A studied tech: its record's id, its tech field and its level, held as amount, resourceType and
 * duration, each guarded by a presence bit in flags.
 */
public final class StudiedTech extends com.a.a.dc implements StudiedTechOrBuilder
{
	private StudiedTech(boolean noInit) {}
	
	private StudiedTech(StudiedTechBuilder builder)
	{
		super(builder);
	}
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	
	private static final StudiedTech defaultInstance = new StudiedTech(true);
	
	static
	{
		defaultInstance.initFields();
	}
	
	public static StudiedTech getDefaultInstance()
	{
		return defaultInstance;
	}
	
	/**
	 * resourceType defaults to TechField.LUMBER_HARVESTING, but with flags at 0 hasResourceType()
	 * is false, so the default is never emitted.
	 */
	private void initFields()
	{
		amount = 0L;
		resourceType = TechField.LUMBER_HARVESTING;
		duration = 0;
	}
	
	public static final com.a.a.cd getDescriptor()
	{
		return AssetRegistry.cdSlot302;
	}
	
	@Override
	protected com.a.a.dl b_()
	{
		return AssetRegistry.dlSlot303;
	}
	
	public static StudiedTechBuilder newBuilder()
	{
		return StudiedTechBuilder.create();
	}
	
	public StudiedTechBuilder newBuilderDefault()
	{
		return newBuilder();
	}
	
	public StudiedTechBuilder toBuilder()
	{
		return newBuilderFrom(this);
	}
	
	protected StudiedTechBuilder createBuilder(com.a.a.dg builderParent)
	{
		return new StudiedTechBuilder(builderParent);
	}
	
	public static StudiedTechBuilder newBuilderFrom(StudiedTech prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	/**
	 * Presence bits. For example, flags = 0x06 emits resourceType and duration and leaves amount
	 * out even when amount is nonzero.
	 */
	int flags;
	public static final int AMOUNT_FIELD_NUMBER = 1;
	long amount;
	public boolean hasAmount()
	{
		return (flags & 0x01) == 0x01;
	}
	public long getAmount()
	{
		return amount;
	}
	
	public static final int RESOURCETYPE_FIELD_NUMBER = 2;
	TechField resourceType;
	public boolean hasResourceType()
	{
		return (flags & 0x02) == 0x02;
	}
	public TechField getResourceType()
	{
		return resourceType;
	}
	
	public static final int DURATION_FIELD_NUMBER = 3;
	int duration;
	public boolean hasDuration()
	{
		return (flags & 0x04) == 0x04;
	}
	public int getDuration()
	{
		return duration;
	}
	
	@Override
	public final boolean a()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
		{
			return isInitialized == 1;
		}
		
		// No checks run before 1 is stored, so the method returns true every time.
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void a(com.a.a.h output)
		throws IOException
	{
		// Unused result; the call fills the size cache before any field reaches output.
		@SuppressWarnings("unused")
		int a = b();
		if ((flags & 0x01) == 0x01)
		{
			output.b(AMOUNT_FIELD_NUMBER, amount);
		}
		if ((flags & 0x02) == 0x02)
		{
			// Emits the enum's numeric value, not the constant; b() counts it the same way with
			// com.a.a.h.h.
			output.d(RESOURCETYPE_FIELD_NUMBER, resourceType.getNumber());
		}
		if ((flags & 0x04) == 0x04)
		{
			output.a(DURATION_FIELD_NUMBER, duration);
		}
		e_().a(output);
	}
	
	@Override
	public int b()
	{
		// Returns the first computed total forever after, so later field or flag changes are
		// ignored.
		int size = memoizedSerializedSize;
		if (size != -1)
		{
			return size;
		}
		
		size = 0;
		if ((flags & 0x01) == 0x01)
		{
			size += com.a.a.h.e(AMOUNT_FIELD_NUMBER, amount);
		}
		if ((flags & 0x02) == 0x02)
		{
			size += com.a.a.h.h(RESOURCETYPE_FIELD_NUMBER, resourceType.getNumber());
		}
		if ((flags & 0x04) == 0x04)
		{
			size += com.a.a.h.e(DURATION_FIELD_NUMBER, duration);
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
	
	public StudiedTech getDefault()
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
    static StudiedTech newMessage(StudiedTechBuilder builder) {
        return new StudiedTech(builder);
    }
}
