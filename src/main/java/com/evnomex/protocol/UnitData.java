/*
 * Holds the largest message here: sixteen protobuf fields mixing nested messages (CommandHeader,
 * Position, ConfigRef, StatRecord, Report), enums, numbers, a label string and a repeated list of
 * Resource entries. Each singular field has a presence bit in bits; the entries list has none and
 * is written one element per tag 3. UnitDataBuilder creates instances through newMessage, and
 * parseFrom also returns one read from a stream through the builder. a(output) calls b() to cache
 * the size, then writes tags 1 to 16 in order, converting label to its com.a.a.f form on the way.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class UnitData extends com.a.a.dc
	implements UnitDataOrBuilder {

private UnitData(UnitDataBuilder builder) {
super(builder);
}
private UnitData(boolean noInit) {
}
private static final UnitData defaultInstance;
public static UnitData getDefaultInstance() {
return defaultInstance;
}

public UnitData getDefaultInstanceForType() {
return defaultInstance;
}

public static final com.a.a.cd
getDescriptor() {
return AssetRegistry.unitDataDescriptor;
}
@Override
protected com.a.a.dl
b_() {
return AssetRegistry.unitDataFieldAccessorTable;
}


/**
 * Bits skip the entries list: 0x01 resourceType, 0x02 resultCode, 0x04 position, 0x08 config, 0x10
 * actionType, 0x20 level, 0x40 label, 0x80 startTime, 0x100 endTime, 0x200 timeline, 0x400 count,
 * 0x800 rarity, 0x1000 cost, 0x2000 duration, 0x4000 report. So position, tag 4, uses the third
 * bit.
 */
int bits;

CommandHeader resourceType;
public boolean hasResourceType() { return (bits & 0x00000001) == 0x00000001; }
public CommandHeader getResourceType() { return resourceType; }
ResultCode resultCode;
public boolean hasResultCode() { return (bits & 0x00000002) == 0x00000002; }
public ResultCode getResultCode() { return resultCode; }
List entries;
public int getEntryCount() { return entries.size(); }
/**
 * Casts the element to Resource; an index outside 0 to getEntryCount() - 1 throws from List.get.
 */
public Resource getEntry(int index) { return (Resource)entries.get(index); }
Position position;
public boolean hasPosition() { return (bits & 0x00000004) == 0x00000004; }
public Position getPosition() { return position; }
ConfigRef config;
public boolean hasConfig() { return (bits & 0x00000008) == 0x00000008; }
public ConfigRef getConfig() { return config; }
ScoutOutcome actionType;
public boolean hasActionType() { return (bits & 0x00000010) == 0x00000010; }
public ScoutOutcome getActionType() { return actionType; }
int level;
public boolean hasLevel() { return (bits & 0x00000020) == 0x00000020; }
public int getLevel() { return level; }
// Holds either a String or its com.a.a.f byte form; each accessor caches the form it produced.
Object label;
public boolean hasLabel() { return (bits & 0x00000040) == 0x00000040; }
/**
 * When label holds bytes, they are turned into a String by bs.b(), and the String replaces them
 * only if com.a.a.dt.a(bs) returns true; otherwise each call converts again.
 */
public String getLabel() { Object ref = label;  if (ref instanceof String) { return (String) ref; } else { com.a.a.f bs = (com.a.a.f) ref;  String s = bs.b ();  if (com.a.a.dt.a (bs)) { label = s; }  return s; } }
/**
 * Used by both a(output) and b(), so writing or sizing a message whose label is a String leaves
 * label holding the byte form.
 */
private com.a.a.f getLabelBytes() { Object ref = label;  if (ref instanceof String) { com.a.a.f b = com.a.a.f.a ((String) ref);  label = b; return b; } else { return (com.a.a.f)ref; } }
long startTime;
public boolean hasStartTime() { return (bits & 0x00000080) == 0x00000080; }
public long getStartTime() { return startTime; }
long endTime;
public boolean hasEndTime() { return (bits & 0x00000100) == 0x00000100; }
public long getEndTime() { return endTime; }
StatRecord timeline;
public boolean hasTimeline() { return (bits & 0x00000200) == 0x00000200; }
public StatRecord getTimeline() { return timeline; }
int count;
public boolean hasCount() { return (bits & 0x00000400) == 0x00000400; }
public int getCount() { return count; }
TileType rarity;
public boolean hasRarity() { return (bits & 0x00000800) == 0x00000800; }
public TileType getRarity() { return rarity; }
long cost;
public boolean hasCost() { return (bits & 0x00001000) == 0x00001000; }
public long getCost() { return cost; }
long duration;
public boolean hasDuration() { return (bits & 0x00002000) == 0x00002000; }
public long getDuration() { return duration; }
Report report;
public boolean hasReport() { return (bits & 0x00004000) == 0x00004000; }
public Report getReport() { return report; }
/**
 * Enum fields start at ResultCode.OK, ScoutOutcome.NOTHING and TileType.NIHIL, and message fields
 * start at their types' default instances; bits stays 0, so none of them counts as present.
 */
private void initFields() {
resourceType = CommandHeader.getDefaultInstance ();
resultCode = ResultCode.OK;
entries = Collections.emptyList();
position = Position.getDefaultInstance ();
config = ConfigRef.getDefaultInstance ();
actionType = ScoutOutcome.NOTHING;
level = 0;
label = "";
startTime = 0L;
endTime = 0L;
timeline = StatRecord.getDefaultInstance ();
count = 0;
rarity = TileType.NIHIL;
cost = 0L;
duration = 0L;
report = Report.getDefaultInstance ();
}
public static UnitDataBuilder newBuilder() {
return UnitDataBuilder.newBuilderInstance ();
}

