package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding an optional header, a list of long ids and a list of names; instances
 * come from its builder or the shared default instance.
 */
public final class IdListRequest extends com.google.protobuf.GeneratedMessage implements IdListRequestOrBuilder {
    private IdListRequest(boolean noInit) {
    }
     IdListRequest(IdListRequestBuilder builder) {
        super(builder);
    }

    private static final IdListRequest defaultInstance;

    public static IdListRequestBuilder newBuilder(IdListRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static IdListRequest getDefaultInstance() {
        return defaultInstance;
    }

    public IdListRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.idListRequestDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.idListRequestAccessorTable;
    }

    /**
     * Presence bits: bit 0x1 marks the header as set; the getter returns the default header when
     * the bit is clear.
     */
    int bitField;

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    CommandHeader header;

    public CommandHeader getHeader() {
        return header;
    }

    List ids;

    public List getIdsList() {
        return ids;
    }

    public List getNamesList() {
        return names;
    }

    com.google.protobuf.LazyStringList names;
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        ids = Collections.emptyList();
        names = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No field is required, so this always reports initialized and memoizes that answer.
     */
    @Override
    public final boolean isInitialized() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    private int memoizedSerializedSize = -1;

    /**
     * Size is computed once and cached; the message is immutable, so the cached value stays valid.
     */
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
            for (int i = 0; i < ids.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeInt64SizeNoTag(((Long) ids.get(i)).longValue());
            }
            _size += dataSize;
            // Each repeated entry carries its own one-byte tag, so three ids add 3 bytes on top of
            // their varint data.
            _size += 1 * getIdsList().size();
        }

        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                    .computeBytesSizeNoTag(names.getByteString(i));
            }
            _size += dataSize;
            // Same per-element tag cost for names: two names add 2 bytes beyond their
            // length-prefixed bytes.
            _size += 1 * getNamesList().size();
        }

        _size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Computing the size first fills the cached sizes that nested writes rely on.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        for (int a_ids = 0; a_ids < ids.size(); a_ids++) {
            output.writeInt64(2, ((Long) ids.get(a_ids)).longValue());
        }
        for (int a_names = 0; a_names < names.size(); a_names++) {
            output.writeBytes(3, names.getByteString(a_names));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return newBuilderForParent(parent);
    }

    protected IdListRequestBuilder newBuilderForParent(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new IdListRequestBuilder(parent);
    }

    public static IdListRequestBuilder newBuilder() {
        return IdListRequestBuilder.create();
    }

    static {
        defaultInstance = new IdListRequest(true);
        defaultInstance.initFields();
    }

    public IdListRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public IdListRequestBuilder toBuilder() {
        return newBuilder(this);
    }



}
