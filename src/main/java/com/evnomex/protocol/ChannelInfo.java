package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ChannelInfo extends com.a.a.dc {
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
  protected ChannelInfoBuilder b(com.a.a.dg parent) {
    return new ChannelInfoBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.channelInfoFieldAccessorTable);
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

  @Override
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }
}
