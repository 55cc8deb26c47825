/*
 * Marker type for AccountInfo, adding nothing to MessageOrBuilder's members.
 */
package com.evnomex.protocol;

public interface AccountInfoOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
