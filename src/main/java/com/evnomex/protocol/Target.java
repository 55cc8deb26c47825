/*
 * Holds a target message with an optional CommandHeader source (field 1, bit 1) and an optional
 * int weight (field 2, bit 2), built by TargetBuilder through newMessage. b() sums an h term for
 * each present field plus e_().b() and caches the sum in memoizedSerializedSize. a(h) calls b()
 * first, then passes the present fields to output in field order, then e_(). The default instance,
 * made in the static block, has both fields at their defaults and no bits set.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class Target
extends dc
implements TargetOrBuilder {
    private static final Target defaultInstance;
    CommandHeader source;
    /**
     * Bit 1 marks source and bit 2 marks weight; no other bit is read.
     */
    int bits;
    int weight;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    /**
     * Only the static block calls this; the flag is ignored and both caches start at -1.
     */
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

    public static final cd getDescriptor() {
        return AssetRegistry.targetDescriptor;
    }

    public Target getDefault() {
        return defaultInstance;
    }

    /**
     * Returns weight whether or not hasWeight is true, so an unset weight reads as whatever the
     * field holds, which is 0 on the default instance.
     */
    public int getWeight() {
        return this.weight;
    }

    static {
        // initFields gives source a default CommandHeader rather than null, so getSource on the
        // default instance returns an object.
        defaultInstance = new Target(true);
        Target.defaultInstance.initFields();
    }

    public static TargetBuilder newBuilder() {
        return TargetBuilder.create();
    }

    private void initFields() {
        this.source = CommandHeader.getDefaultInstance();
        this.weight = 0;
    }

    public boolean hasSource() {
        return (1 == (1 & this.bits));
    }

    @Override
    protected dl b_() {
        return AssetRegistry.targetAccessorTable;
    }

    public TargetBuilder newBuilderInstance() {
        return Target.newBuilder();
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        // With nothing to check, the first call caches 1, and every later call returns true from
        // the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Message.Builder b(dg parent) {
        return this.newBuilderForType(parent);
    }

    public TargetBuilder newBuilderTo() {
        return Target.newBuilderFrom(this);
    }

    public CommandHeader getSource() {
        return this.source;
    }

    @Override
    public Message.Builder t() {
        return this.newBuilderInstance();
    }

    @Override
    public Message.Builder u() {
        return this.newBuilderTo();
    }

    @Override
    public Message v() {
        return this.getDefault();
    }

    public boolean hasWeight() {
        return (2 == (2 & this.bits));
    }

    protected TargetBuilder newBuilderForType(dg parent) {
        return new TargetBuilder(parent);
    }

    @Override
    public int b() {
        int result;
        int size = this.memoizedSerializedSize;
        // Once computed, the total is returned without recounting, so fields must not change after
        // the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (1 == (1 & this.bits)) {
            size += h.e(1, this.source);
        }
        // Example: bits = 2 counts only weight under field 2, while bits = 3 counts source and
        // weight both.
        if (2 == (2 & this.bits)) {
            size += h.e(2, this.weight);
        }
        this.memoizedSerializedSize = result = size + this.e_().b();
        return result;
    }

    @Override
    public void a(h output) throws IOException {
        // Fills the size cache before either field is passed to output.
        this.b();
        if (1 == (1 & this.bits)) {
            output.b(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            output.a(2, this.weight);
        }
        this.e_().a(output);
    }

    /**
     * Passes the builder to the dc constructor and starts both caches at -1, so a() and b()
     * compute on first use.
     */
    private Target(TargetBuilder targetBuilder) {
        super(targetBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // The builder builds through the private constructor.
    static Target newMessage(TargetBuilder builder) {
        return new Target(builder);
    }
}
