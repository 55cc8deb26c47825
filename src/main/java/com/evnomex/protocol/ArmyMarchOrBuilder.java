/*
 * Empty interface that ArmyMarch implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ArmyMarchOrBuilder extends MessageOrBuilder
{

}
