/*
 * Holds an event message of seven optional fields, each marked by its own bit of bits, which
 * EventBuilder assembles through newMessage. The text field holds either a String or an f and
 * changes form on demand: getTextBytes turns a String into an f and stores it, and getText turns
 * an f back into a String, storing it only when dt.a(bytes) is true. b() adds an h term for each
 * present field plus e_().b() and caches the sum. a(h) calls b() first, then passes the present
 * fields to output in ascending field number and ends with e_().
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

public final class Event
extends dc
implements EventOrBuilder {
    int source;
    int kind;
    long timestamp;
    private static final Event defaultInstance;
    /**
     * Either a String or an f. initFields sets the empty String, and getText and getTextBytes swap
     * the stored form as they convert.
     */
    Object text;
    /**
     * Field n uses bit 1 << (n - 1): kind 1, timestamp 2, text 4, level 8, source 16, sequence 32,
     * priority 64.
     */
    int bits;
    int level;
    int sequence;
    private byte memoizedIsInitialized;
    int priority;
    private int memoizedSerializedSize;

    /**
     * Only the static block calls this; the flag is ignored, and both caches start at -1 so a()
     * and b() compute on first use.
     */
    private Event(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public Event getDefault() {
        return defaultInstance;
    }

    public boolean hasKind() {
        return (1 == (1 & this.bits));
    }

    public int getKind() {
        return this.kind;
    }

    public boolean hasTimestamp() {
        return (2 == (2 & this.bits));
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasText() {
        return (4 == (4 & this.bits));
    }

    public String getText() {
        Object value = this.text;
        if (value instanceof String) {
            return (String) value;
        }
        f bytes = (f) value;
        String string = bytes.b();
        // The String is kept only when dt.a(bytes) is true; otherwise the f stays, and every call
        // converts it again.
        if (dt.a(bytes)) {
            this.text = string;
        }
        return string;
    }

    @Override
    protected dl b_() {
        return AssetRegistry.eventAccessorTable;
    }

    public boolean hasLevel() {
        return (8 == (8 & this.bits));
    }

    public int getLevel() {
        return this.level;
    }

    public boolean hasSource() {
        return (16 == (16 & this.bits));
    }

    public int getSource() {
        return this.source;
    }

    @Override
    public final boolean a() {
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

    private f getTextBytes() {
        Object value = this.text;
        if (value instanceof String) {
            f bytes;
            // The String is replaced by its f form, so later calls here return it directly, and
            // getText converts back when asked.
            this.text = bytes = f.a((String) value);
            return bytes;
        }
        return (f) value;
    }

    public static EventBuilder newBuilder() {
        return EventBuilder.create();
    }

    public boolean hasSequence() {
        return (32 == (32 & this.bits));
    }

    public int getSequence() {
        return this.sequence;
    }

    public boolean hasPriority() {
        return (64 == (64 & this.bits));
    }

    public int getPriority() {
        return this.priority;
    }

    public static EventBuilder newBuilderFrom(Event event) {
        return Event.newBuilder().mergeFrom(event);
    }

    public static Event getDefaultInstance() {
        return defaultInstance;
    }

    public static final cd getDescriptor() {
        return AssetRegistry.eventDescriptor;
    }

    public EventBuilder newBuilderInstance() {
        return Event.newBuilder();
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

    public EventBuilder newBuilderTo() {
        return Event.newBuilderFrom(this);
    }

    protected EventBuilder newBuilderForType(dg parent) {
        return new EventBuilder(parent);
    }

    /**
     * Gives the default instance zeros and an empty text; bits stays 0, so every hasX method
     * returns false on it.
     */
    private void initFields() {
        this.kind = 0;
        this.timestamp = 0L;
        this.text = "";
        this.level = 0;
        this.source = 0;
        this.sequence = 0;
        this.priority = 0;
    }

    @Override
    public int b() {
        int result;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: bits = 5 (binary 101) sets bits 1 and 4, so only kind (field 1) and text (field
        // 3) add terms, and the other five fields are skipped.
        size = 0;
        if (1 == (1 & this.bits)) {
            size += h.e(1, this.kind);
        }
        if (2 == (2 & this.bits)) {
            size += h.e(2, this.timestamp);
        }
        if (4 == (4 & this.bits)) {
            // Going through getTextBytes means that, after a size count, a String text is held in
            // its f form.
            size += h.c(3, this.getTextBytes());
        }
        if (8 == (8 & this.bits)) {
            size += h.e(4, this.level);
        }
        if (16 == (16 & this.bits)) {
            size += h.e(5, this.source);
        }
        if (32 == (32 & this.bits)) {
            size += h.e(6, this.sequence);
        }
        if (64 == (64 & this.bits)) {
            size += h.e(7, this.priority);
        }
        this.memoizedSerializedSize = result = size + this.e_().b();
        return result;
    }

    @Override
    public void a(h output) throws IOException {
        // Sets the size cache first; the present fields then follow the same order and field
        // numbers that b() counted.
        this.b();
        if (1 == (1 & this.bits)) {
            output.a(1, this.kind);
        }
        if (2 == (2 & this.bits)) {
            output.b(2, this.timestamp);
        }
        if (4 == (4 & this.bits)) {
            output.a(3, this.getTextBytes());
        }
        if (8 == (8 & this.bits)) {
            output.a(4, this.level);
        }
        if (16 == (16 & this.bits)) {
            output.a(5, this.source);
        }
        if (32 == (32 & this.bits)) {
            output.a(6, this.sequence);
        }
        if (64 == (64 & this.bits)) {
            output.a(7, this.priority);
        }
        this.e_().a(output);
    }

    private Event(EventBuilder eventBuilder) {
        super(eventBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    static {
        defaultInstance = new Event(true);
        Event.defaultInstance.initFields();
    }

    // The builder builds through the private constructor.
    static Event newMessage(EventBuilder builder) {
        return new Event(builder);
    }
}
