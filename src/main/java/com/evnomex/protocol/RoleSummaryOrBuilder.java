package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by RoleSummary and its builder.
 */
public interface RoleSummaryOrBuilder extends ee {
}
