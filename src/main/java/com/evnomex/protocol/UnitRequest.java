/*
 * Pairs a CommandHeader with one UnitInfo in a protobuf message, each behind its own presence bit.
 * The writer a(output) first calls b() to fill the size cache, then emits field 1 and field 2 when
 * their bits are set, and ends with e_()'s part. The default instance holds both nested defaults
 * with no bits set, and builders come from newBuilder.
 */
package com.evnomex.protocol;

public final class UnitRequest extends com.a.a.dc
        implements UnitRequestOrBuilder {
    private UnitRequest(UnitRequestBuilder builder) {
        super(builder);
    }
    /**
     * Used here only for defaultInstance; initFields fills it from the static block.
     */
    private UnitRequest(boolean noInit) {}

    private static final UnitRequest defaultInstance = new UnitRequest(true);

    static {
        defaultInstance.initFields();
    }

    public static UnitRequest getDefaultInstance() {
        return defaultInstance;
    }

    public UnitRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return AssetRegistry.unitRequestDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return AssetRegistry.unitRequestFieldAccessorTable;
    }



    /**
     * 0x1 marks the header and 0x2 the unit.
     */
    int bitField0;
    CommandHeader kind;

    public boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public CommandHeader getKind() {
        return kind;
    }


    UnitInfo unit;

    public boolean hasUnit() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public UnitInfo getUnit() {
        // On the default this is UnitInfo's own default instance, not null; use hasUnit to tell a
        // sent unit from it.
        return unit;
    }








    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
        // Loads UnitInfo's default, so UnitInfo's static block runs before this class finishes its
        // own.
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
        // Only 1 is ever stored, so the result is true on every call.
        return true;
    }

    @Override
    public void
    a(com.a.a.h output)
            throws java.io.IOException {
        // Fills the size cache; the result is not used here.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.b(2, unit);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        // The first result is stored and returned unchanged after that, so the header and unit
        // must be settled before the first write or size call.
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
                    .e(2, unit);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }


    public static UnitRequestBuilder newBuilder() {
        return UnitRequestBuilder.create();
    }

    public static UnitRequestBuilder newBuilder(UnitRequest prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public UnitRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitRequestBuilder toBuilder() {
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


    protected UnitRequestBuilder
    newBuilderForParent(
            com.a.a.dg parent) {
        return new UnitRequestBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    b(
            com.a.a.dg parent) {
        // Passes parent on to the builder through newBuilderForParent.
        return newBuilderForParent(parent);
    }

    // The builder builds through the private constructor.
    static UnitRequest newMessage(UnitRequestBuilder builder) {
        return new UnitRequest(builder);
    }
}
