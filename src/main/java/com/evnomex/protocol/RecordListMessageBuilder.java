/*
 * Builds RecordListMessage instances, either by merging another message or by parsing the protobuf
 * wire format. No tag has a case of its own, so every field read from the stream lands in the
 * builder's unknown-field set until end of input or an end-group tag. buildPartial creates the
 * message and gives it the default instance's record list. build and buildParsed both add the
 * initialization check and differ only in the exception they raise.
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
 * Builder of RecordListMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of records_, so those entries stay in the unknown fields.
 */
public final class RecordListMessageBuilder extends com.a.a.dc.Builder<RecordListMessageBuilder> {

  private RecordListMessageBuilder() {
  }

  RecordListMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RecordListMessageBuilder newBuilderInstance() {
    return new RecordListMessageBuilder();
  }


  public RecordListMessage getDefaultInstanceForType() {
    return RecordListMessage.getDefaultInstance();
  }

  /**
   * Reports a message that fails its required-field check with the unchecked
   * UninitializedMessageException; buildParsed below raises a checked parse error for the same
   * case.
   */
  public RecordListMessage build() {
    RecordListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Converts the missing-field error to an InvalidProtocolBufferException and throws what
   * com.a.a.dw.a returns for it.
   */
  RecordListMessage buildParsed() throws com.a.a.dw {
    RecordListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RecordListMessage buildPartial() {
    RecordListMessage result = RecordListMessage.newMessage(this);
    // records_ always comes from the default instance, so nothing merged or parsed into this
    // builder reaches the list.
    result.records_ = RecordListMessage.getDefaultInstance().records_;
    onBuilt();
    return result;
  }

  @Override
  public RecordListMessageBuilder mergeFrom(Message other) {
    if (other instanceof RecordListMessage) {
      return mergeFrom((RecordListMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RecordListMessageBuilder mergeFrom(RecordListMessage other) {
    // An identity check against the default instance skips the unknown-field merge and the change
    // notification when there is nothing to copy.
    if (other == RecordListMessage.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message and asking it, so the check follows the message's own
    // rules.
    return buildPartial().isInitialized();
  }

  @Override
  public RecordListMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input; the collected unknown fields then replace the builder's
      // set before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message when it is
        // nested as a group. Any other tag is stored and the loop goes on.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }
}
