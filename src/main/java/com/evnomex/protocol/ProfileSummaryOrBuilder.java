/*
 * Declares no members; ProfileSummary implements it alongside MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ProfileSummaryOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
