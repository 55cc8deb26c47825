package com.evnomex.protocol;

import java.util.Collections;
import java.util.List;

/**
 * Three optional fields with bits 0x1 to 0x4, plus repeated entries as field 4, which is
 * controlled only by the list length.
 */
public final class RoomInfo extends com.google.protobuf.GeneratedMessage implements RoomInfoOrBuilder {

    private static final RoomInfo DEFAULT_INSTANCE;
    int bits;
    int kind;
    Object title;
    int size;
    /**
     * Holds com.a.a.eb messages, each written as its own field-4 record.
     */
    List entries;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.roomInfoDescriptor;
    }

    public static RoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RoomInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.roomInfoFieldTable;
    }

    public boolean hasKind() {
        return (bits & 0x1) == 0x1;
    }

    public int getKind() {
        return kind;
    }

    public boolean hasTitle() {
        return (bits & 0x2) == 0x2;
    }

    /**
     * Decodes the stored bytes when needed, keeping the String only when com.a.a.dt.a accepts the
     * bytes.
     */
    public String getTitle() {

        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                title = s;
            }
            return s;
        }
    }

    /**
     * Replaces a stored String with its encoded bytes so that size and write can share them.
     */
    private com.google.protobuf.ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasSize() {
        return (bits & 0x4) == 0x4;
    }

    public int getSize() {
        return size;
    }

    private void initFields() {
        kind = 0;
        title = "";
        size = 0;
        // The empty default list contributes nothing when written.
        entries = Collections.emptyList();
    }

    /**
     * -1 unchecked, 1 initialized; always true because there are no required fields.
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
        // Computes and caches the size before anything is written.
        getSerializedSize();
        if (((bits & 0x1) == 0x1)) {
            output.writeInt32(1, kind);
        }
        if (((bits & 0x2) == 0x2)) {
            output.writeBytes(2, getTitleBytes());
        }
        if (((bits & 0x4) == 0x4)) {
            output.writeInt32(3, size);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(4, (com.google.protobuf.MessageLite) entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int sizeCache = -1;

    /**
     * The local size shadows the field of the same name, so the field is read as this.size.
     */
    public int getSerializedSize() {
        int size = sizeCache;
        if (size != -1) return size;

        size = 0;
        if (((bits & 0x1) == 0x1)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, kind);
        }
        if (((bits & 0x2) == 0x2)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getTitleBytes());
        }
        if (((bits & 0x4) == 0x4)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, this.size);
        }
        // Adds one tagged record per element; an empty list adds 0.
        for (int i = 0; i < entries.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, (com.google.protobuf.MessageLite) entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Cached for good; the message must stay unchanged once it is sized.
        sizeCache = size;
        return size;
    }


    public RoomInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RoomInfoBuilder newBuilder() {
        return RoomInfoBuilder.create();
    }


    public RoomInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static RoomInfoBuilder newBuilderFrom(RoomInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    protected RoomInfoBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new RoomInfoBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }


    static {
        // Default instance built without a builder, then given its field defaults.
        DEFAULT_INSTANCE = new RoomInfo(true);
        DEFAULT_INSTANCE.initFields();
    }

    private RoomInfo(boolean alwaysNull) {
    }

     RoomInfo(
            RoomInfoBuilder builder) {
        super(builder);
    }
}
