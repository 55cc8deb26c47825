package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A bag item: its id, kind, name, place, amount, level and configuration number. Fields follow the
 * names of the type's accessor table (DescriptorAssigner2: Id, Type, Name, Pos, CanOverlap, Amount,
 * IconUrl, PlaceTime, Level, CfgNo, SellPrice), numbered in that order; the item screens read the
 * amount as getCount and the number as getConfigId, getKind (the union treasure list looks the item
 * table up by it) or getQuality (the goods copy that the storage then looks up by it). The storage
 * reads an item's state, owner and flags: with nothing else to show them, they are taken by type
 * and order as Pos, PlaceTime and SellPrice (as in ConfigRef, whose table ends with the same
 * names). Fields no caller reads or sets stay among the unknown fields.
 */
public final class ItemMessage extends com.a.a.dc {
  private static final ItemMessage defaultInstance = new ItemMessage();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  long id;
  ItemType type;
  String name;
  int pos;
  int amount;
  long placeTime;
  int level;
  int cfgNo;
  int sellPrice;

  private ItemMessage() {
  }

  ItemMessage(TreasureItemBuilder builder) {
    super(builder);
  }

  public static ItemMessage getDefaultInstance() {
    return defaultInstance;
  }

  public ItemMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.itemMessageFieldAccessorTable;
  }

  public static TreasureItemBuilder newBuilder() {
    return TreasureItemBuilder.create();
  }

  public TreasureItemBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static TreasureItemBuilder newBuilder(ItemMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TreasureItemBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new TreasureItemBuilder(parent);
  }

  public static ItemMessage parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasType() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public ItemType getType() {
    return type;
  }

  public boolean hasName() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public String getName() {
    return name;
  }

  public boolean hasPos() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getPos() {
    return pos;
  }

  public int getState() {
    return getPos();
  }

  public boolean hasAmount() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public int getAmount() {
    return amount;
  }

  public int getCount() {
    return getAmount();
  }

  public boolean hasPlaceTime() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public long getPlaceTime() {
    return placeTime;
  }

  public long getOwnerId() {
    return getPlaceTime();
  }

  public boolean hasLevel() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public int getLevel() {
    return level;
  }

  public boolean hasCfgNo() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  public int getCfgNo() {
    return cfgNo;
  }

  public int getConfigId() {
    return getCfgNo();
  }

  public int getKind() {
    return getCfgNo();
  }

  public int getQuality() {
    return getCfgNo();
  }

  public boolean hasSellPrice() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  public int getSellPrice() {
    return sellPrice;
  }

  public int getFlags() {
    return getSellPrice();
  }

  private void initFields() {
    id = 0L;
    type = ItemType.values()[0];
    name = "";
    pos = 0;
    amount = 0;
    placeTime = 0L;
    level = 0;
    cfgNo = 0;
    sellPrice = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, type.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, com.a.a.f.a(name));
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, pos);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(6, amount);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.b(8, placeTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(9, level);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(10, cfgNo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.a(11, sellPrice);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, type.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.c(3, com.a.a.f.a(name));
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, pos);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(6, amount);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(8, placeTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.e(9, level);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.e(10, cfgNo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h.e(11, sellPrice);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
