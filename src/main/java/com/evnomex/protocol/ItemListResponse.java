package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an optional header and a repeated list of nested messages.
 */
public final class ItemListResponse extends com.google.protobuf.GeneratedMessage implements ItemListResponseOrBuilder {
    private ItemListResponse(boolean noInit) {
    }
     ItemListResponse(ItemListResponseBuilder builder) {
        super(builder);
    }

    private static final ItemListResponse defaultInstance;

    public static ItemListResponseBuilder newBuilder(ItemListResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ItemListResponse getDefaultInstance() {
        return defaultInstance;
    }

    public ItemListResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.itemListResponseDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.itemListResponseAccessorTable;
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
     * The items list has no public getter here; it is read only by size and write code.
     */
    List items;

    public ItemListResponseBuilder newBuilderForType() {
        return newBuilder();
    }
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        items = Collections.emptyList();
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

        {
            int dataSize = 0;
            // Each item costs its tag, a length prefix and its own serialized size under field 2.
            for (int i = 0; i < items.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (com.google.protobuf.MessageLite) items.get(i));
            }
            _size += dataSize;
        }

        _size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Size is computed before writing so nested length prefixes are already cached.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        for (int a_items = 0; a_items < items.size(); a_items++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) items.get(a_items));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    protected ItemListResponseBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new ItemListResponseBuilder(parent);
    }

    public static ItemListResponseBuilder newBuilder() {
        return ItemListResponseBuilder.create();
    }

    static {
        defaultInstance = new ItemListResponse(true);
        defaultInstance.initFields();
    }

    public ItemListResponseBuilder toBuilder() {
        return newBuilder(this);
    }




}
