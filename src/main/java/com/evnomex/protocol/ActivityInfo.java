/*
 * Holds an activity record: kind, title, size, description, two long timestamps and a list of
 * items, with one presence bit in bits for each scalar field. The two text fields are each stored
 * as either a String or a com.a.a.f, and each accessor leaves behind the form it returned.
 * a(output) first calls b() so the total size is computed and cached, then writes each present
 * field in field-number order, then every item, and finally whatever e_() writes. Builders come
 * from newBuilder, toBuilder or the t()/u() overrides and turn back into messages through
 * newMessage.
 */
package com.evnomex.protocol;

import java.util.Collections;
import java.util.List;

public final class ActivityInfo extends com.a.a.dc implements ActivityInfoOrBuilder {

    private static final ActivityInfo DEFAULT_INSTANCE;
    /**
     * Presence mask: 0x1 kind, 0x2 title, 0x4 size, 0x8 description, 0x10 createdAt, 0x20
     * updatedAt; items has no bit. A value whose bit is clear is neither written nor counted, e.g.
     * bits = 0x5 emits only fields 1 and 3.
     */
    int bits;
    int kind;
    /**
     * Either a String or a com.a.a.f; getTitle and getTitleBytes each overwrite it with the form
     * they return, so repeated calls of the same kind skip the conversion.
     */
    Object title;
    int size;
    /**
     * Uses the same String-or-com.a.a.f storage as title, driven by getDescription and
     * getDescriptionBytes.
     */
    Object description;
    long createdAt;
    long updatedAt;
    /**
     * Elements are written as com.google.protobuf.MessageLite messages under field number 7, one record each.
     */
    List items;

    public static final com.a.a.cd getDescriptor() {
        return AssetRegistry.activityInfoDescriptor;
    }

    public static ActivityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ActivityInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    protected com.a.a.dl b_() {
        return AssetRegistry.activityInfoFieldTable;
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
     * A stored com.a.a.f is converted with b() on each call until com.a.a.dt.a(b) returns true;
     * only then does the String replace the bytes in title.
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
     * A String title is converted once through com.a.a.f.a and stored, so the b() call inside
     * a(output) and the later write reuse the same object instead of converting twice.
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

    public boolean hasDescription() {
        return (bits & 0x8) == 0x8;
    }

    public String getDescription() {

        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f b =
                    (com.a.a.f) ref;
            String s = b.b();
            if (com.a.a.dt.a(b)) {
                description = s;
            }
            return s;
        }
    }

    private com.a.a.f getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            description = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    public boolean hasCreatedAt() {
        return (bits & 0x10) == 0x10;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean hasUpdatedAt() {
        return (bits & 0x20) == 0x20;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public List getItemsList() {
        return items;
    }

    /**
     * Gives the default instance zero numbers, empty strings and an empty immutable list; bits
     * stays 0, so every has* method on it returns false.
     */
    private void initFields() {
        kind = 0;
        title = "";
        size = 0;
        description = "";
        createdAt = 0L;
        updatedAt = 0L;
        items = Collections.emptyList();
    }

    /**
     * -1 means not yet checked and 1 means initialized; a() never stores any other value.
     */
    private byte initState = -1;

    /**
     * No field is required, so the check always succeeds; the first call records 1 in initState
     * and later calls answer from it.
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
        // Fills sizeCache before anything is written to output.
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
        if (((bits & 0x8) == 0x8)) {
            output.a(4, getDescriptionBytes());
        }
        if (((bits & 0x10) == 0x10)) {
            output.b(5, createdAt);
        }
        if (((bits & 0x20) == 0x20)) {
            output.b(6, updatedAt);
        }
        // Items ignore bits and are written in list order, each as its own record; an empty list
        // adds nothing.
        for (int i = 0; i < items.size(); i++) {
            output.b(7, (com.google.protobuf.MessageLite) items.get(i));
        }
        e_().a(output);
    }

    /**
     * -1 marks a size not yet computed; b() stores the total once and never clears it, so the
     * fields must not change after the first size query.
     */
    private int sizeCache = -1;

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
            // The local variable size shadows the field here, so this.size is required; without it
            // the running total would be encoded as field 3.
            size += com.a.a.h
                    .e(3, this.size);
        }
        if (((bits & 0x8) == 0x8)) {
            size += com.a.a.h
                    .c(4, getDescriptionBytes());
        }
        if (((bits & 0x10) == 0x10)) {
            size += com.a.a.h
                    .e(5, createdAt);
        }
        if (((bits & 0x20) == 0x20)) {
            size += com.a.a.h
                    .e(6, updatedAt);
        }
        for (int i = 0; i < items.size(); i++) {
            size += com.a.a.h
                    .e(7, (com.google.protobuf.MessageLite) items.get(i));
        }
        // Adds the length of the e_() data so the total matches everything a(output) writes.
        size += e_().b();
        sizeCache = size;
        return size;
    }

    public com.google.protobuf.Message.Builder t() {
        return newBuilderForType();
    }

    public ActivityInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ActivityInfoBuilder newBuilder() {
        return ActivityInfoBuilder.create();
    }

    public com.google.protobuf.Message.Builder u() {
        return toBuilder();
    }

    /**
     * Returns a fresh builder seeded with this message's values through mergeFrom.
     */
    public ActivityInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    public static ActivityInfoBuilder newBuilderFrom(ActivityInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    protected ActivityInfoBuilder newBuilderForParent(
            com.a.a.dg parent) {
        return new ActivityInfoBuilder(parent);
    }

    protected com.google.protobuf.Message.Builder b(
            com.a.a.dg parent) {
        return newBuilderForParent(parent);
    }

    public com.google.protobuf.Message v() {
        return getDefaultInstanceForType();
    }

    static {
        // The boolean constructor bypasses the builder, so initFields must supply every value the
        // shared default instance reports.
        DEFAULT_INSTANCE = new ActivityInfo(true);
        DEFAULT_INSTANCE.initFields();
    }

    private ActivityInfo(boolean alwaysNull) {
    }

    private ActivityInfo(
            ActivityInfoBuilder builder) {
        super(builder);
    }

    // The builder builds through the private constructor.
    static ActivityInfo newMessage(ActivityInfoBuilder builder) {
        return new ActivityInfo(builder);
    }
}
