/*
 * Process-wide singleton that lazily creates and hands out the client's model objects, per-player
 * stores and managers, so every screen works on the same instances. Most getters build their
 * object on the first call and return the cached one afterwards. The mail, record and blacklist
 * stores also load data under a key derived from the unit info id, so getUnitInfo must have run
 * before any of them. reset stops the task manager and drops the singleton, so the next
 * getInstance starts empty. Several methods are other names that delegate to an existing getter.
 */
package com.evnomex.model;

import android.graphics.Typeface;

import app.geom.IntMap;

import com.evnomex.data.MailPackStore;
import com.evnomex.data.MailStore;
import com.evnomex.data.BlacklistStore;
import com.evnomex.data.RecordStore;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.service.TaskManager;

public class GameContext {
    /**
     * Set by the first getInstance call and cleared by reset. After a reset, the next getInstance
     * builds a fresh context with every lazily created field empty.
     */
    private static GameContext instance =null;

    /**
     * Four separately cached mail pack stores, each loaded under MarkerFactory.mailKey with its
     * own index from 0 to 3.
     */
    private MailPackStore mailPacks0;
    private MailPackStore mailPacks1;
    private MailPackStore mailPacks2;
    private MailPackStore mailPacks3;
    public MailStore mailStore;
    public MailStore inboxStore;
    public MailStore outboxStore;
    public BlacklistStore blacklistStore;
    private TaskManager taskManager;
    private QueueManager queueManager;
    private Town town;
    private RewardList rewardList;
    private UnitInfo unitInfo;
    private Account account;
    private Storage storage;
    /**
     * These public fields stay null until their getter first runs, so code that reads a field
     * directly instead of calling the getter can see null.
     */
    public TaskList taskList;
    public SimpleEntryList simpleEntryList;
    public EntryList entryList;
    public Building building;
    public ItemList itemList;
    public ProductionQueue productionQueue;
    public UserSettings userSettings;
    public HeroList heroList;
    public PlayerData playerData;
    public ArmyList armyList;
    public ResourceStock2 resourceStock;
    public TroopHolder troopHolder;
    public BuildingList buildingList;
    public RecordBook recordBook;
    public SyncManager syncManager;
    public UnionCityList unionCityList;
    public RecordStore recordStore;

    public Typeface typeface;
    public StatusBundle statusBundle;
    /**
     * Both points start at (0, 0) and remain the same objects for the life of the context.
     * getPointA and getPointB return these live objects, so a change made by one caller is seen by
     * every caller.
     */
    private IntMap pointA = new IntMap(0.0F, 0.0F);
    private IntMap pointB = new IntMap(0.0F, 0.0F);

    /**
     * Private, so the only instance comes from getInstance.
     */
    private GameContext() {
    }

    public static GameContext getInstance() {
        // lazy initialize approach
        if (instance == null) {
            instance = new GameContext();
        }
        return instance;
    }

    public Building getBuilding() {
        if (null == this.building) {
            this.building = new Building();
        }
        return this.building;
    }

    public HeroList getHeroList() {
        if (null == heroList) {
            heroList = new HeroList();
        }
        return heroList;
    }

    public PlayerData getPlayerData() {
        if (null == playerData) {
            playerData = new PlayerData();
        }
        return playerData;
    }

    public ArmyList getArmyList() {
        if (null == armyList) {
            armyList = new ArmyList();
        }
        return armyList;
    }

    public ResourceStock2 getResourceStock() {
        if (null == resourceStock) {
            resourceStock = new ResourceStock2();
        }
        return resourceStock;
    }

    public TroopHolder getTroopHolder() {
        if (null == troopHolder) {
            troopHolder = new TroopHolder();
        }
        return troopHolder;
    }

    public BuildingList getBuildingList() {
        if (null == buildingList) {
            buildingList = new BuildingList();
        }
        return buildingList;
    }

    public RecordBook getRecordBook() {
        if (null == recordBook) {
            recordBook = new RecordBook();
        }
        return recordBook;
    }

    public SyncManager getSyncManager() {
        if (null == syncManager) {
            syncManager = new SyncManager();
        }
        return syncManager;
    }

    public UnionCityList getUnionCityList() {
        if (null == unionCityList) {
            unionCityList = new UnionCityList();
        }
        return unionCityList;
    }

    public StatusBundle getStatusBundle() {
        if (null == statusBundle) {
            statusBundle = new StatusBundle();
        }
        return statusBundle;
    }


