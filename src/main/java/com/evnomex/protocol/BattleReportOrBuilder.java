package com.evnomex.protocol;

/**
 * Read-side view of BattleReport; it declares no members of its own.
 */
public interface BattleReportOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
