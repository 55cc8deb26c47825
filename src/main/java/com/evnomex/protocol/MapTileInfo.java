/*
 * Holds a map tile message with three optional fields, a position, a result status and a building
 * detail, whose presence is tracked by bits 0x1, 0x2 and 0x4 of bitField. Instances come from
 * MapTileInfoBuilder through newMessage, and parseFrom reads a stream into a fresh builder and
 * then calls buildParsed. Writing emits only the fields whose bit is set, in field order 1 to 3,
 * followed by the e_() contents; b() computes that total size once and caches it.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class MapTileInfo extends com.a.a.dc
 implements MapTileInfoOrBuilder {
    // Use MapTileInfo.newBuilder() to construct.
    private MapTileInfo(MapTileInfoBuilder builder) {
        super(builder);
    }
    private MapTileInfo(boolean noInit) {}

    /**
     * Built with the constructor that skips builder setup; its fields stay null until the static
     * block below calls initFields.
     */
    private static final MapTileInfo defaultInstance = new MapTileInfo(true);
    public static MapTileInfo getDefaultInstance() {
        return defaultInstance;
    }

    public MapTileInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    public static final com.a.a.cd
    getDescriptor() {
        return TypeRegistry.mapTileInfoDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.mapTileInfoAccessorTable;
    }

    public static MapTileInfo parseFrom(InputStream input)
                                        throws com.a.a.dw {
        return ((MapTileInfoBuilder) newBuilder().a(input)).buildParsed();
    }

    int bitField;
    CommandHeader position_;
    public boolean hasPosition() {
        // Bit 0x1 of bitField marks position as present; hasStatus and hasDetail test 0x2 and 0x4
        // the same way.
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public CommandHeader getPosition() {
        return position_;
    }

    ResultCode status_;
    public boolean hasStatus() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public ResultCode getStatus() {
        return status_;
    }

    BuildingMessage detail_;
    public boolean hasDetail() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public BuildingMessage getDetail() {
        return detail_;
    }

    private void initFields() {
        position_ = CommandHeader.getDefaultInstance();
        // Status defaults to ResultCode.OK rather than null, while the two message fields default
        // to their types' default instances.
        status_ = ResultCode.OK;
        detail_ = BuildingMessage.getDefaultInstance();
    }
    /**
     * -1 means not yet computed; otherwise 1 stands for true and 0 for false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1 ? true : false;

        // No field is checked, so the first call caches 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.a.a.h output)
                        throws IOException {
        // Calls b() first so the size is computed and cached before any field is written.
        b();
        if (((bitField & 0x00000001) == 0x00000001))
            output.b(1, position_);

        if (((bitField & 0x00000002) == 0x00000002))
            output.d(2, status_.a());

        if (((bitField & 0x00000004) == 0x00000004))
            output.b(3, detail_);

        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        int size = memoizedSerializedSize;
        // Any cached value other than -1 is returned at once without summing the fields again.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001))
            size = size + com.a.a.h
                .e(1, position_);

        if (((bitField & 0x00000002) == 0x00000002))
            size = size + com.a.a.h
                .h(2, status_.a());

        if (((bitField & 0x00000004) == 0x00000004))
            size = size + com.a.a.h
                .e(3, detail_);

        // The e_() contents are counted last, matching the order in which they are written.
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public MapTileInfoBuilder newBuilderForType() { return newBuilder(); }
    public static MapTileInfoBuilder newBuilder() { return MapTileInfoBuilder.create(); }
    public static MapTileInfoBuilder newBuilder(MapTileInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public MapTileInfoBuilder toBuilder() { return newBuilder(this); }

    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();
    }

    @Override
    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    protected MapTileInfoBuilder createBuilder(
            com.a.a.dg parent) {
        MapTileInfoBuilder builder = new MapTileInfoBuilder(parent);
        return builder;
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return createBuilder(parent);
    }

    static {
        defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static MapTileInfo newMessage(MapTileInfoBuilder builder) {
        return new MapTileInfo(builder);
    }
}
