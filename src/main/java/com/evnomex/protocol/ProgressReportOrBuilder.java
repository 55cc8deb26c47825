/*
 * Marker type for ProgressReport, adding nothing to MessageOrBuilder's members.
 */
package com.evnomex.protocol;

public interface ProgressReportOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
