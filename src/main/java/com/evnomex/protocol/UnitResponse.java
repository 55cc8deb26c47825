package com.evnomex.protocol;

import java.io.InputStream;

/**
 * Reply message carrying a command header, a result code and one unit. Its presence bits are 0x1
 * for kind, 0x2 for status and 0x4 for unit.
 */
public final class UnitResponse extends com.google.protobuf.GeneratedMessage
        implements UnitResponseOrBuilder {
     UnitResponse(UnitResponseBuilder builder) {
        super(builder);
    }
    private UnitResponse(boolean noInit) {}

    private static final UnitResponse defaultInstance = new UnitResponse(true);

    static {
        // Must run before first use, so that getKind and getUnit return default instances rather
        // than null when their fields are unset.
        defaultInstance.initFields();
    }

    public static UnitResponse getDefaultInstance() {
        return defaultInstance;
    }

    public UnitResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AssetRegistry.unitResponseDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AssetRegistry.unitResponseFieldAccessorTable;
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



    UnitInfo unit;

    public boolean hasUnit() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public UnitInfo getUnit() {
        return unit;
    }






    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
        // An unset status reads as OK, so callers must check hasStatus to tell a reply that
        // actually reports success.
        status = ResultCode.OK;
        unit = UnitInfo.getDefaultInstance();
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

    /**
     * Writes the nested messages with length prefixes, using sizes already cached by the b() call.
     */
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
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, unit);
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
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, unit);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * Reads the whole stream into a new builder. A malformed stream surfaces as com.a.a.dw.
     */
    public static UnitResponse parseFrom(InputStream stream) throws java.io.IOException {
        return ((UnitResponseBuilder) newBuilder().mergeFrom(stream)).buildParsed();
    }

    public static UnitResponseBuilder newBuilder() {
        return UnitResponseBuilder.create();
    }

    public static UnitResponseBuilder newBuilder(UnitResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UnitResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitResponseBuilder toBuilder() {
        return newBuilder(this);
    }





    protected UnitResponseBuilder
    newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new UnitResponseBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

}
