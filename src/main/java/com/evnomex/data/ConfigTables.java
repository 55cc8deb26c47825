/*
 * Holds one lazily loaded copy of each game configuration table, shared through the single object
 * that getInstance returns. The getters that take a reload flag follow one path, directly or
 * through getEquipStrengthenLevel. If the field is still null or reload is true, the getter builds
 * a new table object, reads it from a CSV file, stores it in the field and returns it; otherwise
 * it returns the cached object. Most tables are read with loadWithContext from a path under the
 * static dataPath, together with the shared keyIndex, so the key index has to be read first, and
 * the constructor does that. The key index, the game text and the three guide tables are read by
 * bare file name through loadFromInternal, so they do not depend on dataPath.
 */
package com.evnomex.data;

import com.evnomex.ConfigLoader;
import com.evnomex.data.table.PairListTable;
import com.evnomex.data.table.IdRecordTable;
import com.evnomex.data.table.SingleIntTable;
import com.evnomex.data.table.MixedRecordTable;
import com.evnomex.data.table.IndexedIntTable;
import com.evnomex.data.table.IntRecordTable;
import com.evnomex.data.table.TimedRecordTable;
import com.evnomex.data.table.IntPairTable;
import com.evnomex.data.table.SlotTable;
import com.evnomex.data.table.IdNameTable;
import com.evnomex.data.table.KeyedStringTable;
import com.evnomex.data.table.UnitStatTable;
import com.evnomex.data.table.ForcesBranchTable;
import com.evnomex.data.table.RefusalWarTable;
import com.evnomex.data.table.GoodsCarryTable;
import com.evnomex.data.table.ItemsPriceTable;
import com.evnomex.data.table.ItemsMaxPriceTable;
import com.evnomex.data.table.JobsHallTable;
import com.evnomex.data.table.KeyIndex;
import com.evnomex.data.table.LevelReputationTable;
import com.evnomex.data.table.LurkMarchTable;
import com.evnomex.data.table.ArtifactRecipeTable;
import com.evnomex.data.table.Scheme4AutographTable;
import com.evnomex.data.table.MansionTable;
import com.evnomex.data.table.MiscCfgTable;
import com.evnomex.data.table.SoldierConfigList;
import com.evnomex.data.table.SimpleRowTable;
import com.evnomex.data.table.PosTable;
import com.evnomex.data.table.PersuasionLevelTable;
import com.evnomex.data.table.RecordTable;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.data.table.IndexedTable;
import com.evnomex.data.table.ScoreTable;
import com.evnomex.data.table.ItemTable;
import com.evnomex.data.table.TextTable;
import com.evnomex.data.table.LabelTable;
import com.evnomex.data.table.UnitTable;
import com.evnomex.data.table.StringListTable;
import com.evnomex.data.table.SpanTable;
import com.evnomex.data.table.TroopTable;
import com.evnomex.data.table.FloatTable;
import com.evnomex.data.table.MessageTable;
import com.evnomex.data.table.ResourceTable;
import com.evnomex.data.table.TaskTable;
import com.evnomex.data.table.AllianceMapTable;
import com.evnomex.data.table.DurationTable;
import com.evnomex.data.table.GroupTable;
import com.evnomex.data.table.LevelTable;
import com.evnomex.data.table.StatTable;
import com.evnomex.data.table.AnchorSpecTable;
import com.evnomex.data.table.CooldownTable;
import com.evnomex.data.table.ConfigTable;
import com.evnomex.data.table.FormationTable;
import com.evnomex.data.table.HeroTable;
import com.evnomex.data.table.BuildingTable;
import com.evnomex.data.table.SkillTable;
import com.evnomex.data.table.UpgradeResTable;
import com.evnomex.data.table.MinXinTable;
import com.evnomex.data.table.QuadIntTable;
import com.evnomex.data.table.KeyValueTable;
import com.evnomex.data.table.StringTable;
import com.evnomex.data.table.GoodsList;
import com.evnomex.gameguider.BuildingStatTable;
import com.evnomex.gameguider.TechStatTable;
import com.evnomex.model.MarkerFactory;

import java.lang.ref.SoftReference;

public class ConfigTables
{
    /**
     * Directory prefix that every loadWithContext getter joins to a slash and a file name, so
     * "gmres" plus "/TowerLevel.csv" gives "gmres/TowerLevel.csv". It is static and public, so a
     * new value affects only tables loaded or reloaded afterwards; cached tables keep what they
     * already read. The constructor overwrites it whenever ConfigLoader.verbose is set.
     */
    public static String dataPath = "gmres";
    
    /**
     * Strong reference used only inside getInstance while a new object is being built; it is set
     * back to null before getInstance returns, so between calls it is always null.
     */
    private static ConfigTables instance = null;
    /**
     * Raw soft reference to the shared object. It starts null, and the first getInstance call
     * creates it around the still-null instance, which sends that call into the build branch.
     */
    private static SoftReference instanceRef;
    
    /**
     * Passed as it stands to every loadWithContext call, so it must be loaded before any of those
     * getters runs; the constructor loads it first.
     */
    private KeyIndex keyIndex;
    /**
     * Read eagerly in the constructor from gametext.csv by bare name, independent of dataPath.
     */
    private StringTable gameText;
    private TechStatTable    guideWindow;
    private com.evnomex.gameguider.UnitStatTable guideCmd;
    private BuildingStatTable guideIcon;
    private RefusalWarTable scheme4RefusalWar;
    private IdRecordTable cancelRefusalWar;
    private TimedRecordTable scheme4AddYield;
    private StatTable allianceLevel;
    private AllianceMapTable allianceMap;
    private SoldierConfigList allianceDonate;
    private LevelTable allianceExchange;
    private GroupTable allianceEvent;
    
    private KeyedStringTable exploreEvent;
    private BuildingTable buildingDesc;
    private FormationTable battleArrayFunction;
    private HeroTable battleArrayLevel ;
    private HeroTable allianceBattleArrayLevel;
    private PersuasionLevelTable persuasionLevel ;
    private SingleIntTable cellarLevel ;
    private IntRecordTable depotLevel ;
    private IndexedIntTable collegeLevel ;
    private MansionTable mansionLevel ;
    private PosTable openTreasureChestLevel ;
    private RecordTable playerLevelVsTownNum ;
    private ScoreTable rejuvenation ;
    private KeyedStringTable     sendEnvoyEvent ;
    private SpanTable    skeletonKeyLevel ;
    /**
     * grangeLevel, lumbermillLevel, quarryLevel, residenceLevel and smeltryLevel all use
     * SkillTable, but each is filled from its own file by its own getter, so reloading one never
     * touches the others.
     */
    private SkillTable grangeLevel;
    private SkillTable lumbermillLevel;
    private SkillTable quarryLevel;
    private SkillTable residenceLevel;
    private SkillTable smeltryLevel;
    private ConfigTable barrackLevel;
    
