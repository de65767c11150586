/*
 * Holds one company server entry: the company name, the server address, and a monitor host and
 * port.
 */
package com.elrivel.netofthings.model.bean;

/** A company server found by its key. */
public class ServerBean {
    private String companyName;
    /**
     * Kept as text, and this class does not check that it is a valid address.
     */
    private String serverUrl;
    private String monitorHost;
    /**
     * Primitive int, so an absent port reads 0. Nothing here checks that it lies between 1 and
     * 65535.
     */
    private int monitorPort;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getMonitorHost() {
        return monitorHost;
    }

    public void setMonitorHost(String monitorHost) {
        this.monitorHost = monitorHost;
    }

    public int getMonitorPort() {
        return monitorPort;
    }

    public void setMonitorPort(int monitorPort) {
        this.monitorPort = monitorPort;
    }
}
