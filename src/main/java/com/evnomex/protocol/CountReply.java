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
 * Reply holding a 64-bit total and a 32-bit count, each with its own presence bit.
 */
public final class CountReply extends GeneratedMessage
        implements CountReplyOrBuilder {
    private static final CountReply DEFAULT_INSTANCE =
            new CountReply(true);

     CountReply(CountReplyBuilder builder) {
        super(builder);
    }

    private CountReply(boolean unused) {
    }

    int bitField;
    /**
     * The total is 64-bit, so it can exceed the int range that count is limited to.
     */
    long total;
    int count;
    private byte memoizedIsInitialized = -1;

    public static CountReplyBuilder newBuilderFrom(
            CountReply paramCountReply) {
        return newBuilder().mergeFrom(paramCountReply);
    }

    public static CountReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.countReplyDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.countReplyFieldAccessorTable;
    }

    public CountReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTotal() {
        return (bitField & 0x1) == 1;
    }

    public long getTotal() {
        return total;
    }

    public boolean hasCount() {
        return (bitField & 0x2) == 2;
    }

    public int getCount() {
        return count;
    }

    public CountReplyBuilder newBuilderInstance() {
        return newBuilder();
    }


    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }


    public CountReplyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected CountReplyBuilder newBuilderWithParent(GeneratedMessage.BuilderParent paramdg) {
        return new CountReplyBuilder(paramdg);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramdg) {
        return newBuilderWithParent(paramdg);
    }

    public static CountReplyBuilder newBuilder() {
        return CountReplyBuilder.create();
    }

    private void initFields() {
        total = 0L;
        count = 0;
    }

    @Override
    public void writeTo(CodedOutputStream paramh)
            throws IOException {
        // The size cache is filled before writing, matching the other messages.
        getSerializedSize();
        if ((bitField & 0x1) == 1) {
            paramh.writeInt64(1, total);
        }
        if ((bitField & 0x2) == 2) {
            // The count is written only when bit 1 is set; unset means absent, not 0.
            paramh.writeInt32(2, count);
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
        // Computed once; reuse depends on the message being immutable.
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += CodedOutputStream.computeInt64Size(1, total);
        }
        if ((bitField & 0x2) == 2) {
            i += CodedOutputStream.computeInt32Size(2, count);
        }
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }
}