    private GoodsList itemsAttribute;
    private JobsHallTable jobsHall;
    private TroopTable skillTechDesc;
    private IntPairTable  itemQualityEffect;
    
    private ItemTable requiredResForNewTown;
    private SlotTable equipStrengthenLevel;
    private PairListTable                    scheme4VigorRenew;
    private CooldownTable                    scheme4AutoBuyFood;
    private LabelTable                       resetPoints;
    private StringListTable                  gfw;
    private TaskTable                        titleOfNobility;
    private GoodsCarryTable goodsCarryCap;      
    private IndexedTable recallCorps;
    private LurkMarchTable                   lurkMarchLevel;
    private ForcesBranchTable                    forcesBranchStats;
    private UnitStatTable                    forceTrainingRequired;
    private LevelReputationTable                 levelVsReputation;
    private DurationTable scheme4VIP;
    private MixedRecordTable goldExchange;
    /**
     * ResourceTable is the type of every tech upgrade table here and further down, and also of
     * dynamicTable; each field still has its own getter and file, so they never replace one
     * another.
     */
    private ResourceTable techDetectUpgrade;
    private ResourceTable techImplantationUpgrade;
    private ResourceTable techDefenceUpgrade;
    private ResourceTable techLumberUpgrade;
    private ResourceTable techMarchingUpgrade;
    private ResourceTable techExcavationUpgrade;
    private ResourceTable techMetallurgyUpgrade;
    private TextTable resPrice;
    private FloatTable scheme4SpeedUp;
    private FloatTable allianceScheme4SpeedUp;
    private SimpleRowTable                   scheme4MoveCapital;
    private IdNameTable errorMessage;
    private ArtifactRecipeTable              artifactRecipe;
    private Scheme4AutographTable            scheme4Autograph;
    private KeyValueTable                    allianceBase;
    
    private UnitTable                        scenarioDesc;
    private ResourceTable                techMarksmanshipUpgrade;
    private ResourceTable                techCoinageUpgrade;
    private ResourceTable                techAtkUpgrade;
    
    private ItemsMaxPriceTable itemsMaxPrice;
    private ItemsPriceTable itemsPrice;
    private MinXinTable minXin;
    private MiscCfgTable miscCfg;
    private MessageTable message;  
    private AnchorSpecTable anchorSpec;
    
    //defence
    private QuadIntTable towerLevel;
    /**
     * pitfallLevel and towerLevel read PitfallLevel.csv and TowerLevel.csv as QuadIntTable, while
     * trapTable and towerTable read the same files again as DefenseTable; each pair keeps its own
     * cache.
     */
    private QuadIntTable pitfallLevel ;
    
    //BuildingUpgradeRes
    private UpgradeResTable barrackUpgradeRes ;    
    /**
     * Each upgrade-cost table in this group, from barrackUpgradeRes through towerUpgradeRes, is an
     * UpgradeResTable read from a CSV named after its field with the first letter capitalised,
     * e.g. cellarUpgradeRes from CellarUpgradeRes.csv.
     */
    private UpgradeResTable cellarUpgradeRes ; 
    private UpgradeResTable collegeUpgradeRes ;
    private UpgradeResTable depotUpgradeRes ;            
    private UpgradeResTable grangeUpgradeRes ; 
    private UpgradeResTable lumbermillUpgradeRes ; 
    private UpgradeResTable masionUpgradeRes ; 
    private UpgradeResTable quarryUpgradeRes ; 
    private UpgradeResTable residenceUpgradeRes ; 
    private UpgradeResTable smeltryUpgradeRes ;
    private UpgradeResTable pitfallUpgradeRes ; 
    private UpgradeResTable towerUpgradeRes ;
    
    private ResourceTable techCityDefenseUpgrade;
    /**
     * Holds only the table from the most recent loadTable call; each call replaces it.
     */
    private ResourceTable dynamicTable;
    /**
     * Loaded through loadFromAsset and, unlike the tables above, without the key index.
     */
    private ArmyConfig queueSize;
    
// ------------------------------------------------------
    private ConfigTables()
    {
        // With the flag set, dataPath is rebuilt as MarkerFactory.getRootPath() followed by
        // "gmres", with no separator added, before anything is loaded. Every table this object
        // reads therefore uses the rooted path. Because the field is static, the value is assigned
        // again on each construction and stays for later objects.
        if(ConfigLoader.verbose)    
            ConfigTables.dataPath = MarkerFactory.getRootPath() +"gmres";
        // Loaded ahead of everything else because each loadWithContext getter passes the keyIndex
        // field as it stands and nothing else fills it. On a new object the field is null, so
        // reload=false still loads.
        getKeyIndex(false);
        // Game text is also read at construction, so it is ready as soon as getInstance returns
        // and the first getGameText(false) only returns the cached table.
        getGameText(false);
    }
// ------------------------------------------------------
    // The instance is held only through a soft reference, so it can be
    // reclaimed under memory pressure and is rebuilt on the next call.
    public static ConfigTables getInstance()
    {
        // Only the very first call finds instanceRef null. Wrapping the null instance gives a
        // reference whose get() returns null, so that call falls into the build branch below.
        if(instanceRef == null)
            instanceRef = new SoftReference(instance);
        // After the first build, get() returns null only once the referent has been reclaimed,
        // which cannot happen while any caller still holds the old object strongly.
        ConfigTables obj = (ConfigTables)instanceRef.get();
        
        if(obj == null) {
            // A rebuilt object starts with every table field null, so each table is read from disk
            // again on its first use after a reclaim.
            instance = new ConfigTables();
            instanceRef = new SoftReference(instance);
            // Reading back through the soft reference while instance still holds the object
            // strongly guarantees a non-null result. Clearing instance afterwards leaves the soft
            // reference and the caller's variable as the only holders.
            obj = (ConfigTables)instanceRef.get();
            instance = null;
        }
        return obj;
    }
// ------------------------------------------------------
    public ResourceTable getTechMetallurgyUpgrade(boolean reload)
    {
        // The first call, or any call with reload true, builds a new ResourceTable and reads
        // dataPath + "/TechMetallurgyUpgrade.csv", which is gmres/TechMetallurgyUpgrade.csv by
        // default; later calls with reload false return that same object without reading the file.
        if(techMetallurgyUpgrade == null || reload) {
            // A reload puts a new object in the field, but references handed out earlier still
            // point at the old table, so callers that keep a table must fetch it again to see
            // reloaded data.
            techMetallurgyUpgrade = new ResourceTable();
            techMetallurgyUpgrade.loadWithContext(dataPath+"/TechMetallurgyUpgrade.csv" ,keyIndex);        
        }
        return techMetallurgyUpgrade;
    }
// ------------------------------------------------------
    public FormationTable getBattleArrayFunction(boolean reload)
    {
        // The new table is stored in the field before it is returned, so two calls to
        // getBattleArrayFunction(false) return the identical FormationTable and read
        // BattleArrayFunction.csv only once.
        if(battleArrayFunction == null || reload) {
            battleArrayFunction = new FormationTable();
            battleArrayFunction.loadWithContext(dataPath+"/BattleArrayFunction.csv" ,keyIndex);        
        }
        return battleArrayFunction;
    }
// ------------------------------------------------------
    public QuadIntTable getTowerLevel(boolean reload)
    {
        // TowerLevel.csv is read here into a QuadIntTable and again by getTowerTable into a
        // DefenseTable; the caches are separate, so reloading one leaves the other's contents
        // unchanged.
        if(towerLevel == null || reload) {
            towerLevel = new QuadIntTable();
            towerLevel.loadWithContext(dataPath+"/TowerLevel.csv" ,keyIndex);        
        }
        return towerLevel;
    }    
    
