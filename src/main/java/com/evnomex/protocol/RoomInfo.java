/*
 * Describes a room by kind, title and size, each with a presence bit in bits (0x1, 0x2, 0x4), plus
 * an entries list that has no bit. The title is stored as either a String or a com.a.a.f, and each
 * title accessor caches the form it returns. a(output) runs b() first so the size is cached, then
 * writes fields 1 to 3 when present, every entry as field 4 and the e_() data last. The static
 * block builds the default instance with zero numbers, an empty title and an empty entry list.
 */
package com.evnomex.protocol;

import java.util.Collections;
import java.util.List;

public final class RoomInfo extends com.a.a.dc implements RoomInfoOrBuilder {

    private static final RoomInfo DEFAULT_INSTANCE;
    /**
     * Example: bits = 0x6 marks title and size as present, so kind is neither written nor counted
     * even if it is nonzero.
     */
    int bits;
    int kind;
    /**
     * Either a String or a com.a.a.f, replaced by whichever form getTitle or getTitleBytes last
     * returned.
     */
    Object title;
    int size;
    /**
     * Holds com.google.protobuf.MessageLite messages, each written as its own field-4 record.
     */
    List entries;

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.roomInfoDescriptor;
    }

    public static RoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RoomInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.a.a.dl b_() {
        return AssetRegistry.roomInfoFieldTable;
    }

    public boolean hasKind() {
        return (bits & 0x1) == 0x1;
    }

    public int getKind() {
        return kind;
    }

    public boolean hasTitle() {
        return (bits & 0x2) == 0x2;
    }

    /**
     * A stored com.a.a.f is converted with b() on each call; the String is kept in title only once
     * com.a.a.dt.a(b) returns true.
     */
    public String getTitle() {

        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                title = s;
            }
            return s;
        }
    }

    /**
     * Converts a String title through com.a.a.f.a and keeps the result, so the b() pass and the
     * write in a(output) share one conversion.
     */
    private com.a.a.f getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            title = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasSize() {
        return (bits & 0x4) == 0x4;
    }

    public int getSize() {
        return size;
    }

    /**
     * Only the default instance gets these values here; bits stays 0, so has* on it is always
     * false.
     */
    private void initFields() {
        kind = 0;
        title = "";
        size = 0;
        entries = Collections.emptyList();
    }

    private byte initState = -1;

    /**
     * No field is required, so this always returns true after caching 1 in initState.
     */
    public final boolean a() {
        byte isInitialized = initState;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        initState = 1;
        return true;
    }

    public void a(com.a.a.h output)
            throws java.io.IOException {
        // Caches the size in sizeCache before the first byte is written.
        b();
        if (((bits & 0x1) == 0x1)) {
            output.a(1, kind);
        }
        if (((bits & 0x2) == 0x2)) {
            output.a(2, getTitleBytes());
        }
        if (((bits & 0x4) == 0x4)) {
            output.a(3, size);
        }
        // Entries are not gated by bits; each goes out in list order and an empty list writes
        // nothing.
        for (int i = 0; i < entries.size(); i++) {
            output.b(4, (com.google.protobuf.MessageLite) entries.get(i));
        }
        e_().a(output);
    }

    private int sizeCache = -1;

    /**
     * The local size shadows the field, so the field is read as this.size below; the result is
     * stored in sizeCache (initially -1) and returned unchanged on later calls.
     */
    public int b() {
        int size = sizeCache;
        if (size != -1) return size;

        size = 0;
        if (((bits & 0x1) == 0x1)) {
            size += com.a.a.h
                    .e(1, kind);
        }
        if (((bits & 0x2) == 0x2)) {
            size += com.a.a.h
                    .c(2, getTitleBytes());
        }
        if (((bits & 0x4) == 0x4)) {
            size += com.a.a.h
                    .e(3, this.size);
        }
        for (int i = 0; i < entries.size(); i++) {
            size += com.a.a.h
                    .e(4, (com.google.protobuf.MessageLite) entries.get(i));
        }
        size += e_().b();
        sizeCache = size;
        return size;
    }

    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();
    }

    public RoomInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RoomInfoBuilder newBuilder() {
        return RoomInfoBuilder.create();
    }

    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    /**
     * Builds a new builder from this message through mergeFrom.
     */
    public RoomInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static RoomInfoBuilder newBuilderFrom(RoomInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    protected RoomInfoBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new RoomInfoBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder b(
            com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    static {
        // The boolean constructor skips the builder path, so initFields supplies all default
        // values.
        DEFAULT_INSTANCE = new RoomInfo(true);
        DEFAULT_INSTANCE.initFields();
    }

    private RoomInfo(boolean alwaysNull) {
    }

    private RoomInfo(
            RoomInfoBuilder builder) {
        super(builder);
    }

    // The builder builds through the private constructor.
    static RoomInfo newMessage(RoomInfoBuilder builder) {
        return new RoomInfo(builder);
    }
}
