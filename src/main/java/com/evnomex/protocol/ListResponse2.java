package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * List response with a header, a result code and a repeated item field that has no presence bit.
 */
public final class ListResponse2 extends GeneratedMessage
        implements ListResponseOrBuilder2 {
    private static final ListResponse2 DEFAULT_INSTANCE =
            new ListResponse2(true);

     ListResponse2(ListResponseBuilder builder) {
        super(builder);
    }

    private ListResponse2(boolean unused) {
    }

    int bitField;
    CommandHeader resourceSet;
    ResultCode status;
    List items;
    private byte memoizedIsInitialized = -1;

    /**
     * Parses one whole message from the stream; malformed input raises dw.
     */
    public static ListResponse2 parseFrom(InputStream paramInputStream)
            throws IOException {
        return ((ListResponseBuilder) newBuilder().mergeFrom(paramInputStream))
                .buildParsed();
    }

    public static ListResponseBuilder newBuilderFrom(
            ListResponse2 paramListResponse2) {
        return newBuilder().mergeFrom(paramListResponse2);
    }

    public static ListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.listResponse2Descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.listResponse2FieldAccessorTable;
    }

    public ListResponse2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasResourceSet() {
        return (bitField & 0x1) == 1;
    }

    public CommandHeader getResourceSet() {
        return resourceSet;
    }

    public boolean hasStatus() {
        return (bitField & 0x2) == 2;
    }

    public ResultCode getStatus() {
        return status;
    }

    public ListResponseBuilder newBuilderInstance() {
        return newBuilder();
    }


    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }


    public ListResponseBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ListResponseBuilder newBuilderWithParent(GeneratedMessage.BuilderParent paramdg) {
        return new ListResponseBuilder(paramdg);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramdg) {
        return newBuilderWithParent(paramdg);
    }

    public static ListResponseBuilder newBuilder() {
        return ListResponseBuilder.create();
    }

    private void initFields() {
        resourceSet = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        // No items gives an empty immutable list, never null.
        items = Collections.emptyList();
    }

    @Override
    public void writeTo(CodedOutputStream paramh)
            throws IOException {
        // The size pass runs first so nested item lengths are cached before writing.
        getSerializedSize();
        if ((bitField & 0x1) == 1) {
            paramh.writeMessage(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            paramh.writeEnum(2, status.getNumber());
        }
        // Each item is written under field 3 in list order; an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            paramh.writeMessage(3, (MessageLite) items.get(i));
        }
        getUnknownFields().writeTo(paramh);
    }

    @Override
    public final boolean isInitialized() {
        byte b1 = memoizedIsInitialized;
        if (b1 != -1) return b1 == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += CodedOutputStream.computeMessageSize(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += CodedOutputStream.computeEnumSize(2, status.getNumber());
        }
        // Adds one tagged, length-prefixed entry per item, matching the write loop.
        for (int j = 0; j < items.size(); j++) {
            i += CodedOutputStream.computeMessageSize(3, (MessageLite) items.get(j));
        }
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }
}
