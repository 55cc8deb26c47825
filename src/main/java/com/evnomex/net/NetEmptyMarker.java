package com.evnomex.net;

/**
 * 空标记模块
 */
public class NetEmptyMarker {
}
