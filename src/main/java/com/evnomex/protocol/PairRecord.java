/*
 * Holds an optional CommandHeader plus two long-and-name pairs: first (field 2) with firstName
 * (field 3), and second (field 4) with secondName (field 5). Each of the five fields has its own
 * bit in bitField, from 0x1 for header up to 0x10 for secondName, so a pair can be partly present.
 * Both name fields are kept as either a String or a com.a.a.f and converted lazily by their
 * getters. a(output) calls b() to memoize the size, then writes the set fields in order from 1 to
 * 5.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PairRecord extends
        com.a.a.dc implements
        PairRecordOrBuilder {
    // Use PairRecord.newBuilder() to construct.
    private PairRecord(PairRecordBuilder builder) {
        super(builder);
    }

    /**
     * Only DEFAULT_INSTANCE uses this; initFields fills it in the static block.
     */
    private PairRecord(boolean noInit) {
    }

    private static final PairRecord DEFAULT_INSTANCE = new PairRecord(true);

    // The shared default instance gets its field defaults once.
    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bits: 0x1 header, 0x2 first, 0x4 firstName, 0x8 second, 0x10 secondName. Example: 0x0A marks
     * first and second only, so both names are left out of the output; 0x1F marks all five.
     */
    int bitField;
    CommandHeader header;

    public static PairRecordBuilder newBuilderFrom(PairRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PairRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return TypeRegistry.pairRecordDescriptor;
    }

    public static PairRecordBuilder newBuilder() {
        return PairRecordBuilder.create();
    }

    /**
     * Sets defaults without setting bits, so every has method returns false on the default
     * instance.
     */
    private void initFields() {
        header = CommandHeader.getDefaultInstance();
        first = 0L;
        firstName = "";
        second = 0L;
        secondName = "";
    }

    public PairRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public CommandHeader getHeader() {
        return header;
    }

    long first;

    public boolean hasFirst() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public long getFirst() {
        return first;
    }

    /**
     * Holds a String or a com.a.a.f; getFirstName and getFirstNameBytes each store back the form
     * they produce.
     */
    Object firstName;

    public boolean hasFirstName() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * A stored String is returned as is. Otherwise bs.b() converts the value, and the String
     * replaces the field only when com.a.a.dt.a(bs) is true; a false result means the conversion
     * runs again on every call.
     */
    public String getFirstName() {
        Object ref = firstName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                firstName = s;
            }
            return s;
        }
    }

    /**
     * Converts a String once through com.a.a.f.a and keeps the result in firstName, so repeated
     * sizing and writing reuse it.
     */
    private com.a.a.f getFirstNameBytes() {
        Object ref = firstName;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            firstName = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    long second;

    public boolean hasSecond() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public long getSecond() {
        return second;
    }

    /**
     * Uses the same two-form storage as firstName, driven by getSecondName and getSecondNameBytes.
     */
    Object secondName;

    public boolean hasSecondName() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    /**
     * Follows the same caching rule as getFirstName: the converted String is kept only when
     * com.a.a.dt.a(bs) returns true.
     */
    public String getSecondName() {
        Object ref = secondName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs =
                    (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dt.a(bs)) {
                secondName = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getFirstNameBytes for field 5, caching the converted form in secondName.
     */
    private com.a.a.f getSecondNameBytes() {
        Object ref = secondName;
        if (ref instanceof String) {
            com.a.a.f b =
                    com.a.a.f.a((String) ref);
            secondName = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    @Override
    protected com.a.a.dl
    b_() {
        return TypeRegistry.pairRecordFieldAccessorTable;
    }

    /**
     * No required fields, so a() stores 1 on first use and always returns true.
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
        // Memoizes the size first; the returned value is not used.
        b();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.b(1, header);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.b(2, first);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            // getFirstNameBytes may swap firstName from a String to its com.a.a.f form as a side
            // effect of writing.
            output.a(3, getFirstNameBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.b(4, second);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.a(5, getSecondNameBytes());
        }
        e_().a(output);
    }

    /**
     * Computed once by b() over the same five bits a(output) checks, and never reset afterwards.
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
                    .e(2, first);
        }
        // Names are measured in the same converted form that a(output) writes, since both call the
        // same Bytes accessors.
        if ((bitField & 0x00000004) == 0x00000004) {
            size += com.a.a.h
                    .c(3, getFirstNameBytes());
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += com.a.a.h
                    .e(4, second);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += com.a.a.h
                    .c(5, getSecondNameBytes());
        }
        size += e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public PairRecordBuilder newBuilderForInstance() {
        return newBuilder();
    }

    /**
     * New builder seeded from this message through newBuilderFrom.
     */
    public PairRecordBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected PairRecordBuilder newBuilderForType(
            final com.a.a.dg parent) {
        return new PairRecordBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
        return newBuilderForType(parent);
    }

    /**
     * t, u and v route the com.google.protobuf.Message API to the typed methods above.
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
    static PairRecord newMessage(PairRecordBuilder builder) {
        return new PairRecord(builder);
    }
}
