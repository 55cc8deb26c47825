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
 * Holds a CommandHeader source (bit 1, field 1) and an int weight (bit 2, field 2).
 */
public final class Target
extends GeneratedMessage
implements TargetOrBuilder {
    private static final Target defaultInstance;
    CommandHeader source;
    int bits;
    int weight;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private Target(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static TargetBuilder newBuilderFrom(Target target) {
        return Target.newBuilder().mergeFrom(target);
    }

    public static Target getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AssetRegistry.targetDescriptor;
    }

    public Target getDefault() {
        return defaultInstance;
    }

    public int getWeight() {
        return this.weight;
    }

    static {
        defaultInstance = new Target(true);
        Target.defaultInstance.initFields();
    }

    public static TargetBuilder newBuilder() {
        return TargetBuilder.create();
    }

    /**
     * The default weight of 0 is indistinguishable from an explicit 0 except through hasWeight.
     */
    private void initFields() {
        this.source = CommandHeader.getDefaultInstance();
        this.weight = 0;
    }

    public boolean hasSource() {
        return (1 == (1 & this.bits));
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AssetRegistry.targetAccessorTable;
    }

    public TargetBuilder newBuilderInstance() {
        return Target.newBuilder();
    }

    /**
     * There are no required fields, so the first call memoizes true.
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


    public TargetBuilder newBuilderTo() {
        return Target.newBuilderFrom(this);
    }

    public CommandHeader getSource() {
        return this.source;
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

    public boolean hasWeight() {
        return (2 == (2 & this.bits));
    }

    protected TargetBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new TargetBuilder(parent);
    }

    /**
     * Memoized. It adds the nested source with its length prefix and the weight, plus unknown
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
            size += CodedOutputStream.computeInt32Size(2, this.weight);
        }
        this.memoizedSerializedSize = result = size + this.getUnknownFields().getSerializedSize();
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are cached before writing, and field order matches b().
        this.getSerializedSize();
        if (1 == (1 & this.bits)) {
            output.writeMessage(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            output.writeInt32(2, this.weight);
        }
        this.getUnknownFields().writeTo(output);
    }

     Target(TargetBuilder targetBuilder) {
        super(targetBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }
}
