/*
 * Gathers two repeated Item lists, items and extras, from another ItemList4 or from wire data, and
 * builds an ItemList4 holding unmodifiable copies of both. There are no singular fields, so no
 * presence bits are kept or copied. Merging appends both lists in order and adds the other
 * message's unknown fields. Parsing reads each length-delimited Item through its own sub-builder.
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
 * Builder of ItemList4 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemListBuilder4 extends com.a.a.dc.Builder<ItemListBuilder4> {
  /**
   * Both lists only grow here: merges and parsing append, and nothing removes. Their sizes are
   * read through getItemsCount and getExtrasCount.
   */
  private List<Item> items = new ArrayList<Item>();
  private List<Item> extras = new ArrayList<Item>();

  private ItemListBuilder4() {
  }

  ItemListBuilder4(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListBuilder4 create() {
    return new ItemListBuilder4();
  }


  public ItemList4 getDefaultInstanceForType() {
    return ItemList4.getDefaultInstance();
  }

  public ItemList4 build() {
    ItemList4 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemList4 buildParsed() throws com.a.a.dw {
    ItemList4 result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the error is converted with asInvalidProtocolBufferException and
      // passed through com.a.a.dw.a.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemList4 buildPartial() {
    ItemList4 result = ItemList4.newMessage(this);
    // Fresh copies keep later appends to the builder out of messages already built.
    result.items = Collections.unmodifiableList(new ArrayList<Item>(this.items));
    result.extras = Collections.unmodifiableList(new ArrayList<Item>(this.extras));
    onBuilt();
    return result;
  }

  @Override
  public ItemListBuilder4 mergeFrom(Message other) {
    if (other instanceof ItemList4) {
      return mergeFrom((ItemList4) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder4 mergeFrom(ItemList4 other) {
    if (other == ItemList4.getDefaultInstance()) {
      return this;
    }
    // Merging a message with 2 items and 1 extra into a builder holding 1 and 0 leaves 3 items and
    // 1 extra, in their original order.
    this.items.addAll(other.items);
    this.extras.addAll(other.extras);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on each call to get its answer, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ItemListBuilder4 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        // A new sub-builder is created for each record, so each field-1 record becomes its own
        // list entry instead of merging into a previous one.
        Message.Builder subBuilder = Item.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // buildPartial adds the Item without checking the Item's own initialization.
        this.items.add((Item) subBuilder.buildPartial());
        break;
      }
      // Tag 18 is field 2, length-delimited, and fills extras the same way.
      case 18: {
        Message.Builder subBuilder = Item.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.extras.add((Item) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public int getItemsCount() {
    return this.items.size();
  }

  public int getExtrasCount() {
    return this.extras.size();
  }
}
