/*
 * Static lookups from the game's integer type codes to display strings. Most methods fetch the
 * game text table from ConfigTables on each call and read one fixed key per code. iconForTileState
 * returns texture keys directly, and getCfgNo maps tile states to numbers. Unknown codes fall
 * through to an empty string or 0 instead of throwing. tileName chooses between a city's own icon
 * text and resourceKey based on the tile state.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.StringTable;

public class UnitUtil {
    /**
     * Twelve codes have a name. Codes without a branch, such as 8, 10, 11, 12, 14, or anything
     * outside 0 to 16, return the empty string. The order of the tests does not matter, because
     * each code matches at most one.
     */
    public static String buildingKey(int _buildingType) {
        String _buildingKey = "";
        // Fetched on every call, with false passed straight to getGameText.
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        if (13 == _buildingType) {
            _buildingKey = _gst.get("barracks");
        } else if (7 == _buildingType) {
            _buildingKey = _gst.get("cellarage");
        } else if (9 == _buildingType) {
            _buildingKey = _gst.get("college");
        } else if (6 == _buildingType) {
            _buildingKey = _gst.get("depot");
        } else if (4 == _buildingType) {
            _buildingKey = _gst.get("farmland");
        } else if (1 == _buildingType) {
            _buildingKey = _gst.get("timbermill");
        } else if (0 == _buildingType) {
            _buildingKey = _gst.get("mansion");
        } else if (16 == _buildingType) {
            _buildingKey = _gst.get("trap");
        } else if (2 == _buildingType) {
            _buildingKey = _gst.get("quarry");
        } else if (5 == _buildingType) {
            _buildingKey = _gst.get("residence");
        } else if (3 == _buildingType) {
            _buildingKey = _gst.get("smeltery");
        } else if (15 == _buildingType) {
            _buildingKey = _gst.get("arrowtower");
        }
        return _buildingKey;
    }

    /**
     * Codes 1 to 5 each map to one key; 0 and any other value give the empty string.
     */
    public static String battleArrayKey(int _battleArrayType) {
        String _battleArrayKey = "";
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        if (2 == _battleArrayType) {
            _battleArrayKey = _gst.get("bagua");
        } else if (3 == _battleArrayType) {
            _battleArrayKey = _gst.get("changshe");
        } else if (1 == _battleArrayType) {
            _battleArrayKey = _gst.get("fengshi");
        } else if (4 == _battleArrayType) {
            _battleArrayKey = _gst.get("yulin");
        } else if (5 == _battleArrayType) {
            _battleArrayKey = _gst.get("zhuixing");
        }
        return _battleArrayKey;
    }

    /**
     * Every code from 0 to 10 has a key; values outside that range give the empty string.
     */
    public static String unitCountKey(int _unitCountType) {
        String _unitCountKey = "";
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        if (6 == _unitCountType) {
            _unitCountKey = _gst.get("gjishu");
        } else if (8 == _unitCountType) {
            _unitCountKey = _gst.get("cfangshu");
        } else if (9 == _unitCountType) {
            _unitCountKey = _gst.get("zbishu");
        } else if (7 == _unitCountType) {
            _unitCountKey = _gst.get("fweishu");
        } else if (4 == _unitCountType) {
            _unitCountKey = _gst.get("zchashu");
        } else if (3 == _unitCountType) {
            _unitCountKey = _gst.get("zzhishu");
        } else if (2 == _unitCountType) {
            _unitCountKey = _gst.get("wjueshu");
        } else if (0 == _unitCountType) {
            _unitCountKey = _gst.get("fmushu");
        } else if (5 == _unitCountType) {
            _unitCountKey = _gst.get("xjunshu");
        } else if (1 == _unitCountType) {
            _unitCountKey = _gst.get("ylianshu");
        } else if (10 == _unitCountType) {
            _unitCountKey = _gst.get("sjishu");
        }
        return _unitCountKey;
    }

    /**
     * Codes 0 to 3 map to a troop name; any other value gives the empty string.
     */
    public static String troopTypeKey(int _troopType) {
        String _troopTypeKey = "";
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        if (2 == _troopType) {
            _troopTypeKey = _gst.get("archer");
        } else if (1 == _troopType) {
            _troopTypeKey = _gst.get("cavalry");
        } else if (0 == _troopType) {
            _troopTypeKey = _gst.get("footman");
        } else if (3 == _troopType) {
            _troopTypeKey = _gst.get("chariot");
        }
        return _troopTypeKey;
    }

    /**
     * States 2 to 8 each have a name; 0, 1, 9 and any other value give the empty string. So a lake
     * tile (9) has no name here, even though iconForTileState has a texture for it.
     */
    public static String resourceKey(int _resourceType) {
        String _resourceKey = "";
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        if (7 == _resourceType) {
            _resourceKey = _gst.get("maincity");
        } else if (8 == _resourceType) {
            _resourceKey = _gst.get("subcity");
        } else if (4 == _resourceType) {
            _resourceKey = _gst.get("cropland");
        } else if (2 == _resourceType) {
            _resourceKey = _gst.get("forest");
        } else if (5 == _resourceType) {
            _resourceKey = _gst.get("ironmine");
        } else if (6 == _resourceType) {
            _resourceKey = _gst.get("mountainfort");
        } else if (3 == _resourceType) {
            _resourceKey = _gst.get("stonemine");
        }
        return _resourceKey;
    }

    /**
     * A tile's name as the march list shows a march's target: a city's own name (7, 8), else its
     * kind's (resourceKey).
     */
    public static String tileName(Guild tile) {
        // For example, state 3 gives the stonemine text, state 8 gives tile.icon as stored, and
        // state 9 gives the empty string. A null tile throws NullPointerException.
        return 7 == tile.state || 8 == tile.state ? tile.icon : resourceKey(tile.state);
    }

    /**
     * A switch over levels 0 to 3; any other level leaves the empty string.
     */
    public static String skillLevelKey(int _skillLevelType) {
        String _skillLevelKey = "";
        StringTable _gst = ConfigTables.getInstance().getGameText(false);
        switch (_skillLevelType) {
        case 0:
            _skillLevelKey = _gst.get("unlearn");
            break;
        case 1:
            _skillLevelKey = _gst.get("primary");
            break;
        case 2:
            _skillLevelKey = _gst.get("skillful");
            break;
        case 3:
            _skillLevelKey = _gst.get("master");
            break;
        }
        return _skillLevelKey;
    }

    /**
     * The world-map texture key of a tile state, the one WorldMapScreen draws for that state: 2
     * forest, 3 stone mine, 4 farmland, 5 iron mine, 6 mountain fort, 8 sub-city, 9 lake. A main
     * city (7) draws by its level's tier, so callers pass the tile's own icon for it; 7, open space
     * and unknown states give an empty string.
     */
    public static String iconForTileState(int _tileState) {
        // Uses literal keys and never touches ConfigTables or its text table.
        switch (_tileState) {
        case 2:
            return "w_forest";
        case 3:
            return "w_mineral";
        case 4:
            return "w_farmland";
        case 5:
            return "w_ironmine";
        case 6:
            return "w_mountainfort";
        case 8:
            return "w_subcity";
        case 9:
            return "w_lakes";
        default:
            return "";
        }
    }

    /**
     * The explore config number of a wild tile state, which an explore of it sends: the wild tiles
     * (2 forest, 3 stone mine, 4 farmland, 5 iron mine, 6 mountain fort, 9 lake) are numbered by
     * their state; cities (7, 8) carry their own (Guild.cfgNo), open space and unknown states give 0.
     */
    public static int getCfgNo(int _tileState) {
        // For example, 5 returns 5 and 9 returns 9, while 7, 8 and 1 all return 0, so a 0 result
        // cannot distinguish a city from open space.
        switch (_tileState) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 9:
            return _tileState;
        default:
            return 0;
        }
    }

    /** getCfgNo under the name the explore start calls (ExploreStartListener's setDuration). */
    public static int getDuration(int _tileState) {
        // Gives exactly what getCfgNo gives, for example 4 for state 4 and 0 for state 7.
        return getCfgNo(_tileState);
    }
}
