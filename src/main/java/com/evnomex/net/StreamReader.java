/*
 * Turns a byte stream into frames, each a 16-byte header followed by a body whose length the
 * parsed header gives. read drains the channel in 4096-byte chunks and passes each chunk to
 * processBytes. processBytes fills one FrameBuffer and carries a partial header or body over to
 * the next chunk. Each complete frame goes to the subclass's onPacket, and then the buffer is
 * reset.
 */
package com.evnomex.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * 流处理器
 * 
 */
public abstract class StreamReader implements ChannelHandler {

  /** 缓冲结构管理 */
  private FrameBuffer buffer = new FrameBuffer(this);

  /** 接收缓冲区 */
  private ByteBuffer readBuffer = ByteBuffer.allocate(4096);

  /**
   * 读取通道数据，并调用processBytes()
   * 
   * @param key
   *          SelectionKey 通道信息
   * @return int 累计读取结果（含最后一次 read 的返回值）
   */
  @Override
  public int read(SelectionKey key) {
    if (key != null) {
      SocketChannel channel = (SocketChannel) key.channel();
      int vol = 0;
      int total = 0;
      try {
        while (true) {
          readBuffer.clear();
          // total also adds the final 0 or -1, so a read that meets only end of stream returns -1,
          // which SelectorThread treats as the peer closing.
          vol = channel.read(readBuffer);
          total += vol;

          if (vol <= 0) {
            break;
          }
          readBuffer.flip();
          processBytes(readBuffer.array(), vol);
        }
      } catch (IOException e) {
        // An IOException returns -1, the same as end of stream, while other exceptions return the
        // count so far.
        return -1;
      } catch (Exception e) {
      }
      return total;
    }
    return 0;
  }

  /**
   * 写回调，默认不写任何数据
   * 
   * @param key
   *          SelectionKey 通道信息
   * @return int 总是 0
   */
  @Override
  public int write(SelectionKey key) {
    return 0;
  }

  /**
   * 子逻辑处理， <br>
   * 子类可以在该方法中组包，并调用onPacket()
   * 
   * @param data
   *          数据流
   * @param vol
   *          数据量的大小
   */
  protected void processBytes(byte[] data, int vol) {
    if (data == null || vol <= 0) {
      return;
    }
    int current = 0;
    int total = data.length;
    while (true) {
      // The loop goes on past the end of the chunk while a full header is held, so a zero-length
      // body still reaches onPacket.
      if (current >= vol && buffer.getHeaderLen() < 16) {
        break;
      }
      if (buffer.getHeaderLen() == 16) {
        // dataSize is the part of the body still missing; a negative value resets the buffer and
        // drops the rest of this chunk.
        int dataSize = buffer.getHeader().length - buffer.getDataLen();
        if (dataSize < 0) {
          buffer.reset();
          break;
        }
        // This is the case where the chunk ends inside the body, so the bytes present are kept
        // until more arrive. For example, with header length 100, 30 bytes held and 50 left in the
        // chunk, 50 - 70 is below 0 and all 50 are appended.
        if ((vol - dataSize - current) < 0) {
          buffer.appendBody(data, current, vol - current);
          break;
        }

        buffer.appendBody(data, current, dataSize);
        this.onPacket(buffer);
        buffer.reset();
        current += dataSize;
      } else {
        int headerLeave = 16 - buffer.getHeaderLen();
        if (vol - current > headerLeave) {
          buffer.appendHeader(data, current, headerLeave);
          current += headerLeave;
        } else {
          headerLeave = vol - current;
          buffer.appendHeader(data, current, headerLeave);
          current += headerLeave;
        }
      }
    }
  }

  /**
   * 将接收到的数据分为包头和包Body<br>
   * 该方法需要子类实现，便于子类自定义逻辑
   * 
   * @param buffer
   *          读取到的收据
   */
  protected abstract void onPacket(FrameBuffer buffer);
}
