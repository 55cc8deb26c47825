package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four optional fields: header, serial, text and kind.
 */
public final class TaggedEvent extends
        com.google.protobuf.GeneratedMessage implements
        TaggedEventOrBuilder {
    // Use TaggedEvent.newBuilder() to construct.
     TaggedEvent(TaggedEventBuilder builder) {
        super(builder);
    }

    /**
     * Used only for the shared default instance, which initFields fills in the static block.
     */
    private TaggedEvent(boolean noInit) {
    }

    private static final TaggedEvent DEFAULT_INSTANCE = new TaggedEvent(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Presence bits: 0x1 is header, 0x2 is serial, 0x4 is text and 0x8 is kind. For example,
     * bitField 0x5 writes only fields 1 and 3.
     */
    int bitField;
    CommandHeader header;

    /**
     * Reads the whole stream into a new builder, then builds the result. Read failures surface as
     * com.a.a.dw.
     */
    public static TaggedEvent parseFrom(
            InputStream input)
            throws IOException {
        return ((TaggedEventBuilder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static TaggedEventBuilder newBuilderFrom(TaggedEvent prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TaggedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return TypeRegistry.taggedEventDescriptor;
    }

    public static TaggedEventBuilder newBuilder() {
        return TaggedEventBuilder.create();
    }

    /**
     * Defaults for unset fields: an empty text and AR_UNKNOWN for kind.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        serial = 0L;
        text = "";
        kind = AllianceRequestStatus.AR_UNKNOWN;
    }

    public TaggedEvent getDefaultInstanceForType() {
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
     * Holds either a String or a com.a.a.f, switched on demand by the two accessors below.
     */
    Object text;

    public boolean hasText() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * The decoded String is kept only when com.a.a.dt.a accepts the bytes. Otherwise every call
     * decodes again.
     */
    public String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                text = s;
            }
            return s;
        }
    }

    /**
     * Replaces a stored String with its encoded form, so that writing and sizing reuse it.
     */
    private com.google.protobuf.ByteString getTextBytes() {
        Object ref = text;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            text = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    AllianceRequestStatus kind;

    public boolean hasKind() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public AllianceRequestStatus getKind() {
        return kind;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TypeRegistry.taggedEventAccessorTable;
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
        // The size is memoized first. The enum is written as the value from kind.a().
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeMessage(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt64(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getTextBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeEnum(4, kind.getNumber());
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
                    .computeBytesSize(3, getTextBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, kind.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public TaggedEventBuilder newBuilderForInstance() {
        return newBuilder();
    }

    public TaggedEventBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected TaggedEventBuilder newBuilderForType(
            final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new TaggedEventBuilder(parent);
    }


    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        return newBuilderForInstance();
    }



}
