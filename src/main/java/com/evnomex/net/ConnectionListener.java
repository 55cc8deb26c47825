package com.evnomex.net;

import android.os.Message;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.protocol.BatchReply;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.CityReply;

/**
 * Registered for the whole session: received mails are filed in the account's mail packs, an
 * upgrade's or research's end is taken into the town, the techs and the battle arrays, a training or a march that is over
 * leaves its queue and the city's troops its end carries are the garrison (a union training's troops join the union's army, a union march that is over leaves the union's marches), a player expelled from the union or whose union is dissolved is in none, a town switch's queue
 * reply (31) asks for the town's city (44), a city reply's city (44) is the town, a sync's resources (82) are the stock and its renown the account's, a player reply (7) is the account, and a pushed leader upgrade (811) raises the role's level and opens its
 * reward dialog in MainActivity.
 */
public class ConnectionListener implements MessageHandler {
	/**
	 * The pushed mails the mail screen redraws on: player mails (804), friend letters (807), escape (813),
	 * land-lost (815), battle (817), trade (819) and scenario (823) reports, the alliance's invitations
	 * (2505), escapes (2610) and battle reports (2613).
	 */
	private static final int[] PUSHED_MAILS = { 804, 807, 813, 815, 817, 819, 823, 2505, 2610, 2613 };

