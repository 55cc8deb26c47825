/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.evnomex.net;

class EnumSwitchMap {
}
