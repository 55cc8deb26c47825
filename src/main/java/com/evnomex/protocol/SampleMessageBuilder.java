/*
 * Collects SampleMessage values from setters, from another SampleMessage, or from protobuf wire
 * input, and turns them into a message. Each of the seven scalar fields has a presence bit in
 * bits. The five repeated fields have no bit and simply accumulate, both on merge and on parse.
 * buildPartial copies scalars and bits as they are and wraps copies of the four java.util lists in
 * unmodifiable views, so the builder can keep changing after a build. build, buildParsed and
 * isInitialized all go through buildPartial.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of SampleMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SampleMessageBuilder extends com.a.a.dc.Builder<SampleMessageBuilder> {
  /**
   * Presence mask: 0x1 key, 0x2 value, 0x4 count, 0x8 timestamp, 0x10 enabled, 0x20 label, 0x40
   * ratio.
   */
  private int bits;
  /**
   * key, value and label are Object so they can hold either a String from a setter or whatever the
   * parser stores from a field's bytes.
   */
  private Object key = SampleMessage.getDefaultInstance().key;
  private Object value = SampleMessage.getDefaultInstance().value;
  private int count = SampleMessage.getDefaultInstance().count;
  private long timestamp = SampleMessage.getDefaultInstance().timestamp;
  private boolean enabled = SampleMessage.getDefaultInstance().enabled;
  private Object label = SampleMessage.getDefaultInstance().label;
  private double ratio = SampleMessage.getDefaultInstance().ratio;
  /**
   * Repeated fields start empty and only grow. No path in this builder removes elements.
   */
  private List<Integer> intValues = new ArrayList<Integer>();
  private List<Long> longValues = new ArrayList<Long>();
  private List<Boolean> boolValues = new ArrayList<Boolean>();
  private com.a.a.dx bytesValues = new com.a.a.dx();
  private List<Double> doubleValues = new ArrayList<Double>();

  private SampleMessageBuilder() {
  }

  SampleMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SampleMessageBuilder create() {
    return new SampleMessageBuilder();
  }


  public SampleMessage getDefaultInstanceForType() {
    return SampleMessage.getDefaultInstance();
  }

  public SampleMessage build() {
    SampleMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but a missing required field is reported through this method's declared
   * exception type, for use while parsing.
   */
  SampleMessage buildParsed() throws com.a.a.dw {
    SampleMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SampleMessage buildPartial() {
    SampleMessage result = SampleMessage.newMessage(this);
    result.key = this.key;
    result.value = this.value;
    result.count = this.count;
    result.timestamp = this.timestamp;
    result.enabled = this.enabled;
    result.label = this.label;
    result.ratio = this.ratio;
    // Each list is copied before it is wrapped, so later adds on the builder do not show through
    // the view held by the message.
    result.intValues = Collections.unmodifiableList(new ArrayList<Integer>(this.intValues));
    result.longValues = Collections.unmodifiableList(new ArrayList<Long>(this.longValues));
    result.boolValues = Collections.unmodifiableList(new ArrayList<Boolean>(this.boolValues));
    result.bytesValues = com.a.a.dx.a(this.bytesValues);
    result.doubleValues = Collections.unmodifiableList(new ArrayList<Double>(this.doubleValues));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public SampleMessageBuilder mergeFrom(Message other) {
    if (other instanceof SampleMessage) {
      return mergeFrom((SampleMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SampleMessageBuilder mergeFrom(SampleMessage other) {
    // Only the shared default instance, compared by identity, is skipped. Any other message runs
    // the full merge.
    if (other == SampleMessage.getDefaultInstance()) {
      return this;
    }
    // A scalar is copied only if other has its presence bit, and the same bit is then set here.
    if ((other.bits & 0x1) != 0) {
      this.key = other.key;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.value = other.value;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.count = other.count;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.timestamp = other.timestamp;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.enabled = other.enabled;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.label = other.label;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      this.ratio = other.ratio;
      this.bits |= 0x40;
    }
    // Repeated fields are appended, not replaced. Merging intValues [3] into a builder holding [1,
    // 2] gives [1, 2, 3].
    this.intValues.addAll(other.intValues);
    this.longValues.addAll(other.longValues);
    this.boolValues.addAll(other.boolValues);
    this.bytesValues.addAll(other.bytesValues);
    this.doubleValues.addAll(other.doubleValues);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public SampleMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // The tag packs the field number and wire type as number << 3 | type, and 0 marks the end of
      // input. For example, 10 is field 1 with wire type 2.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Fields without a case below are kept in unknownFields. A false return, such as on an
        // end-group tag, stops parsing this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        this.bits |= 0x1;
        this.key = com.a.a.f.a(input.readBytes());
        break;
      }
      case 18: {
        this.bits |= 0x2;
        this.value = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.count = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.timestamp = input.readInt64();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.enabled = input.readBool();
        break;
      }
      case 50: {
        this.bits |= 0x20;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 57 is field 7 with wire type 1, a fixed 64-bit value, which matches readDouble.
      case 57: {
        this.bits |= 0x40;
        this.ratio = input.readDouble();
        break;
      }
      // Tags 88, 96 and 104 are fields 11, 12 and 13, each a single varint. Every occurrence
      // appends one element, so the lists keep wire order.
      case 88: {
        this.intValues.add(input.readInt32());
        break;
      }
      case 96: {
        this.longValues.add(input.readInt64());
        break;
      }
      case 104: {
        this.boolValues.add(input.readBool());
        break;
      }
      // Tag 114 is field 14, length-delimited. Each occurrence adds one entry to bytesValues.
      case 114: {
        this.bytesValues.a(com.a.a.f.a(input.readBytes()));
        break;
      }
      // Tag 121 is field 15 with wire type 1, one fixed 64-bit double per occurrence.
      case 121: {
        this.doubleValues.add(input.readDouble());
        break;
      }
      }
    }
  }

  /**
   * A null value is rejected before the presence bit is set, so a failed call leaves the builder
   * unchanged.
   */
  public SampleMessageBuilder setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.key = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.value = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setCount(int value) {
    this.bits |= 0x4;
    this.count = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setTimestamp(long value) {
    this.bits |= 0x8;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setEnabled(boolean value) {
    this.bits |= 0x10;
    this.enabled = value;
    onChanged();
    return this;
  }
}
