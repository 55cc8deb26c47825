package com.evnomex.protocol;

/**
 * CurrencyAmount's builder under the name the descriptor assigner gives it (the message calls it CurrencyAmountBuilder).
 */
final class CurrencyAmountBuilder1 extends CurrencyAmountBuilder {
    private CurrencyAmountBuilder1() {
    }
}