    public QuadIntTable getPitfallLevel(boolean reload)
    {
        // Cached apart from getTrapTable, so a first call here parses PitfallLevel.csv even when
        // getTrapTable has already parsed the same file.
        if(pitfallLevel == null || reload) {
            pitfallLevel = new QuadIntTable();
            pitfallLevel.loadWithContext(dataPath+"/PitfallLevel.csv" ,keyIndex);        
        }
        return pitfallLevel;
    }
// ------------------------------------------------------
	public HeroTable getBattleArrayLevel(boolean reload)
    {
        // Shares the HeroTable type with getAllianceBattleArrayLevel but reads
        // BattleArrayLevel.csv into its own field, so the two are loaded and reloaded
        // independently.
        if(battleArrayLevel == null || reload) {
            battleArrayLevel = new HeroTable();
            battleArrayLevel.loadWithContext(dataPath+"/BattleArrayLevel.csv" ,keyIndex);        
        }
        return battleArrayLevel;
    }
// ------------------------------------------------------
    public SingleIntTable getCellarLevel(boolean reload)
    {
        // With ConfigLoader.verbose unset the path is gmres/CellarLevel.csv. With it set, the
        // constructor has already replaced dataPath, so the file is looked up under the root path
        // followed by gmres.
        if(cellarLevel == null || reload) {
            cellarLevel = new SingleIntTable();
            cellarLevel.loadWithContext(dataPath+"/CellarLevel.csv" ,keyIndex);        
        }
        return cellarLevel;
    }
// ------------------------------------------------------
    public IntRecordTable getDepotLevel(boolean reload)
    {
        if(depotLevel == null || reload) {
            depotLevel = new IntRecordTable();
            depotLevel.loadWithContext(dataPath+"/DepotLevel.csv" ,keyIndex);        
        }
        return depotLevel;
    }
// ------------------------------------------------------
    public SlotTable getEquipStrengthenLevel(boolean reload)
    {
        if(equipStrengthenLevel == null || reload) {
            equipStrengthenLevel = new SlotTable();
            equipStrengthenLevel.loadWithContext(dataPath+"/EquipStrengthenLevel.csv" ,keyIndex);        
        }
        return equipStrengthenLevel;
    }

// ------------------------------------------------------
    public IndexedIntTable getCollegeLevel(boolean reload)
    {
        // Nothing in the constructor touches this field, so the first getCollegeLevel call pays
        // the cost of reading CollegeLevel.csv.
        if(collegeLevel == null || reload) {
            collegeLevel = new IndexedIntTable();
            collegeLevel.loadWithContext(dataPath+"/CollegeLevel.csv" ,keyIndex);        
        }
        return collegeLevel;
    }

// ------------------------------------------------------
    public KeyedStringTable getExploreEvent(boolean reload)
    {
        // exploreEvent and sendEnvoyEvent use the same KeyedStringTable type but separate files
        // and fields, so each is read on its own first use.
        if(exploreEvent == null || reload) {
            exploreEvent = new KeyedStringTable();
            exploreEvent.loadWithContext(dataPath+"/ExploreEvent.csv" ,keyIndex);        
        }
        return exploreEvent;
    }

// ------------------------------------------------------
    public KeyedStringTable getSendEnvoyEvent(boolean reload)
    {
        if(sendEnvoyEvent == null || reload) {
            sendEnvoyEvent = new KeyedStringTable();
            sendEnvoyEvent.loadWithContext(dataPath+"/SendEnvoyEvent.csv" ,keyIndex);        
        }
        return sendEnvoyEvent;
    }

// -------------------------------------------
    public ForcesBranchTable getForcesBranchStats(boolean reload)
    {
        // Loaded with the shared key index, which construction through getInstance has always
        // loaded before any getter can be called.
        if(forcesBranchStats == null || reload) {
            forcesBranchStats = new ForcesBranchTable();
            forcesBranchStats.loadWithContext(dataPath+"/ForcesBranchStats.csv" ,keyIndex);            
        }
        return forcesBranchStats;
    }
    
//--------------------------------------------
    public UnitStatTable getForceTrainingRequired(boolean reload)
    {
        // The UnitStatTable here is the com.evnomex.data.table class, not the gameguider class
        // with the same simple name that getGuideCmd loads.
        if(forceTrainingRequired == null || reload) {
            forceTrainingRequired = new UnitStatTable();
            forceTrainingRequired.loadWithContext(dataPath+"/ForceTrainingRequried.csv" ,keyIndex);            
        }
        return forceTrainingRequired;
    }
//--------------------------------------------
    public LevelReputationTable getLevelVsReputation(boolean reload)
    {
        if(levelVsReputation == null || reload) {
            levelVsReputation = new LevelReputationTable();
            levelVsReputation.loadWithContext(dataPath+"/LevelVsReputation.csv" ,keyIndex);            
        }
        return levelVsReputation;
    }
//--------------------------------------------
    public LurkMarchTable getLurkMarchLevel(boolean reload)
    {
        if(lurkMarchLevel == null || reload) {
            lurkMarchLevel = new LurkMarchTable();
            lurkMarchLevel.loadWithContext(dataPath+"/LurkMarchLevel.csv" ,keyIndex);        
        }
        return lurkMarchLevel;
    }
//--------------------------------------------
    public MansionTable getMansionLevel(boolean reload)
    {
        // MansionLevel.csv feeds this table, while the matching upgrade costs come from a separate
        // file through getMasionUpgradeRes; the two are cached and reloaded independently.
        if(mansionLevel == null || reload) {
            mansionLevel = new MansionTable();
            mansionLevel.loadWithContext(dataPath+"/MansionLevel.csv" ,keyIndex);        
        }
        return mansionLevel;
    }
//--------------------------------------------
    public BuildingTable getBuildingDesc(boolean reload)
    {
        // A null field and reload true take the same branch, so getBuildingDesc(true) on a new
        // object simply performs the first load.
        if(buildingDesc == null || reload) {
            buildingDesc = new BuildingTable();
            buildingDesc.loadWithContext(dataPath+"/BuildingDesc.csv" ,keyIndex);        
        }
        return buildingDesc;
    } 
//--------------------------------------------
    public GoodsCarryTable getGoodsCarryCap(boolean reload){
        if(goodsCarryCap == null || reload) {
            goodsCarryCap = new GoodsCarryTable();
            goodsCarryCap.loadWithContext(dataPath+"/GoodsCarryCap.csv" ,keyIndex);            
        }
        return goodsCarryCap;
    }
//--------------------------------------------  
    public PosTable  getOpenTreasureChestLevel(boolean reload)
    {
        if(openTreasureChestLevel == null || reload) {
            openTreasureChestLevel = new PosTable();
            openTreasureChestLevel.loadWithContext(dataPath+"/OpenTreasureChestLevel.csv" ,keyIndex);        
        }
        return openTreasureChestLevel;
    }    

//--------------------------------------------
    public PersuasionLevelTable getPersuasionLevel(boolean reload)
    {
        if(persuasionLevel == null || reload) {
            persuasionLevel = new PersuasionLevelTable();
            persuasionLevel.loadWithContext(dataPath+"/PersuasionLevel.csv" ,keyIndex);        
        }
        return persuasionLevel;
    }
   
//--------------------------------------------
    public RecordTable getPlayerLevelVsTownNum(boolean reload)
    {
        // Loading happens at most once per object unless reload is true. An object rebuilt after
        // its soft reference was cleared starts with this field null and reads
        // PlayerLevelVsTownNum.csv again.
        if(playerLevelVsTownNum == null || reload) {
            playerLevelVsTownNum = new RecordTable();
            playerLevelVsTownNum.loadWithContext(dataPath+"/PlayerLevelVsTownNum.csv" ,keyIndex);            
        }
        return playerLevelVsTownNum;
    }
    
//--------------------------------------------
    public ScoreTable getRejuvenation(boolean reload)
    {
        if(rejuvenation == null || reload) {
            rejuvenation = new ScoreTable();
            rejuvenation.loadWithContext(dataPath+"/Rejuvenation.csv" ,keyIndex);            
        }
        return rejuvenation;
    }    
    
//--------------------------------------------
    public ItemTable getRequiredResForNewTown(boolean reload)
    {
        if(requiredResForNewTown == null || reload) {
            requiredResForNewTown = new ItemTable();
            requiredResForNewTown.loadWithContext(dataPath+"/RequiredResForNewTown.csv" ,keyIndex);            
        }
        return requiredResForNewTown;
    }   
//--------------------------------------------
    public SpanTable getSkeletonKeyLevel(boolean reload)
    {
        if(skeletonKeyLevel == null || reload) {
            skeletonKeyLevel = new SpanTable();
            skeletonKeyLevel.loadWithContext(dataPath+"/SkeletonKeyLevel.csv" ,keyIndex);            
        }
        return skeletonKeyLevel;
    }
//--------------------------------------------
    public SkillTable getGrangeLevel(boolean reload)
    {
        if(grangeLevel == null || reload) {
            grangeLevel = new SkillTable();
            grangeLevel.loadWithContext(dataPath+"/GrangeLevel.csv" ,keyIndex);        
        }
        return grangeLevel;
    }

//--------------------------------------------
    public SkillTable getLumbermillLevel(boolean reload)
    {
        if(lumbermillLevel == null || reload) {
            lumbermillLevel = new SkillTable();
            lumbermillLevel.loadWithContext(dataPath+"/LumbermillLevel.csv" ,keyIndex);        
        }
        return lumbermillLevel;
    }

//--------------------------------------------
    public SkillTable getQuarryLevel(boolean reload)
    {
        if(quarryLevel == null || reload) {
            quarryLevel = new SkillTable();
            quarryLevel.loadWithContext(dataPath+"/QuarryLevel.csv" ,keyIndex);        
        }
        return quarryLevel;
    }
    
