package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable report of width, height, a job status and flags, each optional with its own presence
 * bit.
 */
public final class StatusReport extends com.google.protobuf.GeneratedMessage implements StatusReportOrBuilder {
    private StatusReport(boolean noInit) {
    }
     StatusReport(StatusReportBuilder builder) {
        super(builder);
    }

    private static final StatusReport defaultInstance;

    public static StatusReportBuilder newBuilder(StatusReport prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static StatusReport getDefaultInstance() {
        return defaultInstance;
    }

    public StatusReport getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.statusReportDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.statusReportAccessorTable;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark width, height, jsType and flags as set, in that order.
     */
    int bitField;

    public boolean hasWidth() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    int width;

    public int getWidth() {
        return width;
    }

    public boolean hasHeight() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    int height;

    public int getHeight() {
        return height;
    }

    public boolean hasJsType() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    JobStatus jsType;

    public JobStatus getJsType() {
        return jsType;
    }

    public boolean hasFlags() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    int flags;

    public int getFlags() {
        return flags;
    }
    private void initFields() {
        // Unset numeric fields read as zero and jsType as JS_UNKNOWN, so a zero width is not the
        // same as an absent one.
        width = 0;
        height = 0;
        jsType = JobStatus.JS_UNKNOWN;
        flags = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // Int fields are sized as varints; a negative int takes ten bytes because it is
            // sign-extended to 64 bits.
            _size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(1, width);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            _size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(2, height);
        }

        if (((bitField & 0x00000004) == 0x00000004)) {
            // The status is written by its enum number under field 3.
            _size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(3, jsType.getNumber());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            _size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(4, flags);
        }

        _size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Size is cached before writing so later calls and enclosing messages reuse it.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, width);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, height);
        }

        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, jsType.getNumber());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, flags);
        }

        getUnknownFields().writeTo(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    protected StatusReportBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new StatusReportBuilder(parent);
    }

    public static StatusReportBuilder newBuilder() {
        return StatusReportBuilder.create();
    }

    static {
        defaultInstance = new StatusReport(true);
        defaultInstance.initFields();
    }

    public StatusReportBuilder newBuilderForType() {
        return newBuilder();
    }


    public StatusReportBuilder toBuilder() {
        return newBuilder(this);
    }



}
