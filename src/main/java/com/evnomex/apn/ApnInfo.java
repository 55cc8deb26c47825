package com.evnomex.apn;

/**
 * One APN row of the carriers provider; id -1 means none was found.
 */
public class ApnInfo {
	private int id = -1;
	private String apn;
	private String type;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setApn(String apn) {
		this.apn = apn;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
