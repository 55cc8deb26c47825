/*
 * Adds no members to MessageOrBuilder; Counter implements this interface type.
 */
package com.evnomex.protocol;

public interface CounterOrBuilder  extends
             com.google.protobuf.MessageOrBuilder {

}
