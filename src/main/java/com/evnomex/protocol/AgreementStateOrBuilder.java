/*
 * Marker interface over MessageOrBuilder for AgreementState, declaring no members itself.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface AgreementStateOrBuilder extends MessageOrBuilder {
}
