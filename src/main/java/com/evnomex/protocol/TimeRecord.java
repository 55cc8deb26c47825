/*
 * Wire message with an optional header and a long timestamp, each gated by a bit in bitField0.
 * Unlike the other messages it implements MessageBase instead of a per-type OrBuilder interface.
 * a(output) caches the size through b(), writes the set fields in number order, then writes what
 * e_() writes. Instances come from TimeRecordBuilder through newMessage, or from the default
 * instance, which has no bit set.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class TimeRecord
        extends com.a.a.dc
        implements MessageBase
{
    // Use TimeRecord.newBuilder() to construct.
    private TimeRecord(TimeRecordBuilder builder)
    {
        super(builder);
    }
    /**
     * Used only by the static block; initFields then gives the fields their values.
     */
    private TimeRecord(boolean noInit) {}

    private static final TimeRecord DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TimeRecord(true);
        // bitField0 stays 0, so hasHeader and hasTimestamp are false on the default instance.
        DEFAULT_INSTANCE.initFields();
    }

    public TimeRecord getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        timestamp = 0L;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        // No field is checked, so every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Fills the size cache before writing; the returned value is not used.
        b();
        // Bits: 0x1 header, 0x2 timestamp; bitField0 = 0x2 writes only the timestamp, even when it
        // is 0.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.b(2, timestamp);
        }
        e_().a(output);
    }

    /**
     * -1 means not computed; nothing here clears it, so fields must stay fixed once b() has run.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .e(2, timestamp);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected com.a.a.dl b_() {
        return TypeRegistry.timeRecordAccessorTable;
    }

    protected TimeRecordBuilder createBuilder(com.a.a.dg parent)
    {
        return new TimeRecordBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
    {
        return createBuilder(builder );
    }


    /**
     * Returns a builder with no parent; newBuilder(prototype) merges a message into one.
     */
    public static TimeRecordBuilder newBuilder() {
        return TimeRecordBuilder.create();
    }
    public TimeRecordBuilder newBuilderInstance() {
        return newBuilder();
    }
    public static TimeRecordBuilder newBuilder(TimeRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TimeRecordBuilder toBuilderInstance() {
        return newBuilder(this);
    }


    /**
     * Presence bits: 0x1 header, 0x2 timestamp.
     */
    int bitField0;
    CommandHeader header;
    public boolean hasHeader() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public CommandHeader getHeader() {
        return header;
    }

    long timestamp;
    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
        return timestamp;
    }

    public static TimeRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor()
    {
        return TypeRegistry.timeRecordDescriptor;
    }

    /**
     * t() gives an empty builder, u() one holding these fields, v() the default instance.
     */
    @Override
    public com.google.protobuf.Message.Builder t()
    {
        return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
        return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message v()
    {
        return this.getDefaultInstanceRef();
    }

    // The builder builds through the private constructor.
    static TimeRecord newMessage(TimeRecordBuilder builder) {
        // The only path from a builder to a new TimeRecord, since the constructor is private.
        return new TimeRecord(builder);
    }
}
