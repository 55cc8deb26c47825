package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ChannelInfo extends GeneratedMessage {
  private static final ChannelInfo defaultInstance = new ChannelInfo();

  private ChannelInfo() {
  }

  ChannelInfo(ChannelInfoBuilder builder) {
    super(builder);
  }

  public static ChannelInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ChannelInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ChannelInfoBuilder newBuilder() {
    return ChannelInfoBuilder.create();
  }

  public ChannelInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public ChannelInfoBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ChannelInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ChannelInfoBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.channelInfoFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }
}
