/*
 * Keeps a town's pending work in four lists (upgrades, marches, dispatch orders, timed events), a
 * troop training queue and three single timers (boost, ship, harvest). Each of these eight holders
 * is guarded by its own monitor, so threads can add, update, count, copy and remove entries; no
 * lock is held across two holders. The copy methods hand out fresh copies, while the add methods
 * store the caller's object itself. The sync methods compare each entry's start time and length
 * with a monotonic clock. Once an entry is due, they mark it with state 5 and queue or send one
 * request carrying the town's seed, so repeated calls never resend it.
 */
package com.evnomex.model;

import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.TechField;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.service.NetRequest;
import com.evnomex.service.NetworkQueueTask;
import util.collections.IdList;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 管理各种队列的类,这些队列可能被多个线程访问以及修改,
 * 所以每个队列的操作都在该队列上同步.
 */

public class QueueManager {
    //升级队列
    private ArrayList upgradeOrders = new ArrayList();
    //产兵队列
    private TroopQueue trainingQueue = new TroopQueue();
    //派遣队列
    private ArrayList militaryActions = new ArrayList();
    //派兵命令队列
    private ArrayList militaryOrders = new ArrayList();
    //事件队列
    private ArrayList scheduledEvents = new ArrayList();
    //加速计时
    private BoostTimer boostTimer = new BoostTimer();
    //造船计时
    private ShipTimer shipTimer = new ShipTimer();
    //采集计时
    private HarvestTimer harvestTimer = new HarvestTimer();

