package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Response carrying a header, a result code and an optional player profile; bitField bits 0 to 2
 * mark fields 1 to 3.
 */
public final class ProfileResponse extends GeneratedMessage
        implements ProfileResponseOrBuilder {
    private static final ProfileResponse DEFAULT_INSTANCE =
            new ProfileResponse(true);

     ProfileResponse(ProfileResponseBuilder builder) {
        super(builder);
    }

    private ProfileResponse(boolean unused) {
    }

    int bitField;
    CommandHeader resourceSet;
    ResultCode status;
    PlayerProfile3 profile;
    private byte memoizedIsInitialized = -1;

    /**
     * Reads the whole stream as one message; malformed input raises dw.
     */
    public static ProfileResponse parseFrom(InputStream paramInputStream)
            throws IOException {
        return ((ProfileResponseBuilder) newBuilder().mergeFrom(paramInputStream))
                .buildParsed();
    }

    public static ProfileResponseBuilder newBuilderFrom(
            ProfileResponse paramProfileResponse) {
        return newBuilder().mergeFrom(paramProfileResponse);
    }

    public static ProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.profileResponseDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.profileResponseFieldAccessorTable;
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

    public PlayerProfile3 getProfile() {
        return profile;
    }

    public ProfileResponseBuilder newBuilderInstance() {
        return newBuilder();
    }


    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }


    public ProfileResponseBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected ProfileResponseBuilder newBuilderWithParent(GeneratedMessage.BuilderParent paramdg) {
        return new ProfileResponseBuilder(paramdg);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramdg) {
        return newBuilderWithParent(paramdg);
    }

    public static ProfileResponseBuilder newBuilder() {
        return ProfileResponseBuilder.create();
    }

    private void initFields() {
        resourceSet = CommandHeader.getDefaultInstance();
        status = ResultCode.OK;
        // An absent profile reads as the shared empty PlayerProfile3, not null, so hasProfile is
        // the only way to tell it was unset.
        profile = PlayerProfile3.getDefaultInstance();
    }

    @Override
    public void writeTo(CodedOutputStream paramh)
            throws IOException {
        // Fills the size cache before writing so nested message lengths are known.
        getSerializedSize();
        if ((bitField & 0x1) == 1) {
            paramh.writeMessage(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            paramh.writeEnum(2, status.getNumber());
        }
        if ((bitField & 0x4) == 4) {
            paramh.writeMessage(3, profile);
        }
        getUnknownFields().writeTo(paramh);
    }

    @Override
    public final boolean isInitialized() {
        byte b1 = memoizedIsInitialized;
        if (b1 != -1) return b1 == 1;
        // No required fields, so this is always true once computed.
        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Cached after the first call; the message must not change after it is built.
        int i = memoizedSerializedSize;
        if (i != -1) return i;
        i = 0;
        if ((bitField & 0x1) == 1) {
            i += CodedOutputStream.computeMessageSize(1, resourceSet);
        }
        if ((bitField & 0x2) == 2) {
            i += CodedOutputStream.computeEnumSize(2, status.getNumber());
        }
        if ((bitField & 0x4) == 4) {
            i += CodedOutputStream.computeMessageSize(3, profile);
        }
        i += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }
}
