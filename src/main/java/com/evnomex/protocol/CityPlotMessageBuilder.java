package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CityPlotMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class CityPlotMessageBuilder extends com.a.a.dc.Builder<CityPlotMessageBuilder> {
  private CityPlotMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  CityPlotMessageBuilder(Object parent) {
  }

  static CityPlotMessageBuilder create() {
    return new CityPlotMessageBuilder();
  }


  public CityPlotMessage getDefaultInstanceForType() {
    return CityPlotMessage.getDefaultInstance();
  }

  public CityPlotMessage build() {
    return buildPartial();
  }

  public CityPlotMessage buildPartial() {
    CityPlotMessage result = new CityPlotMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public CityPlotMessageBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public CityPlotMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