    /**
     * Counts the marches whose targetId equals target and whose actionType is the given one.
     * Holding the lock keeps the scan from seeing the list change part way through. Example:
     * entries (7, ATTACK), (7, MISSION) and (7, ATTACK) give 2 for target 7 and ATTACK.
     */
    public int countActionsOfTarget(long target, ActionType actionType) {
        synchronized (militaryActions) {
            int result = 0;
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction action = (MilitaryAction) militaryActions.get(i);
                result = (target == action.targetId && actionType == action.actionType) ? result + 1 : result;
            }
            return result;
        }
    }

    /**
     * Counts the marches of this type that the city of this id (a town's seed) sent: their source.
     */
    public int getActionCount(long source, ActionType actionType) {
        // Uses the same scan as countActionsOfTarget but matches on sourceId; an empty list gives
        // 0.
        synchronized (militaryActions) {
            int result = 0;
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction action = (MilitaryAction) militaryActions.get(i);
                result = (source == action.sourceId && actionType == action.actionType) ? result + 1 : result;
            }
            return result;
        }
    }

    /**
     * Copies the shared harvest timer into the caller's object under the timer's lock and returns
     * that object. The caller reads a consistent snapshot without holding the lock, and the shared
     * timer is left unchanged.
     */
    public HarvestTimer mergeHarvestTimer(HarvestTimer other) {
        synchronized (harvestTimer) {
            other.copyFrom(harvestTimer);
            return other;
        }
    }

    /**
     * Uses the same snapshot pattern as mergeHarvestTimer, for the boost timer.
     */
    public BoostTimer mergeBoostTimer(BoostTimer other) {
        synchronized (boostTimer) {
            other.copyFrom(boostTimer);
            return other;
        }
    }

    /**
     * Uses the same snapshot pattern as mergeHarvestTimer, for the ship timer.
     */
    public ShipTimer mergeShipTimer(ShipTimer other) {
        synchronized (shipTimer) {
            other.copyFrom(shipTimer);
            return other;
        }
    }

    /**
     * Fills p from each event whose type matches. The loop does not stop at the first hit, so with
     * several events of one type p ends up holding the last one. With no match p is left as it
     * was, so a caller can only tell a miss from a hit if p was preset.
     */
    public void notifyEvent(int type, ProductionRequest p) {
        synchronized (scheduledEvents) {
            ProductionRequest element;
            for (int i = 0; i < scheduledEvents.size(); i++) {
                element = (ProductionRequest) scheduledEvents.get(i);
                if (type == element.type)
                    p.copyFrom(element);
            }
        }
    }

    /**
     * Removes the orders whose id equals the argument. Since addMilitaryOrder refuses duplicate
     * ids, the list normally holds at most one match.
     */
    public void removeMilitaryOrder(long index) {
        synchronized (militaryOrders) {
            CityNode element;
            for (int i = 0; i < militaryOrders.size(); i++) {
                element = (CityNode) militaryOrders.get(i);
                if (index == element.id)
                    militaryOrders.remove(i);
            }
        }
    }

    /**
     * Copies the first order of the requested kind that matches into task and stops. For BUILDING
     * it matches on buildingId and ignores techOrArray; for TACTICAL_DEPLOY and TECH it matches on
     * subType and ignores bid. Other kinds never match, and with no match task stays as it was.
     * Example: type TECH with techOrArray 3 stops at the first TECH order whose subType is 3.
     */
    public void findUpgrade(long bid, UpgradeType type, int techOrArray, UpgradeTask task) {
        synchronized (upgradeOrders) {
            UpgradeTask element;
            for (int i = 0; i < upgradeOrders.size(); i++) {
                element = (UpgradeTask) upgradeOrders.get(i);
                if (element.upgradeType == type && UpgradeType.BUILDING == type && bid == element.buildingId) {
                    task.copyFrom(element);
                    break;
                } else if (element.upgradeType == type && UpgradeType.TACTICAL_DEPLOY == type && techOrArray == element.subType) {
                    task.copyFrom(element);
                    break;
                } else if (element.upgradeType == type && UpgradeType.TECH == type && techOrArray == element.subType) {
                    task.copyFrom(element);
                    break;
                }
            }
        }
    }

    /**
     * Appends entry itself, not a copy, so updateTrainingEntry later changes this same object. The
     * id argument is not used.
     */
    public void addTrainingEntry(long id, Troop entry) {
        synchronized (trainingQueue) {
            trainingQueue.add(entry);
        }
    }

    /**
     * out is cleared before the lock is taken, so it must not be shared with another thread. Each
     * queued troop is then copied into a new Troop, so the caller can change the result without
     * touching the live queue. The id argument is not used.
     */
    public void copyTrainingQueue(long id, TroopQueue out) {
        out.clear();
        synchronized (trainingQueue) {
            for (int i = 0; i < trainingQueue.size(); i++) {
                Troop entry = new Troop();
                entry.copyFrom(trainingQueue.troopAt(i));
                out.add(entry);
            }
        }
    }

    /**
     * Appends each queued troop's unit id to ids in queue order. ids is not cleared first, so
     * repeated calls accumulate.
     */
    public void listTrainingIds(IdList ids) {
        synchronized (trainingQueue) {
            for (int i = 0; i < trainingQueue.size(); i++) {
                ids.add(trainingQueue.troopAt(i).unit.id);
            }
        }
    }

    /**
     * 增加一次军事行动.
     */
    public void addMilitaryAction(MilitaryAction a) {
        // The caller's object is stored, so later changes it makes show in the queue, and
        // recallMilitaryAction and syncMilitaryActions change the caller's object.
        synchronized (militaryActions) {
            militaryActions.add(a);
        }
    }

    /**
     * 派兵队列,不允许同一ID的命令在队列中重复出现.
     */
    public void addMilitaryOrder(CityNode node) {
        synchronized (militaryOrders) {
            // Scans linearly by id. A node whose id is already queued is dropped silently even if
            // its other fields differ, so the earlier node's timing stays.
            for (int i = 0; i < militaryOrders.size(); i++) {
                CityNode n = (CityNode) militaryOrders.get(i);
                if (n.id == node.id)
                    return;
            }
            militaryOrders.add(node);
        }
    }

    public void addScheduledEvent(ProductionRequest v) {
        synchronized (scheduledEvents) {
            // Town fills a city's yield entry as kind, total (ms left) and stage; the queue's readers
            // match and time an event by type, duration and state.
            v.type = v.kind;
            v.duration = v.total;
            v.state = v.stage;
            // The caller's object is queued itself, so mergeScheduledEvent and syncScheduledEvents
            // later change it in place.
            scheduledEvents.add(v);
        }
    }

    /**
     * Unlike addMilitaryOrder there is no duplicate check. A task added twice is stored twice, and
     * removeUpgradeOrder then takes out only the first.
     */
    public void addUpgradeOrder(UpgradeTask task) {
        synchronized (upgradeOrders) {
            upgradeOrders.add(task);
        }
    }

    /**
     * Appends new copies of every order to out without clearing it. Later changes to the live
     * nodes, such as the state 5 set by syncMilitaryOrders, do not show in these copies.
     */
    public void copyMilitaryOrders(ArrayList out) {
        synchronized (militaryOrders) {
            for (int i = 0; i < militaryOrders.size(); i++) {
                CityNode node = new CityNode();
                node.copyFrom((CityNode) militaryOrders.get(i));
                out.add(node);
            }
        }
    }

    /** The military orders' copies, as copyMilitaryOrders appends them (GameContext.getCityNodes). */
    public void fillList(ArrayList out) {
        copyMilitaryOrders(out);
    }

    /**
     * Uses the same snapshot pattern as copyMilitaryOrders, for upgrade orders; out is appended
     * to, not cleared.
     */
    public void copyUpgradeOrders(List out) {
        synchronized (upgradeOrders) {
            for (int i = 0; i < upgradeOrders.size(); i++) {
                UpgradeTask task = (UpgradeTask) upgradeOrders.get(i);
                UpgradeTask ta = new UpgradeTask();
                ta.copyFrom(task);
                out.add(ta);
            }
        }
    }

    /**
     * 派兵命令队列非空或者有进攻行动时返回 true.
     */

    public boolean hasPendingWork() {
        // Each count takes its own lock in turn, so the two parts come from slightly different
        // moments when other threads are changing the lists.
        return (militaryOrderCount() > 0 || countAttackActions() > 0);
    }

    /**
     * Counts only BUILDING orders; TECH and TACTICAL_DEPLOY ones are counted by
     * countTechAndArrayUpgrades.
     */
    public int countBuildingUpgrades() {
        synchronized (upgradeOrders) {
            int count = 0;
            for (int i = 0; i < upgradeOrders.size(); i++) {
                UpgradeTask order = (UpgradeTask) upgradeOrders.get(i);
                count = (UpgradeType.BUILDING == order.upgradeType ? count + 1 : count);
            }
            return count;
        }
    }

    /**
     * 合并同类型的事件,状态为 183 的事件累加时长,
     * 其它的直接覆盖.
     */

    public void mergeScheduledEvent(int type, ProductionRequest p) {
        // Updates every event of the type, not just the first. Example: an event in state 183 with
        // duration 60000, merged with a p of duration 30000, ends with duration 90000 and p's
        // startTime. An event in any other state takes all of p's fields through copyFrom,
        // including p's state.
        synchronized (scheduledEvents) {
            ProductionRequest element;
            for (int i = 0; i < scheduledEvents.size(); i++) {
                element = (ProductionRequest) scheduledEvents.get(i);
                if (type == element.type) {
                    if (element.state == 183) {
                        element.startTime = p.startTime;
                        element.duration += p.duration;
                    } else
                        element.copyFrom(p);
                }
            }
        }
    }

    /**
     * Removes only the first order with this id and stops; an id that is not queued leaves the
     * list unchanged.
     */
    public void removeUpgradeOrder(long index) {
        synchronized (upgradeOrders) {
            UpgradeTask task;
            for (int i = 0; i < upgradeOrders.size(); i++) {
                task = (UpgradeTask) upgradeOrders.get(i);
                if (task.id == index) {
                    upgradeOrders.remove(i);
                    break;
                }
            }
        }
    }

    public void updateTrainingEntry(long id, Troop entry) {
        synchronized (trainingQueue) {
            // Copies entry into the queued troop with the same unit id. Any other reference to
            // that queued object sees the new values. The id argument is not used.
            Troop old = trainingQueue.findById(entry.unit.id);
            old.copyFrom(entry);
        }
    }

    public void removeUpgradeOrders(IdList upgrades) {
        synchronized (upgradeOrders) {
            UpgradeTask element;
            // For each id in upgrades, removes the first order with that id; the inner break means
            // an id listed once removes one order. Ids that are not queued are skipped, and the
            // cost grows with the product of the two sizes.
            for (int i = 0; i < upgrades.count; i++) {
                for (int j = 0; j < upgradeOrders.size(); j++) {
                    element = (UpgradeTask) upgradeOrders.get(j);
                    if (element.id == upgrades.get(i)) {
                        upgradeOrders.remove(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies entry into the first queued order with the same id. With no match nothing is added,
     * so this only updates.
     */
    public void updateUpgradeOrder(UpgradeTask entry) {
        synchronized (upgradeOrders) {
            UpgradeTask e;
            for (int i = 0; i < upgradeOrders.size(); i++) {
                e = (UpgradeTask) upgradeOrders.get(i);
                if (e.id == entry.id) {
                    e.copyFrom(entry);
                    break;
                }
            }
        }
    }

    /**
     * While the shared timer is in state 212, the incoming duration is added and the start time
     * kept; in any other state the incoming timer replaces it whole. Example: shared state 212
     * with duration 100, merged with an incoming duration of 50, gives 150.
     */
    public void mergeHarvest(HarvestTimer timer) {
        synchronized (harvestTimer) {
            if (harvestTimer.state == 212)
                harvestTimer.duration += timer.duration;
            else
                harvestTimer.copyFrom(timer);
        }
    }

    /**
     * Uses the same extend-or-replace rule as mergeHarvest, keyed on state 184 of the boost timer.
     */
    public void mergeBoost(BoostTimer timer) {
        synchronized (boostTimer) {
            if (boostTimer.state == 184)
                boostTimer.duration += timer.duration;
            else
                boostTimer.copyFrom(timer);
        }
    }

    /**
     * Uses the same extend-or-replace rule as mergeHarvest, keyed on state 185 of the ship timer.
     */
    public void mergeShip(ShipTimer timer) {
        synchronized (shipTimer) {
            if (shipTimer.state == 185)
                shipTimer.duration += timer.duration;
            else
                shipTimer.copyFrom(timer);
        }
    }

    /**
     * Appends new copies of every march to out, so the caller can read recalled and state without
     * holding the lock.
     */
    public void copyMilitaryActions(List out) {
        synchronized (militaryActions) {
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction a = (MilitaryAction) militaryActions.get(i);
                MilitaryAction ac = new MilitaryAction();
                ac.copyFrom(a);
                out.add(ac);
            }
        }
    }

    /**
     * Counts TACTICAL_DEPLOY and TECH orders together; countBuildingUpgrades counts the BUILDING
     * ones.
     */
    public int countTechAndArrayUpgrades() {
        synchronized (upgradeOrders) {
            int result = 0;
            for (int i = 0; i < upgradeOrders.size(); i++) {
                UpgradeTask task = (UpgradeTask) upgradeOrders.get(i);
                result = (UpgradeType.TACTICAL_DEPLOY == task.upgradeType ||
                        UpgradeType.TECH == task.upgradeType) ? result + 1 : result;
            }
            return result;
        }
    }

    /**
     * Removes only the first march with this id; an id that is not queued changes nothing.
     */
    public void removeMilitaryAction(long index) {
        synchronized (militaryActions) {
            MilitaryAction a;
            for (int i = 0; i < militaryActions.size(); i++) {
                a = (MilitaryAction) militaryActions.get(i);
                if (a.id == index) {
                    militaryActions.remove(i);
                    break;
                }
            }
        }
    }

    /** The march of this id called back (33): MilitaryAction.recalled, which the march lists read. */
    public void recallMilitaryAction(long id) {
        // Flags every march with this id, not only the first. The march stays queued, and
        // syncMilitaryActions still handles it by its time and state.
        synchronized (militaryActions) {
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction a = (MilitaryAction) militaryActions.get(i);
                if (a.id == id) {
                    a.recalled = true;
                }
            }
        }
    }

    /**
     * Removes all listed ids through TroopQueue.removeById under one lock, so any reader that
     * takes the queue's lock sees the batch either fully applied or not at all.
     */
    public void cancelTrainingEntries(IdList traings) {
        synchronized (trainingQueue) {
            for (int i = 0; i < traings.count; i++) {
                long lid = traings.get(i);
                trainingQueue.removeById(lid);
            }
        }
    }

    public int trainingCount() {
        synchronized (trainingQueue) {
            return trainingQueue.size();
        }
    }

    /**
     * 同步当前训练队列中的状态,
     * 到期且尚未同步的训练项会发送同步请求.
     */
    public void syncTrainingStatus(long s) {
        // Milliseconds on the monotonic clock, the scale syncMilitaryActions uses when it restarts
        // a march, so startTime values must be on it too. The argument s is not used.
        long t = System.nanoTime() / 1000000;
        synchronized (trainingQueue) {
            if (trainingQueue.size() > 0) {
                for (int i = 0; i < trainingQueue.size(); i++) {
                    Troop troop = trainingQueue.troopAt(i);
                    // A troop is due once more than endTime ms have passed since startTime; for
                    // example, startTime 10000 and endTime 5000 is due from t 15001. Status 5 is
                    // set before the request is queued, so later calls skip this troop and exactly
                    // one request is sent for it.
                    if ((t - troop.startTime) > troop.endTime && troop.status != 5) {
                        troop.status = 5;
                        Town town = GameContext.getInstance().getTown();
                        // The shared queue task is looked up by name for each due troop. It must
                        // be registered, since obtain and enqueue are called on it directly.
                        NetworkQueueTask queueTask = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");
                        GameRequestBuilder request = GameStateMessage.newBuilder();
                        CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
                        netMessage.setCmd(MessageType.GET_VAR_DAT_FOR_TRAINING);
                        netMessage.setId(troop.unit.id);
                        request.setTimestamp(town.seed);
                        request.setHeader(netMessage);
                        request.setFinished(true);
                        request.setPaused(true);
                        request.setLocked(true);
                        request.setActive(true);
                        request.setVisible(true);
                        request.setReady(true);
                        NetRequest r = queueTask.obtain();
                        // what is 73 here, against 72 in syncUpgradeOrders and 74 in the two march
                        // syncs. The retry and timeout values are set the same way in all of them.
                        r.what = 73;
                        r.id = troop.unit.id;
                        r.payload = request.build();
                        r.maxRetries = -1;
                        r.timeout = 50000;
                        queueTask.enqueue(r);
                    }
                }
            }
        }
    }

    /**
     * Counts ATTACK marches only; hasPendingWork uses this count.
     */
    public int countAttackActions() {
        synchronized (militaryActions) {
            int result = 0;
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction a = (MilitaryAction) militaryActions.get(i);
                result = ActionType.MILIACTION_ATTACK == a.actionType ? result + 1 : result;
            }
            return result;
        }
    }

    /**
     * Counts MISSION marches only.
     */
    public int countMissionActions() {
        synchronized (militaryActions) {
            int result = 0;
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction a = (MilitaryAction) militaryActions.get(i);
                result = ActionType.MILIACTION_MISSION == a.actionType ? result + 1 : result;
            }
            return result;
        }
    }

    /**
     * Drops every event, including ones in state 183 that syncScheduledEvents would still have
     * sent.
     */
    public void clearScheduledEvents() {
        synchronized (scheduledEvents) {
            scheduledEvents.clear();
        }
    }

    /**
     * Zeroes start, duration and state in place but keeps id, unlike resetHarvestTimer. With state
     * 0, the next mergeBoost replaces the timer instead of extending it.
     */
    public void resetBoostTimer() {
        synchronized (boostTimer) {
            boostTimer.startTime = 0;
            boostTimer.duration = 0;
            boostTimer.state = 0;
        }
    }

    /**
     * Zeroes every field, id included. With state 0, the next mergeHarvest replaces the timer
     * instead of extending it.
     */
    public void resetHarvestTimer() {
        synchronized (harvestTimer) {
            harvestTimer.id = 0;
            harvestTimer.startTime = 0;
            harvestTimer.duration = 0;
            harvestTimer.state = 0;
        }
    }

    public int militaryActionCount() {
        synchronized (militaryActions) {
            return militaryActions.size();
        }
    }

    public int militaryOrderCount() {
        synchronized (militaryOrders) {
            return militaryOrders.size();
        }
    }

    /**
     * 同步派兵命令,到期且尚未同步的命令会发送同步请求.
     */
    public void syncMilitaryOrders() {
        // Millisecond clock as in the other sync methods. The town is read once before the loop,
        // not once per due entry.
        long t = System.nanoTime() / 1000000;
        synchronized (militaryOrders) {
            Town town = GameContext.getInstance().getTown();
            for (int i = 0; i < militaryOrders.size(); i++) {
                CityNode node = (CityNode) militaryOrders.get(i);
                // duration is a length in ms measured from startTime. State 5 is set before
                // queuing, so each node is requested once however often this runs.
                if ((t - node.startTime) > node.duration && node.state != 5) {
                    node.state = 5;
                    NetworkQueueTask queueTask = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");
                    GameRequestBuilder request = GameStateMessage.newBuilder();
                    CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
                    netMessage.setCmd(MessageType.GET_VAR_DAT_FOR_MILITARY);
                    netMessage.setId(node.id);
                    request.setTimestamp(town.seed);
                    request.setHeader(netMessage);
                    request.setFinished(true);
                    request.setPaused(true);
                    request.setLocked(true);
                    request.setActive(true);
                    request.setVisible(true);
                    request.setReady(true);
                    // Each due order's request carries every id from Tracker.pendingActions, then
                    // every id from Tracker.pendingRewards. Neither list is cleared here, so two
                    // orders due in the same pass carry the same ids.
                    for (int j = 0; j < Tracker.pendingActions.count; j++)
                        request.addIds(Tracker.pendingActions.get(j));
                    for (int j = 0; j < Tracker.pendingRewards.count; j++)
                        request.addIds(Tracker.pendingRewards.get(j));
                    NetRequest r = queueTask.obtain();
                    r.what = 74;
                    r.id = node.id;
                    r.payload = request.build();
                    r.maxRetries = -1;
                    r.timeout = 50000;
                    queueTask.enqueue(r);
                }
            }
        }
    }

    /**
     * 同步到期的事件
     */
    public void syncScheduledEvents() {
        long t = System.nanoTime() / 1000000;
        synchronized (scheduledEvents) {
            for (int i = 0; i < scheduledEvents.size(); i++) {
                ProductionRequest p = (ProductionRequest) scheduledEvents.get(i);
                // Only events in state 183 are sent; other events past their time stay as they
                // are. Setting state 5 stops a resend and also stops mergeScheduledEvent from
                // extending the event, since it only adds time to state 183.
                if ((t - p.startTime) > p.duration) {
                    if (p.state == 183) {
                        p.state = 5;
                        Town town = GameContext.getInstance().getTown();
                        GameRequestBuilder request = GameStateMessage.newBuilder();
                        CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
                        netMessage.setCmd(MessageType.SYNC_STH);
                        request.setTimestamp(town.seed);
                        request.setHeader(netMessage);
                        request.setPaused(true);
                        request.setLocked(true);
                        request.setActive(true);
                        request.setVisible(true);
                        request.setReady(true);
                        // Sent straight through GameRequests with id 82 instead of the queue task,
                        // and without setFinished, unlike the other sync methods.
                        GameRequests.sendPacketWithId(request.build(), 82);
                    }
                }
            }
        }
    }

    public void expireBoostTimer() {
        // Whole seconds, not the milliseconds used by the sync methods, so the boost timer's
        // startTime and duration are compared on this scale.
        long now = System.nanoTime() / 1000000000;
        synchronized (boostTimer) {
            if ((now - boostTimer.startTime) > boostTimer.duration) {
                // Only a timer in state 184 is cleared. Copying a new BoostTimer resets every
                // field to its default, and boostActive in the shared status bundle is set false.
                if (boostTimer.state == 184) {
                    BoostTimer timer = new BoostTimer();
                    boostTimer.copyFrom(timer);
                    GameContext.getInstance().getStatusBundle().boostActive = false;
                }
            }
        }
    }

    /**
     * Uses the same seconds-based expiry as expireBoostTimer, for the ship timer in state 185, and
     * clears shipActive.
     */
    public void expireShipTimer() {
        long now = System.nanoTime() / 1000000000;
        synchronized (shipTimer) {
            if ((now - shipTimer.startTime) > shipTimer.duration) {
                if (shipTimer.state == 185) {
                    ShipTimer timer = new ShipTimer();
                    shipTimer.copyFrom(timer);
                    GameContext.getInstance().getStatusBundle().shipActive = false;
                }
            }
        }
    }

    /**
     * 同步已正在行动的军队
     */
    public void syncMilitaryActions() {
        long t = System.nanoTime() / 1000000;
        synchronized (militaryActions) {
            for (int i = 0; i < militaryActions.size(); i++) {
                MilitaryAction action = (MilitaryAction) militaryActions.get(i);
                long elapsed = t - action.startTime;
                // Marches other than explore and mission get one request once due, with state 5
                // guarding against a resend. A due explore or mission falls through to its own
                // branch below.
                if (elapsed > action.duration &&
                        ActionType.MILIACTION_EXPLORE != action.actionType &&
                        ActionType.MILIACTION_MISSION != action.actionType) {
                    if (action.state != 5) {
                        action.state = 5;
                        Town town = GameContext.getInstance().getTown();
                        NetworkQueueTask queueTask = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");
                        GameRequestBuilder request = GameStateMessage.newBuilder();
                        CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
                        netMessage.setCmd(MessageType.GET_VAR_DAT_FOR_MILITARY);
                        netMessage.setId(action.id);
                        request.setTimestamp(town.seed);
                        request.setHeader(netMessage);
                        request.setFinished(true);
                        request.setPaused(true);
                        request.setLocked(true);
                        request.setActive(true);
                        request.setVisible(true);
                        request.setReady(true);
                        NetRequest r = queueTask.obtain();
                        r.what = 74;
                        r.id = action.id;
                        r.payload = request.build();
                        r.maxRetries = -1;
                        r.timeout = 50000;
                        queueTask.enqueue(r);
                    }
                    continue;
                } else if (ActionType.MILIACTION_EXPLORE == action.actionType) {
                    // In state 162, a due explore moves to 179 and restarts its clock now with
                    // duration 0. The continue postpones the 179 check to a later call, since
                    // elapsed was measured before the restart.
                    if (action.state == 162) {
                        if (elapsed > action.duration) {
                            action.state = 179;
                            action.startTime = System.nanoTime() / 1000000;
                            action.duration = 0;
                        }
                        continue;
                    }
                    if (action.state == 179) {
                        // Sends with id 42 once elapsed plus duration passes
                        // ActionConfig.intervalMillis; duration is 0 after the restart, so this is
                        // the time since the switch. Example: an interval of 60000 sends about 60
                        // s after entering 179.
                        if ((elapsed + action.duration) > ActionConfig.intervalMillis) {
                            action.state = 5;
                            GameRequests.sendRequestById(action.id, 42);
                        }
                    }
                } else if (ActionType.MILIACTION_MISSION == action.actionType) {
                    // In state 162, a due mission moves to 187 and restarts its clock for
                    // ActionConfig.maxAgeMillis. In state 187 it is sent with id 43 once that time
                    // passes, and state 5 then stops it from being sent again.
                    if (action.state == 162) {
                        if (elapsed > action.duration) {
                            action.state = 187;
                            action.startTime = System.nanoTime() / 1000000;
                            action.duration = ActionConfig.maxAgeMillis;
                        }
                    } else if (action.state == 187) {
                        if (elapsed > action.duration) {
                            action.state = 5;
                            GameRequests.sendRequestById(action.id, 43);
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查升级队列中到期的任务并发送同步请求
     */
    public void syncUpgradeOrders() {
        long t = System.nanoTime() / 1000000;
        synchronized (upgradeOrders) {
            for (int i = 0; i < upgradeOrders.size(); i++) {
                UpgradeTask task = (UpgradeTask) upgradeOrders.get(i);
                // endTime is used as a length in ms from startTime, as in syncTrainingStatus.
                // progress 5 marks a task already requested.
                if ((t - task.startTime) > task.endTime && task.progress != 5) {
                    task.progress = 5;
                    Town town = GameContext.getInstance().getTown();
                    NetworkQueueTask queueTask = (NetworkQueueTask) GameContext.getInstance().getTaskManager().getTask("syncnetdata");
                    GameRequestBuilder request = GameStateMessage.newBuilder();
                    CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
                    netMessage.setCmd(MessageType.GET_VAR_DAT_FOR_UPGRADE);
                    netMessage.setId(task.id);
                    request.setTimestamp(town.seed);
                    request.setHeader(netMessage);
                    request.setFinished(true);
                    request.setPaused(true);
                    request.setLocked(true);
                    request.setActive(true);
                    request.setVisible(true);
                    request.setReady(true);
                    // The request names what is being upgraded: the building id, the TechField for
                    // subType, or the BattleFormation for subType.
                    if (UpgradeType.BUILDING == task.upgradeType)
                        request.addIds(task.buildingId);
                    else if (UpgradeType.TECH == task.upgradeType)
                        request.addSlots(TechField.forNumber(task.subType));
                    else if (UpgradeType.TACTICAL_DEPLOY == task.upgradeType)
                        request.addItems(BattleFormation.forNumber(task.subType));

                    NetRequest r = queueTask.obtain();
                    r.what = 72;
                    r.id = task.id;
                    r.payload = request.build();
                    r.maxRetries = -1;
                    r.timeout = 50000;
                    queueTask.enqueue(r);
                }
            }
        }
    }

    /**
     * 清空升级队列.
     */
    public void clearUpgradeOrders() {
        // Copies already handed out by copyUpgradeOrders are not affected.
        synchronized (upgradeOrders) {
            upgradeOrders.clear();
        }
    }

    public void clearMilitaryActions() {
        // Also drops marches flagged by recallMilitaryAction, and any march whose sync is still
        // pending in the queue task.
        synchronized (militaryActions) {
            militaryActions.clear();
        }
    }

    public void clearTrainingQueue() {
        // Empties the training queue in one step under its lock; ids gathered earlier by
        // listTrainingIds are not affected.
        synchronized (trainingQueue) {
            trainingQueue.clear();
        }
    }
}
