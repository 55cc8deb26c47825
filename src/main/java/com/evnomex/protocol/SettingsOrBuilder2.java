package com.evnomex.protocol;

/**
 * Read-side interface for Settings2, with no members of its own.
 */
public interface SettingsOrBuilder2  extends
             com.google.protobuf.MessageOrBuilder {

}
