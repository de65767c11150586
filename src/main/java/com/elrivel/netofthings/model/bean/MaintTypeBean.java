/*
 * Describes a maintenance type by id and name, along with the list of item ids it covers, and can
 * render that list as a comma-separated string.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class MaintTypeBean {
    private int id;
    private String maintTypeName;
    /**
     * getMaintItemList calls isEmpty on this list, so it must be set before that call or a
     * NullPointerException is thrown.
     */
    private List<Integer> maintItemIdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
    }

    public List<Integer> getMaintItemIdList() {
        return maintItemIdList;
    }

    public void setMaintItemIdList(List<Integer> maintItemIdList) {
        this.maintItemIdList = maintItemIdList;
    }

    // Joins the item ids with commas.
    public String getMaintItemList() {
        // An empty list returns an empty string early, which also keeps the size() - 1 index below
        // from being -1.
        if (this.maintItemIdList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("");
        // Appends every id but the last with a trailing comma, then the last one without. For
        // example, [3, 7, 9] gives "3,7,9", and [5] skips the loop and gives "5".
        for (int i = 0; i < this.maintItemIdList.size() - 1; i++) {
            builder.append(this.maintItemIdList.get(i)).append(",");
        }
        return builder.append(this.maintItemIdList.get(this.maintItemIdList.size() - 1)).toString();
    }
}
