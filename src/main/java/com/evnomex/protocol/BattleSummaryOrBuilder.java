package com.evnomex.protocol;

/**
 * Shared read view for BattleSummary and its builder; it adds nothing to com.google.protobuf.MessageOrBuilder.
 */
public interface BattleSummaryOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
