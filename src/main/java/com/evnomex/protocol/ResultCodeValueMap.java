/*
 * Package-private and declares no members beyond the interface it names.
 */
package com.evnomex.protocol;

final
        class ResultCodeValueMap implements com.a.a.dv {
}