	@Override
	public boolean handle(Message msg) {
		// The mail list (15) and each pushed mail go to the mail pack of its type; the mail screen
		// redraws on them, so they are not consumed.
		if (msg.what == 61442 && msg.arg1 == 15 && msg.arg2 == 0 && msg.obj != null) {
			for (Object mail : ((com.evnomex.protocol.ListReply) msg.obj).getItemList()) {
				addMail((MailMessage) mail);
			}
		}
		for (int pushed : PUSHED_MAILS) {
			if (msg.what == 61442 && msg.arg1 == pushed && msg.obj != null) {
				addMail((MailMessage) msg.obj);
			}
		}
		// A pushed transcript battle report (823, type 19: the first mail pack, where BattleView reads
		// it) becomes the battle the countdown enters.
		if (msg.what == 61442 && msg.arg1 == 823 && msg.obj != null) {
			com.evnomex.model.AppConfig.currentBattle = new com.evnomex.model.ScenarioBattle((MailMessage) msg.obj);
		}
		// An upgrade's or research's end (72, which the periodic task sends once its time is up and
		// the send queue repeats until answered); the screens reload on it, so it is not consumed.
		if (msg.what == 61442 && msg.arg1 == 72 && msg.arg2 == 0 && msg.obj != null) {
			ended((ProfileSummary) msg.obj);
		}
		// A training that is over (73, asked as the upgrades' ends are and repeated until answered) leaves the
		// training queue (which the barracks' slots, the time screen and the queue-full check read) and its request
		// the send queue, and the city's troops it carries are the garrison; the barracks reloads on it, so it is
		// not consumed.
		if (msg.what == 61442 && msg.arg1 == 73 && msg.arg2 == 0 && msg.obj != null) {
			trained((ProfileSummary) msg.obj);
		}
		// A march that is over (74, asked as the upgrades' ends are and repeated until answered: back home, or
		// where it stays) or an exploration or envoy ended (42, 43: on the way home) leaves the marches; the city's
		// troops a march's end carries (its survivors home) are the garrison, as a training's end's are.
		if (msg.what == 61442 && msg.arg1 == 74 && msg.arg2 == 0 && msg.obj != null) {
			corps((ProfileSummary) msg.obj);
			over(((ProfileSummary) msg.obj).getHeader().getId());
		}
		if (msg.what == 61442 && (msg.arg1 == 42 || msg.arg1 == 43) && msg.arg2 == 0 && msg.obj != null) {
			over(((com.evnomex.protocol.UnitData) msg.obj).getStartTime());
		}
		// A union training or learn that is over (2043 for its id, which the periodic task sends once it is queued and the
		// send queue repeats until answered OK); the army and tech screens reload on it, so it is not consumed.
		if (msg.what == 61442 && msg.arg1 == 2043 && msg.arg2 == 0 && msg.obj != null) {
			unionTrained(((com.evnomex.protocol.ErrorResponse) msg.obj).getHeader().getId());
			unionLearned(((com.evnomex.protocol.ErrorResponse) msg.obj).getHeader().getId());
		}
		// A union march that is over (2043 for its id: OK once a reinforcement is there or an attack fought, NO_THIS_TASK
		// once recalled) leaves the union's marches, which the queue-full checks count, and its request the send queue, as
		// a world-map march's end (74) does; a march list open keeps its row.
		if (msg.what == 61442 && msg.arg1 == 2043 && msg.obj != null
				&& (msg.arg2 == 0 || msg.arg2 == com.evnomex.protocol.ResultCode.NO_THIS_TASK.getNumber())) {
			long id = ((com.evnomex.protocol.ErrorResponse) msg.obj).getHeader().getId();
			if (com.evnomex.model.GameContext.getInstance().getSyncManager().removeUnit(id)) {
				((com.evnomex.service.NetworkQueueTask) com.evnomex.model.GameContext.getInstance().getTaskManager()
						.getTask("syncnetdata")).removeById(2043, id);
			}
		}
		// Expelled from the union (2504) or the union dissolved (2506): the player is in none (rank 0, as
		// after leaving it), so the union button opens the union menu again; the union screens close on
		// them (GameBaseActivity.handleNotice).
		if (msg.what == 61442 && (msg.arg1 == 2504 || msg.arg1 == 2506)) {
			com.evnomex.model.GameContext.getInstance().getUnitInfo().attribute = 0;
		}
		// A town switch (My Cities' 进入, another own city's tile on the world map, the unlock) marks 2737 and asks the
		// military queue (31), as the login's last 31 does; its reply goes on to the city reply (44) of the town the switch
		// set (Town.serialCounter), as the login's goes on to the role's city.
		if (msg.what == 61442 && msg.arg1 == 31 && com.evnomex.model.GameConfig.hasPending(2737)) {
			com.evnomex.model.GameConfig.removePending(2737);
			GameRequests.sendGetCityInfo(com.evnomex.model.GameContext.getInstance().getTown().serialCounter.get(), null);
		}
		// A city reply (44: at login, after a town switch, or pushed after a move): its city is the town, as Town.load
		// reads it (its place, stock and buildings), and in the game (its resource task running; a login's start takes it
		// itself) its stock, rates and limits the resource task's, as at MainActivity's start; the screens that asked for
		// it go on from it, so it is not consumed. One of another city than the town asked or shown (the capital's, pushed
		// while the player is in a town) leaves the town as it is; at login none is asked yet (0).
		long town = com.evnomex.model.GameContext.getInstance().getTown().serialCounter.get();
		if (msg.what == 61442 && msg.arg1 == 44 && msg.arg2 == 0 && msg.obj != null && ((CityReply) msg.obj).hasArmy()
				&& (town == 0 || town == ((CityReply) msg.obj).getArmy().getGold())) {
			com.evnomex.model.GameContext.getInstance().getTown().load(((CityReply) msg.obj).getArmy());
			if (Services.host instanceof MainActivity
					&& com.evnomex.model.GameContext.getInstance().getTaskManager().getTask("generateres") != null) {
				((MainActivity) Services.host).takeTown();
			}
		}
		// A sync (82, which the screens send after a purchase or a claim, and the server pushes after a change
		// of its own): the resources it lists (ResAmount) are the stock's amounts now, its renown (Reputation,
		// which the screens' syncs ask for) the account's, which the hero screen shows as the player reply's, and the city's
		// troops it carries (asked after a withdraw) the town's, as a march's end's are. The screens that
		// sent it read the stock on its reply, so it is not consumed.
		if (msg.what == 61442 && msg.arg1 == 82 && msg.arg2 == 0 && msg.obj != null) {
			synced((ProfileSummary) msg.obj);
			corps((ProfileSummary) msg.obj);
		}
		// A leader upgrade (811) carries the level now (the dialog's total): the role's level and its renown
		// level, which the screens read (the jobs' and cities' levels, the union's creation).
		if (msg.what == 61442 && msg.arg1 == 811 && msg.obj != null) {
			com.evnomex.model.GameContext.getInstance().getUnitInfo().level = ((BatchReply) msg.obj).getStatus();
			com.evnomex.model.GameContext.getInstance().getAccount().fame = ((BatchReply) msg.obj).getStatus();
		}
		// A player reply (7: at login, and pushed after a leader upgrade) is the account's, as Account.load reads it: its
		// spare points, which each level gives, the hero screen shows; that screen redraws on it, so it is not consumed.
		if (msg.what == 61442 && msg.arg1 == 7 && msg.arg2 == 0 && msg.obj != null) {
			com.evnomex.model.GameContext.getInstance().getAccount().load(((com.evnomex.protocol.Envelope) msg.obj).getAttachment());
		}
		if (msg.what == 61442 && msg.arg1 == 811 && Services.host instanceof MainActivity) {
			((MainActivity) Services.host).runOnUiThread(new MainActivityOpener(this, (BatchReply) msg.obj));
			return true;
		}
		return false;
	}

