/*
 * Holds a batch message with one optional int, size, and one repeated message list, items;
 * BatchBuilder creates instances through newMessage. Whether size is set is kept in bit 1 of bits,
 * while items has no bit and is judged by its length. b() adds an h term for each present field
 * and each list element, adds e_().b() and caches the total. a(h) calls b() first, then hands
 * output the same fields in field-number order, then e_(). getValue and getList return the same
 * values as getSize and getItems.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Batch
extends dc
implements BatchOrBuilder {
    /**
     * Built once in the static block through the noInit constructor and filled by initFields;
     * getDefaultInstance, getDefault and v() all return this one object.
     */
    private static final Batch defaultInstance;
    /**
     * A raw list; its elements are cast to MessageLite when sized and written.
     */
    List items;
    /**
     * Only bit 1 is used, for size; items needs no bit.
     */
    int bits;
    private int memoizedSerializedSize;
    int size;
    private byte memoizedIsInitialized;

    /**
     * Only the static block calls this; the flag is ignored, and both caches start at -1, meaning
     * not computed yet.
     */
    private Batch(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static BatchBuilder newBuilderFrom(Batch batch) {
        return Batch.newBuilder().mergeFrom(batch);
    }

    public static Batch getDefaultInstance() {
        return defaultInstance;
    }

    public static final cd getDescriptor() {
        return TypeRegistry.batchDescriptor;
    }

    public static BatchBuilder newBuilder() {
        return BatchBuilder.create();
    }

    private void initFields() {
        this.size = 0;
        this.items = Collections.emptyList();
    }

    public BatchBuilder newBuilderInstance() {
        return Batch.newBuilder();
    }

    public Batch getDefault() {
        return defaultInstance;
    }

    protected BatchBuilder newBuilderForType(dg parent) {
        return new BatchBuilder(parent);
    }

    public boolean hasSize() {
        return (1 == (1 & this.bits));
    }

    public int getSize() {
        return this.size;
    }

    public BatchBuilder newBuilderTo() {
        return Batch.newBuilderFrom(this);
    }

    public List getItems() {
        return this.items;
    }

    @Override
    protected dl b_() {
        return TypeRegistry.batchAccessorTable;
    }

    @Override
    public final boolean a() {
        // -1 means not checked yet; with nothing to check, the first call stores 1, so this class
        // always answers true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    protected Message.Builder b(dg parent) {
        return this.newBuilderForType(parent);
    }

    @Override
    public int b() {
        int result;
        // The cached total is reused on later calls without recounting, so fields must be settled
        // before the first call.
        int total = this.memoizedSerializedSize;
        if (total != -1) {
            return total;
        }
        total = 0;
        if (1 == (1 & this.bits)) {
            total += h.e(1, this.size);
        }
        // Each element adds its own term under field 2; an empty list adds nothing.
        int index = 0;
        while (index < this.items.size()) {
            total += h.e(2, (MessageLite) this.items.get(index));
            ++index;
        }
        this.memoizedSerializedSize = result = total + this.e_().b();
        return result;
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

    @Override
    public void a(h output) throws IOException {
        // Fills the size cache before anything is passed to output.
        this.b();
        if (1 == (1 & this.bits)) {
            output.a(1, this.size);
        }
        int index = 0;
        while (index < this.items.size()) {
            output.b(2, (MessageLite) this.items.get(index));
            ++index;
        }
        this.e_().a(output);
    }

    private Batch(BatchBuilder batchBuilder) {
        super(batchBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        defaultInstance = new Batch(true);
        Batch.defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static Batch newMessage(BatchBuilder builder) {
        return new Batch(builder);
    }

  /** The cost, under the name the union event screen reads. */
  public int getValue() {
    return getSize();
  }

  /** The resources bought, under the name the union event screen reads. */
  public java.util.List getList() {
    return getItems();
  }
}
