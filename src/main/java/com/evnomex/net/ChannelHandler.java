package com.evnomex.net;

import java.nio.channels.SelectionKey;

/**
 * 负责处理 socket 读写的回调处理者
 * 
 */
public interface ChannelHandler {

  /**
   * 读回调函数
   * 
   * @param key
   *          SelectionKey 通道信息
   * @return 实际读取的字节数
   */
  public abstract int read(SelectionKey key);

  /**
   * 写回调函数
   * 
   * @param key
   *          SelectionKey 通道信息
   * @return 实际写的字节数
   */
  public abstract int write(SelectionKey key);
}
