package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message whose optional fields are tracked by presence bits: 1 detail, 2 code, 4
 * offset, 8 limit, 16 total, 32 count.
 */
public final class Reply
extends GeneratedMessage
implements ReplyOrBuilder {
    int offset;
    ResultCode code;
    int limit;
    private static final Reply defaultInstance;
    CommandHeader detail;
    int total;
    int bits;
    private byte memoizedIsInitialized;
    int count;
    private int memoizedSerializedSize;

    /**
     * Used only for the default instance; fields stay unset until initFields runs in the static
     * block.
     */
    private Reply(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public Reply getDefault() {
        return defaultInstance;
    }

    public boolean hasDetail() {
        return (1 == (1 & this.bits));
    }

    public CommandHeader getDetail() {
        return this.detail;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.replyAccessorTable;
    }

    public boolean hasCode() {
        return (2 == (2 & this.bits));
    }

    public ResultCode getCode() {
        return this.code;
    }

    public boolean hasOffset() {
        return (4 == (4 & this.bits));
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean hasLimit() {
        return (8 == (8 & this.bits));
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean hasTotal() {
        return (16 == (16 & this.bits));
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public final boolean isInitialized() {
        // Caches the check in a byte: -1 means not yet computed, 1 true, 0 false. Reply has no
        // required fields, so the answer is always true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }


    /**
     * Uses buildPartial, so the result is returned even if the initialization check would fail.
     */
    public static Reply parseFrom(InputStream inputStream) throws IOException {
        return ((ReplyBuilder) Reply.newBuilder().mergeFrom(inputStream)).buildPartial();
    }

    public static ReplyBuilder newBuilderFrom(Reply reply) {
        return Reply.newBuilder().mergeFrom(reply);
    }

    public static Reply getDefaultInstance() {
        return defaultInstance;
    }

    public boolean hasCount() {
        return (32 == (32 & this.bits));
    }

    public int getCount() {
        return this.count;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.replyDescriptor;
    }

    public ReplyBuilder newBuilderInstance() {
        return Reply.newBuilder();
    }

    public static ReplyBuilder newBuilder() {
        return ReplyBuilder.create();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public Message.Builder toBuilder() {
        return this.newBuilderTo();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return this.getDefault();
    }

    public ReplyBuilder newBuilderTo() {
        return Reply.newBuilderFrom(this);
    }

    protected ReplyBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ReplyBuilder(parent);
    }

    /**
     * Defaults match what the getters return for unset fields: the shared CommandHeader default,
     * OK, and zeros.
     */
    private void initFields() {
        this.detail = CommandHeader.getDefaultInstance();
        this.code = ResultCode.OK;
        this.offset = 0;
        this.limit = 0;
        this.total = 0;
        this.count = 0;
    }

    /**
     * Size is memoized after the first call, so fields and bits must not change after
     * construction. -1 marks it not computed yet.
     */
    @Override
    public int getSerializedSize() {
        int result;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (1 == (1 & this.bits)) {
            size += CodedOutputStream.computeMessageSize(1, this.detail);
        }
        if (2 == (2 & this.bits)) {
            // The enum is sized by its numeric value, which code.a() supplies.
            size += CodedOutputStream.computeEnumSize(2, this.code.getNumber());
        }
        if (4 == (4 & this.bits)) {
            size += CodedOutputStream.computeInt32Size(3, this.offset);
        }
        if (8 == (8 & this.bits)) {
            size += CodedOutputStream.computeInt32Size(4, this.limit);
        }
        if (16 == (16 & this.bits)) {
            size += CodedOutputStream.computeInt32Size(5, this.total);
        }
        if (32 == (32 & this.bits)) {
            size += CodedOutputStream.computeInt32Size(6, this.count);
        }
        // Includes the size of the unknown fields kept from parsing, so they are written back out
        // too.
        this.memoizedSerializedSize = result = size + this.getUnknownFields().getSerializedSize();
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches sizes before writing, since nested messages are written with a
        // length prefix.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, the same order b() uses to size
        // them.
        if (1 == (1 & this.bits)) {
            output.writeMessage(1, this.detail);
        }
        if (2 == (2 & this.bits)) {
            output.writeEnum(2, this.code.getNumber());
        }
        if (4 == (4 & this.bits)) {
            output.writeInt32(3, this.offset);
        }
        if (8 == (8 & this.bits)) {
            output.writeInt32(4, this.limit);
        }
        if (16 == (16 & this.bits)) {
            output.writeInt32(5, this.total);
        }
        if (32 == (32 & this.bits)) {
            output.writeInt32(6, this.count);
        }
        this.getUnknownFields().writeTo(output);
    }

     Reply(ReplyBuilder replyBuilder) {
        super(replyBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // The default instance is created before any builder can ask for it, and has bits 0, so
        // every has method returns false.
        defaultInstance = new Reply(true);
        Reply.defaultInstance.initFields();
    }
}
