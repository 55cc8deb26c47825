package com.evnomex.protocol;

/**
 * Value map registered as the lookup for AllianceRank wire numbers.
 */
final class AllianceRankValueMap implements com.google.protobuf.Internal.EnumLiteMap {
      public AllianceRank findValueByNumber(int number) {
        return AllianceRank.forNumber(number);
    }
}
