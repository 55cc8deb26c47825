/*
 * Defines a protocol message with a nested CommandHeader as field 1 (resourceSet) and an int code
 * as field 2, each tracked by its own bitField bit. ErrorReplyBuilder builds instances through
 * newMessage. a(h) calls b() to compute and cache the size, then sends the set fields in number
 * order, followed by the e_() part. On the default instance, unset fields read as CommandHeader's
 * default instance and 0.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class ErrorReply extends dc
        implements ErrorReplyOrBuilder {
    private static final ErrorReply DEFAULT_INSTANCE =
            new ErrorReply(true);

    private ErrorReply(ErrorReplyBuilder builder) {
        super(builder);
    }

    private ErrorReply(boolean unused) {
    }

    /**
     * Bit 0 marks resourceSet and bit 1 marks code. A code of 0 with bit 1 set differs from a code
     * never set, and only hasCode tells them apart.
     */
    int bitField;
    CommandHeader resourceSet;
    int code;
    private byte memoizedIsInitialized = -1;

    public static ErrorReplyBuilder newBuilderFrom(
            ErrorReply prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ErrorReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.cdSlot273;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.dlSlot274;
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

    public int getCode() {
        return code;
    }

    public ErrorReplyBuilder newBuilderInstance() {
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

    public ErrorReplyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ErrorReplyBuilder newBuilderWithParent(dg parent) {
        return new ErrorReplyBuilder(parent);
    }

    @Override
    protected Message.Builder b(dg parent) {
        return newBuilderWithParent(parent);
    }

    public static ErrorReplyBuilder newBuilder() {
        return ErrorReplyBuilder.create();
    }

    private void initFields() {
        // The default instance gets the shared CommandHeader default rather than null.
        resourceSet = CommandHeader.getDefaultInstance();
        code = 0;
    }

    @Override
    public void a(h output)
            throws IOException {
        b();
        if ((bitField & 0x1) == 1) {
            // The nested header goes out as field 1 only when bit 0 is set.
            output.b(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            output.a(2, code);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        byte b1 = memoizedIsInitialized;
        if (b1 != -1) return b1 == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 means no size is cached; b() sets it once and it is never reset.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            // Mirrors the tests in a(h) so the cached size matches what is sent.
            i += h.e(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += h.e(2, code);
        }
        i += e_().b();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static ErrorReply newMessage(ErrorReplyBuilder builder) {
        return new ErrorReply(builder);
    }
}
