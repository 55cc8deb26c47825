package com.evnomex.model;

/**
 * One game server of the server list (gmServers/<id>/gameServer.csv) or the login reply.
 */
public class ServerEntry {
	public int key = 0;
	public String name = null;
	public String title = null;
	public String tag = null;
	public int score = 0;
	public int current = 0;
	public boolean active = false;
	public int rank = 0;
	public String nickname = null;
	public String description = null;
}
