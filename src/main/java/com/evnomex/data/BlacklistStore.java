/*
 * Keeps a blacklist of id and name pairs in memory and writes it to a file as a run of records.
 * Loading goes through the RecordReader base class, which hands each record's payload to
 * parseRecord; saveToFile writes each entry as a 9-byte header followed by the id and name.
 */
package com.evnomex.data;

import core.util.ByteUtil;
import core.util.ByteWriter;
import common.util.FileHelper;

import com.evnomex.model.BlacklistEntry;
import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.Packet;
import com.evnomex.model.Blacklist;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class BlacklistStore extends RecordReader {
   public Blacklist entries = new Blacklist();

   public int getCount() {
      return this.entries.size();
   }

   public BlacklistEntry getEntry(int i) {
      return this.entries.getEntry(i);
   }

   @Override
   protected void parseRecord(ByteArrayPacket packet) {
      // Payload layout: 8 bytes of id, then the name filling the remaining packet.length - 8
      // bytes.
      byte[] data = packet.getData();
      BlacklistEntry entry = new BlacklistEntry();
      entry.id = ByteUtil.readLong(data, 0, 8);
      entry.name = ByteUtil.readString(data, 8, packet.length - 8);
      this.entries.add(entry);
   }

   public void addEntry(BlacklistEntry entry) {
      this.entries.add(entry);
   }

   public boolean removeById(long id) {
      return this.entries.removeById(id);
   }

   public boolean saveToFile(String path) {
      Packet header = new Packet();
      // FileOutputStream truncates existing content, so a save replaces the whole file.
      FileHelper.ensureFile(path);
      boolean saved = true;
      DataOutputStream stream = null;

      try {
         stream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path)));

         // Each record: a 9-byte header followed by the serialized entry.
         for(int i = 0; i < this.entries.size(); ++i) {
            BlacklistEntry entry = this.entries.getEntry(i);
            ByteWriter writer = new ByteWriter();
            writer.writeLong(entry.id);
            writer.writeString(entry.name);
            // The header object is reused, so both fields are set for every record; sequence
            // carries the byte length of the payload written after it.
            header.targetId = 0;
            header.sequence = writer.toByteArray().length;
            stream.write(header.toBytes(true), 0, 9);
            stream.write(writer.toByteArray(), 0, writer.toByteArray().length);
         }

         stream.flush();
         stream.close();
      } catch (Exception e) {
         // Any failure yields false, and the file may then hold only the records written before
         // the error.
         saved = false;
      } finally {
         // Closes the stream on the failure path too; on success it was already closed above.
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
      this.entries.clear();
   }

   public void removeEntryAt(int index) {
      this.entries.removeAt(index);
   }

   public void deleteById(long id) {
      // Same removal as removeById, but the found-or-not result is dropped.
      this.entries.removeById(id);
   }
}
