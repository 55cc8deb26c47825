/*
 * Accumulates the fields of a BuildingMessage and turns them into one. Values arrive through the
 * setters and add methods, through mergeFrom of another message, or through mergeFrom of a
 * protobuf CodedInputStream. buildPartial then copies them all into a new BuildingMessage, and
 * build and buildParsed add an initialization check on top. Each singular field has its own bit in
 * bitField0, set whenever the field is assigned, and that mask is handed to the built message so
 * it can tell set fields from defaults. The four repeated fields carry no bits and only grow,
 * since nothing here removes entries.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of BuildingMessage (protobuf 2.4.1 style).
 */
public final class BuildingMessageBuilder extends com.a.a.dc.Builder<BuildingMessageBuilder> {
  /**
   * Presence mask with one bit per singular field in declaration order, from 0x1 for id to 0x10000
   * for isEnabledSpendGoldAutoBuy. For example, reputation is bit 12 (0x1000), and maxMembers
   * takes the next bit (0x2000) even though it is declared after the lists.
   */
  private int bitField0;
  /**
   * Singular fields start from the default instance's values, so a field that is never set builds
   * with the same value the default message holds.
   */
  private long id = BuildingMessage.getDefaultInstance().id;
  private String name = BuildingMessage.getDefaultInstance().name;
  private int level = BuildingMessage.getDefaultInstance().level;
  private int peopleNum = BuildingMessage.getDefaultInstance().peopleNum;
  private int peopleCapacity = BuildingMessage.getDefaultInstance().peopleCapacity;
  private int territoryId = BuildingMessage.getDefaultInstance().territoryId;
  private String territory = BuildingMessage.getDefaultInstance().territory;
  private int ranking = BuildingMessage.getDefaultInstance().ranking;
  private long chieftainId = BuildingMessage.getDefaultInstance().chieftainId;
  private String chieftainName = BuildingMessage.getDefaultInstance().chieftainName;
  private String intro = BuildingMessage.getDefaultInstance().intro;
  private String poster = BuildingMessage.getDefaultInstance().poster;
  private int reputation = BuildingMessage.getDefaultInstance().reputation;
  /**
   * Repeated fields start empty and are mutable here. buildPartial hands out unmodifiable copies,
   * so later adds do not reach messages already built.
   */
  private List<CityPlotMessage> alTechs = new ArrayList<CityPlotMessage>();
  private List<SettingsMessage> alBattleArray = new ArrayList<SettingsMessage>();
  private List<Resource> resAmount = new ArrayList<Resource>();
  private int maxMembers = BuildingMessage.getDefaultInstance().maxMembers;
  private List<TypedValue> consumeRate = new ArrayList<TypedValue>();
  private BattleFormation defensiveBattleArray = BuildingMessage.getDefaultInstance().defensiveBattleArray;
  private long autoBuyFoodRemainTime = BuildingMessage.getDefaultInstance().autoBuyFoodRemainTime;
  private boolean isEnabledSpendGoldAutoBuy = BuildingMessage.getDefaultInstance().isEnabledSpendGoldAutoBuy;

  private BuildingMessageBuilder() {
  }

  BuildingMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingMessageBuilder create() {
    return new BuildingMessageBuilder();
  }

  public BuildingMessage getDefaultInstanceForType() {
    return BuildingMessage.getDefaultInstance();
  }

