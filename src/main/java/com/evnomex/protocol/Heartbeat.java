/*
 * Carries an optional CommandHeader and an integer priority, each guarded by a bit in bits (0x1
 * header, 0x2 priority). a(output) calls b() to compute and cache the encoded size, then writes
 * the header as field 1, the priority as field 2 and the e_() data last. The default instance
 * built in the static block has both bits clear, CommandHeader's default header and priority 0.
 */
package com.evnomex.protocol;

public final class Heartbeat extends com.a.a.dc implements HeartbeatOrBuilder {

    private static final Heartbeat DEFAULT_INSTANCE;
    int bits;
    /**
     * On the default instance this is CommandHeader.getDefaultInstance() rather than null, so
     * getHeader returns a usable object there even when hasHeader is false.
     */
    CommandHeader header;
    int priority;

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.heartbeatDescriptor;
    }

    public static Heartbeat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Heartbeat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.a.a.dl b_() {
        return AssetRegistry.heartbeatFieldTable;
    }

    public boolean hasHeader() {
        return (bits & 0x1) == 0x1;
    }

    public CommandHeader getHeader() {
        return header ;
    }

    public boolean hasPriority() {
        return (bits & 0x2) == 0x2;
    }

    public int getPriority() {
        return priority;
    }

    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        priority = 0;
    }

    private byte initState = -1;

    /**
     * No required fields are checked; the result is cached in initState and is always true.
     */
    public final boolean a() {
        byte isInitialized = initState;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        initState = 1;
        return true;
    }

    public void a(com.a.a.h output)
            throws java.io.IOException {
        // Computes and caches the size before any field is written.
        b();
        if (((bits & 0x1) == 0x1)) {
            output.b(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            output.a(2, priority);
        }
        e_().a(output);
    }

    private int sizeCache = -1;

    /**
     * Sums the encoded size of each present field plus e_().b() and caches it; e.g. with bits =
     * 0x2 only the priority's field-2 size and the e_() length are added.
     */
    public int b() {
        int size = sizeCache;
        if (size != -1) return size;

        size = 0;
        if (((bits & 0x1) == 0x1)) {
            size += com.a.a.h
                    .e(1, header);
        }
        if (((bits & 0x2) == 0x2)) {
            size += com.a.a.h
                    .e(2, priority);
        }
        size += e_().b();
        sizeCache = size;
        return size;
    }

    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();

    }

    public HeartbeatBuilder newBuilderForType() {
        return newBuilder();
    }

    public static HeartbeatBuilder newBuilder() {
        return HeartbeatBuilder.create();
    }

    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    /**
     * Copies this message's values into a new builder through newBuilderFrom.
     */
    public HeartbeatBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static HeartbeatBuilder newBuilderFrom(Heartbeat prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    protected HeartbeatBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new HeartbeatBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder b(
            com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    static {
        DEFAULT_INSTANCE = new Heartbeat(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * The boolean argument is ignored; this constructor exists only to create the default instance
     * without a builder.
     */
    private Heartbeat(boolean alwaysNull) {
    }

    private Heartbeat(
            HeartbeatBuilder builder) {
        super(builder);
    }

    // The builder builds through the private constructor.
    static Heartbeat newMessage(HeartbeatBuilder builder) {
        return new Heartbeat(builder);
    }
}
