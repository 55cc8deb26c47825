/*
 * Four ranks, each with equal index and number; a() returns the number and forNumber maps numbers
 * back.
 */
package com.evnomex.protocol;

public enum AllianceRank implements com.a.a.ef {
   AA_INDEPENDENT(0, 0),
   AA_MEMBER(1, 1),
   AA_ASSISTANT(2, 2),
   AA_CHIEFTAIN(3, 3);
  
  
  @Override
  public final int a() { return number; }
  
  /**
   * Any value outside 0 to 3 yields null, for example forNumber(4), so callers must check the
   * result before use.
   */
  public static AllianceRank forNumber(
      int value) {
    switch (value) {
      case 0: return AA_INDEPENDENT;
      case 1: return AA_MEMBER;
      case 2: return AA_ASSISTANT;
      case 3: return AA_CHIEFTAIN;
      default: return null;
    }
  }
  
  private static com.a.a.dv
      internalValueMap =
        new AllianceRankValueMap();

  private final int index;
  private final int number;
  private AllianceRank(int index, int number) {
    this.index = index;
    this.number = number;
  }
  
  private static final AllianceRank[] VALUES = {
    AA_INDEPENDENT, AA_MEMBER, AA_ASSISTANT, AA_CHIEFTAIN, };
}
