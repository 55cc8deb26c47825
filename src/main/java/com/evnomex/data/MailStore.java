/*
 * Loading goes through the RecordReader base class, which passes each record payload to
 * parseRecord for decoding into a ChatLine. addMail trims the list to the newest 50, and
 * saveToFile writes every mail back with a header carrying its length.
 */
package com.evnomex.data;

import android.util.Log;

import common.util.FileHelper;

import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.MailList;
import com.evnomex.model.Packet;
import com.evnomex.protocol.ChatLine;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

/**
 * Mail records kept in memory and written as header plus serialized ChatLine.
 */
public class MailStore extends RecordReader {
   public MailList mails = new MailList();

   public int getCount() {
      return this.mails.size();
   }

   public ChatLine getMail(int i) {
      return this.mails.getMail(i);
   }

   @Override
   protected void parseRecord(ByteArrayPacket packet) {
      byte[] data = packet.getData();
      // Only the first packet.length bytes of the buffer belong to this record.
      ByteArrayInputStream stream = new ByteArrayInputStream(data, 0, packet.length);

      try {
         ChatLine mail = ChatLine.parseFrom(stream);
         this.mails.add(mail);
      } catch (Exception e) {
         Log.i("jsmith", "MailDataPack::CompletePacket: " + e.getMessage());
      } finally {
         try {
            stream.close();
         } catch (Exception e) {
            ;
         }
      }
   }

   // Keeps only the 50 most recently added mails.
   public void addMail(ChatLine mail) {
      this.mails.add(mail);
      // Example: with 50 stored, adding one gives 51, so removeRange(0, 1) drops the oldest at
      // index 0.
      if(this.getCount() > 50) {
         this.removeRange(0, this.getCount() - 50);
      }
   }

   public void removeRange(int start, int count) {
      // Each removal shifts later mails down, so removing at start count times deletes the
      // original positions start to start + count - 1; removeRange(2, 3) removes the mails first
      // at 2, 3 and 4.
      for(int i = start; i < start + count; ++i) {
         this.mails.removeAt(start);
      }

   }

   public boolean saveToFile(String path) {
      Packet header = new Packet();
      FileHelper.ensureFile(path);
      boolean saved = true;
      DataOutputStream stream = null;

      try {
         stream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path)));

         // Each record: a 9-byte header followed by the serialized mail.
         for(int i = 0; i < this.mails.size(); ++i) {
            byte[] data = this.mails.getMail(i).toByteArray();
            header.targetId = 0;
            // The reused header gets this mail's byte length before each record is written.
            header.sequence = data.length;
            stream.write(header.toBytes(true), 0, 9);
            stream.write(data, 0, data.length);
         }

         stream.flush();
         stream.close();
      } catch (Exception e) {
         // Any failure yields false; since opening truncated the file, it may then hold only the
         // mails written before the error.
         saved = false;
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (Exception e) {
               ;
            }
         }
      }

      return saved;
   }

   public void clear() {
      this.mails.clear();
   }
}
