/*
 * Marker interface over MessageOrBuilder for ResourceReport, declaring no members itself.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ResourceReportOrBuilder extends MessageOrBuilder {
}
