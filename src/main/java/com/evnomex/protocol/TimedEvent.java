/*
 * Models a protocol buffer message with six optional fields: a CommandHeader subject (1), a
 * ResourceType eventType (2), a long startTime (3), an int count (4), a long endTime (5) and a
 * boolean repeating (6). A TimedEventBuilder creates instances through newMessage. Each field's
 * presence is one bit in bitField, from 0x1 up to 0x20. a(h) calls b() to cache the size, then
 * writes the present fields in number order. Unlike most of the messages here, it exposes
 * newBuilderForType and a toBuilder that calls newBuilderFrom directly.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class TimedEvent extends dc
  implements TimedEventOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  ResourceType eventType_;
  long startTime_;
  int count_;
  long endTime_;
  boolean repeating_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Never reset once computed, so the fields must not change after the first b() or a(h) call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared default; its bitField stays 0, and initFields in the static block supplies its values.
   */
  private static final TimedEvent defaultInstance = new TimedEvent(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Assigns nothing; the default instance gets its values from initFields.
   */
  private TimedEvent(boolean noInit)
  {
  }

  private TimedEvent(TimedEventBuilder builder) {
    super(builder);
  }

  public static TimedEvent getDefaultInstance() {
    return defaultInstance;
  }

  public TimedEvent getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.timedEventDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.timedEventFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // For bitField 49 (binary 110001), this returns true, as do hasEndTime and hasRepeating; the
    // other three has methods return false.
    return (bitField & 0x1) == 1;
  }

  public CommandHeader getSubject() {
    return subject_;
  }

  public boolean hasEventType() {
    return (bitField & 0x2) == 2;
  }

  public ResourceType getEventType() {
    return eventType_;
  }

  public boolean hasStartTime() {
    return (bitField & 0x4) == 4;
  }

  public long getStartTime() {
    return startTime_;
  }

  public boolean hasCount() {
    return (bitField & 0x8) == 8;
  }

  public int getCount() {
    return count_;
  }

  public boolean hasEndTime() {
    return (bitField & 0x10) == 16;
  }

  public long getEndTime() {
    return endTime_;
  }

  public boolean hasRepeating() {
    // The mask 0x20 equals 32, so the test compares against 32.
    return (bitField & 0x20) == 32;
  }

  public boolean getRepeating() {
    // Returns false when the bit is clear on the default instance, which cannot be told apart from
    // an explicit false without hasRepeating.
    return repeating_;
  }

  private void initFields() {
    subject_ = CommandHeader.getDefaultInstance();
    // Absent fields on the default instance read as these values: eventType as RT_UNKNOWN, the
    // numbers as 0 and repeating as false.
    eventType_ = ResourceType.RT_UNKNOWN;
    startTime_ = 0L;
    count_ = 0;
    endTime_ = 0L;
    repeating_ = false;
  }

  @Override
  public final boolean a() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked; the first call caches 1 and later calls return true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // With bitField 49, fields 1, 5 and 6 are written, in that order.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      output.d(2, this.eventType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.b(3, this.startTime_);
    }
    if ((this.bitField & 0x8) == 8) {
      output.a(4, this.count_);
    }
    if ((this.bitField & 0x10) == 16) {
      output.b(5, this.endTime_);
    }
    if ((this.bitField & 0x20) == 32) {
      // The boolean uses its own a overload here, and b() sizes it with h.b instead of h.e.
      output.a(6, this.repeating_);
    }
    e_().a(output);
  }

  @Override
  public int b()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // One term per present field, with the same bit tests and field numbers as a(h), plus
    // e_().b().
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.h(2, this.eventType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.e(3, this.startTime_);
    }
    if ((this.bitField & 0x8) == 8) {
      size += h.e(4, this.count_);
    }
    if ((this.bitField & 0x10) == 16) {
      size += h.e(5, this.endTime_);
    }
    if ((this.bitField & 0x20) == 32) {
      size += h.b(6, this.repeating_);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static TimedEventBuilder newBuilder() {
    return TimedEventBuilder.create();
  }

  public TimedEventBuilder newBuilderForType() {
    return newBuilder(); } 
  public static TimedEventBuilder newBuilderFrom(TimedEvent prototype) { return newBuilder().mergeFrom(prototype); } 
  /**
   * Reached through b(dg); it builds the builder with the parent instead of calling create().
   */
  protected TimedEventBuilder newBuilder(dg parent) {
    return new TimedEventBuilder(parent);
  }
  public TimedEventBuilder toBuilder() {
    // Seeds a builder with this event by merging it into a fresh builder.
    return newBuilderFrom(this);
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // Same as newBuilder(): an empty builder.
    return newBuilderForType();
  }

  @Override
  public Message.Builder u() {
    return toBuilder();
  }

  @Override
  public Message v() {
    return getDefaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static TimedEvent newMessage(TimedEventBuilder builder) {
        return new TimedEvent(builder);
    }
}
