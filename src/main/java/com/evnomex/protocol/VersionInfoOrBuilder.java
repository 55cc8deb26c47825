/*
 * Marker type for VersionInfo, adding nothing to MessageOrBuilder's members.
 */
package com.evnomex.protocol;

public interface VersionInfoOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
    	}