public UnitDataBuilder toBuilder() { return builderFrom(this); }

public UnitDataBuilder newBuilderForType() { return newBuilder(); }

protected UnitDataBuilder newBuilderWithParent(com.a.a.dg parent) { UnitDataBuilder builder = new UnitDataBuilder(parent); return builder; }

@Override
protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) { return newBuilderWithParent(parent); }

@Override
public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }

@Override
public com.google.protobuf.Message.Builder u() { return toBuilder(); }

@Override
public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }

/**
 * Hands the stream to the builder's a(InputStream), casts the result back to UnitDataBuilder and
 * returns buildPartial(); a com.a.a.dw thrown while reading reaches the caller.
 */
public static UnitData parseFrom(InputStream stream) throws com.a.a.dw {
return ((UnitDataBuilder) newBuilder().a(stream)).buildPartial();
}

public static UnitDataBuilder builderFrom(UnitData prototype) {
return newBuilder().mergeFrom(prototype);
}

/**
 * resultCode goes out as getWireCode(), while actionType and rarity use getNumber(); all three are
 * written through output.d and sized through com.a.a.h.h. Example: bits = 0x0042 with one entry
 * writes tag 2, then one tag-3 entry, then tag 8.
 */
@Override
public void a(com.a.a.h output) throws IOException {
b();
if ((bits & 0x00000001) == 0x00000001) { output.b(1, resourceType);  }
if ((bits & 0x00000002) == 0x00000002) { output.d(2, resultCode.getWireCode());  }
for (int i = 0; i < entries.size(); i++) {
output.b(3, (com.google.protobuf.MessageLite) entries.get(i)); }
if ((bits & 0x00000004) == 0x00000004) { output.b(4, position);  }
if ((bits & 0x00000008) == 0x00000008) { output.b(5, config);  }
if ((bits & 0x00000010) == 0x00000010) { output.d(6, actionType.getNumber());  }
if ((bits & 0x00000020) == 0x00000020) { output.a(7, level);  }
if ((bits & 0x00000040) == 0x00000040) { output.a(8, getLabelBytes());  }
if ((bits & 0x00000080) == 0x00000080) { output.b(9, startTime);  }
if ((bits & 0x00000100) == 0x00000100) { output.b(10, endTime);  }
if ((bits & 0x00000200) == 0x00000200) { output.b(11, timeline);  }
if ((bits & 0x00000400) == 0x00000400) { output.a(12, count);  }
if ((bits & 0x00000800) == 0x00000800) { output.d(13, rarity.getNumber());  }
if ((bits & 0x00001000) == 0x00001000) { output.b(14, cost);  }
if ((bits & 0x00002000) == 0x00002000) { output.b(15, duration);  }
if ((bits & 0x00004000) == 0x00004000) { output.b(16, report);  }
e_ ().a(output);
}
/**
 * Always true: the only value ever stored is 1.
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
 * Mirrors a(output) tag for tag, including one tag-3 term per entry and getLabelBytes() for tag 8,
 * and caches the sum. The cache is never cleared here, so it must not be read before the fields
 * are final.
 */
@Override
public int b() {
int size = memoizedSerializedSize;
if (size != -1) return size;

size = 0;
if ((bits & 0x00000001) == 0x00000001) { size +=  com.a.a.h.e(1, resourceType); }
if ((bits & 0x00000002) == 0x00000002) { size +=  com.a.a.h.h(2, resultCode.getWireCode()); }
for (int i = 0; i < entries.size(); i++) { size +=  com.a.a.h.e(3, (com.google.protobuf.MessageLite) entries.get(i)); }
if ((bits & 0x00000004) == 0x00000004) { size +=  com.a.a.h.e(4, position); }
if ((bits & 0x00000008) == 0x00000008) { size +=  com.a.a.h.e(5, config); }
if ((bits & 0x00000010) == 0x00000010) { size +=  com.a.a.h.h(6, actionType.getNumber()); }
if ((bits & 0x00000020) == 0x00000020) { size +=  com.a.a.h.e(7, level); }
if ((bits & 0x00000040) == 0x00000040) { size +=  com.a.a.h.c(8, getLabelBytes()); }
if ((bits & 0x00000080) == 0x00000080) { size +=  com.a.a.h.e(9, startTime); }
if ((bits & 0x00000100) == 0x00000100) { size +=  com.a.a.h.e(10, endTime); }
if ((bits & 0x00000200) == 0x00000200) { size +=  com.a.a.h.e(11, timeline); }
if ((bits & 0x00000400) == 0x00000400) { size +=  com.a.a.h.e(12, count); }
if ((bits & 0x00000800) == 0x00000800) { size +=  com.a.a.h.h(13, rarity.getNumber()); }
if ((bits & 0x00001000) == 0x00001000) { size +=  com.a.a.h.e(14, cost); }
if ((bits & 0x00002000) == 0x00002000) { size +=  com.a.a.h.e(15, duration); }
if ((bits & 0x00004000) == 0x00004000) { size +=  com.a.a.h.e(16, report); }
size += e_ ().b();
memoizedSerializedSize = size;
return size;
}

static {
	defaultInstance = new UnitData( true );
	defaultInstance.initFields();
}

    // The builder builds through the private constructor.
    static UnitData newMessage(UnitDataBuilder builder) {
        return new UnitData(builder);
    }
}
