package com.evnomex.model;

/**
 * 字节数组数据包类 - 扩展了Packet基类的数据包类型
 */
public class ByteArrayPacket extends Packet {
    /**
     * 字节数组数据缓冲区，存储实际的数据内容
     */
    public byte[] data = null;

    /**
     * 数据长度
     */
    public int length = 0;

    /**
     * 数据在缓冲区中的偏移位置
     */
    public int offset = 0;

    /**
     * 构造函数创建一个包含指定数据的字节数组包
     *
     * @param byteArray 要封装的字节数组
     * @param offset 偏移位置（构造时不使用）
     * @param dataLength 数据的有效长度
     */
    public ByteArrayPacket(byte[] byteArray, int offset, int dataLength) {
        // The offset argument is ignored here, so offset stays 0 until setData is called.
        data = byteArray;
        length = dataLength;
    }

    /**
     * 设置数据缓冲区的内容
     *
     * @param byteArray 要设置的字节数组数据
     * @param offset 数据在缓冲区中的偏移位置
     * @param dataLength 数据的有效长度
     */
    public void setData(byte[] byteArray, int offset, int dataLength) {
        // Stores the caller's array by reference; later changes to that array show through
        // getData.
        data = byteArray;
        length = dataLength;
        this.offset = offset;
    }

    /**
     * 获取当前数据缓冲区的字节数组内容
     *
     * @return 字节数组的引用
     */
    public byte[] getData() {
        return data;
    }
}
