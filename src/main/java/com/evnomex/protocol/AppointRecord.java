/*
 * Carries an optional CommandHeader (field 1), a long serial (field 2) and an OfficeAction status
 * (field 3), with presence tracked by bits 0x1, 0x2 and 0x4 of bitField. Messages are parsed from
 * a stream by parseFrom, or assembled by AppointRecordBuilder and handed to the private
 * constructor via newMessage. a(output) calls b() to memoize the size, then writes the set fields
 * in field-number order. b() sums the same fields under the same bits, so the two must be kept in
 * step when a field is added.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class AppointRecord extends
        com.a.a.dc implements
        AppointRecordOrBuilder {
    // Use AppointRecord.newBuilder() to construct.
    private AppointRecord(AppointRecordBuilder builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; it skips super(builder) and leaves field defaults to the
     * static block.
     */
    private AppointRecord(boolean noInit) {
    }

    private static final AppointRecord DEFAULT_INSTANCE = new AppointRecord(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Example: bitField 0x5 means header and status are present; serial is skipped on output even
     * if it holds a nonzero value.
     */
    int bitField;
    CommandHeader header;

    /**
     * Feeds input to a fresh builder through its a(InputStream), narrows the result back to
     * AppointRecordBuilder and finishes with buildParsed; problems surface as com.a.a.dw.
     */
    public static AppointRecord parseFrom(
            InputStream input)
            throws com.a.a.dw {
        return ((AppointRecordBuilder) newBuilder().a(input)).buildParsed();
    }

    public static AppointRecordBuilder newBuilderFrom(AppointRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AppointRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.appointRecordDescriptor;
    }

    public static AppointRecordBuilder newBuilder() {
        return AppointRecordBuilder.create();
    }

    /**
     * Defaults are set without setting bits, so hasSerial and hasStatus stay false; status
     * defaults to OfficeAction.PC_APPOINT rather than null.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        serial = 0L;
        status = OfficeAction.PC_APPOINT;
    }

    public AppointRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    long serial;

    public boolean hasSerial() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getSerial() {
        return serial;
    }

    /**
     * When bit 0x4 is set, both a(output) and b() call status.a(), so status must be non-null
     * then.
     */
    OfficeAction status;

    public boolean hasStatus() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public OfficeAction getStatus() {
        return status;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.appointRecordFieldAccessorTable;
    }

    /**
     * Starts at -1; no field is required, so a() stores 1 on the first call and always returns
     * true.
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
        // Fills memoizedSerializedSize before writing; the returned size is discarded.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.b(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.d(3, status.a());
        }
        e_().a(output);
    }

    /**
     * Cached once; later changes to the fields would not update it.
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
        // Field 2 counts only when bit 0x2 is set; a zero serial with the bit set is still
        // counted.
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .e(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += com.a.a.h
                    .h(3, status.a());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public AppointRecordBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * Builder seeded from this message via newBuilderFrom.
     */
    public AppointRecordBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected AppointRecordBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new AppointRecordBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v expose the fresh builder, the seeded builder and the default instance under the
     * com.google.protobuf.Message types.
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
    static AppointRecord newMessage(AppointRecordBuilder builder) {
        return new AppointRecord(builder);
    }
}
