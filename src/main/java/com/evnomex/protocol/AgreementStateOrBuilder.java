package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by AgreementState and its builder.
 */
public interface AgreementStateOrBuilder extends ee {
}
