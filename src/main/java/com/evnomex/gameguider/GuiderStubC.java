/*
 * Empty public class with no fields or methods.
 */
package com.evnomex.gameguider;

public class GuiderStubC 
{
}
