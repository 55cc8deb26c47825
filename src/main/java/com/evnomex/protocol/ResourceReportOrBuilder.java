package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by ResourceReport and its builder.
 */
public interface ResourceReportOrBuilder extends ee {
}
