/*
 * Defines a protobuf message made of an optional CommandHeader and two optional strings, name and
 * password, each tracked by one bit of bitField0. The strings are stored as Object, so each field
 * holds either a String or a com.a.a.f and switches form on access: the public getters return
 * Strings, while the private byte getters feed a(output) and b(). a(output) calls b() itself
 * before writing, so the size is cached by the time fields go out. Builders come from
 * LoginRequestBuilder, and the shared default instance is set up in the static block.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class LoginRequest extends
        com.a.a.dc implements
        LoginRequestOrBuilder {
    // Use LoginRequest.newBuilder() to construct.
    private LoginRequest(LoginRequestBuilder builder) {
        super(builder);
    }

    /**
     * Ignores its argument; only the static block uses it, and initFields then supplies the empty
     * strings and the default header.
     */
    private LoginRequest(boolean noInit) {
    }

    private static final LoginRequest defaultInstance;

    static {
        // This block leaves bitField0 at 0, so hasName and hasPassword are false on the default
        // while getName and getPassword return the empty strings set by initFields.
        defaultInstance = new LoginRequest(true);
        defaultInstance.initFields();
    }

    public static LoginRequestBuilder newBuilder(LoginRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LoginRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static LoginRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ProtoSchemas.verifyCodeDescriptor;
    }

    // field accessor table
    @Override
    protected com.a.a.dl
    b_() {
        return ProtoSchemas.verifyCodeFieldTable;
    }

    /**
     * Bit 0x01 is base, 0x02 name and 0x04 password; for example 0x06 means name and password are
     * present and base is not, so a(output) writes fields 2 and 3 only.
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

    // optional string name = 2;
    Object name;
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 账号
     * </pre>
     */
    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 账号
     * </pre>
     */
    public String getName() {
        // The field holds a String or a com.a.a.f, and anything else fails the cast. For a
        // com.a.a.f, the String comes from bs.b() and replaces the field only when
        // com.a.a.dt.a(bs) returns true; otherwise the field keeps its com.a.a.f form and each
        // call repeats the conversion.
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
     * <code>optional string name = 2;</code>
     *
     * <pre>
     * 账号
     * </pre>
     */
    private com.a.a.f
    getNameBytes() {
        Object ref = name;
        // The reverse direction: a String is turned into a com.a.a.f with com.a.a.f.a and written
        // back, so after a(output) or b() has run, the field holds the com.a.a.f form until
        // getName converts it again.
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            name = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    // optional string password = 3;
    Object password;
    /**
     * <code>optional string password = 3;</code>
     *
     * <pre>
     * 密码
     * </pre>
     */
    public boolean hasPassword() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string password = 3;</code>
     *
     * <pre>
     * 密码
     * </pre>
     */
    public String getPassword() {
        // This uses the same two-form scheme as getName: the String is stored back only when
        // com.a.a.dt.a(bs) returns true.
        Object ref = password;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                password = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string password = 3;</code>
     *
     * <pre>
     * 密码
     * </pre>
     */
    private com.a.a.f
    getPasswordBytes() {
        Object ref = password;
        // This method is private and reached only from a(output) and b(), both under bit 0x04; the
        // com.a.a.f built here is cached in the field for the next call.
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            password = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private void initFields() {
        base = CommandHeader.getDefaultInstance();
        // These are empty strings rather than null, so on the default message the getters'
        // instanceof test succeeds and returns "" without a cast.
        name = "";
        password = "";
    }

    private byte memoizedIsInitialized = -1;

    // always initialized; the result is memoized
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        // The byte encodes -1 as unchecked and 1 as passed; nothing is tested before 1 is stored.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    // writes the set fields, then the unknown fields
    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Fills memoizedSerializedSize before writing; the returned value is dropped.
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Writes the com.a.a.f form, which getNameBytes also stores back into name.
            output.a(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getPasswordBytes());
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;

    // 缓冲区的大小
    @Override
    public int b() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; after the first call, the stored total is returned without
        // recounting.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.h
                    .e(1, base);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Uses the same getNameBytes result as a(output), and size and write test the same
            // bits in the same order, so both stay in step when a field is added.
            size += com.a.a.h
                    .c(2, getNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.h
                    .c(3, getPasswordBytes());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static LoginRequestBuilder newBuilder() { return LoginRequestBuilder.create(); }
    public LoginRequestBuilder newBuilderForType() { return newBuilder(); }
    public LoginRequestBuilder toBuilder() { return newBuilder(this); }

    protected LoginRequestBuilder newBuilderForType(
            com.a.a.dg parent) {
        // Hands the parent to the LoginRequestBuilder constructor; the b(parent) override is what
        // calls this method.
        LoginRequestBuilder builder = new LoginRequestBuilder(parent);
        return builder;
    }

    // builder with a parent
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder t() {
        // t(), u() and v() map to a fresh builder, a builder seeded from this message, and the
        // shared default instance.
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
    static LoginRequest newMessage(LoginRequestBuilder builder) {
        return new LoginRequest(builder);
    }
}
