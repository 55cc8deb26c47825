package com.evnomex.i;

import com.evnomex.protocol.*;

/**
 * Read-side interface shared by BuildingIdsMessage and its builder.
 */
public interface BuildingIdsMessageOrBuilder
		extends
		com.google.protobuf.MessageOrBuilder {
}
