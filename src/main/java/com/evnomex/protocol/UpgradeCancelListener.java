package com.evnomex.protocol;

/**
 * CurrencyAmount's builder under the name the descriptor assigner gives it (the message calls it CurrencyAmountBuilder).
 */
final class UpgradeCancelListener extends CurrencyAmountBuilder {
    private UpgradeCancelListener() {
    }
}