  //--------------------------------------------
    public ArmyConfig getQueueSize(boolean reload)
    {
        if(queueSize == null || reload) {
            // Unlike the loadWithContext tables, this one is read with loadFromAsset from the
            // lower-case file queuesize.csv under dataPath, and no key index is passed.
            queueSize = new ArmyConfig();
            queueSize.loadFromAsset(dataPath+"/queuesize.csv");
        }
        return queueSize;
    }
    
    public ResourceTable loadTable(String name) {
        // No cache check: each call builds and loads a new ResourceTable and overwrites
        // dynamicTable. Loading the same name twice reads the file twice, and the earlier table
        // stays only with whoever kept it.
        dynamicTable = new ResourceTable();
        // name is appended directly with no separator, so it must carry its own leading slash:
        // "/Foo.csv" becomes "gmres/Foo.csv", while "Foo.csv" would become "gmresFoo.csv".
        dynamicTable.loadWithContext(dataPath + name, keyIndex);
        return dynamicTable;
    }
    
//--------------------------------------------
    public BuildingStatTable getGuideIcon(boolean reload)
    {
        if(guideIcon == null || reload) {
            guideIcon = new BuildingStatTable();
            // Read by bare name through loadFromInternal, so neither dataPath nor the verbose flag
            // changes which file is used, and no key index is passed.
            guideIcon.loadFromInternal("guideIcon.csv");        
        }
        return guideIcon;
    }
  
//--------------------------------------------
    public SimpleRowTable getScheme4MoveCapital(boolean reload)
    {
        if(scheme4MoveCapital == null || reload) {
            scheme4MoveCapital = new SimpleRowTable();
            scheme4MoveCapital.loadWithContext(dataPath+"/Scheme4MoveCapital.csv" ,keyIndex);      
        }
        return scheme4MoveCapital;
    }    
//--------------------------------------------
    public LabelTable getResetPoints(boolean reload)
    {
        if(resetPoints == null || reload) {
            resetPoints = new LabelTable();
            resetPoints.loadWithContext(dataPath+"/ResetPoints.csv" ,keyIndex);      
        }
        return resetPoints;
    }    
    
//--------------------------------------------
    public ItemsPriceTable getItemsPrice(boolean reload)
    {
        // ItemsPrice.csv and ItemsMaxPrice.csv load into different table types and fields, so
        // reloading one leaves the other as it was first read.
        if(itemsPrice == null || reload) {
            itemsPrice = new ItemsPriceTable();
            itemsPrice.loadWithContext(dataPath+"/ItemsPrice.csv" ,keyIndex);      
        }
        return itemsPrice;
    }     
//--------------------------------------------
    public MinXinTable getMinXin(boolean reload)
    {
        if(minXin == null || reload) {
            minXin = new MinXinTable();
            minXin.loadWithContext(dataPath+"/MinXin.csv" ,keyIndex);      
        }
        return minXin;
    }    
//--------------------------------------------
    public ItemsMaxPriceTable getItemsMaxPrice(boolean reload)
    {
        if(itemsMaxPrice == null || reload) {
            itemsMaxPrice = new ItemsMaxPriceTable();
            itemsMaxPrice.loadWithContext(dataPath+"/ItemsMaxPrice.csv" ,keyIndex);      
        }
        return itemsMaxPrice;
    }     
//--------------------------------------------
    public MiscCfgTable getMiscCfg(boolean reload)
    {
        // With the default dataPath this reads gmres/MiscCfg.csv. A later change to dataPath takes
        // effect here only after getMiscCfg(true).
        if(miscCfg == null || reload) {
            miscCfg = new MiscCfgTable();
            miscCfg.loadWithContext(dataPath+"/MiscCfg.csv" ,keyIndex);      
        }
        return miscCfg;
    }  
//--------------------------------------------
    public CooldownTable getScheme4AutoBuyFood(boolean reload)
    {
        if(scheme4AutoBuyFood == null || reload) {
            scheme4AutoBuyFood = new CooldownTable();
            scheme4AutoBuyFood.loadWithContext(dataPath+"/Scheme4AutoBuyFood.csv" ,keyIndex);      
        }
        return scheme4AutoBuyFood;
    }      
//--------------------------------------------
    public StringListTable getGfw(boolean reload)
    {
        // The path names the file GFW.csv in capitals, and on case-sensitive file systems the
        // lookup depends on that exact spelling.
        if(gfw == null || reload) {
            gfw = new StringListTable();
            gfw.loadWithContext(dataPath+"/GFW.csv" ,keyIndex);      
        }
        return gfw;
    }     
//--------------------------------------------
    public TaskTable getTitleOfNobility(boolean reload)
    {
        if(titleOfNobility == null || reload) {
            titleOfNobility = new TaskTable();
            titleOfNobility.loadWithContext(dataPath+"/TitleOfNobility.csv" ,keyIndex);      
        }
        return titleOfNobility;
    }    
//--------------------------------------------
    public PairListTable getScheme4VigorRenew(boolean reload)
    {
        if(scheme4VigorRenew == null || reload) {
            scheme4VigorRenew = new PairListTable();
            scheme4VigorRenew.loadWithContext(dataPath+"/Scheme4VigorRenew.csv" ,keyIndex);      
        }
        return scheme4VigorRenew;
    } 
//--------------------------------------------
    public UnitTable getScenarioDesc(boolean reload)
    {
        if(scenarioDesc == null || reload) {
            scenarioDesc = new UnitTable();
            scenarioDesc.loadWithContext(dataPath+"/ScenarioDesc.csv" ,keyIndex);      
        }
        return scenarioDesc;
    }
//--------------------------------------------
    public ArtifactRecipeTable getArtifactRecipe(boolean reload)
    {
        if(artifactRecipe == null || reload) {
            artifactRecipe = new ArtifactRecipeTable();
            artifactRecipe.loadWithContext(dataPath+"/ArtifactRecipe.csv" ,keyIndex);      
        }
        return artifactRecipe;
    }
//--------------------------------------------
    public Scheme4AutographTable getScheme4Autograph(boolean reload)
    {
        if(scheme4Autograph == null || reload) {
            scheme4Autograph = new Scheme4AutographTable();
            scheme4Autograph.loadWithContext(dataPath+"/Scheme4Autograph.csv" ,keyIndex);      
        }
        return scheme4Autograph;
    }    
    
//--------------------------------------------
    public IntPairTable getItemQualityEffect(boolean reload)
    {
        if(itemQualityEffect == null || reload) {
            itemQualityEffect = new IntPairTable();
            itemQualityEffect.loadWithContext(dataPath+"/ItemQualityEffect.csv" ,keyIndex);      
        }
        return itemQualityEffect;
    }       
//--------------------------------------------
    public KeyValueTable getAllianceBase(boolean reload)
    {
        if(allianceBase == null || reload) {
            allianceBase = new KeyValueTable();
            allianceBase.loadWithContext(dataPath+"/AllianceBase.csv" ,keyIndex);      
        }
        return allianceBase;
    }      
//--------------------------------------------
    public SkillTable getResidenceLevel(boolean reload)
    {
        if(residenceLevel == null || reload) {
            residenceLevel = new SkillTable();
            residenceLevel.loadWithContext(dataPath+"/ResidenceLevel.csv" ,keyIndex);        
        }
        return residenceLevel;
    }

//--------------------------------------------
    public SkillTable getSmeltryLevel(boolean reload)
    {
        if(smeltryLevel == null || reload) {
            smeltryLevel = new SkillTable();
            smeltryLevel.loadWithContext(dataPath+"/SmeltryLevel.csv" ,keyIndex);        
        }
        return smeltryLevel;
    }
    
//--------------------------------------------
    public ConfigTable getBarrackLevel(boolean reload)
    {
        // Unlike the grange, lumbermill, quarry, residence and smeltry level tables,
        // BarrackLevel.csv is loaded into a ConfigTable rather than a SkillTable.
        if(barrackLevel == null || reload) {
            barrackLevel = new ConfigTable();
            barrackLevel.loadWithContext(dataPath+"/BarrackLevel.csv" ,keyIndex);        
        }
        return barrackLevel;
    }
//--------------------------------------------
    public GoodsList getItemsAttribute(boolean reload)
    {
        if(itemsAttribute == null || reload) {
            itemsAttribute = new GoodsList();
            itemsAttribute.loadWithContext(dataPath+"/ItemsAttribute.csv" ,keyIndex);        
        }
        return itemsAttribute;
    }
//-------------------------------------    
    public JobsHallTable getJobsHall(boolean reload)
    {
        if(jobsHall == null || reload) {
            jobsHall = new JobsHallTable();
            jobsHall.loadWithContext(dataPath+"/JobsHall.csv" ,keyIndex);        
        }
        return jobsHall;
    }

//-------------------------------------    
    public TroopTable getSkillTechDesc(boolean reload)
    {
        if(skillTechDesc == null || reload) {
            skillTechDesc = new TroopTable();
            skillTechDesc.loadWithContext(dataPath+"/SkillTechDesc.csv" ,keyIndex);        
        }
        return skillTechDesc;
    }

//-------------------------------------    
    public TimedRecordTable getScheme4AddYield(boolean reload)
    {
        if(scheme4AddYield == null || reload) {
            scheme4AddYield = new TimedRecordTable();
            scheme4AddYield.loadWithContext(dataPath+"/Scheme4AddYield.csv" ,keyIndex);        
        }
        return scheme4AddYield;
    }
    
