/*
 * An empty class that declares no fields or methods.
 */
package com.evnomex.model;

public class Placeholder 
extends Object {
    
}
