package com.evnomex.protocol;

import java.io.InputStream;

/**
 * Reply message carrying a list of units. Kind is bit 0x1 and status is bit 0x2. The units list
 * has no presence bit, and an empty list means there are no units.
 */
public final class UnitListResponse extends com.google.protobuf.GeneratedMessage
        implements UnitListResponseOrBuilder {
     UnitListResponse(UnitListResponseBuilder builder) {
        super(builder);
    }
    private UnitListResponse(boolean noInit) {}

    private static final UnitListResponse defaultInstance = new UnitListResponse(true);

    static {
        defaultInstance.initFields();
    }

    public static UnitListResponse getDefaultInstance() {
        return defaultInstance;
    }

    public UnitListResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AssetRegistry.unitListResponseDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AssetRegistry.unitListResponseFieldAccessorTable;
    }



    int bitField0;
    CommandHeader kind;

    public boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public CommandHeader getKind() {
        return kind;
    }



    ResultCode status;

    public boolean hasStatus() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public ResultCode getStatus() {
        return status;
    }



    java.util.List units;

    /**
     * Returns the stored list itself. Before parsing or building, that is the shared immutable
     * empty list, so callers must not modify it.
     */
    public java.util.List getUnitList() {
        return units;
    }

    public int getUnitCount() {
        return units.size();
    }

    public UnitInfo getUnit(int index) {
        return (UnitInfo) units.get(index);
    }



    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
        // An unset status reads as OK. Use hasStatus to confirm the server actually sent it.
        status = ResultCode.OK;
        units = (java.util.List)java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean
    isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void
    writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, status.getNumber());
        }
        // Each unit is written as a separate field 3, keeping list order. An empty list writes
        // nothing.
        for (int i = 0; i < units.size(); i++) {
            output.writeMessage(3, (com.google.protobuf.MessageLite) units.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, status.getNumber());
        }
        for (int i = 0; i < units.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (com.google.protobuf.MessageLite) units.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * Parses the full stream into a builder and finishes it. Failures throw com.a.a.dw.
     */
    public static UnitListResponse parseFrom(InputStream stream) throws java.io.IOException {
        return ((UnitListResponseBuilder) newBuilder().mergeFrom(stream)).buildParsed();
    }

    public static UnitListResponseBuilder newBuilder() {
        return UnitListResponseBuilder.create();
    }

    public static UnitListResponseBuilder newBuilder(UnitListResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UnitListResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitListResponseBuilder toBuilder() {
        return newBuilder(this);
    }





    protected UnitListResponseBuilder
    newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new UnitListResponseBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

}
