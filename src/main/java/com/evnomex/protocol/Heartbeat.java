package com.evnomex.protocol;

/**
 * Two optional fields: header (bit 0x1, field 1) and priority (bit 0x2, field 2).
 */
public final class Heartbeat extends com.google.protobuf.GeneratedMessage implements HeartbeatOrBuilder {

    private static final Heartbeat DEFAULT_INSTANCE;
    int bits;
    CommandHeader header;
    int priority;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.heartbeatDescriptor;
    }

    public static Heartbeat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Heartbeat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.heartbeatFieldTable;
    }

    public boolean hasHeader() {
        return (bits & 0x1) == 0x1;
    }

    public CommandHeader getHeader() {
        return header ;
    }

    public boolean hasPriority() {
        return (bits & 0x2) == 0x2;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Only the default instance gets these values; its presence bits stay 0.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        priority = 0;
    }

    /**
     * -1 unchecked, 1 initialized. No required fields, so the answer is always true.
     */
    private byte initState = -1;

    public final boolean isInitialized() {
        byte isInitialized = initState;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        initState = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills sizeCache before the fields are written.
        getSerializedSize();
        if (((bits & 0x1) == 0x1)) {
            output.writeMessage(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            output.writeInt32(2, priority);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cached forever once computed, so the message must not change after that.
     */
    private int sizeCache = -1;

    /**
     * Must cover exactly the fields that a(output) writes, under the same presence checks.
     */
    public int getSerializedSize() {
        int size = sizeCache;
        if (size != -1) return size;

        size = 0;
        if (((bits & 0x1) == 0x1)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, priority);
        }
        size += getUnknownFields().getSerializedSize();
        sizeCache = size;
        return size;
    }


    public HeartbeatBuilder newBuilderForType() {
        return newBuilder();
    }

    public static HeartbeatBuilder newBuilder() {
        return HeartbeatBuilder.create();
    }


    public HeartbeatBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static HeartbeatBuilder newBuilderFrom(Heartbeat prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    protected HeartbeatBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new HeartbeatBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }


    static {
        // Default instance with header set to CommandHeader's default and priority 0.
        DEFAULT_INSTANCE = new Heartbeat(true);
        DEFAULT_INSTANCE.initFields();
    }

    private Heartbeat(boolean alwaysNull) {
    }

     Heartbeat(
            HeartbeatBuilder builder) {
        super(builder);
    }
}
