package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with an optional header, serial and status.
 */
public final class AppointRecord extends
        com.google.protobuf.GeneratedMessage implements
        AppointRecordOrBuilder {
    // Use AppointRecord.newBuilder() to construct.
     AppointRecord(AppointRecordBuilder builder) {
        super(builder);
    }

    /**
     * Used only for the shared default instance, which initFields fills in the static block.
     */
    private AppointRecord(boolean noInit) {
    }

    private static final AppointRecord DEFAULT_INSTANCE = new AppointRecord(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Presence bits: 0x1 is header, 0x2 is serial and 0x4 is status.
     */
    int bitField;
    CommandHeader header;

    /**
     * Reads the whole stream into a new builder, then builds the result. Read failures surface as
     * com.a.a.dw.
     */
    public static AppointRecord parseFrom(
            InputStream input)
            throws IOException {
        return ((AppointRecordBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AppointRecordBuilder newBuilderFrom(AppointRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AppointRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return TypeRegistry.appointRecordDescriptor;
    }

    public static AppointRecordBuilder newBuilder() {
        return AppointRecordBuilder.create();
    }

    /**
     * When status is unset, getStatus returns PC_APPOINT, so use hasStatus to tell that apart from
     * an explicit PC_APPOINT.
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

    OfficeAction status;

    public boolean hasStatus() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public OfficeAction getStatus() {
        return status;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TypeRegistry.appointRecordAccessorTable;
    }

    /**
     * -1 means not yet computed. With no required fields, this always ends up true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The size is memoized first. The enum is written as the value from status.a().
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeMessage(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt64(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeEnum(3, status.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and then reused. Changing a field afterwards would leave this value stale.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(3, status.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public AppointRecordBuilder newBuilderForInstance() {
        return newBuilder();
    }

    public AppointRecordBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected AppointRecordBuilder newBuilderForType(
            final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new AppointRecordBuilder(parent);
    }


    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        return newBuilderForInstance();
    }



}