    public com.evnomex.data.table.RefusalWarTable getScheme4RefusalWar(boolean reload)
    {
        if(scheme4RefusalWar == null || reload) {
            // Written with the fully qualified name, but this is the same RefusalWarTable type as
            // the import and the field, so the assignment type-checks either way.
            scheme4RefusalWar = new com.evnomex.data.table.RefusalWarTable();
            scheme4RefusalWar.loadWithContext(dataPath+"/Scheme4RefusalWar.csv" ,keyIndex);        
        }
        return scheme4RefusalWar;
    }    
    
    public IdRecordTable getCancelRefusalWar(boolean reload)
    {
        if(cancelRefusalWar == null || reload) {
            cancelRefusalWar = new IdRecordTable();
            cancelRefusalWar.loadWithContext(dataPath+"/CancelRefusalWar.csv" ,keyIndex);        
        }
        return cancelRefusalWar;
    }     
    
    
    public DurationTable getScheme4VIP(boolean reload)
    {
        if(scheme4VIP == null || reload) {
            scheme4VIP = new DurationTable();
            scheme4VIP.loadWithContext(dataPath+"/Scheme4VIP.csv" ,keyIndex);        
        }
        return scheme4VIP;
    }    
    
    public StatTable getAllianceLevel(boolean reload)
    {
        // None of the alliance tables from here down (level, map, donate, exchange, event,
        // speed-up, battle array level) is loaded at construction; each is read on its first call.
        if(allianceLevel == null || reload) {
            allianceLevel = new StatTable();
            allianceLevel.loadWithContext(dataPath+"/AllianceLevel.csv" ,keyIndex);        
        }
        return allianceLevel;
    }   
    
