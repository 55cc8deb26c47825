/*
 * Holds one account's fields and converts them to bytes and back. serialize() writes them with
 * DataOutputStream, and readFrom() reads them through ByteReader in the same order, so the two
 * methods must change together.
 */
package com.dataeye.model;

import com.dataeye.codec.ByteReader;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A signed-in game account as the agent keeps it. The stage holds the time the collector took the
 * registration, so a non-zero stage means registered.
 */
public class Account {

	/**
	 * Strings start empty rather than null, because writeUTF throws on a null name, channel or
	 * tags.
	 */
	private String name = "";
	private long time;
	private int level;
	private int count;
	private String channel = "";
	private int rank;
	private String tags = "";
	private int kind;
	private int recharged;
	private int stage;
	private int mode;
	private int accumulated;

	public void init(String name) {
		this.name = name;
	}

	/**
	 * Field order here is the stored layout: name, time, level, count, channel, rank, tags, kind,
	 * recharged, stage, mode, accumulated.
	 */
	public byte[] serialize() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(name);
			out.writeLong(time);
			out.writeInt(level);
			out.writeInt(count);
			out.writeUTF(channel);
			out.writeInt(rank);
			out.writeUTF(tags);
			out.writeInt(kind);
			out.writeInt(recharged);
			out.writeInt(stage);
			out.writeInt(mode);
			out.writeInt(accumulated);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			// An IOException, such as writeUTF refusing a string longer than 65535 encoded bytes,
			// is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Must read exactly what serialize() wrote, in the same order; one mismatch shifts every later
	 * field.
	 */
	public void readFrom(ByteReader reader) throws IOException {
		name = reader.readString();
		time = reader.readLong();
		level = reader.readInt();
		count = reader.readInt();
		channel = reader.readString();
		rank = reader.readInt();
		tags = reader.readString();
		kind = reader.readInt();
		recharged = reader.readInt();
		stage = reader.readInt();
		mode = reader.readInt();
		accumulated = reader.readInt();
	}

	/**
	 * The id is the name itself; no separate identifier is kept.
	 */
	public String getId() {
		return name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Seconds online in the current login, as the last upload measured it.
	 */
	public long getOnlineDuration() {
		// Backed by the same time field that setTime writes and serialize stores.
		return time;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getRegistered() {
		// Returns the same field as getStage().
		return stage;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getRecharged() {
		return recharged;
	}

	public void setRecharged(int recharged) {
		this.recharged = recharged;
	}

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getAccumulated() {
		return accumulated;
	}
}
