package com.evnomex.protocol;

import java.io.IOException;

/**
 * Six optional int fields, fields 1 to 6, whose presence is tracked in bits.
 */
public final class Attributes extends com.google.protobuf.GeneratedMessage
	implements AttributesOrBuilder {

 Attributes(AttributesBuilder builder) {
super(builder);
}
private Attributes(boolean noInit) {
}
private static final Attributes defaultInstance;
public static Attributes getDefaultInstance() {
return defaultInstance;
}

public Attributes getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
return AssetRegistry.attributesDescriptor;
}
@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
internalGetFieldAccessorTable() {
return AssetRegistry.attributesFieldAccessorTable;
}


/**
 * Bit 0x1 is strength, doubling per field up to 0x20 for speed.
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
 * Runs only for the default instance, so every stat reads zero and no has method is true.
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

protected AttributesBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) { AttributesBuilder builder = new AttributesBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) { return newBuilderWithParent(parent); }




public static AttributesBuilder builderFrom(Attributes prototype) {
return newBuilder().mergeFrom(prototype);
}

@Override
public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
// Caches the size before writing, as the other messages do.
getSerializedSize();
// Each stat is written only when its bit is set, so an explicit zero differs from absent.
if ((bits & 0x00000001) == 0x00000001) { output.writeInt32(1, strength);  }
if ((bits & 0x00000002) == 0x00000002) { output.writeInt32(2, agility);  }
if ((bits & 0x00000004) == 0x00000004) { output.writeInt32(3, intelligence);  }
if ((bits & 0x00000008) == 0x00000008) { output.writeInt32(4, armor);  }
if ((bits & 0x00000010) == 0x00000010) { output.writeInt32(5, morale);  }
if ((bits & 0x00000020) == 0x00000020) { output.writeInt32(6, speed);  }
getUnknownFields().writeTo(output);
}
private byte memoizedIsInitialized = -1;

@Override
public final boolean isInitialized() {
byte isInitialized = memoizedIsInitialized;
if (isInitialized != -1) return isInitialized == 1;

memoizedIsInitialized = 1;
return true;
}
private int memoizedSerializedSize = -1;

/**
 * Summed once and then cached; a set field with value zero still adds its tag and value bytes.
 */
@Override
public int getSerializedSize() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(1, strength); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(2, agility); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(3, intelligence); }
if ((bits & 0x00000008) == 0x00000008) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(4, armor); }
if ((bits & 0x00000010) == 0x00000010) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(5, morale); }
if ((bits & 0x00000020) == 0x00000020) { size +=  com.google.protobuf.CodedOutputStream.computeInt32Size(6, speed); }
size += getUnknownFields().getSerializedSize();
memoizedSerializedSize = size;
return size;
}

static {
	// The default instance is built without a builder and needs initFields before use.
	defaultInstance = new Attributes( true );
	defaultInstance.initFields();
}

}
