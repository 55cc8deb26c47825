/*
 * Holds the server list read from CSV rows through CsvLoader, plus a separate list of player
 * profiles built from PlayerProfile messages, both stored as ServerEntry objects and matched by
 * exact name. syncProfiles copies profile fields onto servers with a matching name and drops
 * servers that have none. setCurrent leaves one chosen entry as the only server. saveServers
 * writes the six CSV columns back, in the same column order addRow reads, so a saved file loads
 * again.
 */
package com.evnomex.model;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;
import com.evnomex.protocol.PlayerProfile;

import java.util.ArrayList;
import java.util.List;

public class ServerConfig extends CsvLoader {
    /**
     * Both lists are public, and getServers and getProfiles return these same lists, so callers
     * can modify them in place.
     */
    public ArrayList servers = new ArrayList();
    public ArrayList profiles = new ArrayList();

    /**
     * Linear search that returns the first entry whose name matches exactly, including case and
     * surrounding spaces, or null if none does.
     */
    public ServerEntry findServer(String _serverName) {
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            if (_e.name.equals(_serverName)) {
                return _e;
            }
        }
        ServerEntry _nullE = null;
        return _nullE;
    }

    @Override
    protected void clearRows() {
        // Empties only servers and leaves profiles untouched. setCurrent relies on this to wipe
        // the server list.
        servers.clear();
    }

    @Override
    protected void addRow(int row, String cols[]) {
        // The check guards only against empty rows. A row with fewer than six columns throws
        // ArrayIndexOutOfBoundsException, and a non-numeric key, score or current throws
        // NumberFormatException. Only the numeric columns are trimmed, so name, title and tag keep
        // any surrounding spaces, which then affect findServer's exact match.
        if (cols.length > 0) {
            ServerEntry se = new ServerEntry();
            se.key = Integer.parseInt(cols[0].trim());
            se.name = cols[1];
            se.title = cols[2];
            se.tag = cols[3];
            se.score = Integer.parseInt(cols[4].trim());
            se.current = Integer.parseInt(cols[5].trim());
            servers.add(se);
        }
    }

    /**
     * Does nothing, so rows delivered with a Localizer add no servers.
     */
    @Override
    protected void addRowWithContext(int row, String cols[], Localizer loc) {
    }

    /**
     * The loop's work is wiped by clearRows, so the list always ends holding only _pcurrent, with
     * current set to 1. For example, with servers keyed 1, 2 and 3 and a _pcurrent keyed 2, the
     * result is [_pcurrent]. The dropped entries have current set to 0 only if someone else still
     * references them.
     */
    public void setCurrent(ServerEntry _pcurrent) {
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            if (_pcurrent.key == _e.key) {
                _e.current = 1;
                servers.remove(i);
                --i;
            } else {
                _e.current = 0;
            }
        }
        _pcurrent.current = 1;
        clearRows();
        servers.add(_pcurrent);
    }

    /**
     * Rebuilds profiles from scratch, using each profile's level as the key. The active, rank,
     * nickname and description fields are filled here but are never set by addRow or written by
     * saveServers.
     */
    public void loadProfiles(List plist) {
        profiles.clear();
        for (int i = 0; i < plist.size(); ++i) {
            ServerEntry _e = new ServerEntry();
            PlayerProfile pp = (PlayerProfile) plist.get(i);
            _e.key = pp.getLevel();
            _e.name = pp.getName();
            _e.title = pp.getTitle();
            _e.tag = pp.getTag();
            _e.score = pp.getScore();
            _e.active = pp.getActive();
            _e.rank = pp.getRank();
            _e.nickname = pp.getNickname();
            _e.description = pp.getDescription();
            profiles.add(_e);
        }
    }

    public ArrayList getServers() {
        return servers;
    }

    public int getServerCount() {
        return servers.size();
    }

    public ArrayList getProfiles() {
        return profiles;
    }

    public int getProfileCount() {
        return profiles.size();
    }

    public ServerEntry findProfile(String _serverName) {
        for (int i = 0; i < profiles.size(); ++i) {
            ServerEntry _e = (ServerEntry) profiles.get(i);
            if (_e.name.equals(_serverName)) {
                return _e;
            }
        }
        ServerEntry _nullE = null;
        return _nullE;
    }

    public void syncProfiles() {
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            String _serverName = _e.name;
            // Matching is by exact name. A server with no profile of that name is removed in the
            // branch below.
            ServerEntry _ppe = findProfile(_serverName);
            if (_ppe != null) {
                _e.name = _ppe.name;
                _e.title = _ppe.title;
                _e.tag = _ppe.tag;
                _e.score = _ppe.score;
                _e.active = _ppe.active;
                _e.rank = _ppe.rank;
                _e.nickname = _ppe.nickname;
                _e.description = _ppe.description;
            } else {
                removeServer(_serverName);
                // Steps back because removeServer shifted the next entry into index i. For
                // example, with servers [A, B, C] and profiles for A and C, B is removed, i
                // returns to 1, and C is then updated.
                --i;
            }
        }
    }

    /**
     * Removes every entry with the given name; after a removal the loop steps back, so adjacent
     * entries with the same name are all removed.
     */
    public void removeServer(String _serverName) {
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            if (_e.name.equals(_serverName)) {
                servers.remove(i);
                --i;
            }
        }
    }

    public ServerEntry getCurrent() {
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            // Returns the first entry flagged 1, or null if none is flagged. After setCurrent,
            // that is the single remaining entry.
            if (1 == _e.current) {
                return _e;
            }
        }
        ServerEntry _nullE = null;
        return _nullE;
    }

    public void saveServers(String _path) {
        String _data[][] = new String[servers.size()][];
        for (int i = 0; i < servers.size(); ++i) {
            ServerEntry _e = (ServerEntry) servers.get(i);
            // Writes six columns in addRow's order, so the saved file reads back; profile-only
            // fields are not written.
            _data[i] = new String[6];
            _data[i][0] = String.valueOf(_e.key);
            _data[i][1] = _e.name;
            _data[i][2] = _e.title;
            _data[i][3] = _e.tag;
            _data[i][4] = String.valueOf(_e.score);
            // current is saved as its int value, so the flag survives a reload and getCurrent
            // finds the entry again.
            _data[i][5] = String.valueOf(_e.current);
        }
        saveCsv(_path, _data);
    }
}
