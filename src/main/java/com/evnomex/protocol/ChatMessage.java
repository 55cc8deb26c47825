package com.evnomex.protocol;

import java.io.IOException;

/**
 * Chat message with a header, a result type, text, a sender and extra player info; presence bits
 * run from 0x01 for base to 0x10 for extra.
 */
public final class ChatMessage extends
        com.google.protobuf.GeneratedMessage implements
        ChatMessageOrBuilder {

     ChatMessage(ChatMessageBuilder builder) {
        super(builder);
    }

    private ChatMessage(boolean noInit) {
    }

    private static final ChatMessage defaultInstance;

    static {
        defaultInstance = new ChatMessage(true);
        defaultInstance.initFields();
    }

    public static ChatMessageBuilder newBuilder(ChatMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ChatMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ChatMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The schema comes from the sessionDescriptor slot of ProtoSchemas.
        return ProtoSchemas.sessionDescriptor;
    }

    // field accessor table
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoSchemas.sessionFieldTable;
    }

    int bitField0;
    // optional .CommandHeader base = 1;
    CommandHeader base;
    /**
     * <code>optional .CommandHeader base = 1;</code>
     */
    public boolean hasBase() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .CommandHeader base = 1;</code>
     */
    public CommandHeader getBase() {
        return base;
    }

    // optional .Result_Code type = 2 [default = OK];
    ResultCode type;
    /**
     * <code>optional .Result_Code type = 2 [default = OK];</code>
     */
    public boolean hasType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .Result_Code type = 2 [default = OK];</code>
     */
    public ResultCode getType() {
        return type;
    }

    // optional string text = 3;
    Object text;
    /**
     * <code>optional string text = 3;</code>
     */
    public boolean hasText() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 内容
     * </pre>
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
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 内容
     * </pre>
     */
    private com.google.protobuf.ByteString
    getTextBytes() {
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

    // optional string sender = 4;
    Object sender;
    /**
     * <code>optional string sender = 4;</code>
     */
    public boolean hasSender() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string sender = 4;</code>
     *
     * <pre>
     * 说话人
     * </pre>
     */
    public String getSender() {
        Object ref = sender;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                sender = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string sender = 4;</code>
     *
     * <pre>
     * 说话人
     * </pre>
     */
    private com.google.protobuf.ByteString
    getSenderBytes() {
        Object ref = sender;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            sender = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // optional .PlayerInfo extra = 5;
    PlayerInfo2 extra;
    /**
     * <code>optional .PlayerInfo extra = 5;</code>
     */
    public boolean hasExtra() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .PlayerInfo extra = 5;</code>
     */
    public PlayerInfo2 getExtra() {
        return extra;
    }

    private void initFields() {
        base = CommandHeader.getDefaultInstance();
        // An unset type reads back as OK, which matches the declared default, while hasType stays
        // false.
        type = ResultCode.OK;
        // Unset strings read back as "", not null; use hasText or hasSender to tell unset apart
        // from empty.
        text = "";
        sender = "";
        extra = PlayerInfo2.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // The enum goes on the wire as its wire code, not its ordinal, so reordering the
            // constants does not change the encoding.
            output.writeEnum(2, type.getNumber());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getTextBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getSenderBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeMessage(5, extra);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The cached size is valid only because fields are fixed after build; the byte caching in
        // getTextBytes does not change the size.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, type.getNumber());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getTextBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getSenderBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, extra);
        }
        // Unknown fields are counted last, in the same order that the writer writes them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ChatMessageBuilder newBuilder() { return ChatMessageBuilder.create(); }
    public ChatMessageBuilder newBuilderForType() { return newBuilder(); }
    public ChatMessageBuilder toBuilder() { return newBuilder(this); }

    protected ChatMessageBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        ChatMessageBuilder builder = new ChatMessageBuilder(parent);
        return builder;
    }

    // builder with a parent



}
