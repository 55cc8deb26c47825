/*
 * Describes a reference made of a CollectionTarget type (field 1) and a long timestamp (field 2);
 * unlike the other messages here, it has no CommandHeader. Presence is tracked by bits 0x1 and 0x2
 * of bitField. parseFrom reads one from a stream through ObjectRefBuilder, and a(output) writes it
 * back after b() has memoized its size.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class ObjectRef extends
        com.a.a.dc implements
        ObjectRefOrBuilder {
    // Use ObjectRef.newBuilder() to construct.
    private ObjectRef(ObjectRefBuilder builder) {
        super(builder);
    }

    /**
     * Only for DEFAULT_INSTANCE; defaults come from initFields in the static block.
     */
    private ObjectRef(boolean noInit) {
    }

    private static final ObjectRef DEFAULT_INSTANCE = new ObjectRef(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Example: 0x1 means only type is present, so a(output) writes field 1 and skips timestamp.
     */
    int bitField;
    CollectionTarget type;

    /**
     * Passes input to a new builder's a(InputStream), casts the result back to ObjectRefBuilder
     * and finishes with buildParsed; problems surface as com.a.a.dw.
     */
    public static ObjectRef parseFrom(
            InputStream input)
            throws com.a.a.dw {
        return ((ObjectRefBuilder) newBuilder().a(input)).buildParsed();
    }

    public static ObjectRefBuilder newBuilderFrom(ObjectRef prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ObjectRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.objectRefDescriptor;
    }

    public static ObjectRefBuilder newBuilder() {
        return ObjectRefBuilder.create();
    }

    /**
     * type defaults to CollectionTarget.FC_PLAYER rather than null; bitField stays 0, so hasType
     * is still false.
     */
    private void initFields() {
        type = CollectionTarget.FC_PLAYER;
        timestamp = 0L;
    }

    public ObjectRef getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasType() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CollectionTarget getType() {
        return type;
    }

    /**
     * getTimestamp gives 0 when the value is absent; use hasTimestamp to tell that from a stored
     * 0.
     */
    long timestamp;

    public boolean hasTimestamp() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.objectRefFieldAccessorTable;
    }

    /**
     * No required fields: the first call stores 1, so a() always returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Memoizes the size before writing; the result is unused.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            // type must be non-null whenever bit 0x1 is set, since both this line and b() call
            // type.a().
            output.d(1, type.a());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.b(2, timestamp);
        }
        e_().a(output);
    }

    /**
     * Filled once by b() and never cleared.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += com.a.a.h
                    .h(1, type.a());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .e(2, timestamp);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public ObjectRefBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * Fresh builder holding this message's fields.
     */
    public ObjectRefBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ObjectRefBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new ObjectRefBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v map the com.google.protobuf.Message API to the typed methods above.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForInstance();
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
    static ObjectRef newMessage(ObjectRefBuilder builder) {
        return new ObjectRef(builder);
    }
}