    public AllianceMapTable getAllianceMap(boolean reload)
    {
        if(allianceMap == null || reload) {
            allianceMap = new AllianceMapTable();
            allianceMap.loadWithContext(dataPath+"/AllianceMap.csv" ,keyIndex);        
        }
        return allianceMap;
    }     
    
    public SoldierConfigList getAllianceDonate(boolean reload)
    {
        if(allianceDonate == null || reload) {
            allianceDonate = new SoldierConfigList();
            allianceDonate.loadWithContext(dataPath+"/AllianceDonate.csv" ,keyIndex);        
        }
        return allianceDonate;
    }      
    
    public LevelTable getAllianceExchange(boolean reload)
    {
        if(allianceExchange == null || reload) {
            allianceExchange = new LevelTable();
            allianceExchange.loadWithContext(dataPath+"/AllianceExchange.csv" ,keyIndex);        
        }
        return allianceExchange;
    }   

    public GroupTable getAllianceEvent(boolean reload)
    {
        if(allianceEvent == null || reload) {
            allianceEvent = new GroupTable();
            allianceEvent.loadWithContext(dataPath+"/AllianceEvent.csv" ,keyIndex);        
        }
        return allianceEvent;
    }   

    public TextTable getResPrice(boolean reload)
    {
        if(resPrice == null || reload) {
            resPrice = new TextTable();
            resPrice.loadWithContext(dataPath+"/ResPrice.csv" ,keyIndex);        
        }
        return resPrice;
    }   
    
    public FloatTable getAllianceScheme4SpeedUp(boolean reload)
    {
        // allianceScheme4SpeedUp and scheme4SpeedUp both use FloatTable but have separate files
        // and fields, so a reload of one does not refresh the other.
        if(allianceScheme4SpeedUp == null || reload) {
            allianceScheme4SpeedUp = new FloatTable();
            allianceScheme4SpeedUp.loadWithContext(dataPath+"/AllianceScheme4SpeedUp.csv" ,keyIndex);        
        }
        return allianceScheme4SpeedUp;
    }     
    
    
    public FloatTable getScheme4SpeedUp(boolean reload)
    {
        if(scheme4SpeedUp == null || reload) {
            scheme4SpeedUp = new FloatTable();
            scheme4SpeedUp.loadWithContext(dataPath+"/Scheme4SpeedUp.csv" ,keyIndex);        
        }
        return scheme4SpeedUp;
    }
    
    public com.evnomex.data.table.HeroTable getAllianceBattleArrayLevel(boolean reload)
    {
        if(allianceBattleArrayLevel == null || reload) {
            allianceBattleArrayLevel = new HeroTable();
            allianceBattleArrayLevel.loadWithContext(dataPath+"/AllianceBattleArrayLevel.csv" ,keyIndex);        
        }
        return allianceBattleArrayLevel;
    }    
  
    public com.evnomex.data.table.MessageTable  getMessage(boolean reload)
    {
        if(message == null || reload) {
            message = new com.evnomex.data.table.MessageTable();
            message.loadWithContext(dataPath+"/Message.csv" ,keyIndex);        
        }
        return message;
    } 

    public IndexedTable getRecallCorps(boolean reload)
    {
        if(recallCorps == null || reload) {
            recallCorps = new IndexedTable();
            recallCorps.loadWithContext(dataPath+"/RecallCorps.csv" ,keyIndex);        
        }
        return recallCorps;
    }   

    public IdNameTable getErrorMessage(boolean reload)
    {
        if(errorMessage == null || reload) {
            errorMessage = new IdNameTable();
            errorMessage.loadWithContext(dataPath+"/ErrorMessage.csv" ,keyIndex);        
        }
        return errorMessage;
    }   
    

