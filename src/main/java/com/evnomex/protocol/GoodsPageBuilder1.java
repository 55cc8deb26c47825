package com.evnomex.protocol;

/**
 * GoodsPage's builder under the name the descriptor assigner gives it (the message calls it GoodsPageBuilder).
 */
final class GoodsPageBuilder1 extends GoodsPageBuilder {
    private GoodsPageBuilder1() {
    }
}
