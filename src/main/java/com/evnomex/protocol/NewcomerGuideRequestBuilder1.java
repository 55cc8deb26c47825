package com.evnomex.protocol;

/**
 * NewcomerGuideRequest's builder under the name the descriptor assigner gives it (the message calls it NewcomerGuideRequestBuilder).
 */
final class NewcomerGuideRequestBuilder1 extends NewcomerGuideRequestBuilder {
    private NewcomerGuideRequestBuilder1() {
    }
}
