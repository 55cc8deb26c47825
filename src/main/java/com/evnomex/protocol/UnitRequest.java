package com.evnomex.protocol;

/**
 * Request message holding a command header and one unit. Its presence bits are 0x1 for kind and
 * 0x2 for unit.
 */
public final class UnitRequest extends com.google.protobuf.GeneratedMessage
        implements UnitRequestOrBuilder {
     UnitRequest(UnitRequestBuilder builder) {
        super(builder);
    }
    private UnitRequest(boolean noInit) {}

    private static final UnitRequest defaultInstance = new UnitRequest(true);

    static {
        // Fills the defaults so the getters never return null for unset fields.
        defaultInstance.initFields();
    }

    public static UnitRequest getDefaultInstance() {
        return defaultInstance;
    }

    public UnitRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AssetRegistry.unitRequestDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AssetRegistry.unitRequestFieldAccessorTable;
    }



    int bitField0;
    CommandHeader kind;

    public boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public CommandHeader getKind() {
        return kind;
    }


    UnitInfo unit;

    /**
     * If this is false, getUnit still returns the shared empty UnitInfo rather than null.
     */
    public boolean hasUnit() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public UnitInfo getUnit() {
        return unit;
    }








    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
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

    @Override
    public void
    writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The size is computed first so that the nested messages written after it have their sizes
        // cached.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, unit);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Holds -1 until computed, and stays valid because the message is immutable.
     */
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
                    .computeMessageSize(2, unit);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    public static UnitRequestBuilder newBuilder() {
        return UnitRequestBuilder.create();
    }

    public static UnitRequestBuilder newBuilder(UnitRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public UnitRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitRequestBuilder toBuilder() {
        return newBuilder(this);
    }





    protected UnitRequestBuilder
    newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new UnitRequestBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

}
