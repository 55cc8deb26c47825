package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class CityPlotMessage extends com.a.a.dc {
  private static final CityPlotMessage defaultInstance = new CityPlotMessage();

  private CityPlotMessage() {
  }

  CityPlotMessage(CityPlotMessageBuilder builder) {
    super(builder);
  }

  public static CityPlotMessage getDefaultInstance() {
    return defaultInstance;
  }

  public CityPlotMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static CityPlotMessageBuilder newBuilder() {
    return CityPlotMessageBuilder.create();
  }

  public CityPlotMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public CityPlotMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CityPlotMessageBuilder b(com.a.a.dg parent) {
    return new CityPlotMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.cityPlotMessageAccessorTable;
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