    public MixedRecordTable getGoldExchange(boolean reload)
    {
        if(goldExchange == null || reload) {
            goldExchange = new MixedRecordTable();
            goldExchange.loadWithContext(dataPath+"/GoldExchange.csv" ,keyIndex);        
        }
        return goldExchange;
    }     
    
    public com.evnomex.gameguider.UnitStatTable getGuideCmd(boolean reload)
    {
        if(guideCmd == null || reload) {
            // This is the gameguider UnitStatTable, read by bare name from guideCmd.csv through
            // loadFromInternal, not from under dataPath.
            guideCmd = new com.evnomex.gameguider.UnitStatTable();
            guideCmd.loadFromInternal("guideCmd.csv");        
        }
        return guideCmd;
    }
    
    
    public TechStatTable getGuideWindow(boolean reload)
    {
        if(guideWindow == null || reload) {
            guideWindow = new TechStatTable();
            // As with the other guide tables, loadFromInternal resolves the file name by itself,
            // so changing dataPath after construction has no effect here.
            guideWindow.loadFromInternal("guideWindow.csv");        
        }
        return guideWindow;
    }

//----------------------------------------------------------------   
    public KeyIndex getKeyIndex(boolean reload)
    {
        // A reload gives loadWithContext calls made afterwards the new index. Tables already
        // cached were loaded with the previous object and stay that way until they are reloaded
        // themselves.
        if(keyIndex == null || reload) {
            keyIndex = new KeyIndex();
            keyIndex.loadFromInternal("keyindex.csv");        
        }
        return keyIndex;
    }

    public StringTable  getGameText(boolean reload)
    {
        // Normally already filled by the constructor; reload true reads gametext.csv again through
        // loadFromInternal.
        if(gameText == null || reload) {
            gameText = new StringTable();
            gameText.loadFromInternal("gametext.csv");        
        }
        return gameText;
    }
    
    public com.evnomex.data.table.AnchorSpecTable  getAnchorSpec(boolean reload)
    {
        if(anchorSpec == null || reload) {
            anchorSpec = new AnchorSpecTable();
            anchorSpec.loadWithContext(dataPath+"/AnchorSpec.csv" ,keyIndex);        
        }
        return anchorSpec;
    }
 
//BuildingUpgradeRes
//--------------------------------------------
    public UpgradeResTable getBarrackUpgradeRes(boolean reload)
    {
        // The default path is gmres/BarrackUpgradeRes.csv. Like the other upgrade-cost getters,
        // this loads once and then serves the cached UpgradeResTable until reload is true.
        if(barrackUpgradeRes == null || reload) {
            barrackUpgradeRes = new UpgradeResTable();
            barrackUpgradeRes.loadWithContext(dataPath+"/BarrackUpgradeRes.csv" ,keyIndex);      
        }
        return barrackUpgradeRes;
    }    
    
    public UpgradeResTable getCellarUpgradeRes(boolean reload)
    {
        if(cellarUpgradeRes == null || reload) {
            cellarUpgradeRes = new UpgradeResTable();
            cellarUpgradeRes.loadWithContext(dataPath+"/CellarUpgradeRes.csv" ,keyIndex);      
        }
        return cellarUpgradeRes;
    }     
    
    public UpgradeResTable getCollegeUpgradeRes(boolean reload)
    {
        if(collegeUpgradeRes == null || reload) {
            collegeUpgradeRes = new UpgradeResTable();
            collegeUpgradeRes.loadWithContext(dataPath+"/CollegeUpgradeRes.csv" ,keyIndex);      
        }
        return collegeUpgradeRes;
    } 
    
    public UpgradeResTable getDepotUpgradeRes(boolean reload)
    {
        if(depotUpgradeRes == null || reload) {
            depotUpgradeRes = new UpgradeResTable();
            depotUpgradeRes.loadWithContext(dataPath+"/DepotUpgradeRes.csv" ,keyIndex);      
        }
        return depotUpgradeRes;
    } 
    
       
    public UpgradeResTable getGrangeUpgradeRes(boolean reload)
    {
        if(grangeUpgradeRes == null || reload) {
            grangeUpgradeRes = new UpgradeResTable();
            grangeUpgradeRes.loadWithContext(dataPath+"/GrangeUpgradeRes.csv" ,keyIndex);      
        }
        return grangeUpgradeRes;
    } 
    
    public UpgradeResTable getLumbermillUpgradeRes(boolean reload)
    {
        if(lumbermillUpgradeRes == null || reload) {
            lumbermillUpgradeRes = new UpgradeResTable();
            lumbermillUpgradeRes.loadWithContext(dataPath+"/LumbermillUpgradeRes.csv" ,keyIndex);      
        }
        return lumbermillUpgradeRes;
    } 
    
    public UpgradeResTable getMasionUpgradeRes(boolean reload)
    {
        if(masionUpgradeRes == null || reload) {
            masionUpgradeRes = new UpgradeResTable();
            masionUpgradeRes.loadWithContext(dataPath+"/MasionUpgradeRes.csv" ,keyIndex);      
        }
        return masionUpgradeRes;
    }
    
    public UpgradeResTable getQuarryUpgradeRes(boolean reload)
    {
        if(quarryUpgradeRes == null || reload) {
            quarryUpgradeRes = new UpgradeResTable();
            quarryUpgradeRes.loadWithContext(dataPath+"/QuarryUpgradeRes.csv" ,keyIndex);      
        }
        return quarryUpgradeRes;
    }
    
    public UpgradeResTable getResidenceUpgradeRes(boolean reload)
    {
        if(residenceUpgradeRes == null || reload) {
            residenceUpgradeRes = new UpgradeResTable();
            residenceUpgradeRes.loadWithContext(dataPath+"/ResidenceUpgradeRes.csv" ,keyIndex);      
        }
        return residenceUpgradeRes;
    }
    
    public UpgradeResTable getSmeltryUpgradeRes(boolean reload)
    {
        if(smeltryUpgradeRes == null || reload) {
            smeltryUpgradeRes = new UpgradeResTable();
            smeltryUpgradeRes.loadWithContext(dataPath+"/SmeltryUpgradeRes.csv" ,keyIndex);      
        }
        return smeltryUpgradeRes;
    }
    
    public UpgradeResTable getTowerUpgradeRes(boolean reload)
    {
        // TowerUpgradeRes.csv is cached apart from TowerLevel.csv, which getTowerLevel and
        // getTowerTable read; none of these three share a cache.
        if(towerUpgradeRes == null || reload) {
            towerUpgradeRes = new UpgradeResTable();
            towerUpgradeRes.loadWithContext(dataPath+"/TowerUpgradeRes.csv" ,keyIndex);      
        }
        return towerUpgradeRes;
    }
    
