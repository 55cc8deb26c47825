/*
 * Wraps an optional CommandHeader (field 1) and a long serial (field 2), with presence held in
 * bits 0x1 and 0x2 of bitField. Instances come from LongValueBuilder via newMessage, or as
 * DEFAULT_INSTANCE, which has no bits set. a(output) first memoizes the size with b(), then writes
 * each set field in field-number order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class LongValue extends
        com.a.a.dc implements
        LongValueOrBuilder {
    // Use LongValue.newBuilder() to construct.
    private LongValue(LongValueBuilder builder) {
        super(builder);
    }

    /**
     * Reserved for DEFAULT_INSTANCE; it skips super(builder), and initFields supplies defaults
     * afterwards.
     */
    private LongValue(boolean noInit) {
    }

    private static final LongValue DEFAULT_INSTANCE = new LongValue(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * For example, bitField 0x2 means serial is present but header is not, so only field 2 is
     * written and sized.
     */
    int bitField;
    CommandHeader header;

    public static LongValueBuilder newBuilderFrom(LongValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static LongValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.longValueDescriptor;
    }

    public static LongValueBuilder newBuilder() {
        return LongValueBuilder.create();
    }

    /**
     * Leaves bitField at 0, so both has methods return false on the default instance.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        serial = 0L;
    }

    public LongValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * getSerial returns 0 both when the value is absent and when 0 was set; hasSerial separates
     * the two cases.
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
        return TypeRegistry.longValueFieldAccessorTable;
    }

    /**
     * Cached validity flag; no fields are required, so it becomes 1 on the first call and a()
     * always returns true.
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
        // Runs first so memoizedSerializedSize is filled; its return value is ignored.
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
     * Set once by b() and not reset, so the fields must not change after the first size or write
     * call.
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

    public LongValueBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * Returns a new builder seeded from this message.
     */
    public LongValueBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected LongValueBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new LongValueBuilder(parent);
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
    static LongValue newMessage(LongValueBuilder builder) {
        return new LongValue(builder);
    }
}
