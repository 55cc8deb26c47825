/*
 * Carries two optional strings, commander and luckyGuy, written under numbers 1 and 2. Each is
 * held as either a String or an f and switched on demand. getCommander and getLuckyGuy turn an f
 * into a String. The private byte getters turn a String into an f and keep it, and a(h) and b()
 * use those. presenceBits decides which fields are sized and written, b() caches the total in
 * memoizedSerializedSize, and a(h) calls b() before writing. getDescriptor and b_ return fields
 * AllianceFileRegistry fills, and builders produce instances through newMessage.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

public final class CommanderLuckyGuyMsg extends dc
  implements CommanderLuckyGuyMsgOrBuilder
{
  /**
   * Made by the constructor that sets nothing; the static block then gives both strings their
   * initFields value, while presenceBits stays 0, so hasCommander and hasLuckyGuy on it return
   * false.
   */
  private static final CommanderLuckyGuyMsg defaultInstance = new CommanderLuckyGuyMsg(true);
  /**
   * Bit 0x1 marks commander set and 0x2 luckyGuy: with presenceBits 3 both are sized and written,
   * with 2 only luckyGuy, as 2 & 0x1 is 0.
   */
  int presenceBits;
  Object commander;
  Object luckyGuy;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; b() stores the total on its first call and nothing in this class
   * resets it.
   */
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private CommanderLuckyGuyMsg(CommanderLuckyGuyMsgBuilder builder)
  {
    super(builder);
  }

  private CommanderLuckyGuyMsg(boolean noInit)
  {
  }

  public static CommanderLuckyGuyMsgBuilder newBuilder(CommanderLuckyGuyMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static CommanderLuckyGuyMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor()
  {
    return TypeRegistry.commanderLuckyGuyMsgDescriptor;
  }

  public static CommanderLuckyGuyMsgBuilder newBuilder()
  {
    return CommanderLuckyGuyMsgBuilder.create();
  }

  // Converts a cached String into its byte form and keeps the converted value.
  private f getCommanderBytes()
  {
    Object ref = this.commander;
    if ((ref instanceof String)) {
      f b = f.a((String)ref);
      this.commander = b;
      return b;
    }
    return (f)ref;
  }

  private f getLuckyGuyBytes()
  {
    Object ref = this.luckyGuy;
    if ((ref instanceof String)) {
      f b = f.a((String)ref);
      this.luckyGuy = b;
      return b;
    }
    return (f)ref;
  }

  private void initFields()
  {
    this.commander = "";
    this.luckyGuy = "";
  }

  protected CommanderLuckyGuyMsgBuilder newBuilderForType(dg parent)
  {
    return new CommanderLuckyGuyMsgBuilder(parent);
  }

  @Override
  public void a(h output) throws IOException
  {
    // b() runs first so the size is cached before any field is written.
    b();
    if ((this.presenceBits & 0x1) == 1) {
      output.a(1, getCommanderBytes());
    }
    if ((this.presenceBits & 0x2) == 2) {
      output.a(2, getLuckyGuyBytes());
    }
    // e_() is written after the declared fields, and b() adds its b() to the size, so both paths
    // cover the same content.
    e_().a(output);
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    // -1 means not yet checked; with no required field the first call stores 1 and every call
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int b()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.presenceBits & 0x1) == 1) {
      size += h.c(1, getCommanderBytes());
    }
    if ((this.presenceBits & 0x2) == 2) {
      size += h.c(2, getLuckyGuyBytes());
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilderForType(parent);
  }

  @Override
  protected dl b_()
  {
    return TypeRegistry.commanderLuckyGuyMsgAccessorTable;
  }

  public CommanderLuckyGuyMsg getDefaultInstanceTyped()
  {
    return defaultInstance;
  }

  public boolean hasCommander()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  public String getCommander()
  {
    Object ref = this.commander;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    f bs = (f)ref;

    String s = bs.b();
    // The String replaces the f only when dt.a(bs) is true; otherwise every call converts again
    // from the f.
    if (dt.a(bs)) {
      this.commander = s;
    }
    return s;
  }

  public boolean hasLuckyGuy()
  {
    return (this.presenceBits & 0x2) == 2;
  }

  public String getLuckyGuy()
  {
    Object ref = this.luckyGuy;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    f bs = (f)ref;

    String s = bs.b();
    // Same rule for luckyGuy: the String is kept only when dt.a(bs) is true.
    if (dt.a(bs)) {
      this.luckyGuy = s;
    }
    return s;
  }

  public CommanderLuckyGuyMsgBuilder newBuilderInstance()
  {
    return newBuilder();
  }

  public CommanderLuckyGuyMsgBuilder toBuilderInstance()
  {
    return newBuilder(this);
  }

  @Override
  public Message.Builder t()
  {
    return newBuilderInstance();
  }

  @Override
  public Message.Builder u()
  {
    return toBuilderInstance();
  }

  @Override
  public Message v()
  {
    return getDefaultInstanceTyped();
  }

    // The builder builds through the private constructor.
    static CommanderLuckyGuyMsg newMessage(CommanderLuckyGuyMsgBuilder builder) {
        return new CommanderLuckyGuyMsg(builder);
    }

  /** The commander's name, under the name the union event screen reads. */
  public String getName() {
    return getCommander();
  }

  /** The promoted member's name, under the name the union event screen reads. */
  public String getValue() {
    return getLuckyGuy();
  }
}
