/*
 * Defines a protocol message with two fields: total (field 1, long) and count (field 2, int).
 * Their presence is kept in bits 0 and 1 of bitField. CountReplyBuilder builds instances through
 * newMessage. b() sums and caches the encoded size, and a(h) calls b() and then sends each set
 * field in number order. The default instance gets total 0 and count 0 from the static block, with
 * no presence bits set.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class CountReply extends dc
        implements CountReplyOrBuilder {
    /**
     * Made with the constructor that ignores its argument; initFields fills it in the static block
     * below.
     */
    private static final CountReply DEFAULT_INSTANCE =
            new CountReply(true);

    private CountReply(CountReplyBuilder builder) {
        super(builder);
    }

    private CountReply(boolean unused) {
    }

    /**
     * Bit 0 marks total and bit 1 marks count; for example 3 means both were set and 2 means only
     * count was set.
     */
    int bitField;
    long total;
    int count;
    private byte memoizedIsInitialized = -1;

    public static CountReplyBuilder newBuilderFrom(
            CountReply prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static CountReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.cdSlot271;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.dlSlot272;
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
    public Message v() {
        return getDefaultInstanceForType();
    }

    @Override
    public Message.Builder t() {
        return newBuilderInstance();
    }

    @Override
    public Message.Builder u() {
        return toBuilder();
    }

    public CountReplyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected CountReplyBuilder newBuilderWithParent(dg parent) {
        return new CountReplyBuilder(parent);
    }

    @Override
    protected Message.Builder b(dg parent) {
        return newBuilderWithParent(parent);
    }

    public static CountReplyBuilder newBuilder() {
        return CountReplyBuilder.create();
    }

    private void initFields() {
        total = 0L;
        count = 0;
    }

    @Override
    public void a(h output)
            throws IOException {
        // Fills the size cache before output receives any field.
        b();
        if ((bitField & 0x1) == 1) {
            output.b(1, total);
        }
        if ((bitField & 0x2) == 2) {
            output.a(2, count);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        // Always ends true here: the first call stores 1 and later calls read it back.
        byte b1 = memoizedIsInitialized;
        if (b1 != -1) return b1 == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 until the first b() call; it is never reset afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += h.e(1, total);
        }
        if ((bitField & 0x2) == 2) {
            i += h.e(2, count);
        }
        // The e_() part is added last, matching its place in a(h).
        i += e_().b();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static CountReply newMessage(CountReplyBuilder builder) {
        return new CountReply(builder);
    }
}
