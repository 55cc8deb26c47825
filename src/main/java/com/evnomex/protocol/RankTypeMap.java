/*
 * Declares a class with no members that implements dv; RankType creates one instance for its
 * internalValueMap field.
 */
package com.evnomex.protocol;

import com.a.a.dv;

final class RankTypeMap implements dv {
}
