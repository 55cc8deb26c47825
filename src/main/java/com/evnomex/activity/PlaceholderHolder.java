/*
 * Empty package-private class; it declares no fields, methods or constructors.
 */
package com.evnomex.activity;

class PlaceholderHolder {
}
