/*
 * Models a troop as a protobuf message: a UnitType, nested Attributes and Cargo messages, int
 * count and rank, and long experience, each with a presence bit in bits. TroopBuilder creates
 * instances through newMessage; the static block builds a default with FOOTMAN, the default
 * Attributes and Cargo, and zeros. a(output) calls b() to cache the size, then writes the present
 * fields in tag order 1 to 6, with the enum sent as its number.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class Troop extends com.a.a.dc
	implements TroopOrBuilder {

private Troop(TroopBuilder builder) {
super(builder);
}
private Troop(boolean noInit) {
}
private static final Troop defaultInstance;
public static Troop getDefaultInstance() {
return defaultInstance;
}

public Troop getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.troopDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.troopFieldAccessorTable;
}


/**
 * 0x01 unitKind, 0x02 attributes, 0x04 cargo, 0x08 count, 0x10 rank, 0x20 experience. For bits =
 * 0x0A, only attributes (tag 2) and count (tag 4) are written.
 */
int bits;

UnitType unitKind;
public boolean hasUnitKind() { return (bits & 0x00000001) == 0x00000001; }
public UnitType getUnitKind() { return unitKind; }
Attributes attributes;
public boolean hasAttributes() { return (bits & 0x00000002) == 0x00000002; }
public Attributes getAttributes() { return attributes; }
Cargo cargo;
public boolean hasCargo() { return (bits & 0x00000004) == 0x00000004; }
public Cargo getCargo() { return cargo; }
int count;
public boolean hasCount() { return (bits & 0x00000008) == 0x00000008; }
public int getCount() { return count; }
int rank;
public boolean hasRank() { return (bits & 0x00000010) == 0x00000010; }
public int getRank() { return rank; }
long experience;
public boolean hasExperience() { return (bits & 0x00000020) == 0x00000020; }
public long getExperience() { return experience; }
/**
 * unitKind defaults to FOOTMAN, but with its bit clear hasUnitKind is false, so it is not written.
 */
private void initFields() {
unitKind = UnitType.FOOTMAN;
attributes = Attributes.getDefaultInstance ();
cargo = Cargo.getDefaultInstance ();
count = 0;
rank = 0;
experience = 0L;
}
public static TroopBuilder newBuilder() {
return TroopBuilder.newBuilderInstance ();
}

public TroopBuilder toBuilder() { return builderFrom(this); }

public TroopBuilder newBuilderForType() { return newBuilder(); }

protected TroopBuilder newBuilderWithParent(com.a.a.dg parent) { TroopBuilder builder = new TroopBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

public static TroopBuilder builderFrom(Troop prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * unitKind is written as unitKind.getNumber() through output.d, unlike the int fields, which go
 * through output.a; b() sizes it with com.a.a.h.h to match.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.d(1, unitKind.getNumber());  }
if ((bits & 0x00000002) == 0x00000002) { output.b(2, attributes);  }
if ((bits & 0x00000004) == 0x00000004) { output.b(3, cargo);  }
if ((bits & 0x00000008) == 0x00000008) { output.a(4, count);  }
if ((bits & 0x00000010) == 0x00000010) { output.a(5, rank);  }
if ((bits & 0x00000020) == 0x00000020) { output.b(6, experience);  }
e_ ().a(output);
}
private byte memoizedIsInitialized = -1;

/**
 * Always true, because the only value ever stored is 1.
 */
@Override
public final boolean a() {
byte isInitialized = memoizedIsInitialized;
if (isInitialized != -1) return isInitialized == 1;

memoizedIsInitialized = 1;
return true;
}
private int memoizedSerializedSize = -1;

/**
 * The total is cached on the first call. Since a(output) triggers that call, changes made to
 * fields after a first write would not be counted.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.h(1, unitKind.getNumber()); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.e(2, attributes); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.a.a.h.e(3, cargo); }
if ((bits & 0x00000008) == 0x00000008) { size +=  com.a.a.h.e(4, count); }
if ((bits & 0x00000010) == 0x00000010) { size +=  com.a.a.h.e(5, rank); }
if ((bits & 0x00000020) == 0x00000020) { size +=  com.a.a.h.e(6, experience); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new Troop( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static Troop newMessage(TroopBuilder builder) {
        return new Troop(builder);
    }
}
