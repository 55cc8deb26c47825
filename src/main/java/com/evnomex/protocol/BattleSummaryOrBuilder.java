package com.evnomex.protocol;

/**
 * Shared read view for BattleSummary and its builder; it adds nothing to com.a.a.ee.
 */
public interface BattleSummaryOrBuilder
      extends com.a.a.ee {
}
