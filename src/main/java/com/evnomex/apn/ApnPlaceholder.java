/*
 * Empty package-private class; the shown code gives it no members or behavior.
 */
package com.evnomex.apn;

class ApnPlaceholder {
}
