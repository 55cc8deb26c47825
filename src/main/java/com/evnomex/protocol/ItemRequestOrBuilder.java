/*
 * Adds no members to MessageOrBuilder; ItemRequest implements this interface type.
 */
package com.evnomex.protocol;

public interface ItemRequestOrBuilder  extends
             com.google.protobuf.MessageOrBuilder {

}
