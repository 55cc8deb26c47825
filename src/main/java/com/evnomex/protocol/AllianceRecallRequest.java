/*
 * Holds a recall request of four optional fields: two embedded messages, a CommandHeader and a
 * Position, and two numbers, an int and a long. Each field has its own presence bit in bitField0:
 * 0x1, 0x2, 0x4 or 0x8. AllianceRecallRequestBuilder.buildPartial copies values and bits in,
 * either after setter calls or after parseFrom passes a stream to a builder. Writing and sizing
 * both walk the same bits in number order, and the size is computed once and kept.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A request to recall or withdraw troops: the command, the place, the troops (Corps) and the task.
 * Fields follow the names of the type's accessor table (AllianceFileRegistry: Cmd, Pos, Corps,
 * TaskId), numbered in that order. The screens set the command as setHeader or setMessage and the
 * troops as setEntries; the union withdrawal sets the Pos as setCityId (an alliance city's number,
 * an int, as the union attack sends it in ItemRecord's DestPos).
 */
public final class AllianceRecallRequest extends com.a.a.dc {
  private static final AllianceRecallRequest defaultInstance = new AllianceRecallRequest();

  static {
    defaultInstance.initFields();
  }

  /**
   * A field counts as present only through its bit. For example, after setCityId(7) and
   * setTaskId(9L) the value is 0x2 | 0x8 = 0xA, so only numbers 2 and 4 are written, and cmd and
   * corps keep their unsent defaults.
   */
  int bitField0;
  CommandHeader cmd;
  int pos;
  Position corps;
  long taskId;

  private AllianceRecallRequest() {
  }

  AllianceRecallRequest(AllianceRecallRequestBuilder builder) {
    super(builder);
  }

  public static AllianceRecallRequest getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceRecallRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceRecallRequestAccessorTable;
  }

  public static AllianceRecallRequestBuilder newBuilder() {
    return AllianceRecallRequestBuilder.create();
  }

  public AllianceRecallRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static AllianceRecallRequestBuilder newBuilder(AllianceRecallRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public AllianceRecallRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new AllianceRecallRequestBuilder(parent);
  }

  public static AllianceRecallRequest parseFrom(InputStream input) throws com.a.a.dw {
    // buildParsed reports a result that is not initialized as a com.a.a.dw rather than as an
    // UninitializedMessageException.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasPos() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getPos() {
    return pos;
  }

  public boolean hasCorps() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public Position getCorps() {
    return corps;
  }

  public boolean hasTaskId() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public long getTaskId() {
    return taskId;
  }

  /**
   * Sets the getters' fallback values on the default instance without setting any bit.
   */
  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    pos = 0;
    corps = Position.getDefaultInstance();
    taskId = 0L;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // The size cache is filled before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, pos);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, corps);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, taskId);
    }
    e_().a(output);
  }

  /**
   * -1 means not yet computed. The value is never cleared, so fields and bits must not change
   * after the first size call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each present field adds com.a.a.h.e for its number and value, and absent fields add nothing.
    // An instance with bitField0 of 0 counts only e_().b().
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, pos);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, corps);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, taskId);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
