package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Error response with a header and an integer code; bit 0 marks the header and bit 1 marks the
 * code.
 */
public final class ErrorReply extends GeneratedMessage
        implements ErrorReplyOrBuilder {
    private static final ErrorReply DEFAULT_INSTANCE =
            new ErrorReply(true);

     ErrorReply(ErrorReplyBuilder builder) {
        super(builder);
    }

    /**
     * Used only for the shared default; initFields fills it during class initialization.
     */
    private ErrorReply(boolean unused) {
    }

    int bitField;
    CommandHeader resourceSet;
    int code;
    private byte memoizedIsInitialized = -1;

    public static ErrorReplyBuilder newBuilderFrom(
            ErrorReply paramErrorReply) {
        return newBuilder().mergeFrom(paramErrorReply);
    }

    public static ErrorReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.errorReplyDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.errorReplyFieldAccessorTable;
    }

    public ErrorReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasResourceSet() {
        return (bitField & 0x1) == 1;
    }

    public CommandHeader getResourceSet() {
        return resourceSet;
    }

    public boolean hasCode() {
        return (bitField & 0x2) == 2;
    }

    /**
     * Returns 0 when the code is unset; use hasCode to tell that from an explicit 0.
     */
    public int getCode() {
        return code;
    }

    public ErrorReplyBuilder newBuilderInstance() {
        return newBuilder();
    }


    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }


    public ErrorReplyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ErrorReplyBuilder newBuilderWithParent(GeneratedMessage.BuilderParent paramdg) {
        return new ErrorReplyBuilder(paramdg);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramdg) {
        return newBuilderWithParent(paramdg);
    }

    public static ErrorReplyBuilder newBuilder() {
        return ErrorReplyBuilder.create();
    }

    private void initFields() {
        resourceSet = CommandHeader.getDefaultInstance();
        code = 0;
    }

    @Override
    public void writeTo(CodedOutputStream paramh)
            throws IOException {
        // Computes the size first so the nested header length is known when it is written.
        getSerializedSize();
        if ((bitField & 0x1) == 1) {
            paramh.writeMessage(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            // The code is written only when its bit is set, even if the value is 0.
            paramh.writeInt32(2, code);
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
        // The cached size stays valid only because the message is immutable.
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += CodedOutputStream.computeMessageSize(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, code);
        }
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }
}
