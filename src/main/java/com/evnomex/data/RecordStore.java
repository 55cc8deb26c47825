/*
 * Keeps an in-memory list of GuideCounter entries, each holding x, y and a name. The inherited
 * load fills the list, and save writes it back in the same header-and-payload framing. parseRecord
 * appends, so loading into a store that already has entries adds to them rather than replacing
 * them.
 */
package com.evnomex.data;

import core.util.ByteUtil;
import core.util.ByteWriter;
import common.util.FileHelper;

import com.evnomex.model.ByteArrayPacket;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.Packet;
import java.util.ArrayList;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class RecordStore extends RecordReader
{
    public ArrayList<GuideCounter> records = new ArrayList<GuideCounter>();
    
    public RecordStore()
    {    
    }
    
    public int size() {
        return records.size();
    }
    
    public GuideCounter getRecord(int index) {
        return records.get(index);
    }
    
    public void addRecord(GuideCounter guideCounter) {
        records.add(guideCounter);
    }    
    
    @Override
    protected void parseRecord(ByteArrayPacket packet) {
        byte[] bytes = packet.getData();
        
        GuideCounter record = new GuideCounter();
        
        // The payload holds x in bytes 0-3, y in bytes 4-7 and the name in the remaining
        // packet.length-8 bytes; save writes the fields in this same order.
        record.x    = ByteUtil.readInt(bytes, 0, 4);
        record.y = ByteUtil.readInt(bytes, 4, 4);
        record.name  = ByteUtil.readString(bytes, 8, packet.length-8);
        
        records.add(record);
    }
    
    public boolean save(String filename) {

        boolean bOK = true;
        Packet packet = new Packet();
        FileHelper.ensureFile(filename);
        
        try (DataOutputStream dos = new DataOutputStream(
                                    new BufferedOutputStream(
                                     new FileOutputStream(filename)))) {
            
            for (int i = 0; i < records.size(); i++) {
                GuideCounter record = records.get(i);
                ByteWriter byteWriter = new ByteWriter();
                byteWriter.writeInt(record.x);
                byteWriter.writeInt(record.y);
                byteWriter.writeString(record.name);
               
                packet.targetId = 0;
                // The header's sequence field carries the payload length, which load reads back to
                // know how many bytes follow; targetId is always 0.
                packet.sequence = byteWriter.toByteArray().length;
                byte[] headerBytes = packet.toBytes(true);
                
                dos.write(headerBytes, 0, 9);
                dos.write(byteWriter.toByteArray(), 0, byteWriter.toByteArray().length);
            }
      
            dos.flush();
            dos.close();
        }catch(Exception ex) {
            // Any exception returns false, and by then the file may already hold some of the
            // records.
            bOK = false;
        }
        return bOK;
    }
    
    public void removeRecord(int index) {
        records.remove(index);
    }  
}
