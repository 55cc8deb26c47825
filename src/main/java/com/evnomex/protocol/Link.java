package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Pairs a CommandHeader source (bit 1, field 1) with a StatRecord target (bit 2, field 2).
 */
public final class Link
extends GeneratedMessage
implements LinkOrBuilder {
    CommandHeader source;
    int bits;
    private int memoizedSerializedSize;
    StatRecord target;
    private byte memoizedIsInitialized;
    private static final Link defaultInstance;

    private Link(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static LinkBuilder newBuilderFrom(Link link) {
        return Link.newBuilder().mergeFrom(link);
    }

    public static Link getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.linkDescriptor;
    }

    public static LinkBuilder newBuilder() {
        return LinkBuilder.create();
    }

    /**
     * Both fields default to their types' shared default instances, never null.
     */
    private void initFields() {
        this.source = CommandHeader.getDefaultInstance();
        this.target = StatRecord.getDefaultInstance();
    }

    public LinkBuilder newBuilderInstance() {
        return Link.newBuilder();
    }

    public LinkBuilder newBuilderTo() {
        return Link.newBuilderFrom(this);
    }

    public Link getDefault() {
        return defaultInstance;
    }

    public boolean hasSource() {
        return (1 == (1 & this.bits));
    }

    public CommandHeader getSource() {
        return this.source;
    }

    protected LinkBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new LinkBuilder(parent);
    }

    public boolean hasTarget() {
        return (2 == (2 & this.bits));
    }

    public StatRecord getTarget() {
        return this.target;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.linkAccessorTable;
    }

    /**
     * There are no required fields here, and nested messages are not checked, so this memoizes
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }


    /**
     * Memoized. Each nested message counts its tag, length prefix and body, plus any unknown
     * fields.
     */
    @Override
    public int getSerializedSize() {
        int result;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (1 == (1 & this.bits)) {
            size += CodedOutputStream.computeMessageSize(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            size += CodedOutputStream.computeMessageSize(2, this.target);
        }
        this.memoizedSerializedSize = result = size + this.getUnknownFields().getSerializedSize();
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are cached before writing, because nested messages need their lengths up front.
        this.getSerializedSize();
        if (1 == (1 & this.bits)) {
            output.writeMessage(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            output.writeMessage(2, this.target);
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public Message.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public Message.Builder toBuilder() {
        return this.newBuilderTo();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return this.getDefault();
    }

     Link(LinkBuilder linkBuilder) {
        super(linkBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        // The default instance is initialized once, with no presence bits set.
        defaultInstance = new Link(true);
        Link.defaultInstance.initFields();
    }
}
