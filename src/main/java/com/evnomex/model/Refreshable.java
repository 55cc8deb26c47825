package com.evnomex.model;

/**
 * 可刷新接口 - 定义可以刷新数据的对象的标准接口
 */
public interface Refreshable {
    /**
     * 刷新方法
     */
    void refresh();
}
