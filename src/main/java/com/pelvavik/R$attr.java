/*
 * Holds no constants, so it supplies no attribute resource IDs.
 */
package com.pelvavik;

public final class R$attr {

}
