/*
 * Carries a CommandHeader, a ResultCode and one UnitInfo in a protobuf message, each behind its
 * own presence bit. parseFrom builds an instance by feeding a stream to a fresh builder. a(output)
 * fills the size cache through b() and then emits fields 1, 2 and 3 in order, each only when its
 * bit is set, ending with e_()'s part. The default instance holds OK and the nested defaults with
 * no bits set.
 */
package com.evnomex.protocol;

import java.io.InputStream;

public final class UnitResponse extends com.a.a.dc
        implements UnitResponseOrBuilder {
    private UnitResponse(UnitResponseBuilder builder) {
        super(builder);
    }
    /**
     * Used here only for defaultInstance; initFields fills it from the static block.
     */
    private UnitResponse(boolean noInit) {}

    private static final UnitResponse defaultInstance = new UnitResponse(true);

    static {
        defaultInstance.initFields();
    }

    public static UnitResponse getDefaultInstance() {
        return defaultInstance;
    }

    public UnitResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return AssetRegistry.unitResponseDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return AssetRegistry.unitResponseFieldAccessorTable;
    }



    /**
     * 0x1 marks the header, 0x2 the status and 0x4 the unit. For example, 0x6 means status and
     * unit were set but the header was not.
     */
    int bitField0;
    CommandHeader kind;

    public boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public CommandHeader getKind() {
        return kind;
    }



    /**
     * The default is ResultCode.OK with the bit clear, so use hasStatus to tell a sent OK from an
     * unset status.
     */
    ResultCode status;

    public boolean hasStatus() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public ResultCode getStatus() {
        return status;
    }



    UnitInfo unit;

    public boolean hasUnit() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * On the default this is UnitInfo's default instance rather than null.
     */
    public UnitInfo getUnit() {
        return unit;
    }






    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        unit = UnitInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean
    a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void
    a(com.a.a.h output)
            throws java.io.IOException {
        // Fills the size cache first; the value is discarded.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // The status is written as the int from its a() with output.d, and b() counts it with
            // h.h.
            output.d(2, status.a());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.b(3, unit);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        // Computed on the first call and reused after that, so the fields must not change once a
        // write or size call has run.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .h(2, status.a());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .e(3, unit);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }


    public static UnitResponse parseFrom(InputStream stream) throws com.a.a.dw {
        // The cast relies on a() returning the same UnitResponseBuilder, and buildParsed then
        // produces the message; com.a.a.dw is the only checked exception declared.
        return ((UnitResponseBuilder) newBuilder().a(stream)).buildParsed();
    }

    public static UnitResponseBuilder newBuilder() {
        return UnitResponseBuilder.create();
    }

    public static UnitResponseBuilder newBuilder(UnitResponse prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public UnitResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitResponseBuilder toBuilder() {
        return newBuilder(this);
    }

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


    protected UnitResponseBuilder
    newBuilderForParent(
            com.a.a.dg parent) {
        return new UnitResponseBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    b(
            com.a.a.dg parent) {
        // Passes parent on to the builder through newBuilderForParent.
        return newBuilderForParent(parent);
    }

    // The builder builds through the private constructor.
    static UnitResponse newMessage(UnitResponseBuilder builder) {
        return new UnitResponse(builder);
    }
}
