/*
 * Keeps four shared lists of server-synced state (speed-up task results, troops, attack requests
 * and incoming union actions) plus one harvest timer. Each is guarded by locking on its own
 * object, so callers on different threads can add, update, remove and read them, and the find and
 * copy methods hand out copies through copyFrom instead of the stored objects. The pushPending and
 * pushStale methods scan a list and, for each entry whose last sync is older than its interval,
 * set sync state 5 and enqueue an AL_GET_VAR_DAT request on the syncnetdata queue.
 * notifyStateItemsChanged tells a city map screen whether any union actions are held.
 */
package com.evnomex.model;

import app.core2.Services;

import com.evnomex.GameSceneManager;
import com.evnomex.service.NetRequest;
import com.evnomex.service.NetworkQueueTask;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.battle.CityMapScreen;

import java.util.ArrayList;
import java.util.List;

public class SyncManager {
    /**
     * Speed-up task results, matched by id or by type and index; addItem does not reject duplicate
     * ids.
     */
    private ArrayList syncItems = new ArrayList();
    /**
     * Troops held in a TroopQueue, looked up by id or by type through the queue's own find
     * methods.
     */
    private TroopQueue variables = new TroopQueue();
    /**
     * Attack requests; addUnit keeps their ids unique by skipping any item whose id is already
     * present.
     */
    private ArrayList unitItems = new ArrayList();
    /**
     * Incoming union actions, kept unique by id in the same way as unitItems.
     */
    private ArrayList stateItems = new ArrayList();
    /**
     * The single harvest timer; mergeStats adds to it or replaces it, and snapshotStats hands out
     * copies.
     */
    private HarvestTimer stats = new HarvestTimer();

    /**
     * 统计内存中存储的指定类型的项目数量
     *
     * @param type 项目类型
     * @return 指定类型的项目数量
     */
    public int countItems(ActionType type) {
        // type is compared with ==, so this counts items that hold that same ActionType reference;
        // an empty list gives 0.
        synchronized (unitItems) {
            int count = 0;
            for (int i = 0; i < unitItems.size(); i++) {
                AttackRequest item = (AttackRequest) unitItems.get(i);
                count = (type == item.type) ? (count + 1) : count;
            }
            return count;
        }
    }

    /**
     * Copies the timer into the caller's s and returns that same object, so a caller can reuse one
     * instance.
     */
    public HarvestTimer snapshotStats(HarvestTimer s) {
        synchronized (stats) {
            s.copyFrom(stats);
            return s;
        }
    }

    /**
     * The fields are zeroed in place rather than replacing the object, because every method here
     * locks on this same instance.
     */
    public void resetStats() {
        synchronized (stats) {
            stats.startTime = 0;
            stats.endTime = 0;
            stats.amount = 0;
            stats.state = 0;
        }
    }

    /**
     * Copies the first entry whose type and index both match into result. When none matches,
     * result is left unchanged, so a caller can only tell a miss by presetting result.
     */
    public void findItemByKey(int type, int key, SpeedUpTaskResult result) {
        synchronized (syncItems) {
            SpeedUpTaskResult c;
            for (int i = 0; i < syncItems.size(); i++) {
                c = (SpeedUpTaskResult) syncItems.get(i);
                if (c.type == type && c.index == key) {
                    result.copyFrom(c);
                    break;
                }
            }
        }
    }

    /**
     * var is overwritten only when the queue holds a troop of that type; otherwise it keeps its
     * content.
     */
    public void findVariableBySlot(int index, Troop var) {
        synchronized (variables) {
            Troop found = variables.findByType(index);
            if (found != null) {
                var.copyFrom(found);
            }
        }
    }

