/*
 * Adds no members to MessageOrBuilder; UnitAction implements it directly.
 */
package com.evnomex.protocol;

public interface GameObject
    extends com.google.protobuf.MessageOrBuilder {

}
