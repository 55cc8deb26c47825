/*
 * Immutable message with an optional header and a raw list of item messages. b() totals the header
 * (when bit 0x1 is set) and every item, then caches the result. a(output) calls b() first and then
 * writes the header as number 1 and each item as number 2, ending with e_(). The static block
 * builds the shared default, which has an empty list and no bit set. Other instances come from
 * ItemListResponseBuilder through newMessage.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemListResponse extends com.a.a.dc implements ItemListResponseOrBuilder {
    private ItemListResponse(boolean noInit) {
    }
    private ItemListResponse(ItemListResponseBuilder builder) {
        super(builder);
    }

    private static final ItemListResponse defaultInstance;

    public static ItemListResponseBuilder newBuilder(ItemListResponse prototype) {
        return newBuilder().a(prototype);
    }

    public static ItemListResponse getDefaultInstance() {
        return defaultInstance;
    }

    public ItemListResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.itemListResponseDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.itemListResponseAccessorTable;
    }

    /**
     * Bit 0x1 marks header as present. items has no bit and is always walked in full.
     */
    int bitField;

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    CommandHeader header;

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * Each element is cast to MessageLite in b() and a(output). A non-message element fails at
     * that cast.
     */
    List items;

    public ItemListResponseBuilder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Gives the default instance the default header and an empty item list.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        items = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    /**
     * -1 means not yet computed. After the first b() call the cached total is returned as is, so
     * items must not change afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            _size += com.a.a.h
                .e(1, header);
        }

        {
            int dataSize = 0;
            for (int i = 0; i < items.size(); i++) {
                // Each item goes to the helper together with number 2. Unlike the id and name
                // lists in IdListRequest, no extra one per element is added here.
                dataSize += com.a.a.h
                    .e(2, (com.google.protobuf.MessageLite) items.get(i));
            }
            _size += dataSize;
        }

        // e_() is counted last, just as a(output) writes it last.
        _size += e_().b();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void a(com.a.a.h output) throws IOException {
        // Fills the size cache before writing; the value is unused.
        b();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }
        for (int a_items = 0; a_items < items.size(); a_items++) {
            output.b(2, (com.google.protobuf.MessageLite) items.get(a_items));
        }
        e_().a(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Hands parent straight to the ItemListResponseBuilder constructor.
     */
    protected ItemListResponseBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new ItemListResponseBuilder(parent);
    }

    public static ItemListResponseBuilder newBuilder() {
        return ItemListResponseBuilder.t();
    }

    static {
        // With bitField 0 and no items, the default instance's size is only e_().b().
        defaultInstance = new ItemListResponse(true);
        defaultInstance.initFields();
    }

    public ItemListResponseBuilder toBuilder() {
        return newBuilder(this);
    }


    /**
     * These overrides expose newBuilderForType, toBuilder and the default instance through the
     * generic Message types.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();
    }

    @Override
    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    @Override
    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    // The builder builds through the private constructor.
    static ItemListResponse newMessage(ItemListResponseBuilder builder) {
        return new ItemListResponse(builder);
    }
}
