/*
 * Empty interface that Envelope implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface EnvelopeOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
