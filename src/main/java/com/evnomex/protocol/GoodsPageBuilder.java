/*
 * Collects the values for a GoodsPage: a presence mask, the nested location, the enum and scalar
 * fields, and a growable card list owned by this builder. Setters and both mergeFrom overloads
 * change this state, and each of them ends with onChanged. buildPartial snapshots the state into a
 * new message through GoodsPage.newMessage. Parsing loops over wire tags until input ends, merging
 * a repeated location, appending each card and setting a bit for every recognised value. build and
 * buildParsed add an initialization check and differ only in the exception they raise.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of GoodsPage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class GoodsPageBuilder extends com.a.a.dc.Builder<GoodsPageBuilder> {
  private int bitField0;
  private CommandHeader location = GoodsPage.getDefaultInstance().location;
  private ResultCode status = GoodsPage.getDefaultInstance().status;
  /**
   * Each builder gets its own ArrayList rather than the default instance's immutable empty list,
   * so cards can be appended without copying first.
   */
  private List<Commodity> cards = new ArrayList<Commodity>();
  private int level = GoodsPage.getDefaultInstance().level;
  private boolean online = GoodsPage.getDefaultInstance().online;
  private boolean vip = GoodsPage.getDefaultInstance().vip;
  private boolean locked = GoodsPage.getDefaultInstance().locked;
  private ItemType kind = GoodsPage.getDefaultInstance().kind;
  private boolean active = GoodsPage.getDefaultInstance().active;
  private ResourceType rank = GoodsPage.getDefaultInstance().rank;
  private boolean banned = GoodsPage.getDefaultInstance().banned;

  /**
   * Package-private rather than private, so the same-package subclass GoodsPageBuilder1 can call
   * it; create() is the usual way in.
   */
  GoodsPageBuilder() {
  }

  GoodsPageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GoodsPageBuilder create() {
    return new GoodsPageBuilder();
  }


  public GoodsPage getDefaultInstanceForType() {
    return GoodsPage.getDefaultInstance();
  }

  public GoodsPage build() {
    GoodsPage result = buildPartial();
    // On failure this throws the unchecked UninitializedMessageException; buildParsed converts the
    // same failure for parse callers.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  GoodsPage buildParsed() throws com.a.a.dw {
    GoodsPage result = buildPartial();
    if (!result.isInitialized()) {
      // The exception becomes protobuf's InvalidProtocolBufferException and is passed to
      // com.a.a.dw.a, and the result of that call is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public GoodsPage buildPartial() {
    GoodsPage result = GoodsPage.newMessage(this);
    result.location = this.location;
    result.status = this.status;
    // Copying into a fresh list before wrapping keeps later adds away from built messages: build
    // with two cards, add a third and build again, and the first message still has two.
    result.cards = Collections.unmodifiableList(new ArrayList<Commodity>(this.cards));
    result.level = this.level;
    result.online = this.online;
    result.vip = this.vip;
    result.locked = this.locked;
    result.kind = this.kind;
    result.active = this.active;
    result.rank = this.rank;
    result.banned = this.banned;
    // The mask is copied as is; cards have no bit, so a message with only cards set answers false
    // to every has-method.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public GoodsPageBuilder mergeFrom(Message other) {
    if (other instanceof GoodsPage) {
      return mergeFrom((GoodsPage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public GoodsPageBuilder mergeFrom(GoodsPage other) {
    // Identity check: merging the shared default returns at once, without onChanged.
    if (other == GoodsPage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An existing location is merged field by field with other's; without one, other's instance
      // is taken as is.
      this.location = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Cards are appended, neither replaced nor de-duplicated: [A] merged with [B, C] gives [A, B,
    // C], and merging the same message twice adds its cards twice.
    this.cards.addAll(other.cards);
    if ((other.bitField0 & 0x4) != 0) {
      // The remaining scalar and enum fields are overwritten when other has them set and keep this
      // builder's value when it doesn't.
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.online = other.online;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.vip = other.vip;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.locked = other.locked;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.kind = other.kind;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.active = other.active;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.rank = other.rank;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.banned = other.banned;
      this.bitField0 |= 0x200;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message on each call, which copies the card list; the answer
    // reflects only the current state.
    return buildPartial().isInitialized();
  }

  @Override
  public GoodsPageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the builder's existing unknown fields, so parsing adds to them rather than
    // replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag gives 0 at end of input; every other case is field number times 8 plus wire type,
      // e.g. 26 = 3×8+2 for a length-delimited card and 88 = 11×8+0 for banned.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags are kept in unknownFields; when parseUnknownField returns false the loop
        // returns as it does at end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second field-1 entry merges into the location read so far.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        // Each field-3 entry becomes a new card appended to the list and is never merged with the
        // cards read earlier.
        input.readMessage(subBuilder, extensionRegistry);
        this.cards.add((Commodity) subBuilder.buildPartial());
        break;
      }
      case 32: {
        this.bitField0 |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x8;
        this.online = input.readBool();
        break;
      }
      case 48: {
        this.bitField0 |= 0x10;
        this.vip = input.readBool();
        break;
      }
      case 56: {
        this.bitField0 |= 0x20;
        this.locked = input.readBool();
        break;
      }
      case 64: {
        int rawValue = input.readEnum();
        // When the lookup yields null, the raw number is kept as unknown varint field 8 and
        // hasKind stays as it was; fields 2 and 10 are handled the same way.
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          this.bitField0 |= 0x40;
          this.kind = value;
        }
        break;
      }
      case 72: {
        this.bitField0 |= 0x80;
        this.active = input.readBool();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          this.bitField0 |= 0x100;
          this.rank = value;
        }
        break;
      }
      case 88: {
        this.bitField0 |= 0x200;
        this.banned = input.readBool();
        break;
      }
      }
    }
  }

  public GoodsPageBuilder setLocation(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged;
    // setStatus, setKind and setRank do the same.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location = value;
    onChanged();
    return this;
  }

  public GoodsPageBuilder setLocation(CommandHeaderBuilder builderForValue) {
    // Calls build() on builderForValue at this point and stores that result through the overload
    // above.
    return setLocation(builderForValue.build());
  }

  public GoodsPageBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Any int is accepted, negatives included; no range is checked here or when parsing field 4.
   */
  public GoodsPageBuilder setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public GoodsPageBuilder setLocked(boolean value) {
    this.bitField0 |= 0x20;
    this.locked = value;
    onChanged();
    return this;
  }

  public GoodsPageBuilder setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.kind = value;
    onChanged();
    return this;
  }

  public GoodsPageBuilder setActive(boolean value) {
    this.bitField0 |= 0x80;
    this.active = value;
    onChanged();
    return this;
  }

  public GoodsPageBuilder setRank(ResourceType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x100;
    this.rank = value;
    onChanged();
    return this;
  }
}
