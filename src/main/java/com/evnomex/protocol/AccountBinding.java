/*
 * Represents a message with three optional fields: a CommandHeader numbered 1, and key and value
 * strings numbered 2 and 3. Whether each field is present is tracked by a bit in bitField.
 * Builder-made instances come through newMessage, while DEFAULT_INSTANCE is created by the no-init
 * constructor and then filled by initFields in the static block. a() and b() test the same bits in
 * the same order, and b() caches its total in memoizedSize. The two string fields switch between
 * String and com.a.a.f forms depending on which accessor ran last.
 */
package com.evnomex.protocol;

public final class AccountBinding extends
        com.a.a.dc implements AccountBindingOrBuilder {
  // Use AccountBinding.newBuilder() to construct.
  private AccountBinding(AccountBindingBuilder builder) {
    super(builder);
  }

  /**
   * Used here only to create DEFAULT_INSTANCE. It takes nothing from a builder, so initFields must
   * run afterwards to replace the null field values.
   */
  private AccountBinding(boolean noInit) {
  }

  private static final AccountBinding DEFAULT_INSTANCE = new AccountBinding(true);

  static {
    // Static initialisers run in source order, so DEFAULT_INSTANCE is already assigned when this
    // runs. Its bitField stays 0, so every has method on it returns false.
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Starts from an empty builder and merges orig into it; copyBuilder goes through here.
   */
  public static AccountBindingBuilder newBuilderFrom(AccountBinding orig) {
    return AccountBindingBuilder.create().mergeFrom(orig);
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    key = "";
    value = "";
  }


  /**
   * Presence bits are 0x1 for header, 0x2 for key and 0x4 for value. The fields are
   * package-private, so other classes in this package can assign them directly.
   */
  int bitField;
  /**
   * Holds either a String or a com.a.a.f. getValue and getValueBytes may each store back the form
   * they return.
   */
  Object value;

  Object key;

  CommandHeader header;

  public static AccountBinding getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd
  getDescriptor() {
    return ProtoSchemas.bindingDescriptor;
  }

  public static AccountBindingBuilder newBuilder() {
    return AccountBindingBuilder.create();
  }

  protected AccountBindingBuilder newBuilderForParent(
      com.a.a.dg parent) {
    return new AccountBindingBuilder(parent);
  }

  /**
   * Turns a String key into com.a.a.f and stores the result, so repeated size and write calls
   * reuse that object. getKey may later store a String again.
   */
  private com.a.a.f getKeyBytes() {
    Object ref = key;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      key = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

  @Override
  public void a(com.a.a.h output)
      throws java.io.IOException {
    // Calls b() first so the size is cached before any field is emitted.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getKeyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, getValueBytes());
    }
    // Whatever e_() returns is handed the output last, after fields 1 to 3.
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
    int size = memoizedSize;
    // -1 means the size has not been computed yet. Once it is set, the cached total is returned
    // without recounting.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .c(2, getKeyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .c(3, getValueBytes());
    }
    size += e_().b();
    memoizedSize = size;
    return size;
  }

  private int memoizedSize = -1;

  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }

  @Override
  protected com.a.a.dl
      b_() {
    return ProtoSchemas.bindingFieldTable;
  }

  public AccountBinding getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public CommandHeader getHeader() {
    return header;
  }

  public boolean hasKey() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public String getKey() {
    Object ref = key;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      // The decoded String replaces the stored bytes only when com.a.a.dt.a(bs) returns true.
      // Otherwise key keeps the bytes and every call decodes them again.
      if (com.a.a.dt.a(bs)) {
        key = s;
      }
      return s;
    }
  }

  public boolean hasValue() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public String getValue() {
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      // Uses the same rule as getKey: the String is cached only when com.a.a.dt.a accepts the
      // bytes.
      if (com.a.a.dt.a(bs)) {
        value = s;
      }
      return s;
    }
  }

  public AccountBindingBuilder newBuilderInstance() {
    return newBuilder();
  }

  public AccountBindingBuilder copyBuilder() {
    return newBuilderFrom(this);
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

  private com.a.a.f getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      value = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }

    // The builder builds through the private constructor.
    static AccountBinding newMessage(AccountBindingBuilder builder) {
        return new AccountBinding(builder);
    }
}
