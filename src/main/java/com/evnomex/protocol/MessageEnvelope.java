/*
 * Immutable pair of an optional MailType and an optional long id, each gated by its own bit in
 * bitField. b() sums and caches the amounts for the values that are present. a(output) calls b()
 * first, then writes type as number 1 and id as number 2, and ends with e_(). The static block
 * builds the shared default, with type MT_UNKNOWN and id 0. Other instances come from
 * MessageEnvelopeBuilder through newMessage.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class MessageEnvelope extends com.a.a.dc implements MessageEnvelopeOrBuilder {
    private MessageEnvelope(boolean noInit) {
    }
    private MessageEnvelope(MessageEnvelopeBuilder builder) {
        super(builder);
    }

    private static final MessageEnvelope defaultInstance;

    public static MessageEnvelopeBuilder newBuilder(MessageEnvelope prototype) {
        return newBuilder().a(prototype);
    }

    public static MessageEnvelope getDefaultInstance() {
        return defaultInstance;
    }

    public MessageEnvelope getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.messageEnvelopeDescriptor;
    }

    @Override
    protected com.a.a.dl b_() {
        return AssetRegistry.messageEnvelopeAccessorTable;
    }

    /**
     * Bit 0x1 marks type and 0x2 marks id. With bitField 3 both are sized and written; with 0
     * neither is, whatever the fields hold.
     */
    int bitField;

    public boolean hasType() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    MailType type;

    public MailType getType() {
        return type;
    }

    public boolean hasId() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    long id;

    public long getId() {
        return id;
    }

    /**
     * Unset fields read as MT_UNKNOWN and 0, and hasType and hasId report false because bitField
     * stays 0.
     */
    private void initFields() {
        type = MailType.MT_UNKNOWN;
        id = 0L;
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
     * -1 means not yet computed. Later calls return the cached total, so type and id must stay
     * fixed after the first call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int _size = memoizedSerializedSize;
        if (_size != -1) return _size;
        _size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // type is sized by its getNumber() value, the same number a(output) writes.
            _size += com.a.a.h
                .h(1, type.getNumber());
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            _size += com.a.a.h
                .e(2, id);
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
            output.d(1, type.getNumber());
        }

        if (((bitField & 0x00000002) == 0x00000002)) {
            output.b(2, id);
        }

        // e_() is written last, just as b() counts it last.
        e_().a(output);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    /**
     * Hands parent straight to the MessageEnvelopeBuilder constructor.
     */
    protected MessageEnvelopeBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new MessageEnvelopeBuilder(parent);
    }

    public static MessageEnvelopeBuilder newBuilder() {
        // Builders come from MessageEnvelopeBuilder.n(), not from a t() factory as in most of the
        // other message classes here.
        return MessageEnvelopeBuilder.n();
    }

    static {
        // The default has bitField 0, so its size is only e_().b().
        defaultInstance = new MessageEnvelope(true);
        defaultInstance.initFields();
    }

    public MessageEnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    public MessageEnvelopeBuilder toBuilder() {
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
    static MessageEnvelope newMessage(MessageEnvelopeBuilder builder) {
        return new MessageEnvelope(builder);
    }
}
