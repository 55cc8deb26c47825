/*
 * Declares no members, so an instance carries only what Object provides.
 */
package com.evnomex.data.table;

public class PlaceholderRecord
{
	
}
