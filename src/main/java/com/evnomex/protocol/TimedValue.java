/*
 * Holds an optional CommandHeader (field 1) and a long serial (field 2), each marked present by a
 * bit in bitField. Instances are made by TimedValueBuilder through newMessage, or used as the
 * shared DEFAULT_INSTANCE, which has no bits set. a(output) calls b() to memoize the size, then
 * writes the set fields in field-number order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class TimedValue extends
        com.a.a.dc implements
        TimedValueOrBuilder {
    // Use TimedValue.newBuilder() to construct.
    private TimedValue(TimedValueBuilder builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; the static block supplies its defaults.
     */
    private TimedValue(boolean noInit) {
    }

    private static final TimedValue DEFAULT_INSTANCE = new TimedValue(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bit 0x1 is header and 0x2 is serial; for example, bitField 0x1 writes and sizes only the
     * header.
     */
    int bitField;
    CommandHeader header;

    public static TimedValueBuilder newBuilderFrom(TimedValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TimedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.timedValueDescriptor;
    }

    public static TimedValueBuilder newBuilder() {
        return TimedValueBuilder.create();
    }

    /**
     * Leaves bitField at 0, so the default instance reports both fields absent.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        serial = 0L;
    }

    public TimedValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * getSerial returns 0 when the value is absent too; hasSerial tells the two cases apart.
     */
    long serial;

    public boolean hasSerial() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getSerial() {
        return serial;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.timedValueFieldAccessorTable;
    }

    /**
     * With no required fields, the first call stores 1 and a() always returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Makes sure the size is memoized before output; the returned value is not used.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.b(2, serial);
        }
        e_().a(output);
    }

    /**
     * Set once by b() and never cleared, so it assumes the fields are not changed later.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += com.a.a.h
                    .e(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .e(2, serial);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public TimedValueBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * New builder seeded from this message.
     */
    public TimedValueBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected TimedValueBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new TimedValueBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v delegate to newBuilderForInstance, toBuilder and getDefaultInstanceForType.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    @Override
    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    // The builder builds through the private constructor.
    static TimedValue newMessage(TimedValueBuilder builder) {
        return new TimedValue(builder);
    }
}
