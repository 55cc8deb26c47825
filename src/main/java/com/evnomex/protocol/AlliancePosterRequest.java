/*
 * Holds a message with an optional CommandHeader (field 1) and an optional text name (field 2),
 * each marked present by a bit in bitField. Instances come from AlliancePosterRequestBuilder
 * through newMessage, or as the shared DEFAULT_INSTANCE, whose bitField is never set. Writing with
 * a(output) first calls b() so the total size is computed and memoized, then emits only the fields
 * whose bits are set, in field-number order. The name field is stored as either a String or a
 * com.a.a.f and is converted lazily by its two accessors.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class AlliancePosterRequest extends
        com.a.a.dc implements
        AlliancePosterRequestOrBuilder {
    // Use AlliancePosterRequest.newBuilder() to construct.
    private AlliancePosterRequest(AlliancePosterRequestBuilder builder) {
        super(builder);
    }

    /**
     * Skips super(builder) and field setup; only DEFAULT_INSTANCE is made this way, with
     * initFields run afterwards in the static block.
     */
    private AlliancePosterRequest(boolean noInit) {
    }

    private static final AlliancePosterRequest DEFAULT_INSTANCE = new AlliancePosterRequest(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Presence bits: 0x1 marks header and 0x2 marks name. For example, 0x3 means both are set, and
     * 0 means neither is, as in DEFAULT_INSTANCE.
     */
    int bitField;
    CommandHeader header;

    /**
     * Returns a fresh builder with prototype merged in; toBuilder relies on this.
     */
    public static AlliancePosterRequestBuilder newBuilderFrom(AlliancePosterRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AlliancePosterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.alliancePosterRequestDescriptor;
    }

    public static AlliancePosterRequestBuilder newBuilder() {
        return AlliancePosterRequestBuilder.create();
    }

    /**
     * Sets defaults without touching bitField, so the has methods still report false for these
     * values.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        name = "";
    }

    public AlliancePosterRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    /**
     * Holds either a String or a com.a.a.f; getName and getNameBytes swap it between the two forms
     * and store back what they produce.
     */
    Object name;

    public boolean hasName() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * A stored String is returned directly. Otherwise bs.b() converts the value, and the String
     * replaces the field only when com.a.a.dt.a(bs) returns true; when it is false, every later
     * call converts again.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                name = s;
            }
            return s;
        }
    }

    /**
     * Reverse of getName: a String is converted once with com.a.a.f.a and the result replaces the
     * field, so writing and sizing reuse it.
     */
    private com.a.a.f getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.alliancePosterRequestFieldAccessorTable;
    }

    /**
     * -1 means not yet computed; no field is checked, so the first call stores 1 and every call
     * returns true.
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
        // Runs before any write so the memoized size exists; the returned value itself is not used
        // here.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            // Fields whose bit is clear are skipped, even though initFields gave them default
            // values.
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            // getNameBytes may replace a String in name with its com.a.a.f form as a side effect
            // of writing.
            output.a(2, getNameBytes());
        }
        e_().a(output);
    }

    /**
     * -1 marks the size as not yet computed; once set it is never reset, so it relies on the
     * fields staying unchanged after the first call.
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
                    .e(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .c(2, getNameBytes());
        }
        // The part from e_() is added last, in the same position a(output) writes it.
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public AlliancePosterRequestBuilder newBuilderForInstance() {
        return newBuilder();
    }

    public AlliancePosterRequestBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected AlliancePosterRequestBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new AlliancePosterRequestBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t returns an empty builder, u a builder seeded from this message, and v the shared default
     * instance.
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
    static AlliancePosterRequest newMessage(AlliancePosterRequestBuilder builder) {
        return new AlliancePosterRequest(builder);
    }
}
