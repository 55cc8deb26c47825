/*
 * Immutable reply message with three optional fields: a CommandHeader, a ResultCode and a
 * QueueType, filled only by CancelTrainMessageBuilder.buildPartial. A presence mask tells set
 * fields from defaults. The write method emits only the set fields plus the unknown ones, and the
 * size method caches its result. getStatus and getQueueType simply return getErrCode and getType.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * The reply to a training or upgrade cancel: the command, its result (read as getStatus) and the
 * queue (read as getQueueType). Fields follow the names of the type's accessor table
 * (AllianceFileRegistry: Cmd, ErrCode, Type, Tasks), numbered in that order; Tasks, which no
 * caller reads, stays among the unknown fields.
 */
public final class CancelTrainMessage extends com.a.a.dc {
  /**
   * Shared default instance, whose fields are filled in by the static block below. The builder's
   * field initializers read these defaults, so they see the initialized values once the class has
   * loaded.
   */
  private static final CancelTrainMessage defaultInstance = new CancelTrainMessage();

  static {
    defaultInstance.initFields();
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark cmd, errCode and type as set; the mask is copied from the builder.
   */
  int bitField0;
  CommandHeader cmd;
  ResultCode errCode;
  QueueType type;

  private CancelTrainMessage() {
  }

  CancelTrainMessage(CancelTrainMessageBuilder builder) {
    super(builder);
  }

  public static CancelTrainMessage getDefaultInstance() {
    return defaultInstance;
  }

  public CancelTrainMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.cancelTrainMessageAccessorTable;
  }

  public static CancelTrainMessageBuilder newBuilder() {
    return CancelTrainMessageBuilder.create();
  }

  public CancelTrainMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static CancelTrainMessageBuilder newBuilder(CancelTrainMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public CancelTrainMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new CancelTrainMessageBuilder(parent);
  }

  public static CancelTrainMessage parseFrom(InputStream input) throws com.a.a.dw {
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

  public ResultCode getStatus() {
    return getErrCode();
  }

  public boolean hasType() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public QueueType getType() {
    return type;
  }

  public QueueType getQueueType() {
    return getType();
  }

  /**
   * Defaults for unset fields are the default CommandHeader and the first constant declared in
   * each enum.
   */
  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    errCode = ResultCode.values()[0];
    type = QueueType.values()[0];
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // b() is called first so the size is computed and cached before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, type.a());
    }
    e_().a(output);
  }

  /**
   * A value of -1 means not yet computed. The first call to b stores the size and later calls
   * return it unchanged, so the cached value assumes the fields do not change after that call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Only fields whose bit is set add to the size, matching the write method, so both agree on
    // which fields appear.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.h(3, type.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
