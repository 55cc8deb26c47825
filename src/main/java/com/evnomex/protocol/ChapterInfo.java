/*
 * Defines a protobuf message class with two optional submessages, a CommandHeader as field 1 and a
 * ClientInfo as field 2, whose presence is tracked by bits in bitField0. Instances come from
 * ChapterInfoBuilder through newMessage, or as the shared default built in the static block.
 * a(output) first calls b() so the total size is computed and cached, then writes only the fields
 * whose bits are set, and finally hands output to e_().a.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ChapterInfo extends
        com.a.a.dc implements
        ChapterInfoOrBuilder {
    // Use ChapterInfo.newBuilder() to construct.
    private ChapterInfo(ChapterInfoBuilder builder) {
        super(builder);
    }

    /**
     * The boolean is ignored; only the static block calls this, and the default it makes skips the
     * builder and gets its field values from initFields.
     */
    private ChapterInfo(boolean noInit) {
    }

    private static final ChapterInfo defaultInstance;

    static {
        // This block leaves bitField0 at 0, so both has-methods on the default answer false while
        // the getters still return the initFields values.
        defaultInstance = new ChapterInfo(true);
        defaultInstance.initFields();
    }

    public static ChapterInfoBuilder newBuilder(ChapterInfo prototype) {
        // Starts from an empty builder and merges the prototype into it via mergeFrom; toBuilder()
        // passes this, so an edit copy begins from this message's content.
        return newBuilder().mergeFrom(prototype);
    }

    public ChapterInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ChapterInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ProtoSchemas.accountDescriptor;
    }

    // field accessor table
    @Override
    protected com.a.a.dl
    b_() {
        return ProtoSchemas.accountFieldTable;
    }

    /**
     * Presence bits: 0x01 marks base and 0x02 marks extra; for example a value of 0x02 makes
     * hasExtra true and hasBase false, and a(output) then writes field 2 only. It is
     * package-private and nothing in this class assigns it.
     */
    int bitField0;
    // optional .CommandHeader base = 1;
    CommandHeader base;
    /**
     * <code>optional .CommandHeader base = 1;</code>
     */
    public boolean hasBase() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .CommandHeader base = 1;</code>
     */
    public CommandHeader getBase() {
        return base;
    }

    // optional .PlayerInfo extra = 2;
    ClientInfo extra;
    /**
     * <code>optional .PlayerInfo extra = 2;</code>
     */
    public boolean hasExtra() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .PlayerInfo extra = 2;</code>
     */
    public ClientInfo getExtra() {
        return extra;
    }

    private void initFields() {
        // The getters read these values whatever the bits say, so on the default message getBase
        // returns CommandHeader.getDefaultInstance() while hasBase is false.
        base = CommandHeader.getDefaultInstance();
        extra = ClientInfo.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean a() {
        // The byte stores -1 for not yet evaluated and 1 for passed; the first call stores 1 and
        // later calls answer from the cached byte.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Called for its side effect: it fills memoizedSerializedSize before any field is written,
        // and the returned size is not used here.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.b(2, extra);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int b() {
        // -1 marks the size as not yet computed; once a total is stored, every later call returns
        // it without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The terms mirror a(output): the same bit tests and field numbers in the same order, plus
        // e_().b() at the end, so a field added to one method needs the matching change in the
        // other.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .e(2, extra);
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public ChapterInfoBuilder newBuilderForType() { return newBuilder(); }
    public static ChapterInfoBuilder newBuilder() { return ChapterInfoBuilder.create(); }
    public ChapterInfoBuilder toBuilder() { return newBuilder(this); }

    protected ChapterInfoBuilder newBuilderForType(
            com.a.a.dg parent) {
        // The parent goes straight to the ChapterInfoBuilder constructor; the b(parent) override
        // below is what reaches this method.
        ChapterInfoBuilder builder = new ChapterInfoBuilder(parent);
        return builder;
    }

    // builder with a parent
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder t() {
        // t() gives a fresh empty builder, u() one seeded from this message through toBuilder(),
        // and v() the shared default instance.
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
    static ChapterInfo newMessage(ChapterInfoBuilder builder) {
        return new ChapterInfo(builder);
    }
}
