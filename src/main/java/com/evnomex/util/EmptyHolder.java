/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.evnomex.util;

public class EmptyHolder {

}
