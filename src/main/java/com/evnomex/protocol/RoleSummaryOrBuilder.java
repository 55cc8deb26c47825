/*
 * Marker interface over MessageOrBuilder for RoleSummary, declaring no members itself.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface RoleSummaryOrBuilder extends MessageOrBuilder {
}
