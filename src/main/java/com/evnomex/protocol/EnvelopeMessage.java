/*
 * Represents a message holding a CommandHeader numbered 1 and a PlayerStats2 body numbered 2. Each
 * field counts as present only when its bit in bitField is set. DEFAULT_INSTANCE gets default
 * values for both fields from initFields in the static block, while builder-made instances arrive
 * through newMessage. b() adds up the set fields plus e_().b() once and caches the total. a()
 * calls b() and then emits the set fields in number order.
 */
package com.evnomex.protocol;

public final class EnvelopeMessage extends
        com.a.a.dc implements EnvelopeMessageOrBuilder {
  // Use EnvelopeMessage.newBuilder() to construct.
  private EnvelopeMessage(EnvelopeMessageBuilder builder) {
    super(builder);
  }

  private EnvelopeMessage(boolean noInit) {
  }

  private static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static EnvelopeMessageBuilder newBuilderFrom(EnvelopeMessage orig) {
    return EnvelopeMessageBuilder.create().mergeFrom(orig);
  }


  /**
   * Bit 0x1 marks header and bit 0x2 marks body.
   */
  int bitField;
  PlayerStats2 body;

  CommandHeader header;

  public static EnvelopeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd
  getDescriptor() {
    return ProtoSchemas.chargeRecordDescriptor;
  }

  public static EnvelopeMessageBuilder newBuilder() {
    return EnvelopeMessageBuilder.create();
  }

  /**
   * Gives DEFAULT_INSTANCE non-null values, so calling getHeader or getBody on it returns default
   * messages.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    body = PlayerStats2.getDefaultInstance();
  }

  protected EnvelopeMessageBuilder newBuilderForParent(
      com.a.a.dg parent) {
    return new EnvelopeMessageBuilder(parent);
  }

  @Override
  public void a(com.a.a.h output)
      throws java.io.IOException {
    // Caches the size before any field is emitted.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.b(2, body);
    }
    e_().a(output);
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked here, so the result is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public int b() {
    int size = memoizedSize;
    // -1 marks a size that is not yet computed. For example, with only the header bit set, the
    // total is the field-1 term plus e_().b().
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, body);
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
    return ProtoSchemas.chargeRecordFieldTable;
  }

  public EnvelopeMessage getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public CommandHeader getHeader() {
    return header;
  }

  /**
   * Returns body whatever bit 0x2 says. Call hasBody to tell an unset body from one that was set.
   */
  public PlayerStats2 getBody() {
    return body;
  }

  public EnvelopeMessageBuilder newBuilderInstance() {
    return newBuilder();
  }

  public EnvelopeMessageBuilder copyBuilder() {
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

  public boolean hasBody() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  

    // The builder builds through the private constructor.
    static EnvelopeMessage newMessage(EnvelopeMessageBuilder builder) {
        return new EnvelopeMessage(builder);
    }
}
