/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evnomex.gameguider;

class GuidePlaceholderC {}
