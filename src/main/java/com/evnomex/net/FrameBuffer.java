package com.evnomex.net;

public class FrameBuffer {
  final StreamReader owner;
  private PacketHeader header;

  /***
   * buffer for packet header
   */
  private byte[] headerBytes;

  /***
   * true length of the data.<br>
   * sometimes(in last or first package) the body.length not equal to dataLen
   */
  private int dataLen;

  /***
   * true length of the header.<br>
   * sometimes(in last or first package) the headBuffer.len not equal to
   * headLen.
   */
  private int headerLen;

  /***
   * buffer for packet body
   */
  private byte[] body;

  public FrameBuffer(StreamReader owner) {
    this.owner = owner;
    header = new PacketHeader();
    dataLen = 0;
    headerLen = 0;
    headerBytes = new byte[16];
    body = new byte[2048];
  }

  /**
   * make sure the buffer size is enough.
   */
  protected void ensureCapacity() {
    // Sizes the body to the full frame at once.
    if (header.length > body.length) {
      byte[] data = new byte[header.length];
      if (dataLen > 0) {
        System.arraycopy(body, 0, data, 0, dataLen);
      }
      body = data;
    }
  }

  /**
   * append bytes to the header buffer.
   * 
   * @param data
   * @param offset
   * @param len
   */
  public void appendHeader(byte[] data, int offset, int len) {
    // A longer chunk is ignored, so headerLen never passes 16.
    if (data != null && len <= 16) {
      System.arraycopy(data, offset, headerBytes, headerLen, len);
      headerLen += len;
    }
    if (headerLen == 16) {
      // packet header parsed.
      header.parse(headerBytes);
    }
  }

  public int getDataLen() {
    return dataLen;
  }

  /**
   * append bytes to the body buffer.
   * 
   * @param data
   * @param offset
   * @param len
   */
  public void appendBody(byte[] data, int offset, int len) {
    // Bytes beyond header.length are rejected, so dataLen stays within the frame.
    if (data != null && len >= 0 && len <= (header.length - dataLen)) {
      growTo(dataLen + len);
      System.arraycopy(data, offset, body, dataLen, len);
      dataLen += len;
    }
  }

  /**
   * grow the body buffer as data arrives, never beyond header.length.
   * 
   * @param required
   */
  private void growTo(int required) {
    if (required > body.length) {
      // Doubles until past half the frame, then jumps to the full length, e.g. 2048 to 4096 to
      // 5000 for length 5000.
      int capacity = body.length > header.length / 2 ? header.length : body.length * 2;
      byte[] data = new byte[Math.max(required, capacity)];
      if (dataLen > 0) {
        System.arraycopy(body, 0, data, 0, dataLen);
      }
      body = data;
    }
  }

  public int getHeaderLen() {
    return headerLen;
  }

  public PacketHeader getHeader() {
    return header;
  }

  public byte[] getBody() {
    return body;
  }

  /**
   * The arrays are kept for the next frame; only the counters restart.
   */
  public void reset() {
    dataLen = 0;
    headerLen = 0;
  }
}
