package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for Settings and its builder. It adds nothing to MessageOrBuilder.
 */
public interface SettingsOrBuilder
    extends MessageOrBuilder
{
}
