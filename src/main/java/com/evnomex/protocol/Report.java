/*
 * Holds the figures of one report as a protobuf message: a timestamp, four int counts, a long
 * damage, a repeated events list and a nested UnitInfo2 summary. Each singular field has a
 * presence bit in bits; events has none and is written one element at a time. ReportBuilder
 * creates instances through newMessage, and the static block builds a default with zero values, an
 * empty events list and UnitInfo2's default summary. a(output) first calls b() to cache the size,
 * then writes fields in tag order 1 to 8.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Report extends com.a.a.dc
	implements RegionOrBuilder {

private Report(ReportBuilder builder) {
super(builder);
}
private Report(boolean noInit) {
}
private static final Report defaultInstance;
public static Report getDefaultInstance() {
return defaultInstance;
}

public Report getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.reportDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.reportFieldAccessorTable;
}


/**
 * Bits follow declaration order but skip events: 0x01 timestamp, 0x02 killCount, 0x04 lossCount,
 * 0x08 woundedCount, 0x10 retreatCount, 0x20 damage, 0x40 summary. So summary, which is tag 8,
 * uses the seventh bit.
 */
int bits;

long timestamp;
public boolean hasTimestamp() { return (bits & 0x00000001) == 0x00000001; }
public long getTimestamp() { return timestamp; }
int killCount;
public boolean hasKillCount() { return (bits & 0x00000002) == 0x00000002; }
public int getKillCount() { return killCount; }
int lossCount;
public boolean hasLossCount() { return (bits & 0x00000004) == 0x00000004; }
public int getLossCount() { return lossCount; }
int woundedCount;
public boolean hasWoundedCount() { return (bits & 0x00000008) == 0x00000008; }
public int getWoundedCount() { return woundedCount; }
int retreatCount;
public boolean hasRetreatCount() { return (bits & 0x00000010) == 0x00000010; }
public int getRetreatCount() { return retreatCount; }
long damage;
public boolean hasDamage() { return (bits & 0x00000020) == 0x00000020; }
public long getDamage() { return damage; }
/**
 * Raw List whose elements are cast to com.google.protobuf.MessageLite when written and sized; a
 * non-MessageLite element throws ClassCastException there.
 */
List events;
UnitInfo2 summary;
public boolean hasSummary() { return (bits & 0x00000040) == 0x00000040; }
public UnitInfo2 getSummary() { return summary; }
/**
 * Values are reset but bits stays 0, so the default instance writes no singular field, and with an
 * empty events list it writes none of its own fields.
 */
private void initFields() {
timestamp = 0L;
killCount = 0;
lossCount = 0;
woundedCount = 0;
retreatCount = 0;
damage = 0L;
events = Collections.emptyList();
summary = UnitInfo2.getDefaultInstance ();
}
public static ReportBuilder newBuilder() {
return ReportBuilder.newBuilderInstance ();
}

public ReportBuilder newBuilderForType() { return newBuilder(); }

public ReportBuilder toBuilder() { return builderFrom (this); }

protected ReportBuilder newBuilderWithParent(com.a.a.dg parent) { ReportBuilder builder = new ReportBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

public static ReportBuilder builderFrom(Report prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * Example: bits = 0x41 with two events writes tag 1, then two tag-7 entries in list order, then
 * tag 8. An empty events list writes no tag 7 at all.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.b(1, timestamp);  }
if ((bits & 0x00000002) == 0x00000002) { output.a(2, killCount);  }
if ((bits & 0x00000004) == 0x00000004) { output.a(3, lossCount);  }
if ((bits & 0x00000008) == 0x00000008) { output.a(4, woundedCount);  }
if ((bits & 0x00000010) == 0x00000010) { output.a(5, retreatCount);  }
if ((bits & 0x00000020) == 0x00000020) { output.b(6, damage);  }
for (int i = 0; i < events.size(); i++) {
output.b(7, (com.google.protobuf.MessageLite) events.get(i)); }
if ((bits & 0x00000040) == 0x00000040) { output.b(8, summary);  }
e_ ().a(output);
}
private byte memoizedIsInitialized = -1;

/**
 * Always true: the only value ever stored is 1, after the first call.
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
 * Counts each events element separately with tag 7, in step with the write loop, and caches the
 * sum. The cache is never cleared in this class.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.e(1, timestamp); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.e(2, killCount); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.a.a.h.e(3, lossCount); }
if ((bits & 0x00000008) == 0x00000008) { size +=  com.a.a.h.e(4, woundedCount); }
if ((bits & 0x00000010) == 0x00000010) { size +=  com.a.a.h.e(5, retreatCount); }
if ((bits & 0x00000020) == 0x00000020) { size +=  com.a.a.h.e(6, damage); }
for (int i = 0; i < events.size(); i++) { size +=  com.a.a.h.e(7, (com.google.protobuf.MessageLite) events.get(i)); }
if ((bits & 0x00000040) == 0x00000040) { size +=  com.a.a.h.e(8, summary); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new Report( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static Report newMessage(ReportBuilder builder) {
        return new Report(builder);
    }
}