    /**
     * Removes only the first entry with this id; the loop stops right after the removal, so the
     * shifted indexes do not matter.
     */
    public void removeItem(long itemId) {
        synchronized (syncItems) {
            SpeedUpTaskResult c;
            for (int i = 0; i < syncItems.size(); i++) {
                c = (SpeedUpTaskResult) syncItems.get(i);
                if (c.id == itemId) {
                    syncItems.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Copies the first entry with this id into result; on a miss, result keeps its old content.
     */
    public void findItem(long id, SpeedUpTaskResult result) {
        synchronized (syncItems) {
            SpeedUpTaskResult c;
            for (int i = 0; i < syncItems.size(); i++) {
                c = (SpeedUpTaskResult) syncItems.get(i);
                if (c.id == id) {
                    result.copyFrom(c);
                    break;
                }
            }
        }
    }

    public void findVariableById(long variableId, Troop var) {
        synchronized (variables) {
            Troop found = variables.findById(variableId);
            if (found != null) {
                var.copyFrom(found);
            }
        }
    }

    /**
     * A duplicate id is ignored and the request already stored stays. The check and the add share
     * one lock, so two threads cannot both add the same id.
     */
    public void addUnit(AttackRequest item) {
        synchronized (unitItems) {
            AttackRequest existing;
            for (int i = 0; i < unitItems.size(); i++) {
                existing = (AttackRequest) unitItems.get(i);
                if (existing.id == item.id) {
                    // 已存在，不添加
                    return;
                }
            }
            unitItems.add(item);
        }
    }

    public void addStateItem(UnionIncomingAction item) {
        synchronized (stateItems) {
            UnionIncomingAction existing;
            for (int i = 0; i < stateItems.size(); i++) {
                existing = (UnionIncomingAction) stateItems.get(i);
                if (existing.id == item.id) {
                    // 已存在，不添加
                    return;
                }
            }

            stateItems.add(item);
        }
    }

    /**
     * There is no id check here, unlike addUnit and addStateItem, so a second item with the same
     * id is stored too; findItem, updateItem and removeItem then act on the earlier one.
     */
    public void addItem(SpeedUpTaskResult item) {
        synchronized (syncItems) {
            syncItems.add(item);
        }
    }

    public void addVariable(Troop var) {
        synchronized (variables) {
            variables.add(var);
        }
    }

    /**
     * target is cleared before the lock is taken and then filled with new Troop copies, so later
     * changes to the stored troops do not reach it.
     */
    public void copyVariablesTo(TroopQueue target) {
        target.clear();
        synchronized (variables) {
            for (int i = 0; i < variables.size(); i++) {
                Troop variable = new Troop();
                variable.copyFrom(variables.troopAt(i));
                target.add(variable);
            }
        }
    }

    /**
     * Appends copies to targetList without clearing it first, unlike copyVariablesTo.
     */
    public void copyStateItemsTo(ArrayList targetList) {
        synchronized (stateItems) {
            for (int i = 0; i < stateItems.size(); i++) {
                UnionIncomingAction item = (UnionIncomingAction) stateItems.get(i);
                UnionIncomingAction newItem = new UnionIncomingAction();
                newItem.copyFrom(item);
                targetList.add(newItem);
            }
        }
    }

    public void copyItemsTo(List targetList) {
        synchronized (syncItems) {
            for (int i = 0; i < syncItems.size(); i++) {
                SpeedUpTaskResult item = (SpeedUpTaskResult) syncItems.get(i);
                SpeedUpTaskResult newItem = new SpeedUpTaskResult();
                newItem.copyFrom(item);
                targetList.add(newItem);
            }
        }
    }

    public void pushPendingSyncs() {
        // Dividing nanoTime by 1,000,000 gives a monotonic millisecond clock; the age test below
        // holds only if lastSyncTime is stored on the same clock.
        long now = System.nanoTime() / 1000000L;
        synchronized (syncItems) {
            int i;
            SpeedUpTaskResult item;
            for (i = 0; i < syncItems.size(); i++) {
                item = (SpeedUpTaskResult) syncItems.get(i);
                // The test is strictly greater: with lastSyncTime 1000 and syncInterval 5000, now
                // 6000 sends nothing and now 6001 sends. Items already in state 5 are skipped.
                if (now - item.lastSyncTime > item.syncInterval &&
                        item.syncState != 5) {
                    // State 5 is set before the enqueue so later passes skip this item; nothing in
                    // this method sets it back or updates lastSyncTime.
                    item.syncState = 5;
                    // The queue is fetched by the name syncnetdata for each stale item, and a
                    // NetRequest from obtain is filled and passed back through enqueue.
                    NetworkQueueTask netq = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");

                    CommandRequestBuilder pktBuilder = CommandRequest.newBuilder();
                    CommandHeaderBuilder headBuilder = CommandHeader.newBuilder();
                    // The request carries only a header with the AL_GET_VAR_DAT command and the
                    // item id.
                    headBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
                    headBuilder.setId(item.id);
                    pktBuilder.setHeader(headBuilder);

                    NetRequest task = netq.obtain();
                    // what 2043 and the item id tag the request; maxRetries -1 and timeout 50000
                    // are passed to the queue as they are.
                    task.what = 2043;
                    task.id = item.id;
                    task.payload = pktBuilder.build();
                    task.maxRetries = -1;
                    task.timeout = 50000L;
                    netq.enqueue(task);
                }
            }
        }
    }

    /**
     * When the stored timer is in state 212, only delta.amount is added to it. In any other state
     * the whole delta, its state included, replaces it; for example, stored state 0 and delta
     * amount 7 give amount 7.
     */
    public void mergeStats(HarvestTimer delta) {
        synchronized (stats) {
            if (stats.state == 212) {
                stats.amount += delta.amount;
            } else {
                stats.copyFrom(delta);
            }
        }
    }

    /**
     * Copies into the stored object with the same id, so the object originally passed to addItem
     * sees the change; with no match, nothing changes.
     */
    public void updateItem(SpeedUpTaskResult item) {
        synchronized (syncItems) {
            SpeedUpTaskResult existing;
            for (int i = 0; i < syncItems.size(); i++) {
                existing = (SpeedUpTaskResult) syncItems.get(i);
                if (existing.id == item.id) {
                    // 找到要更新的项目
                    existing.copyFrom(item);
                    break;
                }
            }
        }
    }

    /**
     * Matches by slot, not id; a var whose slot is not present makes findBySlot return null and
     * the update is skipped.
     */
    public void updateVariable(Troop var) {
        synchronized (variables) {
            Troop found = variables.findByType(var.unit.type);
            if (found != null) {
                found.copyFrom(var);
            }
        }
    }

    public void removeVariable(long id) {
        synchronized (variables) {
            variables.removeById(id);
        }
    }

    public void copyUnitsTo(List targetList) {
        synchronized (unitItems) {
            for (int i = 0; i < unitItems.size(); i++) {
                AttackRequest unit = (AttackRequest) unitItems.get(i);
                AttackRequest newUnit = new AttackRequest();
                newUnit.copyFrom(unit);
                targetList.add(newUnit);
            }
        }
    }

    public void clearItems() {
        synchronized (syncItems) {
            syncItems.clear();
        }
    }

    /**
     * Returns true only when an entry was removed; at most one entry is removed, the first with
     * that id.
     */
    public boolean removeUnit(long unitId) {
        synchronized (unitItems) {
            boolean removed = false;
            for (int i = 0; i < unitItems.size(); i++) {
                AttackRequest unit = (AttackRequest) unitItems.get(i);
                if (unit.id == unitId) {
                    unitItems.remove(i);
                    removed = true;
                    break;
                }
            }
            return removed;
        }
    }

    /**
     * Same staleness rule and state-5 guard as pushPendingSyncs, but the target id comes from
     * v.unit.id.
     */
    public void pushStaleVariables() {
        long now = System.nanoTime() / 1000000L;
        synchronized (variables) {
            if (variables.size() <= 0) {
                return;
            }
            Troop v;
            for (int i = 0; i < variables.size(); i++) {
                v = variables.troopAt(i);
                if (now - v.lastSyncTime > v.syncInterval &&
                        v.syncState != 5) {
                    // troopAt returns the stored troop, so this marks the queued entry itself and
                    // later passes skip it.
                    v.syncState = 5;
                    NetworkQueueTask netq = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");

                    CommandRequestBuilder pktBuilder = CommandRequest.newBuilder();
                    CommandHeaderBuilder headBuilder = CommandHeader.newBuilder();
                    headBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
                    headBuilder.setId(v.unit.id);
                    pktBuilder.setHeader(headBuilder);
                    NetRequest task = netq.obtain();
                    task.what = 2043;
                    task.id = v.unit.id;
                    task.payload = pktBuilder.build();
                    task.maxRetries = -1;
                    task.timeout = 50000L;
                    netq.enqueue(task);
                }
            }
        }
    }

    public boolean hasUnit(long unitId) {
        synchronized (unitItems) {
            for (int i = 0; i < unitItems.size(); i++) {
                AttackRequest unit = (AttackRequest) unitItems.get(i);
                if (unit.id == unitId) {
                    return true;
                }
            }
            return false;
        }
    }

    public void clearVariables() {
        synchronized (variables) {
            variables.clear();
        }
    }

    /**
     * The loop does not stop at a match; it keeps scanning the rest of the list.
     */
    public void removeStateItem(long itemId) {
        synchronized (stateItems) {
            for (int i = 0; i < stateItems.size(); i++) {
                UnionIncomingAction item = (UnionIncomingAction) stateItems.get(i);
                if (itemId == item.id) {
                    stateItems.remove(i);
                }
            }
        }
    }

    public int unitCount() {
        synchronized (unitItems) {
            return unitItems.size();
        }
    }

    public int stateItemCount() {
        synchronized (stateItems) {
            return stateItems.size();
        }
    }

    /**
     * Applies the same age test and state-5 guard as pushPendingSyncs to attack requests, using
     * each request's own id as the target.
     */
    public void pushStaleUnits() {
        long now = System.nanoTime() / 1000000L;
        synchronized (unitItems) {
            AttackRequest unit;
            for (int i = 0; i < unitItems.size(); i++) {
                unit = (AttackRequest) unitItems.get(i);
                if (now - unit.lastSyncTime > unit.syncInterval &&
                        unit.syncState != 5) {
                    unit.syncState = 5;
                    NetworkQueueTask netq = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");

                    CommandRequestBuilder pktBuilder = CommandRequest.newBuilder();
                    CommandHeaderBuilder headBuilder = CommandHeader.newBuilder();
                    headBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
                    headBuilder.setId(unit.id);
                    pktBuilder.setHeader(headBuilder);
                    NetRequest task = netq.obtain();
                    task.what = 2043;
                    task.id = unit.id;
                    task.payload = pktBuilder.build();
                    task.maxRetries = -1;
                    task.timeout = 50000L;
                    netq.enqueue(task);
                }
            }
        }
    }

    public void clearUnits() {
        synchronized (unitItems) {
            unitItems.clear();
        }
    }

    /**
     * Applies the same age test and state-5 guard as pushPendingSyncs to incoming union actions,
     * using each action's id as the target.
     */
    public void pushStaleStateItems() {
        long now = System.nanoTime() / 1000000L;
        synchronized (stateItems) {
            UnionIncomingAction item;
            for (int i = 0; i < stateItems.size(); i++) {
                item = (UnionIncomingAction) stateItems.get(i);
                if (now - item.lastSyncTime > item.syncInterval &&
                        item.syncState != 5) {
                    item.syncState = 5;
                    NetworkQueueTask netq = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");

                    CommandRequestBuilder pktBuilder = CommandRequest.newBuilder();
                    CommandHeaderBuilder headBuilder = CommandHeader.newBuilder();
                    headBuilder.setCmd(MessageType.AL_GET_VAR_DAT);
                    headBuilder.setId(item.id);
                    pktBuilder.setHeader(headBuilder);

                    NetRequest task = netq.obtain();
                    task.what = 2043;
                    task.id = item.id;
                    task.payload = pktBuilder.build();
                    task.maxRetries = -1;
                    task.timeout = 50000L;
                    netq.enqueue(task);
                }
            }
        }
    }

    /**
     * The count is read under the lock, and the lock is released before any screen work, so the
     * screen calls never run while stateItems is held.
     */
    public void notifyStateItemsChanged() {
        boolean hasItems = false;

        synchronized (stateItems) {
            hasItems = stateItems.size() > 0;
        }

        // Does nothing unless the current scene is a CityMapScreen; the scene is read twice, once
        // for the test and once for the cast.
        if (GameSceneManager.getInstance().getCurrent() instanceof CityMapScreen) {
            CityMapScreen mapScreen = (CityMapScreen) GameSceneManager.getInstance().getCurrent();

            // Message 209 is posted when at least one union action is held and 210 when none is;
            // in both cases the screen is then posted to Services.host.
            if (hasItems) {
                mapScreen.postMessage(209);
                Services.host.post(mapScreen);
            } else {
                mapScreen.postMessage(210);
                Services.host.post(mapScreen);
            }
        }
    }
}
