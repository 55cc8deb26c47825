package com.evnomex.gameguider;

/**
 * Empty class with no fields or methods.
 */
public class GuideStub {

}
