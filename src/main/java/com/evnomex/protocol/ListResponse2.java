/*
 * Defines a protocol message carrying a CommandHeader (field 1), a ResultCode status (field 2) and
 * a repeated list of messages (field 3). parseFrom runs a fresh builder's a(InputStream) and then
 * buildParsed to get an instance. In the other direction, a(h) first calls b() to cache the size,
 * then sends the set fields and each list item in order. Only fields 1 and 2 have presence bits;
 * the list is judged by its length. On the default instance, unset fields read as the values
 * initFields sets in the static block.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListResponse2 extends dc
        implements ListResponseOrBuilder2 {
    private static final ListResponse2 DEFAULT_INSTANCE =
            new ListResponse2(true);

    private ListResponse2(ListResponseBuilder builder) {
        super(builder);
    }

    private ListResponse2(boolean unused) {
    }

    int bitField;
    CommandHeader resourceSet;
    ResultCode status;
    /**
     * Raw list; each element is cast to MessageLite when sent or sized, so every element must be
     * one.
     */
    List items;
    private byte memoizedIsInitialized = -1;

    /**
     * Reads the stream into a fresh builder, then buildParsed produces the message; dw is the only
     * checked exception declared.
     */
    public static ListResponse2 parseFrom(InputStream input)
            throws dw {
        return ((ListResponseBuilder) newBuilder().a(input))
                .buildParsed();
    }

    public static ListResponseBuilder newBuilderFrom(
            ListResponse2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ListResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.cdSlot269;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.dlSlot270;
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

    public ListResponseBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ListResponseBuilder newBuilderWithParent(dg parent) {
        return new ListResponseBuilder(parent);
    }

    @Override
    protected Message.Builder b(dg parent) {
        return newBuilderWithParent(parent);
    }

    public static ListResponseBuilder newBuilder() {
        return ListResponseBuilder.create();
    }

    private void initFields() {
        resourceSet = CommandHeader.getDefaultInstance();
        // An unset status reads as OK, so only hasStatus tells a sent OK from a missing one.
        status = ResultCode.OK;
        items = Collections.emptyList();
    }

    @Override
    public void a(h output)
            throws IOException {
        b();
        if ((bitField & 0x1) == 1) {
            output.b(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            // The status goes out as the constant's a() value.
            output.d(2, status.a());
        }
        // Items follow fields 1 and 2 as repeated field 3, one entry per element in list order; an
        // empty list sends nothing.
        for (int i = 0; i < items.size(); i++) {
            output.b(3, (MessageLite) items.get(i));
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
     * -1 until b() first runs; the total is never recomputed after that.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += h.e(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += h.h(2, status.a());
        }
        // Adds one term per item, matching the loop in a(h); the items have no presence bit.
        for (int j = 0; j < items.size(); j++) {
            i += h.e(3, (MessageLite) items.get(j));
        }
        i += e_().b();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static ListResponse2 newMessage(ListResponseBuilder builder) {
        return new ListResponse2(builder);
    }
}
