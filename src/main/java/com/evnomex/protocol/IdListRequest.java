/*
 * Immutable message with an optional header, a list of long ids and a list of names. A fixed set
 * of getters reads these values. b() works out a total for the header (when its bit is set) and
 * for every list element, then caches that total. a(output) calls b() first, then writes the same
 * values in the same order and finishes with e_(). The static block builds the shared default
 * instance. Every other instance comes from IdListRequestBuilder through newMessage.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The data fields below are package-private, so other classes in com.evnomex.protocol can set them
 * directly.
 */
public final class IdListRequest extends com.a.a.dc implements IdListRequestOrBuilder {
    private IdListRequest(boolean noInit) {
    }
    private IdListRequest(IdListRequestBuilder builder) {
        super(builder);
    }

    private static final IdListRequest defaultInstance;

    /**
     * Passes prototype to the a method of a fresh builder from newBuilder() and returns that
     * builder.
     */
    public static IdListRequestBuilder newBuilder(IdListRequest prototype) {
        return newBuilder().a(prototype);
    }

    public static IdListRequest getDefaultInstance() {
        return defaultInstance;
    }

    public IdListRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.idListRequestDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.idListRequestAccessorTable;
    }

    /**
     * Only bit 0x1 is used, and it marks header as present. ids and names have no bit: every
     * element in either list is always counted and written.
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
     * Raw list whose elements b() and a(output) cast to Long. An element of any other type fails
     * at that cast.
     */
    List ids;

    public List getIdsList() {
        return ids;
    }

    public List getNamesList() {
        return names;
    }

    /**
     * Names list of type com.a.a.dy, read element by element with c(i). It starts as com.a.a.dx.a.
     */
    com.a.a.dy names;
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        ids = Collections.emptyList();
        names = com.a.a.dx.a;
    }

    /**
     * -1 means not yet checked. a() has no failing branch, so it only ever stores 1 and returns
     * true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte _memoized = memoizedIsInitialized;
        if (_memoized != -1) return _memoized==1;
        memoizedIsInitialized = 1;
        return true;
    }
    /**
     * -1 means not yet computed. Once set, b() returns the cached total without recounting, so the
     * fields must not change after the first call.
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
            for (int i = 0; i < ids.size(); i++) {
                dataSize += com.a.a.h
                    .g(((Long) ids.get(i)).longValue());
            }
            _size += dataSize;
            // Adds one per id on top of the per-value amounts. For example, three ids whose values
            // each count 1 give 3 + 3 = 6.
            _size += 1 * getIdsList().size();
        }

        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += com.a.a.h
                    .b(names.c(i));
            }
            _size += dataSize;
            // Same scheme for names: the per-string amounts plus one for each name.
            _size += 1 * getNamesList().size();
        }

        _size += e_().b();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void a(com.a.a.h output) throws IOException {
        // Fills the size cache before anything is written. The returned total is ignored.
        b();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }
        for (int a_ids = 0; a_ids < ids.size(); a_ids++) {
            output.b(2, ((Long) ids.get(a_ids)).longValue());
        }
        for (int a_names = 0; a_names < names.size(); a_names++) {
            output.a(3, names.c(a_names));
        }
        e_().a(output);
    }

    /**
     * Delegates to newBuilderForParent, which hands parent to the IdListRequestBuilder
     * constructor.
     */
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    protected IdListRequestBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new IdListRequestBuilder(parent);
    }

    public static IdListRequestBuilder newBuilder() {
        return IdListRequestBuilder.t();
    }

    static {
        // Built with the no-init constructor and then given defaults. bitField stays 0 and both
        // lists are empty, so b() counts only e_().b().
        defaultInstance = new IdListRequest(true);
        defaultInstance.initFields();
    }

    public IdListRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public IdListRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * t(), u() and v() route the generic Message-typed calls to newBuilderForType, toBuilder and
     * the default instance.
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
    static IdListRequest newMessage(IdListRequestBuilder builder) {
        return new IdListRequest(builder);
    }
}
