package com.evnomex.protocol;

/**
 * StudiedTech's builder under the name the descriptor assigner gives it (the message calls it StudiedTechBuilder).
 */
final class StudiedTechBuilder1 extends StudiedTechBuilder {
    private StudiedTechBuilder1() {
    }
}
