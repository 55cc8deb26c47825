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
import java.util.List;

/**
 * Builder of ItemList2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items are the registry's Jobs (field 3): the player's jobs, ResourceGrant2 entries as the job
 * list's readers take them (ItemList.refreshFrom, platformLogin).
 */
public final class ItemListBuilder2 extends com.a.a.dc.Builder<ItemListBuilder2> {
  private int presenceBits;
  private CommandHeader header = ItemList2.getDefaultInstance().header;
  private ResultCode status = ItemList2.getDefaultInstance().status;
  private List items = new ArrayList();

  private ItemListBuilder2() {
  }

  ItemListBuilder2(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListBuilder2 newBuilder() {
    return new ItemListBuilder2();
  }


  public ItemList2 getDefaultInstanceForType() {
    return ItemList2.getDefaultInstance();
  }

  public ItemList2 build() {
    ItemList2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemList2 buildParsed() throws com.a.a.dw {
    ItemList2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemList2 buildPartial() {
    ItemList2 result = ItemList2.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.items = new ArrayList(this.items);
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public ItemListBuilder2 mergeFrom(Message other) {
    if (other instanceof ItemList2) {
      return mergeFrom((ItemList2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder2 mergeFrom(ItemList2 other) {
    if (other == ItemList2.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      this.header = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.status = other.status;
      this.presenceBits |= 0x2;
    }
    this.items.addAll(other.items);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemListBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        ResourceGrantBuilder2 job = ResourceGrant2.newBuilder();
        input.readMessage(job, extensionRegistry);
        this.items.add(job.buildPartial());
        break;
      }
      }
    }
  }

  public ItemListBuilder2 setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ItemListBuilder2 setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ItemListBuilder2 setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public ItemListBuilder2 addItems(ResourceGrant2 value) {
    this.items.add(value);
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public ItemListBuilder2 builderFrom(ItemList2 other) {
    return mergeFrom(other);
  }
}
