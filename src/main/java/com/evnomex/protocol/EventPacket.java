/*
 * Holds one alliance-list page, whose package-private fields are filled by
 * EventPacketBuilder.buildPartial. Each optional field has a presence bit in bitField0. Those bits
 * drive the has-methods, the writer a(output) and the size method b(), all in field-number order.
 * The ally list has no bit and is written entry by entry. Writing calls b() first, so the size is
 * computed and cached before any output.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A page of the alliance list: the command, its result (read as getStatus), the alliances, the page
 * and the page count. Fields follow the names of the type's accessor table (AllianceFileRegistry:
 * Cmd, ErrCode, AllyList, CurPage, TotalPages), numbered in that order. The list screen reads the
 * AllyList as getAlliancesList and loads it as alliance records (BuildingMessage, the alliance
 * table's message).
 */
public final class EventPacket extends com.a.a.dc {
  /**
   * Static initializers run in text order, so this instance exists before the block below gives it
   * defaults; until that block runs, its fields are null or zero.
   */
  private static final EventPacket defaultInstance = new EventPacket();

  static {
    defaultInstance.initFields();
  }

  /**
   * The bits are 0x1 for cmd (field 1), 0x2 for errCode (field 2), 0x4 for curPage (field 4) and
   * 0x8 for totalPages (field 5); field 3, the list, has no bit because its presence is its size.
   */
  int bitField0;
  CommandHeader cmd;
  ResultCode errCode;
  /**
   * Never null: the default is an empty immutable list, and buildPartial stores an unmodifiable
   * copy, so callers cannot add to it.
   */
  List<BuildingMessage> allyList;
  int curPage;
  int totalPages;

  private EventPacket() {
  }

  EventPacket(EventPacketBuilder builder) {
    super(builder);
  }

  public static EventPacket getDefaultInstance() {
    return defaultInstance;
  }

  public EventPacket getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.eventPacketAccessorTable;
  }

  public static EventPacketBuilder newBuilder() {
    return EventPacketBuilder.create();
  }

  public EventPacketBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static EventPacketBuilder newBuilder(EventPacket prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EventPacketBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new EventPacketBuilder(parent);
  }

  public static EventPacket parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasErrCode() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  /**
   * Like every getter here, this returns the default (the first ResultCode constant) when
   * hasErrCode is false, so only the bit tells a sent first value from an absent one.
   */
  public ResultCode getStatus() {
    return getErrCode();
  }

  public List<BuildingMessage> getAllyListList() {
    return allyList;
  }

  public int getAllyListCount() {
    return allyList.size();
  }

  /**
   * An index outside 0 to getAllyListCount()-1 throws IndexOutOfBoundsException from List.get.
   */
  public BuildingMessage getAllyList(int index) {
    return allyList.get(index);
  }

  public boolean hasCurPage() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public int getCurPage() {
    return curPage;
  }

  public int getPage() {
    return getCurPage();
  }

  public boolean hasTotalPages() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getTotalPages() {
    return totalPages;
  }

  public int getTotalPage() {
    return getTotalPages();
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    // values()[0] is the enum's first declared constant, which is what an unset errCode reports.
    errCode = ResultCode.values()[0];
    allyList = Collections.emptyList();
    curPage = 0;
    totalPages = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Computes and caches the serialized size before anything is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    // Every entry goes out under field 3, one after another; an empty list writes nothing for it.
    for (int i = 0; i < allyList.size(); i++) {
      output.b(3, allyList.get(i));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(4, curPage);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(5, totalPages);
    }
    e_().a(output);
  }

  /**
   * -1 means not yet computed; b() stores its first result here and returns it on every later
   * call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: with only curPage and totalPages set, the size is those two field sizes plus the
    // unknown fields' size; the list adds one entry size per element.
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    for (int i = 0; i < allyList.size(); i++) {
      size += com.a.a.h.e(3, allyList.get(i));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(4, curPage);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(5, totalPages);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public List<BuildingMessage> getAlliancesList() {
    return getAllyListList();
  }
}