  /**
   * Runs buildPartial and then rejects a result that reports itself uninitialized by throwing the
   * unchecked UninitializedMessageException.
   */
  public BuildingMessage build() {
    BuildingMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but for the parsing path. The failure is converted to an
   * InvalidProtocolBufferException and wrapped by com.a.a.dw.a, so it leaves through the
   * com.a.a.dw named in the throws clause.
   */
  BuildingMessage buildParsed() throws com.a.a.dw {
    BuildingMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every field and the presence mask into a fresh message without checking initialization.
   * Each list is copied into a new ArrayList and then wrapped as unmodifiable, so the builder can
   * keep adding afterwards. Scalars, strings and defensiveBattleArray are assigned directly.
   */
  public BuildingMessage buildPartial() {
    BuildingMessage result = new BuildingMessage(this);
    result.id = this.id;
    result.name = this.name;
    result.level = this.level;
    result.peopleNum = this.peopleNum;
    result.peopleCapacity = this.peopleCapacity;
    result.territoryId = this.territoryId;
    result.territory = this.territory;
    result.ranking = this.ranking;
    result.chieftainId = this.chieftainId;
    result.chieftainName = this.chieftainName;
    result.intro = this.intro;
    result.poster = this.poster;
    result.reputation = this.reputation;
    result.alTechs = Collections.unmodifiableList(new ArrayList<CityPlotMessage>(this.alTechs));
    result.alBattleArray = Collections.unmodifiableList(new ArrayList<SettingsMessage>(this.alBattleArray));
    result.resAmount = Collections.unmodifiableList(new ArrayList<Resource>(this.resAmount));
    result.maxMembers = this.maxMembers;
    result.consumeRate = Collections.unmodifiableList(new ArrayList<TypedValue>(this.consumeRate));
    result.defensiveBattleArray = this.defensiveBattleArray;
    result.autoBuyFoodRemainTime = this.autoBuyFoodRemainTime;
    result.isEnabledSpendGoldAutoBuy = this.isEnabledSpendGoldAutoBuy;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  /**
   * Goes to the typed overload when other is a BuildingMessage; any other Message goes to the base
   * class's generic merge.
   */
  @Override
  public BuildingMessageBuilder mergeFrom(Message other) {
    if (other instanceof BuildingMessage) {
      return mergeFrom((BuildingMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingMessageBuilder mergeFrom(BuildingMessage other) {
    // Merging the default instance returns early with no change and no onChanged call. The test is
    // by identity, so a distinct but empty message still goes through the field checks below.
    if (other == BuildingMessage.getDefaultInstance()) {
      return this;
    }
    // Each singular field is copied only when other has its bit set, and the bit is then set here
    // too. A field unset in other therefore never clears or overwrites a value already set in this
    // builder.
    if ((other.bitField0 & 0x1) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.peopleNum = other.peopleNum;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.peopleCapacity = other.peopleCapacity;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.territoryId = other.territoryId;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.territory = other.territory;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.ranking = other.ranking;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.chieftainId = other.chieftainId;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.chieftainName = other.chieftainName;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.intro = other.intro;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.poster = other.poster;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.reputation = other.reputation;
      this.bitField0 |= 0x1000;
    }
    // Repeated fields are appended, not replaced: merging a message with two alTechs into a
    // builder holding one leaves three, and duplicates are kept.
    this.alTechs.addAll(other.alTechs);
    this.alBattleArray.addAll(other.alBattleArray);
    this.resAmount.addAll(other.resAmount);
    this.consumeRate.addAll(other.consumeRate);
    if ((other.bitField0 & 0x2000) != 0) {
      this.maxMembers = other.maxMembers;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      // Replaced outright like the scalar fields, with no field-by-field merge.
      this.defensiveBattleArray = other.defensiveBattleArray;
      this.bitField0 |= 0x4000;
    }
    if ((other.bitField0 & 0x8000) != 0) {
      this.autoBuyFoodRemainTime = other.autoBuyFoodRemainTime;
      this.bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      this.isEnabledSpendGoldAutoBuy = other.isEnabledSpendGoldAutoBuy;
      this.bitField0 |= 0x10000;
    }
    // Other's unknown fields are merged in too, so values this class cannot read still survive a
    // merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Reads tag and value pairs until input ends. Each tag is (field number << 3) | wire type, so 8
   * is field 1 as a varint and 18 is field 2 length-delimited. A known singular tag sets its bit
   * and overwrites the field, so a field seen twice keeps its last value, while repeated-field
   * tags append.
   */
  @Override
  public BuildingMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's current unknown fields, so earlier unknown data is kept and newly
    // met unknown tags are added to it. The set is written back only at the two exits below.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input, so the collected unknown fields are installed and
      // parsing ends normally.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not listed are handed to parseUnknownField, which stores them in unknownFields. A
        // false result ends parsing the same way as end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = input.readString();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.peopleNum = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.peopleCapacity = input.readInt32();
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.territoryId = input.readInt32();
        break;
      }
      case 58: {
        this.bitField0 |= 0x40;
        this.territory = input.readString();
        break;
      }
      case 64: {
        this.bitField0 |= 0x80;
        this.ranking = input.readInt32();
        break;
      }
      case 72: {
        this.bitField0 |= 0x100;
        this.chieftainId = input.readInt64();
        break;
      }
      case 82: {
        this.bitField0 |= 0x200;
        this.chieftainName = input.readString();
        break;
      }
      case 90: {
        this.bitField0 |= 0x400;
        this.intro = input.readString();
        break;
      }
      case 98: {
        this.bitField0 |= 0x800;
        this.poster = input.readString();
        break;
      }
      case 104: {
        this.bitField0 |= 0x1000;
        this.reputation = input.readInt32();
        break;
      }
      // 114 is field 14 length-delimited (14 << 3 | 2). Each occurrence reads one embedded
      // CityPlotMessage into a fresh builder and appends it. buildPartial is used, so an
      // incomplete nested message does not fail here.
      case 114: {
        Message.Builder subBuilder = CityPlotMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.alTechs.add((CityPlotMessage) subBuilder.buildPartial());
        break;
      }
      // 122 is field 15 length-delimited (15 << 3 | 2) and appends to alBattleArray in the same
      // way.
      case 122: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.alBattleArray.add((SettingsMessage) subBuilder.buildPartial());
        break;
      }
      case 146: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.resAmount.add((Resource) subBuilder.buildPartial());
        break;
      }
      // 152 is field 19 as a varint (19 << 3 | 0).
      case 152: {
        this.bitField0 |= 0x2000;
        this.maxMembers = input.readInt32();
        break;
      }
      case 162: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.consumeRate.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      // 168 is field 21 as a varint (21 << 3 | 0). A number that BattleFormation.forNumber does
      // not recognise is kept as unknown field 21 rather than dropped, and neither the bit nor
      // defensiveBattleArray changes.
      case 168: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(21, rawValue);
        } else {
          this.bitField0 |= 0x4000;
          this.defensiveBattleArray = value;
        }
        break;
      }
      case 176: {
        this.bitField0 |= 0x8000;
        this.autoBuyFoodRemainTime = input.readInt64();
        break;
      }
      case 184: {
        this.bitField0 |= 0x10000;
        this.isEnabledSpendGoldAutoBuy = input.readBool();
        break;
      }
      }
    }
  }

