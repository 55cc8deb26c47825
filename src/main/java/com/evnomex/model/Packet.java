package com.evnomex.model;

import core.util.ByteUtil;
import core.util.ByteWriter;

/**
 * 数据包基类 - 网络通信中的基础数据包格式
 *
 * 该类定义了基本的网络数据包结构，包括数据包类型、目标ID、顺序号和数据缓冲区。
 */
public class Packet {
    /**
     * 包类型标识，表示当前数据包的类型
     */
    public byte type = 1;

    /**
     * 目标对象ID
     */
    public int targetId = 0;

    /**
     * 包的顺序号
     */
    public int sequence = 0;

    /**
     * 数据缓冲区，存储包内部内容
     */
    public ByteWriter buffer = null;

    /**
     * 从参数对象复制包头（type和sequence）到当前对象
     *
     * @param source 源数据包
     * @return 返回9，表示包头的占用字节数
     */
    public int copyHeaderFrom(Packet source) {
        // targetId is not copied, yet the return value still counts its 4 bytes toward the 9-byte
        // header size.
        type = source.type;
        sequence = source.sequence;
        return 9; // type(1) + targetId(4) + sequence(4) = 9 bytes
    }

    /**
     * 从接收的数据中解析包头信息
     *
     * @param bytes 包含包头数据的字节数组
     * @return 返回9，表示包头的占用字节数
     */
    public int parseHeader(byte[] bytes) {
        // Header layout is 1 type byte, a 4-byte targetId at offset 1 and a 4-byte sequence at
        // offset 5; bytes must hold at least 9 bytes.
        type = bytes[0];
        targetId = ByteUtil.readInt(bytes, 1, 4);
        sequence = ByteUtil.readInt(bytes, 5, 4);
        return 9; // type(1) + targetId(4) + sequence(4) = 9 bytes
    }

    /**
     * 将数据包序列化为字节数组，当指定rebuild或buffer为null时重新构建缓冲区
     *
     * @param rebuild true表示强制重新构建缓冲区，false表示使用已存在的缓冲区
     * @return 包含数据包完整内容的字节数组
     */
    public byte[] toBytes(boolean rebuild) {
        // 如果buffer存在且不需要重建，则返回已存在的缓冲区
        if (rebuild || buffer == null) {
            // Rebuilding discards any content a subclass wrote earlier, since buildBuffer replaces
            // the writer.
            buildBuffer();
        }
        return buffer.toByteArray();
    }

    /**
     * 构建数据包的字节缓冲区，将包头信息写入缓冲区
     * 子类可以重写此方法以添加自定义的数据内容
     */
    protected void buildBuffer() {
        // Write order must match parseHeader: type, then targetId, then sequence.
        buffer = new ByteWriter();

        // 写入包类型、目标ID和序列号
        buffer.writeByte(type);
        buffer.writeInt(targetId);
        buffer.writeInt(sequence);
    }
}
