/*
 * Builds a ZoneInfo whose five fields are all repeated: entities, regions, routes, bases and
 * events, each a list of sub-messages. There is no presence word; a field is absent when its list
 * is empty. Merging appends other's elements, parsing adds one new element per occurrence of a
 * field's tag, and buildPartial copies every list into an unmodifiable list on the new message, so
 * the builder can keep growing afterwards.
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
 * Builder of ZoneInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ZoneInfoBuilder extends com.a.a.dc.Builder<ZoneInfoBuilder> {
  /**
   * Each list starts empty and only grows; no method in this class removes elements.
   */
  private List<ItemMessage> entities = new ArrayList<ItemMessage>();
  private List<ItemInfo> regions = new ArrayList<ItemInfo>();
  private List<Resource> routes = new ArrayList<Resource>();
  private List<ConfigRef> bases = new ArrayList<ConfigRef>();
  private List<Report> events = new ArrayList<Report>();

  private ZoneInfoBuilder() {
  }

  ZoneInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ZoneInfoBuilder create() {
    return new ZoneInfoBuilder();
  }


  public ZoneInfo getDefaultInstanceForType() {
    return ZoneInfo.getDefaultInstance();
  }

  public ZoneInfo build() {
    ZoneInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ZoneInfo buildParsed() throws com.a.a.dw {
    ZoneInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ZoneInfo buildPartial() {
    ZoneInfo result = ZoneInfo.newMessage(this);
    // Copied before wrapping, so later additions to the builder don't show up in this message.
    result.entities = Collections.unmodifiableList(new ArrayList<ItemMessage>(this.entities));
    result.regions = Collections.unmodifiableList(new ArrayList<ItemInfo>(this.regions));
    result.routes = Collections.unmodifiableList(new ArrayList<Resource>(this.routes));
    result.bases = Collections.unmodifiableList(new ArrayList<ConfigRef>(this.bases));
    result.events = Collections.unmodifiableList(new ArrayList<Report>(this.events));
    onBuilt();
    return result;
  }

  @Override
  public ZoneInfoBuilder mergeFrom(Message other) {
    if (other instanceof ZoneInfo) {
      return mergeFrom((ZoneInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ZoneInfoBuilder mergeFrom(ZoneInfo other) {
    // Merging the shared default instance is a no-op, caught by identity before any list is
    // touched.
    if (other == ZoneInfo.getDefaultInstance()) {
      return this;
    }
    // Appends after our elements with duplicates kept: three entities here plus two in other
    // leaves five, ours first.
    this.entities.addAll(other.entities);
    this.regions.addAll(other.regions);
    this.routes.addAll(other.routes);
    this.bases.addAll(other.bases);
    this.events.addAll(other.events);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call and asks it, so each check copies all five lists.
    return buildPartial().isInitialized();
  }

  @Override
  public ZoneInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag of 0 means end of input; unknown fields are stored and parsing ends.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags go to the unknown-field set; a false return from parseUnknownField ends
        // this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 (1 << 3 | 2). Every occurrence yields one new ItemMessage, parsed into a
      // fresh builder.
      case 10: {
        Message.Builder subBuilder = ItemMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entities.add((ItemMessage) subBuilder.buildPartial());
        break;
      }
      case 18: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.regions.add((ItemInfo) subBuilder.buildPartial());
        break;
      }
      // Tag 26 is field 3 (3 << 3 | 2); each occurrence adds one Resource to routes.
      case 26: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.routes.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = ConfigRef.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.bases.add((ConfigRef) subBuilder.buildPartial());
        break;
      }
      // Tag 42 is field 5 (5 << 3 | 2); each occurrence appends one Report to events.
      case 42: {
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.events.add((Report) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  /**
   * Counts the builder's own list, including elements added by merging and parsing, not those of
   * any message already built.
   */
  public int getEntityCount() {
    return this.entities.size();
  }
}
