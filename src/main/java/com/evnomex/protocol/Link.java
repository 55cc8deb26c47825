/*
 * Holds a message that pairs a CommandHeader under field 1 with a StatRecord under field 2. Both
 * are optional and marked by bits 1 and 2. LinkBuilder creates instances through newMessage, and
 * the default instance holds the default submessages set by initFields. b() sums an h term per
 * present submessage plus e_().b() and caches it. a(h) calls b() and then passes the present
 * submessages to output in field order, followed by e_().
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class Link
extends dc
implements LinkOrBuilder {
    CommandHeader source;
    /**
     * Bit 1 marks source and bit 2 marks target; with neither set, b() counts only e_().b().
     */
    int bits;
    private int memoizedSerializedSize;
    StatRecord target;
    private byte memoizedIsInitialized;
    private static final Link defaultInstance;

    /**
     * Only the static block calls this; the flag is ignored.
     */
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

    public static final cd getDescriptor() {
        return AssetRegistry.linkDescriptor;
    }

    public static LinkBuilder newBuilder() {
        return LinkBuilder.create();
    }

    /**
     * Uses default submessages rather than null, so getSource and getTarget on the default
     * instance return objects even though hasSource and hasTarget are false.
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

    protected LinkBuilder newBuilderForType(dg parent) {
        return new LinkBuilder(parent);
    }

    public boolean hasTarget() {
        return (2 == (2 & this.bits));
    }

    public StatRecord getTarget() {
        return this.target;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.linkAccessorTable;
    }

    @Override
    public final boolean a() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return 1 == isInitialized;
        }
        // There are no fields or nested messages to check, so the first call always caches 1 and
        // returns true.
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
        int size = this.memoizedSerializedSize;
        // A cached result is returned as is; both constructors start it at -1, so a fresh instance
        // counts once.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (1 == (1 & this.bits)) {
            size += h.e(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            size += h.e(2, this.target);
        }
        this.memoizedSerializedSize = result = size + this.e_().b();
        return result;
    }

    @Override
    public void a(h output) throws IOException {
        // Runs b() first so the cache is set before any field reaches output.
        this.b();
        if (1 == (1 & this.bits)) {
            output.b(1, this.source);
        }
        if (2 == (2 & this.bits)) {
            output.b(2, this.target);
        }
        this.e_().a(output);
    }

    /**
     * t() gives an empty builder, u() a builder merged from this message, and v() the shared
     * default instance.
     */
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

    private Link(LinkBuilder linkBuilder) {
        super(linkBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        defaultInstance = new Link(true);
        Link.defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static Link newMessage(LinkBuilder builder) {
        return new Link(builder);
    }
}
