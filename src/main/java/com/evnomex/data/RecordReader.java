/*
 * Reads a binary file of framed records and hands each complete one to the subclass through
 * parseRecord. load walks the file header by header, sizes a reused buffer from each header's
 * length, and returns true once it reaches the end without an exception.
 */
package com.evnomex.data;

import common.util.FileHelper;

import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.Packet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

public abstract class RecordReader
{
    protected abstract void parseRecord(ByteArrayPacket packet);

    // Each record is a 9-byte header followed by a payload whose length
    // is carried in the header.
    public boolean load(String filename) {
        boolean bOK = false;

        if (FileHelper.exists(filename)) {
            // The buffer starts at 2048 bytes and only grows: a 5000-byte record swaps in a
            // 5000-byte array that later, smaller records reuse.
            int maxStreamLen = 2*1024;
            byte[] headerBytes = new byte[9];
            byte[] streamBytes = new byte[2048];

            ByteArrayPacket packet = new ByteArrayPacket(null, 0, 0);
            Packet          header = new Packet();

            DataInputStream dis = null;
            try
            {
                FileInputStream       fis = new FileInputStream(filename);
                BufferedInputStream   bis = new BufferedInputStream(fis);
                dis = new DataInputStream(bis);

                int  totalRead = 0;
                int  bytesRead = 1;
                while (bytesRead > 0) {
                    bytesRead = dis.read(headerBytes, 0, 9);
                    totalRead += bytesRead;

                    // A short header read of 1 to 8 bytes is skipped and reading goes on; -1 at
                    // the end of the file ends the loop.
                    if (bytesRead >= 9) {
                        header.parseHeader(headerBytes);

                        int streamLen = header.sequence;
                        if (maxStreamLen < streamLen) {
                            streamBytes = new byte[streamLen];
                            maxStreamLen = streamLen;
                        }

                        // A single read may return fewer than streamLen bytes, and such a record
                        // is not parsed. A zero length is parsed as empty and then ends the loop.
                        bytesRead = dis.read(streamBytes, 0, streamLen);

                        if (bytesRead >= streamLen) {
                            packet.copyHeaderFrom(header);
                            packet.setData(streamBytes, 0, bytesRead);
                            parseRecord(packet);
                        }

                        totalRead += bytesRead;
                    }
                }

                dis.close();
                bOK = true;
            }
            catch (Exception ex) {
            }
            finally {
                if (dis != null) {
                    try { dis.close(); } catch (Exception ex) { }
                }
            }
        }

        return bOK;
    }

}
