/*
 * Describes a reward as a protobuf message: a CommandHeader resourceType, an int quantity and a
 * long expireTime, each gated by a presence bit. Instances are built by JobBuilder through
 * newMessage, and the static block makes a default whose resourceType is CommandHeader's default
 * instance and whose numbers are zero. a(output) calls b() to cache the encoded size, then writes
 * the set fields as tags 1 to 3.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class Reward extends com.a.a.dc
	implements RewardOrBuilder {

private Reward(JobBuilder builder) {
super(builder);
}
/**
 * Leaves fields at Java defaults; only the static block calls it, followed by initFields.
 */
private Reward(boolean noInit) {
}
private static final Reward defaultInstance;
public static Reward getDefaultInstance() {
return defaultInstance;
}

public Reward getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.rewardDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.rewardFieldAccessorTable;
}


/**
 * 0x01 resourceType, 0x02 quantity, 0x04 expireTime. For bits = 0x06, quantity and expireTime are
 * written and resourceType is skipped.
 */
int bits;

CommandHeader resourceType;
public boolean hasResourceType() { return (bits & 0x00000001) == 0x00000001; }
public CommandHeader getResourceType() { return resourceType; }
int quantity;
public boolean hasQuantity() { return (bits & 0x00000002) == 0x00000002; }
public int getQuantity() { return quantity; }
long expireTime;
public boolean hasExpireTime() { return (bits & 0x00000004) == 0x00000004; }
public long getExpireTime() { return expireTime; }
/**
 * resourceType starts as CommandHeader's default instance, not null; bits stays 0, so nothing
 * reads as present.
 */
private void initFields() {
resourceType = CommandHeader.getDefaultInstance ();
quantity = 0;
expireTime = 0L;
}
public static JobBuilder newBuilder() {
return JobBuilder.newBuilderInstance ();
}

public JobBuilder toBuilder() { return builderFrom(this); }

public JobBuilder newBuilderForType() { return newBuilder(); }

protected JobBuilder newBuilderWithParent(com.a.a.dg parent) { JobBuilder builder = new JobBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

public static JobBuilder builderFrom(Reward prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * Tag 1 holds the nested message, tag 2 the int and tag 3 the long. b() must count the same tags
 * with the same guards so that its cached size matches what is written here.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.b(1, resourceType);  }
if ((bits & 0x00000002) == 0x00000002) { output.a(2, quantity);  }
if ((bits & 0x00000004) == 0x00000004) { output.b(3, expireTime);  }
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
 * Result is cached after the first call in memoizedSerializedSize and never recomputed by this
 * class.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.e(1, resourceType); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.e(2, quantity); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.a.a.h.e(3, expireTime); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new Reward( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static Reward newMessage(JobBuilder builder) {
        return new Reward(builder);
    }
}
