/*
 * Holds job entries split into four groups by kind 1 to 4, each group kept both as a LongMap by id
 * and as an ordered list. refreshFrom rebuilds all groups from a server JobInfo list: it clears
 * them, builds entries with a sort key from the jobs hall config, orders them by that key before
 * insertion or by status afterwards, depending on the user setting, and adds copies through add.
 * add and removeById keep each map and its list holding the same entries.
 */
package com.evnomex.model;

import core.util.LongMap;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.protocol.JobInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemList implements Serializable {

    /**
     * Each group's map and list must hold the same objects: add, removeById and clearAll change
     * both together, and removeById uses the map's entry to find the list element.
     */
    public LongMap typeOneById = new LongMap();
    public List typeOneItems = new ArrayList();
    public LongMap typeTwoById = new LongMap();
    public List typeTwoItems = new ArrayList();
    public LongMap typeThreeById = new LongMap();
    public List typeThreeItems = new ArrayList();
    public LongMap typeFourById = new LongMap();
    public List typeFourItems = new ArrayList();

    /**
     * Sorts each group with ItemComparator, putting status 2 entries first and then ordering each
     * part by sortKey.
     */
    public void sortAll() {
        ItemComparator comparator = new ItemComparator(this);
        Collections.sort(typeOneItems, comparator);
        Collections.sort(typeTwoItems, comparator);
        Collections.sort(typeThreeItems, comparator);
        Collections.sort(typeFourItems, comparator);
    }

    /**
     * Checks the groups in order from one to four and removes the id from the first group that has
     * it; an id found in no group is ignored.
     */
    public void removeById(int id) {
        JobEntry entry;
        int idx;
        if (typeOneById.containsKey(id)) {
            entry = (JobEntry) typeOneById.get(id);
            idx = typeOneItems.indexOf(entry);
            typeOneItems.remove(idx);
            typeOneById.remove(id);
        } else if (typeTwoById.containsKey(id)) {
            entry = (JobEntry) typeTwoById.get(id);
            idx = typeTwoItems.indexOf(entry);
            typeTwoItems.remove(idx);
            typeTwoById.remove(id);
        } else if (typeThreeById.containsKey(id)) {
            entry = (JobEntry) typeThreeById.get(id);
            idx = typeThreeItems.indexOf(entry);
            typeThreeItems.remove(idx);
            typeThreeById.remove(id);
        } else if (typeFourById.containsKey(id)) {
            entry = (JobEntry) typeFourById.get(id);
            idx = typeFourItems.indexOf(entry);
            typeFourItems.remove(idx);
            typeFourById.remove(id);
        }
    }

    /**
     * Removing first means an id that is already present, even under another kind, ends up stored
     * only once, at the end of its new group's list. An entry whose kind is not 1 to 4 is removed
     * and not added again.
     */
    public void add(JobEntry entry) {
        removeById(entry.id);
        switch (entry.kind) {
            case 1: {
                typeOneById.put(entry.id, entry);
                typeOneItems.add(entry);
                break;
            }
            case 2: {
                typeTwoById.put(entry.id, entry);
                typeTwoItems.add(entry);
                break;
            }
            case 3: {
                typeThreeById.put(entry.id, entry);
                typeThreeItems.add(entry);
                break;
            }
            case 4: {
                typeFourById.put(entry.id, entry);
                typeFourItems.add(entry);
                break;
            }
        }
    }

    /**
     * The source list must hold JobInfo objects; an empty list leaves all four groups empty.
     */
    public void refreshFrom(List sourceList) {
        clearAll();

        List tempList = new ArrayList();

        for (int i = 0; i < sourceList.size(); i++) {
            JobEntry entry = new JobEntry();
            JobInfo grant = (JobInfo) sourceList.get(i);
            // The entry id is taken from the JobInfo amount, and the jobs hall config below is
            // looked up by that id.
            entry.id = grant.getAmount();
            entry.kind = grant.getKind().getNumber();
            entry.expireTime = grant.getExpireTime();
            entry.count = grant.getCount();
            entry.level = grant.getLevel();
            entry.status = grant.getSource().getNumber();
            // With no config entry, sortKey stays 0, so such jobs sort ahead of any job with a
            // positive displayOrder.
            BuildingConfig task = ConfigTables.getInstance().getJobsHall(false).get(entry.id);
            if (task != null) {
                entry.sortKey = task.displayOrder;
            }
            tempList.add(entry);
        }

        // 读取用户设置
        UserSettings settings = GameContext.getInstance().getUserSettings();
        // With sortByStatus off, entries are ordered by sortKey here and keep that order through
        // add; with it on, source order is kept until sortAll runs at the end.
        if (!settings.sortByStatus) {
            insertionSortByGroup(tempList);
        }

        // 将排序后的对象复制为新对象并添加
        for (int i = 0; i < tempList.size(); i++) {
            JobEntry sortedEntry = (JobEntry) tempList.get(i);

            // add stores fresh copies, so the stored entries share no object with tempList.
            JobEntry entry = new JobEntry();
            entry.id = sortedEntry.id;
            entry.kind = sortedEntry.kind;
            entry.expireTime = sortedEntry.expireTime;
            entry.count = sortedEntry.count;
            entry.level = sortedEntry.level;
            entry.status = sortedEntry.status;
            entry.sortKey = sortedEntry.sortKey;
            add(entry);
        }

        // 如果启用按状态排序，整体排序
        if (settings.sortByStatus) {
            sortAll();
        }
    }

    /**
     * Searches the groups in the same order as removeById and returns the first match, or null.
     */
    public JobEntry getById(int id) {
        if (typeOneById != null && typeOneById.containsKey(id))
            return (JobEntry) typeOneById.get(id);
        else if (typeTwoById != null && typeTwoById.containsKey(id))
            return (JobEntry) typeTwoById.get(id);
        else if (typeThreeById != null && typeThreeById.containsKey(id))
            return (JobEntry) typeThreeById.get(id);
        else if (typeFourById != null && typeFourById.containsKey(id))
            return (JobEntry) typeFourById.get(id);
        else
            return null;
    }

    public void clearAll() {
        typeOneById.clear();
        typeOneItems.clear();

        typeTwoById.clear();
        typeTwoItems.clear();

        typeThreeById.clear();
        typeThreeItems.clear();

        typeFourById.clear();
        typeFourItems.clear();
    }

    /**
     * 使用插入排序算法根据sortKey值对数据进行排序
     * 插入排序是稳定的，排序键相同的数据项保持原有相对顺序
     *
     * @param list 要排序的数据列表
     */
    public void insertionSortByGroup(List list) {
        // 逐个向后移动较大的元素来排序列表
        for (int i = 1; i < list.size(); i++) {
            // For sortKeys [3, 1, 2]: at i=1 the 3 shifts right and 1 goes first, giving [1, 3,
            // 2]; at i=2 the 3 shifts and the scan stops at 1, giving [1, 2, 3]. Equal keys never
            // pass each other because the test is strictly greater.
            JobEntry currentItem = (JobEntry) list.get(i);
            int currentKey = currentItem.sortKey;
            int j = i - 1;

            // 移动较大的元素向右移动
            while (j >= 0 && ((JobEntry) list.get(j)).sortKey > currentKey) {
                list.set(j + 1, list.get(j));
                j = j - 1;
            }

            // 在正确位置插入当前元素
            list.set(j + 1, currentItem);
        }
    }
}
