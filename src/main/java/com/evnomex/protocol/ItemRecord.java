/*
 * Represents a message with seven optional fields, numbered 1 to 7: header, count, id, position,
 * kind, label and detail. Each field has its own bit in bitField, from 0x1 up to 0x40. a() calls
 * b(), which adds up and caches the encoded sizes in memoizedSerializedSize, and then emits each
 * set field in number order. kind is emitted as its getNumber() value. label and detail are turned
 * into com.a.a.f by their byte getters, which store the converted form back into the field.
 * DEFAULT_INSTANCE takes its values from initFields in the static block.
 */
package com.evnomex.protocol;

public final class ItemRecord extends
        com.a.a.dc implements Position2OrBuilder {
  // Use ItemRecord.newBuilder() to construct.
  private ItemRecord(ItemRecordBuilder builder) {
    super(builder);
  }

  private ItemRecord(boolean noInit) {
  }

  private static final ItemRecord DEFAULT_INSTANCE = new ItemRecord(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static ItemRecordBuilder newBuilderFrom(ItemRecord orig) {
    return ItemRecordBuilder.create().mergeFrom(orig);
  }

  /**
   * BattleFormation.BA_NONE is the default kind. These defaults are applied to DEFAULT_INSTANCE by
   * the static block.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    count = 0;
    id = 0L;
    position = Position.getDefaultInstance();
    kind = BattleFormation.BA_NONE;
    label = "";
    detail = "";
  }


  /**
   * Bits are 0x1 header, 0x2 count, 0x4 id, 0x8 position, 0x10 kind, 0x20 label and 0x40 detail.
   */
  int bitField;
  Position position;

  /**
   * Holds a String or a com.a.a.f, using the same scheme as label, which is declared near the end
   * of the class.
   */
  Object detail;

    BattleFormation kind;

  long id;

  CommandHeader header;

  int count;

  public static ItemRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd
  getDescriptor() {
    return TypeRegistry.itemRecordDescriptor;
  }

  public static ItemRecordBuilder newBuilder() {
    return ItemRecordBuilder.create();
  }

  public boolean hasLabel() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  /**
   * For a com.a.a.f value, decodes it with b() and caches the String only when com.a.a.dt.a(bs)
   * returns true. Otherwise the bytes stay and every call decodes them again.
   */
  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        label = s;
      }
      return s;
    }
  }

  public boolean hasDetail() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  public String getDetail() {
    Object ref = detail;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        detail = s;
      }
      return s;
    }
  }

  /**
   * Replaces a String detail with its com.a.a.f form, so later writes and size counts reuse the
   * converted object.
   */
  private com.a.a.f getDetailBytes() {
    Object ref = detail;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      detail = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  private com.a.a.f getLabelBytes() {
    Object ref = label;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      label = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  public ItemRecordBuilder newBuilderInstance() {
    return newBuilder();
  }

  public ItemRecordBuilder copyBuilder() {
    return newBuilderFrom(this);
  }

  protected ItemRecordBuilder newBuilderForParent(
      com.a.a.dg parent) {
    return new ItemRecordBuilder(parent);
  }

  @Override
  public void a(com.a.a.h output)
      throws java.io.IOException {
    // Caches the size first, so memoizedSerializedSize is set before any field is emitted.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.b(3, id);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.b(4, position);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // kind is sent as kind.getNumber(). b() counts the same number through h(5, ...), so both
      // places must change together.
      output.d(5, kind.getNumber());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, getLabelBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, getDetailBytes());
    }
    e_().a(output);
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // -1 means the size is not yet computed. For example, an instance with only count set adds
    // just the field-2 term plus e_().b().
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, id);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, position);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .h(5, kind.getNumber());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .c(6, getLabelBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .c(7, getDetailBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  private int memoizedSerializedSize = -1;

  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }

  @Override
  protected com.a.a.dl
      b_() {
    return TypeRegistry.itemRecordFieldTable;
  }

  public ItemRecord getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public CommandHeader getHeader() {
    return header;
  }

  public boolean hasCount() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public int getCount() {
    return count;
  }

  public boolean hasId() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public long getId() {
    return id;
  }

  public boolean hasPosition() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  public Position getPosition() {
    return position;
  }

  public boolean hasKind() {
    return ((bitField & 0x00000010) == 0x00000010);
  }

  /**
   * Returns kind even when bit 0x10 is clear. Check hasKind to tell a set BA_NONE from an unset
   * field.
   */
  public BattleFormation getKind() {
    return kind;
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderInstance();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return copyBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceValue();
  }

  /**
   * label is declared here, after its accessors, and uses the same String or com.a.a.f scheme as
   * detail.
   */
  Object label;

    // The builder builds through the private constructor.
    static ItemRecord newMessage(ItemRecordBuilder builder) {
        return new ItemRecord(builder);
    }
}
