/*
 * Read-side interface for StatusReport; adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface StatusReportOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
