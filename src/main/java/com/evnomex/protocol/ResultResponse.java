package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable response carrying an optional header, an optional result code and two repeated lists
 * of nested messages.
 */
public final class ResultResponse extends com.google.protobuf.GeneratedMessage implements ResultResponseOrBuilder {
    private ResultResponse(boolean noInit) {
    }
     ResultResponse(ResultResponseBuilder builder) {
        super(builder);
    }

    private static final ResultResponse defaultInstance;

    /**
     * Parses a full message from the stream; a malformed stream raises the protocol exception type
     * this method declares.
     */
    public static ResultResponse parseFrom(
        final InputStream input
    ) throws IOException {
        return ((ResultResponseBuilder) newBuilder().mergeFrom(input)).build();
    }

    public static ResultResponseBuilder newBuilder(ResultResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ResultResponse getDefaultInstance() {
        return defaultInstance;
    }

    public ResultResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.resultResponseDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.resultResponseAccessorTable;
    }

    int bitField;

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    CommandHeader header;

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * Bit 0x2 marks result as set; when clear, getResult returns OK, so OK alone does not prove
     * the sender sent it.
     */
    public boolean hasResult() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    ResultCode result;

    public ResultCode getResult() {
        return result;
    }

    List details;

    public List getDetailsList() {
        return details;
    }

    List warnings;

    public List getWarningsList() {
        return warnings;
    }
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        result = ResultCode.OK;
        details = Collections.emptyList();
        warnings = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            _size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, header);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            // The result is encoded by its wire code, not by ordinal, so reordering enum constants
            // keeps the wire form.
            _size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(2, result.getNumber());
        }

        {
            int dataSize = 0;
            // Details go under field 3 and warnings under field 4; each element adds tag, length
            // prefix and body.
            for (int i = 0; i < details.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (com.google.protobuf.MessageLite) details.get(i));
            }
            _size += dataSize;
        }

        {
            int dataSize = 0;
            for (int i = 0; i < warnings.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, (com.google.protobuf.MessageLite) warnings.get(i));
            }
            _size += dataSize;
        }

        _size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Size is computed first so nested messages have cached lengths for their prefixes.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, result.getNumber());
        }
        for (int a_details = 0; a_details < details.size(); a_details++) {
            output.writeMessage(3, (com.google.protobuf.MessageLite) details.get(a_details));
        }
        for (int a_warnings = 0; a_warnings < warnings.size(); a_warnings++) {
            output.writeMessage(4, (com.google.protobuf.MessageLite) warnings.get(a_warnings));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    protected ResultResponseBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new ResultResponseBuilder(parent);
    }

    public static ResultResponseBuilder newBuilder() {
        return ResultResponseBuilder.create();
    }

    static {
        defaultInstance = new ResultResponse(true);
        defaultInstance.initFields();
    }

    public ResultResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public ResultResponseBuilder toBuilder() {
        return newBuilder(this);
    }



}