	/**
	 * What an ended upgrade or research changes: the reply's building (its Building field: id, new level)
	 * in the town, its studied tech (StudiedTech, as the role reply at login lists techs) in the techs or its
	 * battle array (LearnedBattleArray, as the player reply lists the account's heroes) in the account's;
	 * the upgrade leaves the upgrade queue (which the screens' countdowns and the queue-full checks read)
	 * and its end request the send queue.
	 */
	private static void ended(ProfileSummary end) {
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		for (int i = 0; i < end.getTrophiesCount(); i++) {
			com.evnomex.model.BuildingNode node = context.getTown().findNode(end.getTrophies(i).getCreatedAt());
			if (node != null) {
				node.level = end.getTrophies(i).getWeight();
			}
		}
		for (int i = 0; i < end.getMedalsCount(); i++) {
			com.evnomex.model.Reward tech = new com.evnomex.model.Reward();
			tech.loadFrom(end.getMedals(i));
			context.getRewardList().addItem(tech);
		}
		for (int i = 0; i < end.getTagsCount(); i++) {
			com.evnomex.model.HeroRecord array = new com.evnomex.model.HeroRecord();
			array.readFrom(end.getTags(i));
			context.getAccount().heroes.remove(context.getAccount().findHeroById(array.typeId));
			context.getAccount().addHero(array);
		}
		context.getQueueManager().removeUpgradeOrder(end.getHeader().getId());
		((com.evnomex.service.NetworkQueueTask) context.getTaskManager().getTask("syncnetdata")).removeById(72,
				end.getHeader().getId());
	}

	/** The sync's resource amounts into the stock (the resource task's effects); the others stay. */
	private static void synced(ProfileSummary sync) {
		if (sync.hasLevel()) {
			com.evnomex.model.GameContext.getInstance().getAccount().power = sync.getLevel();
		}
		com.evnomex.service.StatAggregatorTask task = (com.evnomex.service.StatAggregatorTask) com.evnomex.model.GameContext
				.getInstance().getTaskManager().getTask("generateres");
		if (task == null || sync.getEntriesCount() == 0) {
			return;
		}
		com.evnomex.model.ResourceBundle stock = new com.evnomex.model.ResourceBundle();
		task.copyEffects(stock);
		for (int i = 0; i < sync.getEntriesCount(); i++) {
			com.evnomex.protocol.ResourceType type = sync.getEntries(i).getType();
			float amount = (float) sync.getEntries(i).getAmount();
			if (type == com.evnomex.protocol.ResourceType.COPPER) {
				stock.setCopper(amount);
			} else if (type == com.evnomex.protocol.ResourceType.WOOD) {
				stock.setWood(amount);
			} else if (type == com.evnomex.protocol.ResourceType.STONE) {
				stock.setStone(amount);
			} else if (type == com.evnomex.protocol.ResourceType.FOOD) {
				stock.setFood(amount);
			} else if (type == com.evnomex.protocol.ResourceType.IRON) {
				stock.setIron(amount);
			} else if (type == com.evnomex.protocol.ResourceType.GOLD) {
				stock.setGold(amount);
			} else if (type == com.evnomex.protocol.ResourceType.POPULATION) {
				stock.setPopulation(amount);
			}
		}
		task.setEffects(stock);
	}

