/*
 * Keeps a list of AttackTarget entries in a RecordList, filling it by decoding raw records in
 * parseRecord and writing it back out with saveToFile. Each decoded record becomes one
 * AttackTarget. Its type and state come from the first four bytes, and its message is the
 * MailMessage parsed from the rest. addRecord appends and then trims the list to its 50 newest
 * entries. The other methods pass lookups, removals and read or delete marks straight through to
 * the RecordList, which decides what each one matches on.
 */
package com.evnomex.data;

import android.util.Log;

import core.util.ByteUtil;
import core.util.ByteWriter;
import common.util.FileHelper;

import com.evnomex.model.AttackTarget;
import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.Packet;
import com.evnomex.model.RecordList;
import com.evnomex.protocol.MailMessage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

/**
 * Holds parsed attack-target mail records in a RecordList; each stored record is a 2-byte type, a
 * 2-byte state, then a serialized MailMessage.
 */
public class MailPackStore extends RecordReader {
    /**
     * Public and shared with callers; every method here reads or changes this one list.
     */
    public RecordList store;
    
    public MailPackStore() {
        this.store = new RecordList();
    }
    
    public int size() {
        return this.store.size();
    }
    
    public AttackTarget getById(final int index) {
        return this.store.get(index);
    }
    
    public AttackTarget getByTime(final long mailTime) {
        return this.store.findByTime(mailTime);
    }
    
    /**
     * The message stream starts at offset 4 and spans record.length minus 4 bytes, so a record of
     * length 30 hands 26 bytes to MailMessage.parseFrom.
     */
    @Override
    protected void parseRecord(final ByteArrayPacket record) {
        final byte[] clientData = record.getData();
        final AttackTarget attackTarget = new AttackTarget();
        attackTarget.type = ByteUtil.readInt(clientData, 0, 2);
        attackTarget.state = ByteUtil.readInt(clientData, 2, 2);
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(clientData, 4, record.length - 4);
        try {
            try {
                final MailMessage mailPack = MailMessage.parseFrom(inputStream);
                attackTarget.message = mailPack;
                // The target is added only after the message parses; on a parse failure the
                // exception is logged and the record is dropped, not stored with a null message.
                this.store.add(attackTarget);
            }
            catch (Exception ex) {
                Log.i("tengfei", "MailDataPack::CompletePacket: " + ex.getMessage());
            }
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (Exception ex2) {}
            }
        }
    }
    
    public boolean addRecord(final AttackTarget item) {
        final boolean ret = this.store.add(item);
        // Example: adding the 53rd entry leads to removeRange(0, 3), which drops the three
        // earliest entries and leaves 50.
        final int n = 50;
        // keep only the newest records
        if (this.store.size() > n) {
            this.store.removeRange(0, this.store.size() - n);
        }
        // The returned flag is the result of the add itself, not of the trimming.
        return ret;
    }
    
    public boolean saveToFile(final String path) {
        boolean ret = true;
        // One header object is reused for every entry; targetId and sequence are overwritten on
        // each pass.
        final Packet header = new Packet();
        FileHelper.ensureFile(path);
        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path)));
            for (int i = 0; i < this.store.size(); ++i) {
                final AttackTarget info = this.store.get(i);
                final byte[] mailBuff = info.message.toByteArray();
                header.targetId = info.type;
                // sequence is the length of what follows the header: type and state (the 4) plus
                // the message, so a 20-byte message gives 24, and 33 bytes in all for that entry.
                header.sequence = 4 + mailBuff.length;
                // Only the first 9 bytes of the header serialization are written.
                outputStream.write(header.toBytes(true), 0, 9);
                final ByteWriter temp = new ByteWriter();
                temp.writeShort(info.type);
                temp.writeShort(info.state);
                outputStream.write(temp.toByteArray(), 0, temp.toByteArray().length);
                outputStream.write(mailBuff, 0, mailBuff.length);
            }
            outputStream.flush();
            outputStream.close();
        }
        catch (Exception io) {
            // Any failure returns false; entries already written stay in the file, which may then
            // hold only part of the list.
            ret = false;
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (Exception ex2) {}
            }
        }
        return ret;
    }
    
    public AttackTarget findByUid(final long uid) {
        return this.store.findByUid(uid);
    }
    
    public void clearAll() {
        this.store.clear();
    }
    
    public AttackTarget findByMail(final long mailId) {
        return this.store.findByMail(mailId);
    }
    
    public AttackTarget findByGroup(final long groupId) {
        return this.store.findByGroup(groupId);
    }
    
    public AttackTarget findBySender(final long playerId) {
        return this.store.findBySender(playerId);
    }
    
    public AttackTarget findByRecipient(final long playerId) {
        return this.store.findByRecipient(playerId);
    }
    
    public void removeByUid(final long uid) {
        this.store.removeByUid(uid);
    }
    
    public void removeByTime(final long mailTime) {
        this.store.removeByTime(mailTime);
    }
    
    public void removeByMail(final long mailId) {
        this.store.removeByMail(mailId);
    }
    
    public void markRead(final long mailId) {
        this.store.markRead(mailId);
    }
    
    public void markDeleted(final long mailId) {
        this.store.markDeleted(mailId);
    }
}
