/*
 * Pairs an optional CommandHeader (field 1) with an int count (field 2), each flagged by a bit in
 * bitField. Instances are built by CountedItemBuilder through newMessage, or taken as the shared
 * DEFAULT_INSTANCE, which has no bits set. a(output) memoizes the size via b() first, then writes
 * header and count only when their bits are on.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class CountedItem extends
        com.a.a.dc implements
        CountedItemOrBuilder {
    // Use CountedItem.newBuilder() to construct.
    private CountedItem(CountedItemBuilder builder) {
        super(builder);
    }

    /**
     * Only DEFAULT_INSTANCE is made this way; initFields runs later from the static block.
     */
    private CountedItem(boolean noInit) {
    }

    private static final CountedItem DEFAULT_INSTANCE = new CountedItem(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bit 0x1 is header and 0x2 is count. A count of 0 with bit 0x2 set is present; with the bit
     * clear it is absent.
     */
    int bitField;
    CommandHeader header;

    public static CountedItemBuilder newBuilderFrom(CountedItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static CountedItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.countedItemDescriptor;
    }

    public static CountedItemBuilder newBuilder() {
        return CountedItemBuilder.create();
    }

    /**
     * Does not set bitField, so the default instance reports no fields present.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        count = 0;
    }

    public CountedItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * getCount returns this regardless of bitField; check hasCount to tell a stored 0 from an
     * absent value.
     */
    int count;

    public boolean hasCount() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public int getCount() {
        return count;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.countedItemFieldAccessorTable;
    }

    /**
     * No field is required, so after the first call this stays 1 and a() returns true.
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
        // Ensures the size is memoized before output; the value is unused here.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.a(2, count);
        }
        e_().a(output);
    }

    /**
     * Computed once by b() and never cleared.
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
        // Must cover the same field as the write of count in a(output), so change both together.
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .e(2, count);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public CountedItemBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * Seeds a fresh builder with this message through newBuilderFrom.
     */
    public CountedItemBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected CountedItemBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new CountedItemBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v forward to the typed builder and default-instance methods above.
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
    static CountedItem newMessage(CountedItemBuilder builder) {
        return new CountedItem(builder);
    }
}
