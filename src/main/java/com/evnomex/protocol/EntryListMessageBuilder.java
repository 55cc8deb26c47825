/*
 * Builds EntryListMessage instances while holding no field values of its own. Merges and parses
 * move only unknown fields, and buildPartial installs the default instance's entries_ list on
 * every build. build and buildParsed wrap buildPartial with an initialization check. The parse
 * loop hands each nonzero tag to parseUnknownField until the input ends.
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
 * Builder of EntryListMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of entries_, so those entries stay in the unknown fields.
 */
public final class EntryListMessageBuilder extends com.a.a.dc.Builder<EntryListMessageBuilder> {

  private EntryListMessageBuilder() {
  }

  EntryListMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static EntryListMessageBuilder newBuilderInstance() {
    return new EntryListMessageBuilder();
  }


  public EntryListMessage getDefaultInstanceForType() {
    return EntryListMessage.getDefaultInstance();
  }

  public EntryListMessage build() {
    EntryListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  EntryListMessage buildParsed() throws com.a.a.dw {
    EntryListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public EntryListMessage buildPartial() {
    EntryListMessage result = EntryListMessage.newMessage(this);
    result.entries_ = EntryListMessage.getDefaultInstance().entries_;
    onBuilt();
    return result;
  }

  @Override
  public EntryListMessageBuilder mergeFrom(Message other) {
    if (other instanceof EntryListMessage) {
      return mergeFrom((EntryListMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EntryListMessageBuilder mergeFrom(EntryListMessage other) {
    // Identity check against the shared default instance, which carries no unknown fields, so
    // merging it would change nothing; it returns without calling onChanged.
    if (other == EntryListMessage.getDefaultInstance()) {
      return this;
    }
    // The only content carried over from other is its unknown fields, since this builder keeps no
    // field state.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public EntryListMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so repeated parses accumulate them rather than
    // replace them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // When parseUnknownField returns false, the loop ends after storing what was collected,
        // just as at tag 0.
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
