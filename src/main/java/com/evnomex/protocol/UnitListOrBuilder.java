/*
 * Adds no members to MessageOrBuilder; UnitList implements it as its interface.
 */
package com.evnomex.protocol;

public interface UnitListOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
