/*
 * Holds one hero's data: readFrom takes the id, level and type from a SettingsMessage, reading
 * level and type through getNumber, and then looks the name up in the battle array config by type
 * id.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.FormationEntry;
import com.evnomex.protocol.SettingsMessage;

import java.io.Serializable;

/**
 * 英雄记录类，用于保存英雄信息
 */
public class HeroRecord implements Serializable {

    public long id = 0L;
    public int typeId = 0;
    public int slot = 0;
    public int level = 0;
    public long updatedAt = 0L;
    public String name = null;

    /**
     * 从SettingsMessage读取英雄数据
     */
    public void readFrom(SettingsMessage message) {
        this.id = message.getId();
        this.level = message.getLevel().getNumber();
        this.typeId = message.getType().getNumber();

        // The lookup needs the typeId set just above; when no entry exists, name keeps its
        // previous value, which is null for a new record.
        FormationEntry battleArray = ConfigTables.getInstance().getBattleArrayFunction(false).getEntry(typeId);
        if (battleArray != null) {
            this.name = battleArray.name;
        }
    }
}
