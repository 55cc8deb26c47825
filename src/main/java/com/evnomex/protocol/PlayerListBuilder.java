/*
 * Collects a PlayerList made of one optional CommandHeader under playerId and a repeated list of
 * StatRecord entries, filled by setters, merges or wire-format parsing. Only playerId has a
 * presence bit in flags. players is an append-only list that buildPartial snapshots into an
 * unmodifiable copy, so later additions do not reach messages already built. build checks the
 * result's isInitialized, and buildPartial skips that check.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerList (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its players (the table's Pos, field 2) are points (StatRecord), as the tile request adds them.
 */
public final class PlayerListBuilder extends com.a.a.dc.Builder<PlayerListBuilder> {
  /**
   * Bit 0x1 marks playerId as set; no other bit is used.
   */
  private int flags;
  private CommandHeader playerId = PlayerList.getDefaultInstance().playerId;
  private java.util.List<StatRecord> players = new java.util.ArrayList<StatRecord>();

  private PlayerListBuilder() {
  }

  PlayerListBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerListBuilder create() {
    return new PlayerListBuilder();
  }


  public PlayerList getDefaultInstanceForType() {
    return PlayerList.getDefaultInstance();
  }

  public PlayerList build() {
    PlayerList result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PlayerList buildParsed() throws com.a.a.dw {
    PlayerList result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerList buildPartial() {
    PlayerList result = PlayerList.newMessage(this);
    result.playerId = this.playerId;
    // The copy decouples the built message from further adds on this builder.
    result.players = java.util.Collections.unmodifiableList(new java.util.ArrayList<StatRecord>(this.players));
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public PlayerListBuilder mergeFrom(Message other) {
    if (other instanceof PlayerList) {
      return mergeFrom((PlayerList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Merging the default instance returns immediately; otherwise playerId and the list are merged,
   * then unknown fields.
   */
  public PlayerListBuilder mergeFrom(PlayerList other) {
    if (other == PlayerList.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // A present playerId absorbs other's set fields through a builder; an absent one is replaced
      // by other's instance.
      this.playerId = (this.flags & 0x1) != 0 ? (CommandHeader) this.playerId.toBuilder().mergeFrom(other.playerId).buildPartial() : other.playerId;
      this.flags |= 0x1;
    }
    // Each of other's players is appended in order after the existing ones.
    for (Object player : other.players) {
      this.players.add((StatRecord) player);
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited; a repeat merges into the playerId already read.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.playerId);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.playerId = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        // Each tag 18 parses one StatRecord into a fresh builder and appends it, so entries never
        // merge with each other.
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.players.add((StatRecord) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public PlayerListBuilder setPlayerId(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.playerId = value;
    onChanged();
    return this;
  }

  /**
   * The builder is built first, so its build exception, if any, leaves playerId untouched.
   */
  public PlayerListBuilder setPlayerId(CommandHeaderBuilder builderForValue) {
    return setPlayerId(builderForValue.build());
  }

  /**
   * Null is refused before the list changes.
   */
  public PlayerListBuilder addPlayers(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.players.add(value);
    onChanged();
    return this;
  }
}
