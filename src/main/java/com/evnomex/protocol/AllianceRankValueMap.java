/*
 * Empty implementation of com.a.a.dv; AllianceRank holds one instance in internalValueMap.
 */
package com.evnomex.protocol;

final class AllianceRankValueMap implements com.a.a.dv {
  }
