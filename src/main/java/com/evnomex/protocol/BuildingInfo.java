package com.evnomex.protocol;

/**
 * Message for one building. Presence bits are 0x1 for serialNumber, 0x2 for position, 0x4 for type
 * and 0x8 for state.
 */
public final class BuildingInfo extends com.google.protobuf.GeneratedMessage
        implements BuildingInfoOrBuilder {
     BuildingInfo(BuildingInfoBuilder1 builder) {
        super(builder);
    }
    private BuildingInfo(boolean noInit) {}

    private static final BuildingInfo defaultInstance = new BuildingInfo(true);

    static {
        // Fills the defaults before first use, so that position reads as an empty StatRecord
        // rather than null.
        defaultInstance.initFields();
    }

    public static BuildingInfo getDefaultInstance() {
        return defaultInstance;
    }

    public BuildingInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AssetRegistry.buildingInfoDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AssetRegistry.buildingInfoFieldAccessorTable;
    }



    int bitField0;
    long serialNumber;

    public boolean hasSerialNumber() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public long getSerialNumber() {
        return serialNumber;
    }



    StatRecord position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public StatRecord getPosition() {
        return position;
    }



    BuildingType type;

    public boolean hasType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public BuildingType getType() {
        return type;
    }



    BuildStatus state;

    public boolean hasState() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public BuildStatus getState() {
        return state;
    }






    private void
    initFields() {
        serialNumber = 0L;
        position = StatRecord.getDefaultInstance();
        // Unset enums read as their first constants, MANSION and NOT_BUILD, so an absent type is
        // indistinguishable from MANSION unless hasType is checked.
        type = BuildingType.MANSION;
        state = BuildStatus.NOT_BUILD;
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
     * Writes fields in tag order, 1 through 4, each only when its bit is set. Enums are written by
     * number through a().
     */
    @Override
    public void
    writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, position);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, type.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeEnum(4, state.getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached after the first computation, which is valid because the message never changes once
     * built.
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
                    .computeInt64Size(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, position);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(3, type.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, state.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    public static BuildingInfoBuilder1 newBuilder() {
        return BuildingInfoBuilder1.create();
    }

    public static BuildingInfoBuilder1 newBuilder(BuildingInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BuildingInfoBuilder1 newBuilderForType() {
        return newBuilder();
    }

    public BuildingInfoBuilder1 toBuilder() {
        return newBuilder(this);
    }





    protected BuildingInfoBuilder1
    newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new BuildingInfoBuilder1(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

}
