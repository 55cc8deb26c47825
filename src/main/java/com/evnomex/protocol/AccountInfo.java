/*
 * Wire message carrying an optional header, name, token and account id, each gated by one bit in
 * bitField0. The two string fields are held as Object so they can switch between a String and
 * com.a.a.f bytes: getName and getToken turn bytes into a String, while getNameBytes and
 * getTokenBytes, used by b() and a(output), turn a String into bytes and store them. a(output)
 * caches the size through b() before writing the set fields in number order, then what e_()
 * writes. Instances come from AccountInfoBuilder through newMessage, or from the default instance.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class AccountInfo
    extends com.a.a.dc
    implements AccountInfoOrBuilder {
  // Use AccountInfo.newBuilder() to construct.
  private AccountInfo(AccountInfoBuilder builder) {
    super(builder);
  }
  /**
   * Private and used only for the default instance, which then needs initFields to avoid null
   * fields.
   */
  private AccountInfo(boolean noInit) {}

  private static final AccountInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountInfo(true);
    // bitField0 stays 0 here, so the default instance reports no field as present.
    DEFAULT_INSTANCE.initFields();
  }

  public AccountInfo getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    name = "";
    token = "";
    accountId = 0L;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field is checked, so every call returns true; the byte only records that the answer was
    // worked out.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache first; b() also converts the string fields to bytes, so the writes
    // below reuse them.
    b();
    // Bits: 0x1 header, 0x2 name, 0x4 token, 0x8 accountId; for example, bitField0 = 0x9 writes
    // only the header and the account id.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, getTokenBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, accountId);
    }
    e_().a(output);
  }

  /**
   * -1 means not computed; it is never reset here, so fields must not change after the first b()
   * call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // b() runs before any write in a(output), so this is where a String name is encoded and
      // stored as bytes.
      size += com.a.a.h
        .c(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .c(3, getTokenBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.a.a.h
          .e(4, accountId);
      }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.accountInfoAccessorTable;
  }

  protected AccountInfoBuilder createBuilder(com.a.a.dg parent)
  {
      return new AccountInfoBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      return createBuilder(builder );
  }


  public static AccountInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.accountInfoDescriptor;
  }

  public static AccountInfoBuilder newBuilder() { return AccountInfoBuilder.create(); }
  public AccountInfoBuilder newBuilderInstance() { return newBuilder(); }
  public static AccountInfoBuilder newBuilder(AccountInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AccountInfoBuilder toBuilderInstance() { return newBuilder(this); }


  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  // Holds either a String or its encoded bytes; each form is cached on conversion.
  Object name;
  public boolean hasName() { return ((bitField0 & 0x00000002) == 0x00000002); }
  /**
   * A String is returned as is; bytes are decoded on every call and kept as the String only when
   * com.a.a.dt.a(bs) is true.
   */
  public String getName() {
    Object ref = name;
    if ((ref instanceof String)) return (String)ref;

    com.a.a.f bs = (com.a.a.f)ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      name = s;
    }
    return s;
  }
  /**
   * Once this runs the field holds bytes, so a later getName has to decode again.
   */
  private com.a.a.f getNameBytes() {
	Object ref = name;
	if ((ref instanceof String)) {
	  com.a.a.f bytes = com.a.a.f.a((String) ref);
	  name = bytes;
	  return bytes;
	}
	else return (com.a.a.f) ref;
  }

  Object token;
  public boolean hasToken() { return ((bitField0 & 0x00000004) == 0x00000004); }
  /**
   * Same rule as getName: the decoded String is stored only when com.a.a.dt.a(bs) is true.
   */
  public String getToken() {
    Object ref = token;
    if ((ref instanceof String)) return (String)ref;

    com.a.a.f bs = (com.a.a.f)ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      token = s;
    }
    return s;
  }
  /**
   * Encodes a String token once and keeps the bytes in its place.
   */
  private com.a.a.f getTokenBytes() {
	Object ref = token;
	if ((ref instanceof String)) {
	  com.a.a.f bytes = com.a.a.f.a((String) ref);
	  token = bytes;
	  return bytes;
	}
	else return (com.a.a.f) ref;
	}

  long accountId;
  public boolean hasAccountId() { return ((bitField0 & 0x00000008) == 0x00000008); }
  public long getAccountId() { return accountId; }

    /**
     * t() gives an empty builder, u() one holding these fields, v() the default instance.
     */
    @Override
    public com.google.protobuf.Message.Builder t()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message v()
    {
    	return this.getDefaultInstanceRef();
    }

    // The builder builds through the private constructor.
    static AccountInfo newMessage(AccountInfoBuilder builder) {
        return new AccountInfo(builder);
    }
}
