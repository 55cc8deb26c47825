/*
 * Carries six int stats as a protobuf message, each with a presence bit in bits that decides
 * whether a(output) writes it and b() counts it. Instances come from AttributesBuilder through
 * newMessage, while the static block builds a shared default whose values are zero and whose bits
 * are all clear. a(output) calls b() before writing, so the size is computed and cached first; it
 * then writes the present fields in tag order 1 to 6 and passes the output on to e_().
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class Attributes extends com.a.a.dc
	implements AttributesOrBuilder {

private Attributes(AttributesBuilder builder) {
super(builder);
}
/**
 * Leaves every field at its Java default. Only the static block uses it, and it calls initFields
 * right after.
 */
private Attributes(boolean noInit) {
}
private static final Attributes defaultInstance;
public static Attributes getDefaultInstance() {
return defaultInstance;
}

public Attributes getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.attributesDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.attributesFieldAccessorTable;
}


/**
 * One presence bit per field in declaration order: 0x01 strength, 0x02 agility, 0x04 intelligence,
 * 0x08 armor, 0x10 morale, 0x20 speed. For bits = 0x05, only hasStrength and hasIntelligence are
 * true, and only tags 1 and 3 are written.
 */
int bits;

int strength;
public boolean hasStrength() { return (bits & 0x00000001) == 0x00000001; }
public int getStrength() { return strength; }
int agility;
public boolean hasAgility() { return (bits & 0x00000002) == 0x00000002; }
public int getAgility() { return agility; }
int intelligence;
public boolean hasIntelligence() { return (bits & 0x00000004) == 0x00000004; }
public int getIntelligence() { return intelligence; }
int armor;
public boolean hasArmor() { return (bits & 0x00000008) == 0x00000008; }
public int getArmor() { return armor; }
int morale;
public boolean hasMorale() { return (bits & 0x00000010) == 0x00000010; }
public int getMorale() { return morale; }
int speed;
public boolean hasSpeed() { return (bits & 0x00000020) == 0x00000020; }
public int getSpeed() { return speed; }
/**
 * Zeroes the values but never touches bits, so a getter can return 0 while its has-method returns
 * false.
 */
private void initFields() {
strength = 0;
agility = 0;
intelligence = 0;
armor = 0;
morale = 0;
speed = 0;
}
public static AttributesBuilder newBuilder() {
return AttributesBuilder.newBuilderInstance ();
}

public AttributesBuilder toBuilder() { return builderFrom(this); }

public AttributesBuilder newBuilderForType() { return newBuilder(); }

protected AttributesBuilder newBuilderWithParent(com.a.a.dg parent) { AttributesBuilder builder = new AttributesBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

public static AttributesBuilder builderFrom(Attributes prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * b() runs first so the size cache is filled before any field is written; its return value is
 * discarded.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.a(1, strength);  }
if ((bits & 0x00000002) == 0x00000002) { output.a(2, agility);  }
if ((bits & 0x00000004) == 0x00000004) { output.a(3, intelligence);  }
if ((bits & 0x00000008) == 0x00000008) { output.a(4, armor);  }
if ((bits & 0x00000010) == 0x00000010) { output.a(5, morale);  }
if ((bits & 0x00000020) == 0x00000020) { output.a(6, speed);  }
e_ ().a(output);
}
/**
 * -1 means not yet computed. Nothing here stores any value but 1, so a() returns true on every
 * call.
 */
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
 * Adds com.a.a.h.e for each present field, plus e_().b(), and caches the total. The cache is never
 * cleared in this class, so any change to bits or values after the first call would not change the
 * result.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.e(1, strength); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.e(2, agility); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.a.a.h.e(3, intelligence); }
if ((bits & 0x00000008) == 0x00000008) { size +=  com.a.a.h.e(4, armor); }
if ((bits & 0x00000010) == 0x00000010) { size +=  com.a.a.h.e(5, morale); }
if ((bits & 0x00000020) == 0x00000020) { size +=  com.a.a.h.e(6, speed); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new Attributes( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static Attributes newMessage(AttributesBuilder builder) {
        return new Attributes(builder);
    }
}
