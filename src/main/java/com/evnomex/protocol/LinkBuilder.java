/*
 * Builds Link messages with two message-typed fields, a CommandHeader source and a StatRecord
 * target, from setters, from another Link or from protobuf wire bytes. Each field's presence is a
 * bit in a mask that buildPartial copies into the message along with the field references. Both
 * fields follow one rule: a value arriving while the field is already set is merged field by field
 * into it, otherwise it replaces the default. build and buildParsed wrap buildPartial with an
 * initialization check that throws in two different forms.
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
 * Builder of Link (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class LinkBuilder extends com.a.a.dc.Builder<LinkBuilder> {
  /**
   * Bit 0x1 is source and bit 0x2 is target. The mask is copied to the message so its has-checks
   * agree with the builder.
   */
  private int bits;
  /**
   * Defaults are taken from the default Link, so an unset field returns the same value as on that
   * instance.
   */
  private CommandHeader source = Link.getDefaultInstance().source;
  private StatRecord target = Link.getDefaultInstance().target;

  private LinkBuilder() {
  }

  LinkBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LinkBuilder create() {
    return new LinkBuilder();
  }


  public Link getDefaultInstanceForType() {
    return Link.getDefaultInstance();
  }

  public Link build() {
    Link result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used when parsing. An uninitialized Link is reported as an InvalidProtocolBufferException
   * rather than an UninitializedMessageException.
   */
  Link buildParsed() throws com.a.a.dw {
    Link result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Link buildPartial() {
    // The message gets the builder's current references. Later setter calls give the builder new
    // references and leave this Link unchanged.
    Link result = Link.newMessage(this);
    result.source = this.source;
    result.target = this.target;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public LinkBuilder mergeFrom(Message other) {
    if (other instanceof Link) {
      return mergeFrom((Link) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public LinkBuilder mergeFrom(Link other) {
    // Merging the shared default instance is skipped by identity and changes nothing, not even the
    // unknown fields.
    if (other == Link.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // For example, a builder that already holds a source merges the other Link's source into it.
      // A builder with no source takes the other's source unchanged.
      this.source = (this.bits & 0x1) != 0 ? (CommandHeader) this.source.toBuilder().mergeFrom(other.source).buildPartial() : other.source;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // Same rule for target: merge when both are set, replace the default otherwise.
      this.target = (this.bits & 0x2) != 0 ? (StatRecord) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Creates a full partial Link on each call just to read its initialization flag.
    return buildPartial().isInitialized();
  }

  @Override
  public LinkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 0 ends the input. Any
      // other tag is kept as an unknown field, unless parseUnknownField returns false, which stops
      // the loop.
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
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.source);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.source = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        // A field-2 record arriving after a target is already held merges into it, so a target
        // spread over several records combines all of them.
        if ((this.bits & 0x2) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x2;
        this.target = (StatRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public LinkBuilder setSource(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.source = value;
    onChanged();
    return this;
  }

  public LinkBuilder setSource(CommandHeaderBuilder builderForValue) {
    // Builds the given header builder and goes through the value overload, which does the null
    // check and sets bit 0x1.
    return setSource(builderForValue.build());
  }

  public LinkBuilder setTarget(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.target = value;
    onChanged();
    return this;
  }

  /**
   * Takes a PointBuilder, builds it and passes the result to the StatRecord overload, which checks
   * for null and sets bit 0x2.
   */
  public LinkBuilder setTarget(PointBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }
}