    public void requestSync() {
        Town _town = GameContext.getInstance().getTown();
        GameRequestBuilder _rb = GameStateMessage.newBuilder();
        CommandHeaderBuilder _cmh = CommandHeader.newBuilder();
        _cmh.setCmd(MessageType.SYNC_STH);
        // The town's seed, not a clock reading, goes into the timestamp field. getTown creates an
        // empty town if none exists yet.
        _rb.setTimestamp(_town.seed);
        _rb.setHeader(_cmh);
        _rb.setActive(true);
        _rb.setReady(true);
        _rb.setPaused(true);
        _rb.setVisible(true);
        _rb.setFinished(true);
        GameRequests.sendPacketWithId(_rb.build(), 82);
    }

    public void setPointA(int x, int y) {
        pointA.set(x, y);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void reset() {
        // getTaskManager must have run first, because taskManager is read straight from the field
        // and would otherwise be null.
        taskManager.stop();
        // Only the static reference is dropped. This object and its stores remain usable by anyone
        // already holding it, so a screen that keeps an old reference keeps seeing the old data.
        instance = null;
    }

    public void setPointB(int x, int y) {
        pointB.set(x, y);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public IntMap getPointA() {
        return pointA;
    }

    public IntMap getPointB() {
        return pointB;
    }

    public MailPackStore getMailPacks0() {
        // Built and loaded once. Later calls return the cached store even if the unit id has
        // changed since.
        if (mailPacks0 == null) {
            mailPacks0 = new MailPackStore();
            // Reads the unitInfo field directly instead of calling getUnitInfo, so this throws
            // NullPointerException unless getUnitInfo has already run. The same holds for every
            // store getter below.
            String key = MarkerFactory.mailKey(unitInfo.id,0);
            mailPacks0.load(key);
        }
        return mailPacks0;
    }

    public MailPackStore getMailPacks1() {
        if (mailPacks1 == null) {
            mailPacks1 = new MailPackStore();
            String key = MarkerFactory.mailKey(unitInfo.id,1);
            mailPacks1.load(key);
        }
        return mailPacks1;
    }

    public MailPackStore getMailPacks2() {
        if (mailPacks2 == null) {
            mailPacks2 = new MailPackStore();
            String key = MarkerFactory.mailKey(unitInfo.id,2);
            mailPacks2.load(key);
        }
        return mailPacks2;
    }

    public MailPackStore getMailPacks3() {
        if (mailPacks3 == null) {
            mailPacks3 = new MailPackStore();
            String key = MarkerFactory.mailKey(unitInfo.id,3);
            mailPacks3.load(key);
        }
        return mailPacks3;
    }

    public MailStore getMailStore() {
        if(mailStore==null){
            // Follows the same one-time load pattern as the mail packs, but uses the one-argument
            // mailKey.
            mailStore = new MailStore();
            String key = MarkerFactory.mailKey(unitInfo.id);
            mailStore.load(key);
        }
        return mailStore;
    }

    public MailStore getInboxStore() {
        if(inboxStore==null){
            inboxStore = new MailStore();
            String key = MarkerFactory.outboxKey(unitInfo.id);
            inboxStore.load(key);
        }
        return inboxStore;
    }

    public MailStore getOutboxStore() {
        if(outboxStore==null){
            outboxStore = new MailStore();
            String key = MarkerFactory.inboxKey(unitInfo.id);
            outboxStore.load(key);
        }
        return outboxStore;
    }

    public RecordStore getRecordStore() {
        if(recordStore==null){
            recordStore = new RecordStore();
            String key = MarkerFactory.recordKey(unitInfo.id);
            recordStore.load(key);
        }
        return recordStore;
    }

    public BlacklistStore getBlacklistStore() {
        if(blacklistStore==null){
            // Loaded once under MarkerFactory.packetKey of the unit id.
            blacklistStore = new BlacklistStore();
            String key = MarkerFactory.packetKey(unitInfo.id);
            blacklistStore.load(key);
        }
        return blacklistStore;
    }

    public TaskManager getTaskManager() {
        if(taskManager==null){
            taskManager = new TaskManager();
        }
        return taskManager;
    }

    public QueueManager getQueueManager() {
        if(queueManager==null){
            queueManager = new QueueManager();
        }
        return queueManager;
    }

    /** The marches (and other queues) under the name the guide's map actions count them by: the queue manager. */
    public QueueManager getActionManager() {
        return getQueueManager();
    }

    public Town getTown() {
        if(town==null){
            town = new Town();
        }
        return town;
    }

    public RewardList getRewardList() {
        if(rewardList==null){
            rewardList = new RewardList();
        }
        return rewardList;
    }

    public UnitInfo getUnitInfo() {
        if(unitInfo==null){
            unitInfo = new UnitInfo();
        }
        return unitInfo;
    }

    public Account getAccount() {
        if(account==null){
            account = new Account();
        }
        return account;
    }

    public Storage getStorage(){
        if(storage==null){
            storage = new Storage();
        }
        return storage;
    }

    public TaskList getTaskList() {
        if(taskList==null){
            taskList = new TaskList();
        }
        return taskList;
    }

    public SimpleEntryList getSimpleEntryList() {
        if(simpleEntryList==null){
            simpleEntryList = new SimpleEntryList();
        }
        return simpleEntryList;
    }

    public EntryList getEntryList() {
        if(entryList==null){
            entryList = new EntryList();
        }
        return entryList;
    }

    public ItemList getItemList() {
        if(itemList==null){
            itemList = new ItemList();
        }
        return itemList;
    }

    public ProductionQueue getProductionQueue(){
        if(productionQueue==null){
            productionQueue = new ProductionQueue();
        }
        return productionQueue;
    }

    public UserSettings getUserSettings() {
        if (userSettings == null) {
            userSettings = new UserSettings();
        }
        return userSettings;
    }
    

    /**
     * Declared here, away from the other fields, but follows the same create-on-first-call rule.
     */
    private GoodsCache goodsCache;

    public GoodsCache getGoodsCache() {
        if (goodsCache == null) {
            goodsCache = new GoodsCache();
        }
        return goodsCache;
    }

    /** The signed-in player's record (the one getUnitInfo keeps). */
    public UnitInfo getPlayerInfo() {
        return getUnitInfo();
    }

    /**
     * Writes the transcript status (vigor, reserve, current chapter and section) to the player's
     * folder on the sdcard.
     */
    public void save() {
        // Goes through getUnitInfo and getStatusBundle, so any missing object is created empty
        // first and save never reads a null field.
        com.evnomex.newfunction.ObjectStore.saveObject(MarkerFactory.statusKey(getUnitInfo().id), getStatusBundle());
    }

    /**
     * Writes out what the context keeps on the sdcard for the player (the transcript status).
     */
    public void flush() {
        // Delegates entirely to save, so flush and save write the same single object.
        save();
    }

    /**
     * Asks the server for the transcript status again; its reply (112) reloads the status bundle.
     */
    public void refreshStatus() {
        GameRequests.sendGetScenarioInfo();
    }

    /**
     * The player's skill records (SkillRecord), kept by the account.
     */
    public Account getUnitRecords() {
        return getAccount();
    }

    /**
     * Unlike the lazily created parts, the config is built with the context itself and is final.
     * It is replaced only when a reset leads to a new context.
     */
    private final GameConfig config = new GameConfig();

    /** The game's configuration (GameConfig: sound, scale, the signed-in account). */
    public GameConfig getConfig() {
        return config;
    }

    /** The job board: jobs are every job the player holds, kind by kind (1 to 4), as getItemList keeps them. */
    public JobInfo getJobInfo() {
        // Builds a fresh list on every call, holding typeOne through typeFour items in that order.
        // Later changes to ItemList do not appear in an earlier JobInfo's list, although the job
        // objects themselves are shared.
        ItemList list = getItemList();
        java.util.List jobs = new java.util.ArrayList();
        jobs.addAll(list.typeOneItems);
        jobs.addAll(list.typeTwoItems);
        jobs.addAll(list.typeThreeItems);
        jobs.addAll(list.typeFourItems);
        return new JobInfo(jobs);
    }

    /**
     * A plain holder for the combined list. Its package-private constructor keeps construction
     * within this package.
     */
    public static class JobInfo {
        public final java.util.List jobs;

        JobInfo(java.util.List jobs) {
            this.jobs = jobs;
        }
    }

    private CityManager cityManager;

    /**
     * The player's own cities with their map tiles; the city list reply (5) fills it.
     */
    public CityManager getCityManager() {
        if (cityManager == null) {
            cityManager = new CityManager();
        }
        return cityManager;
    }

    private GameClock clock;

    /**
     * The monotonic millisecond clock the queues time their tasks by, read now.
     */
    public GameClock getClock() {
        // All callers share one GameClock.
        if (clock == null) {
            clock = new GameClock();
        }
        // Restamped on every call: dividing nanoTime by 1,000,000 gives milliseconds, so
        // 7,250,000,000 ns becomes 7250. Anyone holding an earlier reference sees startTime move
        // forward. nanoTime is monotonic, so this value is not wall-clock time.
        clock.startTime = System.nanoTime() / 1000000L;
        return clock;
    }

    /**
     * The CityNode orders under the name the transport screen uses, and the market's sale, which
     * makes the same check of the town it leaves from: the queue manager's military orders, the one
     * list of CityNodes the program keeps (the player's own cities are getCityManager's, which the
     * tile's give-up reads, and which always hold the city a transport or a sale leaves from).
     */
    public QueueManager getCityNodes() {
        return getQueueManager();
    }

    /** The corps the player commands: the troop holder's formation. */
    public TroopHolder getCorpsManager() {
        return getTroopHolder();
    }

    /** The alliance's city data: the player's alliance. */
    public Building getCityData() {
        return getBuilding();
    }
}