    public UpgradeResTable getPitfallUpgradeRes(boolean reload)
    {
        if(pitfallUpgradeRes == null || reload) {
            pitfallUpgradeRes = new UpgradeResTable();
            pitfallUpgradeRes.loadWithContext(dataPath+"/PitfallUpgradeRes.csv" ,keyIndex);      
        }
        return pitfallUpgradeRes;
    }
 
// ++++++++++++ Tech Upgrade ++++++++++++++++++    
    public ResourceTable getTechAtkUpgrade(boolean reload)
    {
        // The tech upgrade getters from here on all use ResourceTable, the type loadTable also
        // returns, but each keeps its own field, so none overwrites another or dynamicTable.
        if(techAtkUpgrade == null || reload) {
            techAtkUpgrade = new ResourceTable();
            techAtkUpgrade.loadWithContext(dataPath+"/TechAtkUpgrade.csv" ,keyIndex);        
        }
        return techAtkUpgrade;
    }
    
    public ResourceTable getTechLumberUpgrade(boolean reload)
    {
        if(techLumberUpgrade == null || reload) {
            techLumberUpgrade = new ResourceTable();
            techLumberUpgrade.loadWithContext(dataPath+"/TechLumberUpgrade.csv" ,keyIndex);        
        }
        return techLumberUpgrade;
    }
    
    public ResourceTable getTechCoinageUpgrade(boolean reload)
    {
        if(techCoinageUpgrade == null || reload) {
            techCoinageUpgrade = new ResourceTable();
            techCoinageUpgrade.loadWithContext(dataPath+"/TechCoinageUpgrade.csv" ,keyIndex);        
        }
        return techCoinageUpgrade;
    }
    
    public ResourceTable getTechMarksmanshipUpgrade(boolean reload)
    {
        if(techMarksmanshipUpgrade == null || reload) {
            techMarksmanshipUpgrade = new ResourceTable();
            techMarksmanshipUpgrade.loadWithContext(dataPath+"/TechMarksmanshipUpgrade.csv" ,keyIndex);        
        }
        return techMarksmanshipUpgrade;
    }
    
    public ResourceTable getTechCityDefenseUpgrade(boolean reload)
    {
        if(techCityDefenseUpgrade == null || reload) {
            techCityDefenseUpgrade = new ResourceTable();
            techCityDefenseUpgrade.loadWithContext(dataPath+"/TechCityDefenseUpgrade.csv" ,keyIndex);        
        }
        return techCityDefenseUpgrade;
    }
   
    
    public ResourceTable getTechDetectUpgrade(boolean reload)
    {
        if(techDetectUpgrade == null || reload) {
            techDetectUpgrade = new ResourceTable();
            techDetectUpgrade.loadWithContext(dataPath+"/TechDetectUpgrade.csv" ,keyIndex);
        }
        return techDetectUpgrade;
    }
    
    
    public ResourceTable getTechImplantationUpgrade(boolean reload)
    {
        if(techImplantationUpgrade == null || reload) {
            techImplantationUpgrade = new ResourceTable();
            techImplantationUpgrade.loadWithContext(dataPath+"/TechImplantationUpgrade.csv" ,keyIndex);
        }
        return techImplantationUpgrade;
    }
    
    
    
    public ResourceTable getTechDefenceUpgrade(boolean reload)
    {
        if(techDefenceUpgrade == null || reload) {
            techDefenceUpgrade = new ResourceTable();
            techDefenceUpgrade.loadWithContext(dataPath+"/TechDefenceUpgrade.csv" ,keyIndex);
        }
        return techDefenceUpgrade;
    }
    
    
    public ResourceTable getTechMarchingUpgrade(boolean reload)
    {
        if(techMarchingUpgrade == null || reload) {
            techMarchingUpgrade = new ResourceTable();
            techMarchingUpgrade.loadWithContext(dataPath+"/TechMarchingUpgrade.csv" ,keyIndex);
        }
        return techMarchingUpgrade;
    }
    
    public ResourceTable getTechExcavationUpgrade(boolean reload)
    {
        if(techExcavationUpgrade == null || reload) {
            techExcavationUpgrade = new ResourceTable();
            techExcavationUpgrade.loadWithContext(dataPath+"/TechExcavationUpgrade.csv" ,keyIndex);
        }
        return techExcavationUpgrade;
    }
    
    
    // ++++++++++++ Tech Upgrade End ++++++++++++++++++   

    /**
     * The trap's and the tower's durability by level (the durability column of PitfallLevel.csv
     * and TowerLevel.csv), which the battle view measures a defence building's damage against.
     */
    public com.evnomex.data.table.DefenseTable getTrapTable(boolean reload)
    {
        // Called first, this parses PitfallLevel.csv into a DefenseTable even if getPitfallLevel
        // has already read the same file into its QuadIntTable.
        if(trapTable == null || reload) {
            trapTable = new com.evnomex.data.table.DefenseTable();
            trapTable.loadWithContext(dataPath+"/PitfallLevel.csv" ,keyIndex);
        }
        return trapTable;
    }

    public com.evnomex.data.table.DefenseTable getTowerTable(boolean reload)
    {
        // TowerLevel.csv is parsed again here into a DefenseTable, independent of the QuadIntTable
        // held in towerLevel.
        if(towerTable == null || reload) {
            towerTable = new com.evnomex.data.table.DefenseTable();
            towerTable.loadWithContext(dataPath+"/TowerLevel.csv" ,keyIndex);
        }
        return towerTable;
    }

    /**
     * Declared after the getters that use them. Fields start null wherever they appear, so the
     * first getTrapTable or getTowerTable call still takes the load branch.
     */
    private com.evnomex.data.table.DefenseTable trapTable;
    private com.evnomex.data.table.DefenseTable towerTable;

    /** The strengthen table (EquipStrengthenLevel) under the names the equipment screens use for its costs. */
    public SlotTable getSkillCostTable(boolean reload)
    {
        // Passes reload straight through, so getSkillCostTable(true) rebuilds the one strengthen
        // table that getEquipStrengthenLevel and getTable also return.
        return getEquipStrengthenLevel(reload);
    }

    public SlotTable getTable(boolean reload)
    {
        // Uses the same delegation as getSkillCostTable, so all three getters return the identical
        // SlotTable object until one of them reloads it.
        return getEquipStrengthenLevel(reload);
    }
}
