/*
 * Pairs a Resource message with a long total as a two-field protobuf message, each field guarded
 * by a presence bit in bits. CargoBuilder creates instances through newMessage, and the static
 * block builds a default whose amount is Resource's default instance. a(output) calls b() to cache
 * the size, then writes amount under tag 1 and totalValue under tag 2 when their bits are set.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class Cargo extends com.a.a.dc
	implements CargoOrBuilder {

private Cargo(CargoBuilder builder) {
super(builder);
}
private Cargo(boolean noInit) {
}
private static final Cargo defaultInstance;
public static Cargo getDefaultInstance() {
return defaultInstance;
}

public Cargo getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.cargoDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.cargoFieldAccessorTable;
}


/**
 * 0x01 marks amount and 0x02 marks totalValue; with bits = 0x02, only tag 2 is written.
 */
int bits;

Resource amount;
public boolean hasAmount() { return (bits & 0x00000001) == 0x00000001; }
public Resource getAmount() { return amount; }
long totalValue;
public boolean hasTotalValue() { return (bits & 0x00000002) == 0x00000002; }
public long getTotalValue() { return totalValue; }
/**
 * amount starts as Resource's default instance rather than null, so the default Cargo's getAmount
 * never returns null.
 */
private void initFields() {
amount = Resource.getDefaultInstance ();
totalValue = 0L;
}
public static CargoBuilder newBuilder() {
return CargoBuilder.newBuilderInstance ();
}

public CargoBuilder toBuilder() { return builderFrom(this); }

public CargoBuilder newBuilderForType() { return newBuilder(); }

protected CargoBuilder newBuilderWithParent(com.a.a.dg parent) { CargoBuilder builder = new CargoBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

public static CargoBuilder builderFrom(Cargo prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * The nested amount goes out through output.b just as the long does; b() must keep sizing the same
 * two fields, or the cached size will disagree with what is written.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.b(1, amount);  }
if ((bits & 0x00000002) == 0x00000002) { output.b(2, totalValue);  }
e_ ().a(output);
}
private byte memoizedIsInitialized = -1;

@Override
public final boolean a() {
byte isInitialized = memoizedIsInitialized;
if (isInitialized != -1) return isInitialized == 1;

memoizedIsInitialized = 1;
return true;
}
private int memoizedSerializedSize = -1;

/**
 * Computed once and cached in memoizedSerializedSize; -1 marks it unset, and nothing here resets
 * it.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.e(1, amount); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.e(2, totalValue); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new Cargo( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static Cargo newMessage(CargoBuilder builder) {
        return new Cargo(builder);
    }
}
