package com.evnomex.protocol;

import java.io.IOException;

/**
 * Two optional fields: a nested Resource under field 1 and a long total under field 2.
 */
public final class Cargo extends com.google.protobuf.GeneratedMessage
	implements CargoOrBuilder {

 Cargo(CargoBuilder builder) {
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

public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
return AssetRegistry.cargoDescriptor;
}
@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
internalGetFieldAccessorTable() {
return AssetRegistry.cargoFieldAccessorTable;
}


/**
 * Bit 0x1 is amount, bit 0x2 is totalValue.
 */
int bits;

Resource amount;
public boolean hasAmount() { return (bits & 0x00000001) == 0x00000001; }
public Resource getAmount() { return amount; }
long totalValue;
public boolean hasTotalValue() { return (bits & 0x00000002) == 0x00000002; }
public long getTotalValue() { return totalValue; }
private void initFields() {
amount = Resource.getDefaultInstance ();
totalValue = 0L;
}
public static CargoBuilder newBuilder() {
return CargoBuilder.newBuilderInstance ();
}

public CargoBuilder toBuilder() { return builderFrom(this); }

public CargoBuilder newBuilderForType() { return newBuilder(); }

protected CargoBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) { CargoBuilder builder = new CargoBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) { return newBuilderWithParent(parent); }




public static CargoBuilder builderFrom(Cargo prototype) {
return newBuilder().mergeFrom(prototype);
}

@Override
public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
// The size must be cached before a nested Resource is written, since its length prefix depends on
// it.
getSerializedSize();
if ((bits & 0x00000001) == 0x00000001) { output.writeMessage(1, amount);  }
if ((bits & 0x00000002) == 0x00000002) { output.writeInt64(2, totalValue);  }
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

@Override
public int getSerializedSize() {
// Memoized in memoizedSerializedSize; -1 means not yet computed.
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.google.protobuf.CodedOutputStream.computeMessageSize(1, amount); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.google.protobuf.CodedOutputStream.computeInt64Size(2, totalValue); }
size += getUnknownFields().getSerializedSize();
memoizedSerializedSize = size;
return size;
}

static {
	// The default instance is built without a builder and needs initFields before use.
	defaultInstance = new Cargo( true );
	defaultInstance.initFields();
}

}
