package com.evnomex.data;

import core.util.ByteUtil;
import core.util.ByteWriter;
import common.util.FileHelper;

import com.evnomex.model.BlacklistEntry;
import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.Packet;
import com.evnomex.model.PacketList;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

/**
 * Blacklist entries kept in memory and written as records that RecordReader parses back.
 */
public class PacketFileStore extends RecordReader {
   public PacketList packets = new PacketList();

   public int getCount() {
      return this.packets.size();
   }

   public BlacklistEntry getPacket(int i) {
      return this.packets.getEntry(i);
   }

   @Override
   protected void parseRecord(ByteArrayPacket packet) {
      byte[] data = packet.getData();
      BlacklistEntry entry = new BlacklistEntry();
      // Record layout: an 8-byte id followed by the name, which fills the rest of the record.
      entry.id = ByteUtil.readLong(data, 0, 8);
      entry.name = ByteUtil.readString(data, 8, packet.length - 8);
      this.packets.add(entry);
   }

   public void addPacket(BlacklistEntry entry) {
      this.packets.add(entry);
   }

   public boolean removeById(long id) {
      return this.packets.removeById(id);
   }

   public boolean saveToFile(String path) {
      Packet header = new Packet();
      FileHelper.ensureFile(path);
      boolean saved = true;
      DataOutputStream stream = null;

      try {
         // The file is opened without truncation protection, so a failure part way leaves a
         // partial file and returns false.
         stream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path)));

         // Each record: a 9-byte header followed by the serialized entry.
         for(int i = 0; i < this.packets.size(); ++i) {
            BlacklistEntry entry = this.packets.getEntry(i);
            ByteWriter writer = new ByteWriter();
            writer.writeLong(entry.id);
            writer.writeString(entry.name);
            header.targetId = 0;
            // The header's sequence field carries the payload length that precedes each record
            // body.
            header.sequence = writer.toByteArray().length;
            // toBytes(true) is taken to produce at least 9 bytes; only the first 9 are written.
            stream.write(header.toBytes(true), 0, 9);
            stream.write(writer.toByteArray(), 0, writer.toByteArray().length);
         }

         stream.flush();
         stream.close();
      } catch (Exception e) {
         saved = false;
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }

      return saved;
   }

   public void clear() {
      this.packets.clear();
   }

   public void removePacketAt(int index) {
      this.packets.removeAt(index);
   }

   public void deleteById(long id) {
      this.packets.removeById(id);
   }
}
