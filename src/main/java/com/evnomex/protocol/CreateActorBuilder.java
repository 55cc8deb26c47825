/*
 * Builds a CreateActor from a CommandHeader and an ActorInfo supplied by setters, by merging
 * another CreateActor or by reading wire input, and buildPartial copies both into a new message
 * together with the presence mask. bitField0 is shared by every path. Setters and parsing raise a
 * field's bit, merging raises it for fields present in the source, and merge and parse both read a
 * field's bit to choose between merging nested messages and replacing them. Because
 * CreateActor.isInitialized returns true, build and buildParsed never throw for missing fields.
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
 * Builder of CreateActor (protobuf 2.4.1 style).
 */
public final class CreateActorBuilder extends com.a.a.dc.Builder<CreateActorBuilder> {
  /**
   * Bit 0x1 is the header's presence flag and bit 0x2 the actor's.
   */
  private int bitField0;
  private CommandHeader header = CreateActor.getDefaultInstance().header;
  /**
   * Both nested fields start as the message default's instances, so an unset field still refers to
   * a non-null value.
   */
  private ActorInfo actor = CreateActor.getDefaultInstance().actor;

  private CreateActorBuilder() {
  }

  CreateActorBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CreateActorBuilder create() {
    return new CreateActorBuilder();
  }


  public CreateActor getDefaultInstanceForType() {
    return CreateActor.getDefaultInstance();
  }

  public CreateActor build() {
    CreateActor result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Mirrors build for the parse path, converting a failure to InvalidProtocolBufferException
   * through com.a.a.dw.a. With CreateActor as it stands, the check always passes.
   */
  CreateActor buildParsed() throws com.a.a.dw {
    CreateActor result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Calls the CreateActor constructor directly and then assigns the nested messages and the mask,
   * so the message shares the nested instances held by this builder.
   */
  public CreateActor buildPartial() {
    CreateActor result = new CreateActor(this);
    result.header = this.header;
    result.actor = this.actor;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CreateActorBuilder mergeFrom(Message other) {
    if (other instanceof CreateActor) {
      return mergeFrom((CreateActor) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Each nested field is merged when both sides hold it: a fresh builder takes the held value
   * first and other's second, so other's set fields win. When only other holds it, other's
   * instance is reused. For example, merging a source that has only an actor leaves the held
   * header and bit 0x1 untouched.
   */
  public CreateActorBuilder mergeFrom(CreateActor other) {
    if (other == CreateActor.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header = (this.bitField0 & 0x1) != 0 ? CommandHeader.newBuilder().mergeFrom(this.header).mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.actor = (this.bitField0 & 0x2) != 0 ? ActorInfo.newBuilder().mergeFrom(this.actor).mergeFrom(other.actor).buildPartial() : other.actor;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a partial CreateActor on each call; with its isInitialized returning true, this is true
   * as well.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited), read as header and
   * actor. Each sub-builder is seeded with the held value when its bit is already set, so a
   * repeated field merges into the earlier one. Tag 0 ends the input, and a false return from
   * parseUnknownField ends a group. On either exit the unknown fields, begun as a copy of those
   * already held, are stored.
   */
  @Override
  public CreateActorBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        CommandHeaderBuilder subBuilder = CommandHeader.newBuilder();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = subBuilder.buildPartial();
        break;
      }
      case 18: {
        ActorInfoBuilder subBuilder = ActorInfo.newBuilder();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.actor);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.actor = subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  /**
   * A null header throws before the bit or the field changes.
   */
  public CreateActorBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Finishes the given builder with build, so an incomplete header throws there and nothing is
   * stored.
   */
  public CreateActorBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * A null actor is refused with NullPointerException, leaving bit 0x2 as it was.
   */
  public CreateActorBuilder setActor(ActorInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.actor = value;
    onChanged();
    return this;
  }

  /**
   * build on the actor builder throws for an incomplete actor before setActor stores anything.
   */
  public CreateActorBuilder setActor(ActorInfoBuilder builderForValue) {
    return setActor(builderForValue.build());
  }
}
