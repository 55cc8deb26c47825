/*
 * Collects an OpenChestReply: an optional CommandHeader root and ResultCode mode tracked by
 * presence bits, plus three growable lists of ItemMessage, ItemInfo and Resource entries. Setters,
 * mergeFrom from another reply and the wire parser all write into this state, and buildPartial
 * snapshots it into a new reply. Mode merges by overwrite, root is merged field by field when both
 * sides have it, and the lists append.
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

/**
 * Builder of OpenChestReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its lists are typed as their readers read them (RewardDialog, TreasureChestActivity): items the reward's
 * items (ItemMessage: number, count), nodes its equipment (ItemInfo), edges its resources (Resource).
 */
public class OpenChestReplyBuilder extends com.a.a.dc.Builder<OpenChestReplyBuilder> {
  /**
   * Presence bits: 0x1 root, 0x2 mode; the lists carry no bits.
   */
  private int bits;
  /**
   * Starts from the default instance's values, which OpenChestReply's static block fills:
   * CommandHeader's default and ResultCode.OK, with no bit set.
   */
  private CommandHeader root = OpenChestReply.getDefaultInstance().root;
  private ResultCode mode = OpenChestReply.getDefaultInstance().mode;
  private java.util.List<ItemMessage> items = new java.util.ArrayList<ItemMessage>();
  private java.util.List<ItemInfo> nodes = new java.util.ArrayList<ItemInfo>();
  private java.util.List<Resource> edges = new java.util.ArrayList<Resource>();

  /**
   * Package-private because OpenChestReplyBuilder1 extends this class and calls it; for the same
   * reason the class is not final.
   */
  OpenChestReplyBuilder() {
  }

  OpenChestReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static OpenChestReplyBuilder create() {
    return new OpenChestReplyBuilder();
  }


  public OpenChestReply getDefaultInstanceForType() {
    return OpenChestReply.getDefaultInstance();
  }

  public OpenChestReply build() {
    OpenChestReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  OpenChestReply buildParsed() throws com.a.a.dw {
    OpenChestReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public OpenChestReply buildPartial() {
    OpenChestReply result = OpenChestReply.newMessage(this);
    result.root = this.root;
    result.mode = this.mode;
    // Each list is copied and wrapped unmodifiable, so later additions on this builder don't reach
    // replies already built and callers can't change a built reply's lists.
    result.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<ItemMessage>(this.items));
    result.nodes = java.util.Collections.unmodifiableList(new java.util.ArrayList<ItemInfo>(this.nodes));
    result.edges = java.util.Collections.unmodifiableList(new java.util.ArrayList<Resource>(this.edges));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public OpenChestReplyBuilder mergeFrom(Message other) {
    if (other instanceof OpenChestReply) {
      return mergeFrom((OpenChestReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public OpenChestReplyBuilder mergeFrom(OpenChestReply other) {
    if (other == OpenChestReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // If both sides have a root, the two are merged through a builder, so fields set only in
      // this root survive; otherwise other's root is taken as is.
      this.root = (this.bits & 0x1) != 0 ? (CommandHeader) this.root.toBuilder().mergeFrom(other.root).buildPartial() : other.root;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.mode = other.mode;
      this.bits |= 0x2;
    }
    // Lists append in order: a builder holding 3 items merged with a reply holding 2 ends with 5,
    // this builder's 3 first.
    this.items.addAll(other.items);
    this.nodes.addAll(other.nodes);
    this.edges.addAll(other.edges);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a full partial reply, which copies all three lists on every call.
    return buildPartial().isInitialized();
  }

  @Override
  public OpenChestReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1, length-delimited (1 << 3 | 2). A root already present seeds the
      // sub-builder, so a second occurrence on the wire merges into the first rather than
      // replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.root);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.root = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint; a value for which fromWireCode returns null is kept as
      // unknown field 2 and leaves the mode bit clear.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.mode = value;
        }
        break;
      }
      // Tags 26, 34 and 42 are fields 3, 4 and 5, length-delimited; each occurrence is one entry,
      // appended in wire order.
      case 26: {
        Message.Builder subBuilder = ItemMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((ItemMessage) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.nodes.add((ItemInfo) subBuilder.buildPartial());
        break;
      }
      case 42: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.edges.add((Resource) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public OpenChestReplyBuilder setMode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.mode = value;
    onChanged();
    return this;
  }

  public OpenChestReplyBuilder addItems(ItemMessage value) {
    this.items.add(value);
    onChanged();
    return this;
  }

  public OpenChestReplyBuilder addEdges(Resource value) {
    this.edges.add(value);
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public OpenChestReplyBuilder builderFrom(OpenChestReply other) {
    return mergeFrom(other);
  }
}
