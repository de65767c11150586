/*
 * Holds connection settings (password, port, address and username), with defaults set in the field
 * initialisers and replaceable through setters. The port is kept as a string, and getPort parses
 * it. When parsing fails, for example on "88a8" or null, getPort prints the stack trace and
 * returns 8888.
 */
package com.elrivel.netofthings.model.bean;

public class TpLinkInfo {
    private String password = "YOUR_PASSWORD";
    private String port = "8888";
    private String orIp = "203.0.113.10";
    private String username = "admin";

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        try {
            return  Integer.parseInt(port);
        }catch (Exception e){
            e.printStackTrace();
            return 8888;
        }

    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getOrIp() {
        return orIp;
    }

    public void setOrIp(String orIp) {
        this.orIp = orIp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
