/*
 * Represents a profile message with nine optional fields, numbered 1 to 9: level, name, title,
 * score, active, rank, tag, nickname and description. Presence is tracked by bitField bits 0x1
 * through 0x100, one bit per field in number order. The five string fields each hold either a
 * String or a com.a.a.f. The public getters decode bytes into a String, while the private byte
 * getters do the reverse, and each may store its result back. b() adds up the set fields once and
 * caches the total in memoizedSerializedSize. a() calls b() first and then emits the set fields in
 * number order. DEFAULT_INSTANCE gets its values from initFields in the static block.
 */
package com.evnomex.protocol;

public final class PlayerProfile extends
        com.a.a.dc implements PlayerProfileOrBuilder {
  // Use PlayerProfile.newBuilder() to construct.
  private PlayerProfile(PlayerProfileBuilder builder) {
    super(builder);
  }

  private PlayerProfile(boolean noInit) {
  }

  private static final PlayerProfile DEFAULT_INSTANCE = new PlayerProfile(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static PlayerProfileBuilder newBuilderFrom(PlayerProfile orig) {
    return PlayerProfileBuilder.create().mergeFrom(orig);
  }

  /**
   * String fields start as empty Strings, the numbers start at 0 and active starts false. Only
   * DEFAULT_INSTANCE receives these values through the static block.
   */
  private void initFields() {
    level = 0;
    name = "";
    title = "";
    score = 0;
    active = false;
    rank = 0;
    tag = "";
    nickname = "";
    description = "";
  }


  /**
   * Bits are 0x1 level, 0x2 name, 0x4 title, 0x8 score, 0x10 active, 0x20 rank, 0x40 tag, 0x80
   * nickname and 0x100 description.
   */
  int bitField;
  boolean active;

  int score;

  /**
   * title, name, tag, description and nickname are typed Object because each holds either a String
   * or a com.a.a.f.
   */
  Object title;

  Object name;

  int rank;

  int level;

  Object tag;

  Object description;

  public static PlayerProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd
  getDescriptor() {
    return ProtoSchemas.serverDescriptor;
  }

  public static PlayerProfileBuilder newBuilder() {
    return PlayerProfileBuilder.create();
  }

  /**
   * Bit 0x80 belongs to nickname, which is emitted as number 8.
   */
  public boolean hasNickname() {
    return ((bitField & 0x00000080) == 0x00000080);
  }

    public PlayerProfileBuilder newBuilderInstance() {
    return newBuilder();
  }

  /**
   * A com.a.a.f value is decoded with b(). The String is cached only when com.a.a.dt.a(bs) returns
   * true; otherwise every call decodes again.
   */
  public String getNickname() {
    Object ref = nickname;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        nickname = s;
      }
      return s;
    }
  }

  public PlayerProfileBuilder copyBuilder() {
    return newBuilderFrom(this);
  }

  protected PlayerProfileBuilder newBuilderForParent(
      com.a.a.dg parent) {
    return new PlayerProfileBuilder(parent);
  }

  @Override
  public void a(com.a.a.h output)
      throws java.io.IOException {
    // Calling b() first caches the size before any field is emitted.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, level);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // getTitleBytes converts title to com.a.a.f and stores the result, so the size pass and this
      // write share it.
      output.a(3, getTitleBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, score);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, active);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, rank);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, getTagBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, getNicknameBytes());
    }
    // description uses bit 0x100, the ninth bit, and is emitted as number 9.
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.a(9, getDescriptionBytes());
    }
    e_().a(output);
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked, so the first call records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // -1 marks a size that is not yet computed. For example, with only level and active set, the
    // total is the field-1 and field-5 terms plus e_().b().
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, level);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .c(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .c(3, getTitleBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, score);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // active is counted through b(5, ...), unlike the int fields, which use e.
      size += com.a.a.h
        .b(5, active);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .e(6, rank);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .c(7, getTagBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.a.a.h
        .c(8, getNicknameBytes());
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.a.a.h
        .c(9, getDescriptionBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  private int memoizedSerializedSize = -1;

  /**
   * Turns a String name into com.a.a.f and stores it, so later size and write calls reuse that
   * object.
   */
  private com.a.a.f getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }

  @Override
  protected com.a.a.dl
      b_() {
    return ProtoSchemas.serverFieldTable;
  }

  private com.a.a.f getTitleBytes() {
    Object ref = title;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      title = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  public PlayerProfile getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasLevel() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public int getLevel() {
    return level;
  }

  public boolean hasName() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  /**
   * Has the same decode-and-maybe-cache behaviour as getNickname.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        name = s;
      }
      return s;
    }
  }

  public boolean hasTitle() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public String getTitle() {
    Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        title = s;
      }
      return s;
    }
  }

  public boolean hasScore() {
    return ((bitField & 0x00000008) == 0x00000008);
  }

  public int getScore() {
    return score;
  }

  public boolean hasActive() {
    return ((bitField & 0x00000010) == 0x00000010);
  }

  /**
   * Returns active even when bit 0x10 is clear; hasActive tells an unset flag from a false one.
   */
  public boolean getActive() {
    return active;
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

  public boolean hasRank() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  public int getRank() {
    return rank;
  }

  public boolean hasTag() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  /**
   * Caches the decoded tag only when com.a.a.dt.a accepts the bytes.
   */
  public String getTag() {
    Object ref = tag;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        tag = s;
      }
      return s;
    }
  }

  public boolean hasDescription() {
    return ((bitField & 0x00000100) == 0x00000100);
  }

  public String getDescription() {
    Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        description = s;
      }
      return s;
    }
  }

  /**
   * After this call nickname holds com.a.a.f until getNickname stores a String again.
   */
  private com.a.a.f getNicknameBytes() {
    Object ref = nickname;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      nickname = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  private com.a.a.f getDescriptionBytes() {
    Object ref = description;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      description = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  private com.a.a.f getTagBytes() {
    Object ref = tag;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      tag = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  /**
   * nickname is declared last, but its presence bit is 0x80 and its number is 8.
   */
  Object nickname;
  

    // The builder builds through the private constructor.
    static PlayerProfile newMessage(PlayerProfileBuilder builder) {
        return new PlayerProfile(builder);
    }
}
