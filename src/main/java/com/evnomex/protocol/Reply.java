/*
 * Holds a reply message: a CommandHeader detail, a ResultCode code and four int fields. Each is
 * optional and marked by one bit of bits. ReplyBuilder builds instances through newMessage, and
 * parseFrom reads one from a stream. The enum goes through code.a() into h.h and output.d, while
 * the ints use h.e and output.a. b() totals the present fields plus e_().b() and caches the sum.
 * a(h) calls b() first, then hands the present fields to output in field order 1 to 6, then e_().
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;

public final class Reply
extends dc
implements ReplyOrBuilder {
    int offset;
    ResultCode code;
    int limit;
    private static final Reply defaultInstance;
    CommandHeader detail;
    int total;
    /**
     * Bits follow field order, not declaration order: detail 1, code 2, offset 4, limit 8, total
     * 16, count 32.
     */
    int bits;
    private byte memoizedIsInitialized;
    int count;
    private int memoizedSerializedSize;

    /**
     * Only the static block calls this; the flag is ignored and both caches start at -1.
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
    protected dl b_() {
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
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        // With nothing to check, the first call always caches 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Message.Builder b(dg parent) {
        return this.newBuilderForType(parent);
    }

    /**
     * Feeds the stream to a new builder's a(inputStream), casts the returned builder to
     * ReplyBuilder and returns its buildPartial result; this method makes no call to a(), and it
     * is declared to throw dw.
     */
    public static Reply parseFrom(InputStream inputStream) throws dw {
        return ((ReplyBuilder) Reply.newBuilder().a(inputStream)).buildPartial();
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

    public static final cd getDescriptor() {
        return AssetRegistry.replyDescriptor;
    }

    public ReplyBuilder newBuilderInstance() {
        return Reply.newBuilder();
    }

    public static ReplyBuilder newBuilder() {
        return ReplyBuilder.create();
    }

    @Override
    public Message.Builder t() {
        return this.newBuilderInstance();
    }

    @Override
    public Message.Builder u() {
        return this.newBuilderTo();
    }

    @Override
    public Message v() {
        return this.getDefault();
    }

    public ReplyBuilder newBuilderTo() {
        return Reply.newBuilderFrom(this);
    }

    protected ReplyBuilder newBuilderForType(dg parent) {
        return new ReplyBuilder(parent);
    }

    private void initFields() {
        this.detail = CommandHeader.getDefaultInstance();
        // OK is the code on the default instance, though hasCode is false there because bits is 0.
        this.code = ResultCode.OK;
        this.offset = 0;
        this.limit = 0;
        this.total = 0;
        this.count = 0;
    }

    @Override
    public int b() {
        int result;
        // Reused once computed, so fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: bits = 34 (32 + 2) counts only code (field 2) and count (field 6); every other
        // field is skipped.
        size = 0;
        if (1 == (1 & this.bits)) {
            size += h.e(1, this.detail);
        }
        if (2 == (2 & this.bits)) {
            size += h.h(2, this.code.a());
        }
        if (4 == (4 & this.bits)) {
            size += h.e(3, this.offset);
        }
        if (8 == (8 & this.bits)) {
            size += h.e(4, this.limit);
        }
        if (16 == (16 & this.bits)) {
            size += h.e(5, this.total);
        }
        if (32 == (32 & this.bits)) {
            size += h.e(6, this.count);
        }
        this.memoizedSerializedSize = result = size + this.e_().b();
        return result;
    }

    @Override
    public void a(h output) throws IOException {
        // Sets the size cache first; the writes below follow the same fields and order as b().
        this.b();
        if (1 == (1 & this.bits)) {
            output.b(1, this.detail);
        }
        if (2 == (2 & this.bits)) {
            output.d(2, this.code.a());
        }
        if (4 == (4 & this.bits)) {
            output.a(3, this.offset);
        }
        if (8 == (8 & this.bits)) {
            output.a(4, this.limit);
        }
        if (16 == (16 & this.bits)) {
            output.a(5, this.total);
        }
        if (32 == (32 & this.bits)) {
            output.a(6, this.count);
        }
        this.e_().a(output);
    }

    private Reply(ReplyBuilder replyBuilder) {
        super(replyBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        defaultInstance = new Reply(true);
        Reply.defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static Reply newMessage(ReplyBuilder builder) {
        return new Reply(builder);
    }
}