  /**
   * The presence bit is set before the value is stored, so even a value equal to the default, such
   * as setId(0), is marked present.
   */
  public BuildingMessageBuilder setId(long value) {
    this.bitField0 |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected up front, so a set field never holds null. The same check guards every
   * String, message and enum setter and each add method.
   */
  public BuildingMessageBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setPeopleNum(int value) {
    this.bitField0 |= 0x8;
    this.peopleNum = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setPeopleCapacity(int value) {
    this.bitField0 |= 0x10;
    this.peopleCapacity = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setTerritoryId(int value) {
    this.bitField0 |= 0x20;
    this.territoryId = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setTerritory(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.territory = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setRanking(int value) {
    this.bitField0 |= 0x80;
    this.ranking = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setChieftainId(long value) {
    this.bitField0 |= 0x100;
    this.chieftainId = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setChieftainName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x200;
    this.chieftainName = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setIntro(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x400;
    this.intro = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setPoster(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x800;
    this.poster = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setReputation(int value) {
    this.bitField0 |= 0x1000;
    this.reputation = value;
    onChanged();
    return this;
  }

  /**
   * Appends one element; repeated fields have no presence bit, so nothing else changes.
   */
  public BuildingMessageBuilder addConsumeRate(TypedValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.consumeRate.add(value);
    onChanged();
    return this;
  }

  public BuildingMessageBuilder addAlTechs(CityPlotMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.alTechs.add(value);
    onChanged();
    return this;
  }

  public BuildingMessageBuilder addAlBattleArray(SettingsMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.alBattleArray.add(value);
    onChanged();
    return this;
  }

  public BuildingMessageBuilder addResAmount(Resource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.resAmount.add(value);
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setMaxMembers(int value) {
    this.bitField0 |= 0x2000;
    this.maxMembers = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setDefensiveBattleArray(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4000;
    this.defensiveBattleArray = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setAutoBuyFoodRemainTime(long value) {
    this.bitField0 |= 0x8000;
    this.autoBuyFoodRemainTime = value;
    onChanged();
    return this;
  }

  public BuildingMessageBuilder setIsEnabledSpendGoldAutoBuy(boolean value) {
    this.bitField0 |= 0x10000;
    this.isEnabledSpendGoldAutoBuy = value;
    onChanged();
    return this;
  }

}
