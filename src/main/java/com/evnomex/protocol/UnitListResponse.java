/*
 * Pairs a CommandHeader and a ResultCode with a list of UnitInfo records in one protobuf message.
 * The header and status each have a presence bit, and the records are written after them as
 * repeated field 3, one per element. parseFrom builds an instance by feeding a stream to a fresh
 * builder. Writing and sizing follow UnitInfo's pattern: the size is cached, and a(output) fills
 * that cache before it emits anything.
 */
package com.evnomex.protocol;

import java.io.InputStream;

public final class UnitListResponse extends com.a.a.dc
        implements UnitListResponseOrBuilder {
    private UnitListResponse(UnitListResponseBuilder builder) {
        super(builder);
    }
    /**
     * Used here only for defaultInstance; the static block then runs initFields on it.
     */
    private UnitListResponse(boolean noInit) {}

    private static final UnitListResponse defaultInstance = new UnitListResponse(true);

    static {
        defaultInstance.initFields();
    }

    public static UnitListResponse getDefaultInstance() {
        return defaultInstance;
    }

    public UnitListResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return AssetRegistry.unitListResponseDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return AssetRegistry.unitListResponseFieldAccessorTable;
    }



    /**
     * 0x1 marks the header and 0x2 the status; the units list has no bit.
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



    java.util.List units;

    /**
     * Returns the field itself rather than a copy; on the default it is Collections.emptyList(),
     * which rejects any change.
     */
    public java.util.List getUnitList() {
        return units;
    }

    public int getUnitCount() {
        return units.size();
    }

    /**
     * Casts the element to UnitInfo; an index outside the list throws IndexOutOfBoundsException.
     */
    public UnitInfo getUnit(int index) {
        return (UnitInfo) units.get(index);
    }



    private void
    initFields() {
        kind = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        units = (java.util.List)java.util.Collections.emptyList();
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
        // Run only to fill memoizedSerializedSize before writing.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, kind);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.d(2, status.a());
        }
        // One field 3 record per unit, in list order. For example, three units give three records
        // after the header and status, and an empty list gives none.
        for (int i = 0; i < units.size(); i++) {
            output.b(3, (com.google.protobuf.MessageLite) units.get(i));
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        // Computed once, then reused, so the list and the bits must not change after the first
        // call.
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
        for (int i = 0; i < units.size(); i++) {
            size += com.a.a.h
                    .e(3, (com.google.protobuf.MessageLite) units.get(i));
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }


    public static UnitListResponse parseFrom(InputStream stream) throws com.a.a.dw {
        // The cast relies on a() returning the same UnitListResponseBuilder, and buildParsed then
        // produces the message; com.a.a.dw is the only checked exception declared.
        return ((UnitListResponseBuilder) newBuilder().a(stream)).buildParsed();
    }

    public static UnitListResponseBuilder newBuilder() {
        return UnitListResponseBuilder.create();
    }

    public static UnitListResponseBuilder newBuilder(UnitListResponse prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public UnitListResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public UnitListResponseBuilder toBuilder() {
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


    protected UnitListResponseBuilder
    newBuilderForParent(
            com.a.a.dg parent) {
        return new UnitListResponseBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder
    b(
            com.a.a.dg parent) {
        // Passes parent on to the builder through newBuilderForParent.
        return newBuilderForParent(parent);
    }

    // The builder builds through the private constructor.
    static UnitListResponse newMessage(UnitListResponseBuilder builder) {
        return new UnitListResponse(builder);
    }
}
