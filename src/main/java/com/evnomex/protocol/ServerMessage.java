package com.evnomex.protocol;

import java.io.InputStream;

/**
 * Message with fifteen optional fields; each field's presence is one bit in bits, from 0x1 for
 * header up to 0x4000 for tag, and only fields whose bit is set get written.
 */
public final class ServerMessage extends com.google.protobuf.GeneratedMessage implements ServerMessageOrBuilder {

    private static final ServerMessage DEFAULT_INSTANCE;
    /**
     * Presence mask: bit n-1 marks field number n as set, so 0x10 is field 5 (name) and 0x4000 is
     * field 15 (tag).
     */
    int bits;
    CommandHeader header;
    ResultCode result;
    int count;
    int sequence;
    /**
     * String fields hold either a String or a com.a.a.f byte form; the getters and the private
     * byte getters swap between the two on demand.
     */
    Object name;
    Object label;
    boolean enabled;
    int level;
    Object host;
    Object address;
    Object token;
    Object region;
    Object server;
    Object channel;
    Object tag;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ProtoSchemas.versionDescriptor;
    }

    public static ServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ServerMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoSchemas.versionFieldTable;
    }

    public boolean hasHeader() {
        return (bits & 0x1) == 0x1;
    }

    public CommandHeader getHeader() {
        return header;
    }

    public boolean hasResult() {
        return (bits & 0x2) == 0x2;
    }

    public ResultCode getResult() {
        return result;
    }

    public boolean hasCount() {
        return (bits & 0x4) == 0x4;
    }

    public int getCount() {
        return count;
    }

    public boolean hasSequence() {
        return (bits & 0x8) == 0x8;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean hasName() {
        return (bits & 0x10) == 0x10;
    }

    /**
     * Returns the text form, decoding the stored bytes if needed.
     */
    public String getName() {

        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            // The decoded String replaces the bytes only when com.a.a.dt.a accepts them, so bytes
            // it rejects are decoded again on every call.
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Converts a stored String to bytes once and keeps the byte form, so later size and write
     * passes reuse it rather than encoding again.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasLabel() {
        return (bits & 0x20) == 0x20;
    }

    public String getLabel() {

        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                label = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasEnabled() {
        return (bits & 0x40) == 0x40;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasLevel() {
        return (bits & 0x80) == 0x80;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasHost() {
        return (bits & 0x100) == 0x100;
    }

    public String getHost() {

        Object ref = host;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                host = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getHostBytes() {
        Object ref = host;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            host = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasAddress() {
        return (bits & 0x200) == 0x200;
    }

    public String getAddress() {

        Object ref = address;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                address = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getAddressBytes() {
        Object ref = address;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            address = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasToken() {
        return (bits & 0x400) == 0x400;
    }

    public String getToken() {

        Object ref = token;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                token = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            token = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasRegion() {
        return (bits & 0x800) == 0x800;
    }

    public String getRegion() {

        Object ref = region;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                region = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getRegionBytes() {
        Object ref = region;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            region = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasServer() {
        return (bits & 0x1000) == 0x1000;
    }

    public String getServer() {

        Object ref = server;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                server = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getServerBytes() {
        Object ref = server;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            server = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasChannel() {
        return (bits & 0x2000) == 0x2000;
    }

    public String getChannel() {

        Object ref = channel;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                channel = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getChannelBytes() {
        Object ref = channel;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            channel = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean hasTag() {
        return (bits & 0x4000) == 0x4000;
    }

    public String getTag() {

        Object ref = tag;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString b =
                    (com.google.protobuf.ByteString) ref;
            String s = b.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(b)) {
                tag = s;
            }
            return s;
        }
    }

    private com.google.protobuf.ByteString getTagBytes() {
        Object ref = tag;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            tag = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Only the shared default instance runs this; the presence bits stay 0, so every has method on
     * it returns false.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        result = ResultCode.OK;
        count = 0;
        sequence = 0;
        name = "";
        label = "";
        enabled = false;
        level = 0;
        host = "";
        address = "";
        token = "";
        region = "";
        server = "";
        channel = "";
        tag = "";
    }

    /**
     * Tri-state cache: -1 not yet checked, 1 initialized. No field is required here, so the check
     * always ends in true.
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

    /**
     * Writes the set fields in field-number order, then any unknown fields that were kept.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes the size first so that sizeCache is filled before any nested writes.
        getSerializedSize();
        if (((bits & 0x1) == 0x1)) {
            output.writeMessage(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            // The enum goes out as its wire code, not its ordinal, so reordering ResultCode
            // constants does not change the encoding.
            output.writeEnum(2, result.getNumber());
        }
        if (((bits & 0x4) == 0x4)) {
            output.writeInt32(3, count);
        }
        if (((bits & 0x8) == 0x8)) {
            output.writeInt32(4, sequence);
        }
        if (((bits & 0x10) == 0x10)) {
            output.writeBytes(5, getNameBytes());
        }
        if (((bits & 0x20) == 0x20)) {
            output.writeBytes(6, getLabelBytes());
        }
        if (((bits & 0x40) == 0x40)) {
            output.writeBool(7, enabled);
        }
        if (((bits & 0x80) == 0x80)) {
            output.writeInt32(8, level);
        }
        if (((bits & 0x100) == 0x100)) {
            output.writeBytes(9, getHostBytes());
        }
        if (((bits & 0x200) == 0x200)) {
            output.writeBytes(10, getAddressBytes());
        }
        if (((bits & 0x400) == 0x400)) {
            output.writeBytes(11, getTokenBytes());
        }
        if (((bits & 0x800) == 0x800)) {
            output.writeBytes(12, getRegionBytes());
        }
        if (((bits & 0x1000) == 0x1000)) {
            output.writeBytes(13, getServerBytes());
        }
        if (((bits & 0x2000) == 0x2000)) {
            output.writeBytes(14, getChannelBytes());
        }
        if (((bits & 0x4000) == 0x4000)) {
            output.writeBytes(15, getTagBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. The result is cached for good, which holds only because the message
     * is not changed after it is built.
     */
    private int sizeCache = -1;

    /**
     * Sum of the encoded sizes of every set field plus any unknown fields. It must match the write
     * order and the field numbers used in a(output).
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
                    .computeEnumSize(2, result.getNumber());
        }
        if (((bits & 0x4) == 0x4)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, count);
        }
        if (((bits & 0x8) == 0x8)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, sequence);
        }
        if (((bits & 0x10) == 0x10)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(5, getNameBytes());
        }
        if (((bits & 0x20) == 0x20)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, getLabelBytes());
        }
        if (((bits & 0x40) == 0x40)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(7, enabled);
        }
        if (((bits & 0x80) == 0x80)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, level);
        }
        if (((bits & 0x100) == 0x100)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(9, getHostBytes());
        }
        if (((bits & 0x200) == 0x200)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(10, getAddressBytes());
        }
        if (((bits & 0x400) == 0x400)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(11, getTokenBytes());
        }
        if (((bits & 0x800) == 0x800)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(12, getRegionBytes());
        }
        if (((bits & 0x1000) == 0x1000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(13, getServerBytes());
        }
        if (((bits & 0x2000) == 0x2000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(14, getChannelBytes());
        }
        if (((bits & 0x4000) == 0x4000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(15, getTagBytes());
        }
        size += getUnknownFields().getSerializedSize();
        sizeCache = size;
        return size;
    }

    public com.google.protobuf.Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    public ServerMessageBuilder newBuilderInstance() {
        return newBuilder();
    }

    public static ServerMessageBuilder newBuilder() {
        return ServerMessageBuilder.create();
    }


    public ServerMessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static ServerMessageBuilder newBuilderFrom(ServerMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Parses through a builder; a malformed stream surfaces as com.a.a.dw.
     */
    public static ServerMessage parseFrom(InputStream stream) throws java.io.IOException {
        return ((ServerMessageBuilder) newBuilder().mergeFrom(stream)).buildParsed();
    }

    protected ServerMessageBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new ServerMessageBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }


    static {
        // Built through the private flag constructor so that no builder is involved. initFields
        // must run here, otherwise its fields would stay null.
        DEFAULT_INSTANCE = new ServerMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    private ServerMessage(boolean alwaysNull) {
    }

     ServerMessage(
            ServerMessageBuilder builder) {
        super(builder);
    }
}
