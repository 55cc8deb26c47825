/*
 * Defines a protobuf message combining a CommandHeader, a ResultCode, two strings (text and
 * sender) and a ClientInfo, each marked by one bit in bitField0. Both strings are kept as Object
 * and flip between String and com.a.a.f forms: the public getters yield Strings, while the private
 * byte getters feed writing and sizing. a(output) first calls b(), which totals and caches the
 * size of the present fields plus e_().b(), then writes those fields in number order 1 to 5. The
 * static default carries OK, empty strings and the default submessages, with every bit clear.
 */
package com.evnomex.protocol;

import java.io.IOException;

/**
 * Session request with a header, a result type, text, a sender and extra player info; presence bits
 * run from 0x01 for base to 0x10 for extra.
 */
public final class SessionRequest extends
        com.a.a.dc implements
        SessionRequestOrBuilder {

    private SessionRequest(SessionRequestBuilder builder) {
        super(builder);
    }

    /**
     * The flag is unused; only the static block calls this, and initFields fills in the values
     * afterwards.
     */
    private SessionRequest(boolean noInit) {
    }

    private static final SessionRequest defaultInstance;

    static {
        // This block leaves bitField0 at 0, so on the default hasText is false and getText returns
        // the "" from initFields.
        defaultInstance = new SessionRequest(true);
        defaultInstance.initFields();
    }

    public static SessionRequestBuilder newBuilder(SessionRequest prototype) {
        // Seeds a new builder from the prototype via mergeFrom; toBuilder() calls this with this
        // message.
        return newBuilder().mergeFrom(prototype);
    }

    public SessionRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static SessionRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ProtoSchemas.sessionDescriptor;
    }

    // field accessor table
    @Override
    protected com.a.a.dl
    b_() {
        return ProtoSchemas.sessionFieldTable;
    }

    /**
     * Bits: 0x01 base, 0x02 type, 0x04 text, 0x08 sender. For instance, 0x0C marks text and
     * sender, so a(output) writes fields 3 and 4 and nothing else before e_().a.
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

    // optional .Result_Code type = 2 [default = OK];
    ResultCode type;
    /**
     * <code>optional .Result_Code type = 2 [default = OK];</code>
     */
    public boolean hasType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .Result_Code type = 2 [default = OK];</code>
     */
    public ResultCode getType() {
        // Returns the OK from initFields when nothing has set the bit; use hasType to tell a sent
        // OK from an absent one.
        return type;
    }

    // optional string text = 3;
    Object text;
    /**
     * <code>optional string text = 3;</code>
     */
    public boolean hasText() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 内容
     * </pre>
     */
    public String getText() {
        // text holds a String or a com.a.a.f, and any other object fails the cast. The String from
        // bs.b() is stored back only when com.a.a.dt.a(bs) returns true.
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                text = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 内容
     * </pre>
     */
    private com.a.a.f
    getTextBytes() {
        // Stores the com.a.a.f built with com.a.a.f.a, so the first b() call leaves text in that
        // form for the write that follows.
        Object ref = text;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            text = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    // optional string sender = 4;
    Object sender;
    /**
     * <code>optional string sender = 4;</code>
     */
    public boolean hasSender() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string sender = 4;</code>
     *
     * <pre>
     * 说话人
     * </pre>
     */
    public String getSender() {
        // sender is handled like getText: a String is returned directly, and a com.a.a.f is turned
        // into a String, which is cached when com.a.a.dt.a(bs) returns true.
        Object ref = sender;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                sender = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string sender = 4;</code>
     *
     * <pre>
     * 说话人
     * </pre>
     */
    private com.a.a.f
    getSenderBytes() {
        // Called from b() and a(output) under bit 0x08; it caches its com.a.a.f in sender.
        Object ref = sender;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            sender = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    // optional .PlayerInfo extra = 5;
    ClientInfo extra;
    /**
     * <code>optional .PlayerInfo extra = 5;</code>
     */
    public boolean hasExtra() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .PlayerInfo extra = 5;</code>
     */
    public ClientInfo getExtra() {
        // Like getBase, this returns the default ClientInfo from initFields when bit 0x10 is
        // clear.
        return extra;
    }

    private void initFields() {
        base = CommandHeader.getDefaultInstance();
        type = ResultCode.OK;
        text = "";
        sender = "";
        extra = ClientInfo.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean a() {
        // The byte stores -1 for unchecked and 1 for passed; no field is tested before 1 is
        // stored.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Fills the size cache first; the returned total is not used here.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // type is written as its getWireCode() number, matching the value b() counts for field
            // 2.
            output.d(2, type.getWireCode());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getTextBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, getSenderBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            // extra is the last field written, and then e_().a appends its part.
            output.b(5, extra);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int b() {
        // -1 means not yet computed; a stored total is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The five terms mirror the five writes in a(output), under the same bits and field
        // numbers, so adding a field means changing both methods.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.h
                    .h(2, type.getWireCode());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .c(3, getTextBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.a.a.h
                    .c(4, getSenderBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.a.a.h
                    .e(5, extra);
        }
        // e_().b() matches the e_().a(output) call at the end of the write.
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static SessionRequestBuilder newBuilder() { return SessionRequestBuilder.create(); }
    public SessionRequestBuilder newBuilderForType() { return newBuilder(); }
    public SessionRequestBuilder toBuilder() { return newBuilder(this); }

    protected SessionRequestBuilder newBuilderForType(
            com.a.a.dg parent) {
        // Passes the parent straight to the SessionRequestBuilder constructor; the b(parent)
        // override delegates here.
        SessionRequestBuilder builder = new SessionRequestBuilder(parent);
        return builder;
    }

    // builder with a parent
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder t() {
        // t(), u() and v() give a fresh builder, one seeded from this message, and the default
        // instance.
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
    static SessionRequest newMessage(SessionRequestBuilder builder) {
        return new SessionRequest(builder);
    }
}
