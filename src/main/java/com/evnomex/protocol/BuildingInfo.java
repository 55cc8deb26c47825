/*
 * Holds one building as a protobuf message with four fields: a serial number, a StatRecord
 * position, a BuildingType and a BuildStatus. Each field has a bit in bitField0 that its
 * has-method tests. The writer a(output) and the sizer b() handle only fields whose bit is set, in
 * field-number order, and end with the object from e_(). b() caches its total and a(output) calls
 * it first, so the fields must be settled before either runs. A shared default instance, filled by
 * initFields in the static block, serves getDefaultInstance, and the nested BuildingInfoBuilder
 * produces instances through newMessage.
 */
package com.evnomex.protocol;

public final class BuildingInfo extends com.a.a.dc
        implements BuildingInfoOrBuilder {
    /**
     * Both constructors are private, so outside code gets instances from getDefaultInstance or
     * from newMessage, which the builder calls.
     */
    private BuildingInfo(BuildingInfoBuilder builder) {
        super(builder);
    }
    /**
     * The boolean is ignored. Here this constructor is used only for defaultInstance, and it
     * leaves every field at its Java default (0 or null) until initFields runs.
     */
    private BuildingInfo(boolean noInit) {}

    /**
     * Static initializers run in textual order, so defaultInstance exists before the static block
     * calls initFields on it.
     */
    private static final BuildingInfo defaultInstance = new BuildingInfo(true);

    static {
        // Only the values are filled; bitField0 stays 0, so every has-method on the default
        // returns false even though the getters return MANSION, NOT_BUILD and so on.
        defaultInstance.initFields();
    }

    public static BuildingInfo getDefaultInstance() {
        return defaultInstance;
    }

    public BuildingInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return AssetRegistry.buildingInfoDescriptor;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return AssetRegistry.buildingInfoFieldAccessorTable;
    }



    /**
     * One presence bit per field: 0x1 serial number, 0x2 position, 0x4 type, 0x8 state. For
     * example, 0x5 means only the serial number and the type are present, so a(output) writes
     * fields 1 and 3 and skips 2 and 4.
     */
    int bitField0;
    long serialNumber;

    public boolean hasSerialNumber() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the stored value whether or not the bit is set; on the default instance this is 0L,
     * and no error is raised.
     */
    public long getSerialNumber() {
        return serialNumber;
    }



    StatRecord position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Not null on the default, where initFields stores StatRecord's default instance; use
     * hasPosition to tell a sent position from that default.
     */
    public StatRecord getPosition() {
        return position;
    }



    BuildingType type;

    public boolean hasType() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public BuildingType getType() {
        return type;
    }



    BuildStatus state;

    public boolean hasState() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public BuildStatus getState() {
        return state;
    }






    /**
     * The only call is in the static block, so this sets values for the default instance alone;
     * the builder constructor does not call it.
     */
    private void
    initFields() {
        serialNumber = 0L;
        position = StatRecord.getDefaultInstance();
        type = BuildingType.MANSION;
        state = BuildStatus.NOT_BUILD;
    }
    /**
     * -1 means not yet computed. a() only ever stores 1, so no field here can make the message
     * count as uninitialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean
    a() {
        // No field is checked: the first call stores 1, and every later call reads it back, so the
        // result is true each time.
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
        // Called only to fill memoizedSerializedSize before anything is written; the returned size
        // is discarded.
        b();
        // The numbers 1 to 4 passed here are the same field numbers that b() counts with, so a
        // renumbering has to be made in both methods.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.b(2, position);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // Each enum goes out as the int from its a(), written with output.d and counted in b()
            // with h.h; the two calls are paired for every enum field.
            output.d(3, type.a());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.d(4, state.a());
        }
        // e_() comes last both here and in b(), so whatever it adds follows the numbered fields
        // and is included in the cached size.
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int b() {
        // The first call computes and stores the total, and later calls return it unchanged.
        // Changing bitField0 or a field after that would leave the cached size and the written
        // bytes out of step.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, serialNumber);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .e(2, position);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .h(3, type.a());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.a.a.h
                    .h(4, state.a());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }


    public static BuildingInfoBuilder newBuilder() {
        return BuildingInfoBuilder.create();
    }

    public static BuildingInfoBuilder newBuilder(BuildingInfo prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public BuildingInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public BuildingInfoBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * t, u and v return newBuilderForType, toBuilder and getDefaultInstanceForType typed as
     * Message results; only the return type differs.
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


    protected BuildingInfoBuilder
    newBuilderForParent(
            com.a.a.dg parent) {
        return new BuildingInfoBuilder(parent);
    }

    /**
     * Hands parent to the builder's constructor through newBuilderForParent, while the plain
     * newBuilder path creates a builder with no parent.
     */
    @Override
    protected com.google.protobuf.Message.Builder
    b(
            com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    // The builder builds through the private constructor.
    static BuildingInfo newMessage(BuildingInfoBuilder1 builder) {
        return new BuildingInfo((BuildingInfoBuilder) builder);
    }

    // BuildingInfo's builder under the name the lines above give it (no top-level class has that name; BattleReport's
    // builder is BattleReportBuilder): BuildingInfoBuilder1 with the name, as these lines call it.
    public static final class BuildingInfoBuilder extends BuildingInfoBuilder1 {
        BuildingInfoBuilder() {
        }

        BuildingInfoBuilder(com.a.a.dg parent) {
            super(parent);
        }

        static BuildingInfoBuilder create() {
            return new BuildingInfoBuilder();
        }

        /**
         * Overridden only to narrow the return type to BuildingInfoBuilder, so
         * newBuilder(prototype) can return that type without a cast; the superclass does the
         * merge.
         */
        @Override
        public BuildingInfoBuilder mergeFrom(BuildingInfo other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
