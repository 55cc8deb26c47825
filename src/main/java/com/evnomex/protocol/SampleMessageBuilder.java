package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of SampleMessage (protobuf 2.4.1 style).
 */
public final class SampleMessageBuilder extends GeneratedMessage.Builder<SampleMessageBuilder> {
  private int bits;
  private Object key = SampleMessage.getDefaultInstance().key;
  private Object value = SampleMessage.getDefaultInstance().value;
  private int count = SampleMessage.getDefaultInstance().count;
  private long timestamp = SampleMessage.getDefaultInstance().timestamp;
  private boolean enabled = SampleMessage.getDefaultInstance().enabled;
  private Object label = SampleMessage.getDefaultInstance().label;
  private double ratio = SampleMessage.getDefaultInstance().ratio;
  private List<Integer> intValues = new ArrayList<Integer>();
  private List<Long> longValues = new ArrayList<Long>();
  private List<Boolean> boolValues = new ArrayList<Boolean>();
  private LazyStringArrayList bytesValues = new LazyStringArrayList();
  private List<double> doubleValues = new ArrayList<double>();

  private SampleMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  SampleMessageBuilder(Object parent) {
  }

  static SampleMessageBuilder create() {
    return new SampleMessageBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return SampleMessage.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public SampleMessage getDefaultInstanceForType() {
    return SampleMessage.getDefaultInstance();
  }

  public SampleMessage build() {
    SampleMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  SampleMessage buildParsed() throws InvalidProtocolBufferException {
    SampleMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public SampleMessage buildPartial() {
    SampleMessage result = new SampleMessage(this);
    result.key = key;
    result.value = value;
    result.count = count;
    result.timestamp = timestamp;
    result.enabled = enabled;
    result.label = label;
    result.ratio = ratio;
    result.intValues = Collections.unmodifiableList(new ArrayList<Integer>(intValues));
    result.longValues = Collections.unmodifiableList(new ArrayList<Long>(longValues));
    result.boolValues = Collections.unmodifiableList(new ArrayList<Boolean>(boolValues));
    result.bytesValues = new UnmodifiableLazyStringList(new LazyStringArrayList(bytesValues));
    result.doubleValues = Collections.unmodifiableList(new ArrayList<double>(doubleValues));
    result.bits = bits;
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
    if (other == SampleMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      key = other.key;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      value = other.value;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      count = other.count;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      timestamp = other.timestamp;
      bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      enabled = other.enabled;
      bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      label = other.label;
      bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      ratio = other.ratio;
      bits |= 0x40;
    }
    intValues.addAll(other.intValues);
    longValues.addAll(other.longValues);
    boolValues.addAll(other.boolValues);
    bytesValues.addAll(other.bytesValues);
    doubleValues.addAll(other.doubleValues);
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
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        bits |= 0x1;
        key = input.readBytes();
        break;
      }
      case 18: {
        bits |= 0x2;
        value = input.readBytes();
        break;
      }
      case 24: {
        bits |= 0x4;
        count = input.readInt32();
        break;
      }
      case 32: {
        bits |= 0x8;
        timestamp = input.readInt64();
        break;
      }
      case 40: {
        bits |= 0x10;
        enabled = input.readBool();
        break;
      }
      case 50: {
        bits |= 0x20;
        label = input.readBytes();
        break;
      }
      case 57: {
        bits |= 0x40;
        ratio = input.readDouble();
        break;
      }
      case 88: {
        intValues.add(input.readInt32());
        break;
      }
      case 96: {
        longValues.add(input.readInt64());
        break;
      }
      case 104: {
        boolValues.add(input.readBool());
        break;
      }
      case 114: {
        bytesValues.add(input.readBytes());
        break;
      }
      case 121: {
        doubleValues.add(input.readDouble());
        break;
      }
      }
    }
  }

  public SampleMessageBuilder setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    key = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x2;
    value = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setCount(int value) {
    bits |= 0x4;
    count = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setTimestamp(long value) {
    bits |= 0x8;
    timestamp = value;
    onChanged();
    return this;
  }

  public SampleMessageBuilder setEnabled(boolean value) {
    bits |= 0x10;
    enabled = value;
    onChanged();
    return this;
  }
}
