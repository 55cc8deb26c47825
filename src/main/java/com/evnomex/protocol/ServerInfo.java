/*
 * Defines a protobuf message with an optional CommandHeader, a ResultCode and a string address,
 * present according to bits 0x01, 0x02 and 0x04 of bitField0. The enum is written and sized by its
 * getWireCode() value, and address moves between String and com.a.a.f forms through its two
 * getters. a(output) calls b() to cache the size, then writes the present fields in number order.
 * The default instance from the static block has no bits set and holds OK, "" and CommandHeader's
 * default.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ServerInfo extends
        com.a.a.dc implements
        ServerInfoOrBuilder {

    // Use ServerInfo.newBuilder() to construct.
    private ServerInfo(ServerInfoBuilder builder) {
        super(builder);
    }

    /**
     * Ignores its flag; only the static block uses it, to make the default, whose values come from
     * initFields.
     */
    private ServerInfo(boolean noInit) {
    }

    private static final ServerInfo defaultInstance;

    static {
        defaultInstance = new ServerInfo(true);
        defaultInstance.initFields();
    }

    public static ServerInfoBuilder newBuilder(ServerInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ServerInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ServerInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ProtoSchemas.genericResponseDescriptor;
    }

    // field accessor table
    @Override
    protected com.a.a.dl
    b_() {
        return ProtoSchemas.genericResponseFieldTable;
    }

    /**
     * Example: 0x03 marks base and type, so a(output) and b() skip address even if it holds text.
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
        // On the default message this returns ResultCode.OK even though hasType is false, because
        // initFields sets it without setting a bit.
        return type;
    }

    // optional string address = 3;
    Object address;
    /**
     * <code>optional string address = 3;</code>
     */
    public boolean hasAddress() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string address = 3;</code>
     */
    public String getAddress() {
        // address holds a String or a com.a.a.f; the String from bs.b() replaces the field only
        // when com.a.a.dt.a(bs) returns true.
        Object ref = address;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                address = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string address = 3;</code>
     */
    private com.a.a.f
    getAddressBytes() {
        // Stores the com.a.a.f back, so repeated size and write calls skip the conversion until
        // getAddress swaps the field to a String again.
        Object ref = address;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            address = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private void initFields() {
        base = CommandHeader.getDefaultInstance();
        // OK is the enum value that getType reads back whenever nothing has set bit 0x02.
        type = ResultCode.OK;
        address = "";
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean a() {
        // The byte stores -1 for unchecked and 1 for passed; nothing is tested before 1 is stored.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Caches the size before writing; the returned value is ignored.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // The enum goes out as its getWireCode() number rather than its ordinal, and b()
            // counts the same number for field 2.
            output.d(2, type.getWireCode());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getAddressBytes());
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int b() {
        // -1 means not yet computed; once set, the total is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Sized from the same getWireCode() value that a(output) writes, so the counted and
            // written values come from one source.
            size += com.a.a.h
                    .h(2, type.getWireCode());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .c(3, getAddressBytes());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static ServerInfoBuilder newBuilder() { return ServerInfoBuilder.create(); }
    public ServerInfoBuilder newBuilderForType() { return newBuilder(); }
    public ServerInfoBuilder toBuilder() { return newBuilder(this); }

    protected ServerInfoBuilder newBuilderForType(
            com.a.a.dg parent) {
        // The parent goes directly to the ServerInfoBuilder constructor; the b(parent) override
        // delegates here.
        ServerInfoBuilder builder = new ServerInfoBuilder(parent);
        return builder;
    }

    // builder with a parent
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder t() {
        // t(), u() and v() give a fresh builder, a builder seeded from this message, and the
        // default instance.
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
    static ServerInfo newMessage(ServerInfoBuilder builder) {
        return new ServerInfo(builder);
    }
}
