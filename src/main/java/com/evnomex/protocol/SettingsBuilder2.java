package com.evnomex.protocol;

/**
 * Settings2's builder under the name the descriptor assigner gives it (the message calls it Settings2Builder).
 */
final class SettingsBuilder2 extends Settings2Builder {
    private SettingsBuilder2() {
    }
}
