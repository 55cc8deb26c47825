/*
 * Defines a protocol message pairing a CommandHeader (field 1) and a ResultCode status (field 2)
 * with a nested Commodity profile (field 3), each marked present by one bit of bitField. parseFrom
 * builds an instance from a stream through ProfileResponseBuilder. a(h) calls b() to compute and
 * cache the size, then sends the set fields in number order, with the e_() part last. The static
 * block gives the default instance an OK status and the shared empty Commodity.
 */
package com.evnomex.protocol;

import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;

public final class ProfileResponse extends dc
        implements ProfileResponseOrBuilder {
    private static final ProfileResponse DEFAULT_INSTANCE =
            new ProfileResponse(true);

    private ProfileResponse(ProfileResponseBuilder builder) {
        super(builder);
    }

    private ProfileResponse(boolean unused) {
    }

    /**
     * Bits 0, 1 and 2 mark resourceSet, status and profile; for example 5 means the header and
     * profile were set but the status was not.
     */
    int bitField;
    CommandHeader resourceSet;
    ResultCode status;
    Commodity profile;
    private byte memoizedIsInitialized = -1;

    /**
     * Reads the stream through a fresh builder's a(InputStream), then calls buildParsed; failures
     * surface as dw.
     */
    public static ProfileResponse parseFrom(InputStream input)
            throws dw {
        return ((ProfileResponseBuilder) newBuilder().a(input))
                .buildParsed();
    }

    public static ProfileResponseBuilder newBuilderFrom(
            ProfileResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.cdSlot275;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.dlSlot276;
    }

    public ProfileResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasResourceSet() {
        return (bitField & 0x1) == 1;
    }

    public CommandHeader getResourceSet() {
        return resourceSet;
    }

    public boolean hasStatus() {
        return (bitField & 0x2) == 2;
    }

    public ResultCode getStatus() {
        return status;
    }

    public boolean hasProfile() {
        return (bitField & 0x4) == 4;
    }

    /**
     * Returns the stored Commodity object itself, with no copy made.
     */
    public Commodity getProfile() {
        return profile;
    }

    public ProfileResponseBuilder newBuilderInstance() {
        return newBuilder();
    }

    @Override
    public Message v() {
        return getDefaultInstanceForType();
    }

    @Override
    public Message.Builder t() {
        return newBuilderInstance();
    }

    @Override
    public Message.Builder u() {
        return toBuilder();
    }

    public ProfileResponseBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ProfileResponseBuilder newBuilderWithParent(dg parent) {
        return new ProfileResponseBuilder(parent);
    }

    @Override
    protected Message.Builder b(dg parent) {
        return newBuilderWithParent(parent);
    }

    public static ProfileResponseBuilder newBuilder() {
        return ProfileResponseBuilder.create();
    }

    private void initFields() {
        resourceSet = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        // An absent profile reads as the shared empty Commodity, not null, so hasProfile is
        // the only way to tell it was unset.
        profile = Commodity.getDefaultInstance();
    }

    @Override
    public void a(h output)
            throws IOException {
        // Fills the size cache before any field reaches output.
        b();
        if ((bitField & 0x1) == 1) {
            output.b(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            output.d(2, status.a());
        }
        if ((bitField & 0x4) == 4) {
            // The profile is sent as field 3 only when bit 2 is set, after the header and status.
            output.b(3, profile);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        byte b1 = memoizedIsInitialized;
        if (b1 != -1) return b1 == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * -1 until b() first runs; it is never reset afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += h.e(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += h.h(2, status.a());
        }
        if ((bitField & 0x4) == 4) {
            // Mirrors the profile test in a(h) so the cached total matches what is sent.
            i += h.e(3, profile);
        }
        i += e_().b();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        // Runs after DEFAULT_INSTANCE is constructed. Calling Commodity.getDefaultInstance inside
        // initFields first runs Commodity's own static initialization, so its default already
        // exists when it is read.
        DEFAULT_INSTANCE.initFields();
    }

    // The builder builds through the private constructor.
    static ProfileResponse newMessage(ProfileResponseBuilder builder) {
        return new ProfileResponse(builder);
    }
}
