/*
 * Immutable record of width, height, a JobStatus and an int of flags, each optional and each
 * marked by one bit in bitField. b() totals the amounts for the present values only and caches the
 * result. a(output) calls b() first, then writes the values as numbers 1 to 4 in the same order,
 * ending with e_(). The static block builds the shared default, with zeros and JS_UNKNOWN. Other
 * instances come from StatusReportBuilder through newMessage.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class StatusReport extends com.a.a.dc implements StatusReportOrBuilder {
    private StatusReport(boolean noInit) {
    }
    private StatusReport(StatusReportBuilder builder) {
        super(builder);
    }

    private static final StatusReport defaultInstance;

    public static StatusReportBuilder newBuilder(StatusReport prototype) {
        return newBuilder().a(prototype);
    }

    public static StatusReport getDefaultInstance() {
        return defaultInstance;
    }

    public StatusReport getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.statusReportDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.statusReportAccessorTable;
    }

    /**
     * Bits are 0x1 width, 0x2 height, 0x4 jsType and 0x8 flags. For example, bitField 0x9 makes
     * only width and flags count, even when height holds a nonzero value.
     */
    int bitField;

    public boolean hasWidth() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    int width;

    public int getWidth() {
        return width;
    }

    public boolean hasHeight() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    int height;

    public int getHeight() {
        return height;
    }

    public boolean hasJsType() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    JobStatus jsType;

    public JobStatus getJsType() {
        return jsType;
    }

    public boolean hasFlags() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * flags is an int gated by bit 0x8. The bits it carries are not read anywhere in this class.
     */
    int flags;

    public int getFlags() {
        return flags;
    }
    /**
     * Defaults are 0, 0, JS_UNKNOWN and 0. With bitField 0, every has method returns false for the
     * default instance.
     */
    private void initFields() {
        width = 0;
        height = 0;
        jsType = JobStatus.JS_UNKNOWN;
        flags = 0;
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
     * -1 means not yet computed. Later calls return the cached total, so the fields must stay
     * fixed once b() has run.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            _size += com.a.a.h
                .e(1, width);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            _size += com.a.a.h
                .e(2, height);
        }

        if (((bitField & 0x00000004) == 0x00000004)) {
            // jsType is sized by its getNumber() value, the same number written for number 3 in
            // a(output).
            _size += com.a.a.h
                .h(3, jsType.getNumber());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            _size += com.a.a.h
                .e(4, flags);
        }

        _size += e_().b();
        memoizedSerializedSize = _size;
        return _size;

    }

    @Override
    public void a(com.a.a.h output) throws IOException {
        // Fills the size cache before writing; the returned value is ignored.
        b();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, width);
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, height);
        }

        if (((bitField & 0x00000004) == 0x00000004)) {
            output.d(3, jsType.getNumber());
        }

        if (((bitField & 0x00000008) == 0x00000008)) {
            output.a(4, flags);
        }

        // e_() is written last, just as b() counts it last.
        e_().a(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Hands parent straight to the StatusReportBuilder constructor.
     */
    protected StatusReportBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new StatusReportBuilder(parent);
    }

    public static StatusReportBuilder newBuilder() {
        // Like MessageEnvelope, builders come from an n() factory.
        return StatusReportBuilder.n();
    }

    static {
        // The default has bitField 0, so its size is only e_().b().
        defaultInstance = new StatusReport(true);
        defaultInstance.initFields();
    }

    public StatusReportBuilder newBuilderForType() {
        return newBuilder();
    }


    public StatusReportBuilder toBuilder() {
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
    static StatusReport newMessage(StatusReportBuilder builder) {
        return new StatusReport(builder);
    }
}