	/**
	 * A training and its end request taken off, and the city's troops the reply carries are the town's (corps). The
	 * barracks' one-second tick adds an ended training's troops when its copy of the queue sees the time run out:
	 * before this reply, again after a reload, or not at all; the server's count holds them once.
	 */
	private static void trained(ProfileSummary end) {
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		corps(end);
		util.collections.IdList ids = new util.collections.IdList();
		ids.add(end.getHeader().getId());
		context.getQueueManager().cancelTrainingEntries(ids);
		((com.evnomex.service.NetworkQueueTask) context.getTaskManager().getTask("syncnetdata")).removeByIds(73, ids);
	}

	/**
	 * A union training (the sync manager's variables, which the union army screen's slots read) and its end request
	 * taken off; its troops join the union's army (the troop holder's formation, which the union screens count).
	 */
	private static void unionTrained(long id) {
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		com.evnomex.model.Troop training = new com.evnomex.model.Troop();
		context.getSyncManager().findVariableById(id, training);
		if (training.startTime > 0) {
			context.getSyncManager().removeVariable(id);
			context.getTroopHolder().formation.addItem(training.unit);
			((com.evnomex.service.NetworkQueueTask) context.getTaskManager().getTask("syncnetdata")).removeById(2043, id);
		}
	}

	/**
	 * A union tech's or battle array's learn (the sync manager's items, whose countdowns the union tech screen shows)
	 * and its end request taken off; the union's levels, its detail's (2021) as the union screen reads them, have the
	 * learned one a level more (type 1 a tech, type 2 a battle array, as the learn screen keys it), which the tech
	 * screen's rows, rebuilt on this reply, show.
	 */
	private static void unionLearned(long id) {
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		com.evnomex.model.SpeedUpTaskResult learn = new com.evnomex.model.SpeedUpTaskResult();
		context.getSyncManager().findItem(id, learn);
		if (learn.type == 1) {
			context.getPlayerData().bag.findSlot(learn.index).count++;
		} else if (learn.type == 2) {
			context.getPlayerData().slots.findByIndex(learn.index).state++;
		}
		context.getSyncManager().removeItem(id);
		((com.evnomex.service.NetworkQueueTask) context.getTaskManager().getTask("syncnetdata")).removeById(2043, id);
	}

	/**
	 * The city's troops a training's or march's end carries (its Corps, which the request asks for with SyncCorps) are
	 * the town's, as the city reply's are at login.
	 */
	private static void corps(ProfileSummary end) {
		if (end.hasDetail()) {
			com.evnomex.model.GameContext.getInstance().getTown().queue.loadFrom(end.getDetail());
		}
	}

	/** A march (or a march against the player's city, which 74 also asks about) and its state request taken off. */
	private static void over(long id) {
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		context.getQueueManager().removeMilitaryAction(id);
		context.getQueueManager().removeMilitaryOrder(id);
		((com.evnomex.service.NetworkQueueTask) context.getTaskManager().getTask("syncnetdata")).removeById(74, id);
	}

	/**
	 * One received mail, unread, into the mail pack where its readers (MailviewActivity, MailBackClickListener,
	 * the battle report screens) look for its type: battle reports (1, 9) the second, trades (8) the third,
	 * player mails (5) and forwarded mails (a forward id) the fourth, the rest (system, explore, envoy,
	 * escape and scenario reports ...) the first.
	 */
	private static void addMail(MailMessage mail) {
		com.evnomex.model.AttackTarget record = new com.evnomex.model.AttackTarget();
		record.type = mail.getType().getNumber();
		record.message = mail;
		com.evnomex.model.GameContext context = com.evnomex.model.GameContext.getInstance();
		if (mail.getTimestamp() != 0 || record.type == 5) {
			context.getMailPacks3().addRecord(record);
		} else if (record.type == 1 || record.type == 9) {
			context.getMailPacks1().addRecord(record);
		} else if (record.type == 8) {
			context.getMailPacks2().addRecord(record);
		} else {
			context.getMailPacks0().addRecord(record);
		}
	}
}
