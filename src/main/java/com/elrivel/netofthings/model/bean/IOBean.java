/*
 * Models nodes in a tree of I/O entries. A node is either a group with a name and a child list, or
 * a leaf with a port string, a name and an Integer status. getPortValue pulls the number out of
 * the port.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class IOBean {

    String port;
    String ioName;
    Integer ioStatue;
    List<IOBean> items;
    boolean expandable;

    /**
     * Group node: port and ioStatue stay null. The given list is stored as the same reference, so
     * later changes to it show through getItems.
     */
    public IOBean(String ioName, List<IOBean> items) {
        this.ioName = ioName;
        this.items = items;
        expandable = false;
    }

    /**
     * Leaf node: items stays null and expandable keeps its default of false.
     */
    public IOBean(String port, String ioName, Integer ioStatue) {
        this.port = port;
        this.ioName = ioName;
        this.ioStatue = ioStatue;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public Integer getIoStatue() {
        return ioStatue;
    }

    // Parses the number after a one- or two-character port prefix; 0 if neither works.
    public int getPortValue() {
        // Example: "X12" gives 12 here. A null or empty port throws inside the try and falls
        // through to the next attempt.
        try {
            return Integer.parseInt(port.substring(1));
        } catch (Exception ignored) {
        }
        // Reached when dropping one character left no number. For example, "XY12" fails as "Y12"
        // and then gives 12 here. A second failure prints the stack trace and the method returns
        // 0.
        try {
            return Integer.parseInt(port.substring(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public List<IOBean> getItems() {
        return items;
    }

    public void setItems(List<IOBean> items) {
        this.items = items;
    }

    public void setIoStatue(Integer ioStatue) {
        this.ioStatue = ioStatue;
    }
}
