/*
 * Carries an optional CommandHeader (field 1), a long serial (field 2), a text string (field 3)
 * and an AllianceRequestStatus kind (field 4), each flagged by a bit in bitField. parseFrom builds
 * one from a stream via TaggedEventBuilder. The text field is held as a String or a com.a.a.f and
 * converted lazily. a(output) writes the set fields in number order after b() has memoized the
 * size.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class TaggedEvent extends
        com.a.a.dc implements
        TaggedEventOrBuilder {
    // Use TaggedEvent.newBuilder() to construct.
    private TaggedEvent(TaggedEventBuilder builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; its fields are filled afterwards by initFields.
     */
    private TaggedEvent(boolean noInit) {
    }

    private static final TaggedEvent DEFAULT_INSTANCE = new TaggedEvent(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bits: 0x1 header, 0x2 serial, 0x4 text, 0x8 kind. Example: 0xC means text and kind are
     * written, while header and serial are left out.
     */
    int bitField;
    CommandHeader header;

    /**
     * Hands input to a fresh builder's a(InputStream), casts the result back to TaggedEventBuilder
     * and completes with buildParsed; problems surface as com.a.a.dw.
     */
    public static TaggedEvent parseFrom(
            InputStream input)
            throws com.a.a.dw {
        return ((TaggedEventBuilder) newBuilder().a(input)).buildParsed();
    }

    public static TaggedEventBuilder newBuilderFrom(TaggedEvent prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static TaggedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.taggedEventDescriptor;
    }

    public static TaggedEventBuilder newBuilder() {
        return TaggedEventBuilder.create();
    }

    /**
     * kind defaults to AllianceRequestStatus.AR_UNKNOWN and text to an empty String, with no bits
     * set.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        serial = 0L;
        text = "";
        kind = AllianceRequestStatus.AR_UNKNOWN;
    }

    public TaggedEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    long serial;

    public boolean hasSerial() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getSerial() {
        return serial;
    }

    /**
     * Either a String or a com.a.a.f; getText and getTextBytes each cache the form they return.
     */
    Object text;

    public boolean hasText() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * A String is returned directly. Otherwise the value is converted with bs.b() and stored back
     * only when com.a.a.dt.a(bs) holds; if it does not, each call converts again.
     */
    public String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                text = s;
            }
            return s;
        }
    }

    /**
     * Turns a String into a com.a.a.f once via com.a.a.f.a and keeps it for reuse by sizing and
     * writing.
     */
    private com.a.a.f getTextBytes() {
        Object ref = text;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            text = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    /**
     * Must be non-null when bit 0x8 is set, because a(output) and b() both call kind.a().
     */
    AllianceRequestStatus kind;

    public boolean hasKind() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public AllianceRequestStatus getKind() {
        return kind;
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.taggedEventFieldAccessorTable;
    }

    /**
     * No required fields; the first call stores 1, so a() always returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void a(com.a.a.h output)
            throws IOException {
        // Fills the memoized size before writing; its return value is ignored.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.b(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            // May replace a String in text with its com.a.a.f form.
            output.a(3, getTextBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.d(4, kind.a());
        }
        e_().a(output);
    }

    /**
     * Computed once in b() and not reset, so the fields should not change after it is filled.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += com.a.a.h
                    .e(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += com.a.a.h
                    .e(2, serial);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += com.a.a.h
                    .c(3, getTextBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += com.a.a.h
                    .h(4, kind.a());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public TaggedEventBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * Fresh builder seeded from this event.
     */
    public TaggedEventBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected TaggedEventBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new TaggedEventBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v forward to the typed builder and default-instance methods.
     */
    @Override
    public com.google.protobuf.Message.Builder t() {
        return newBuilderForInstance();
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
    static TaggedEvent newMessage(TaggedEventBuilder builder) {
        return new TaggedEvent(builder);
    }
}
