/*
 * Adds no members to MessageOrBuilder; SampleMessage implements this interface type.
 */
package com.evnomex.protocol;

public interface SampleMessageOrBuilder  extends
             com.google.protobuf.MessageOrBuilder {

}
