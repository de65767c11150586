package com.elrivel.netofthings.ttoperator.event;

/**
 * Request sent to a remote client asking it to take over the board session (serialised with Gson).
 */
public class ConnectClientEvent {
    public int type;
    public String client;
    public String localUser;

    public ConnectClientEvent(int type, String client, String localUser) {
        this.type = type;
        this.client = client;
        this.localUser = localUser;
    }
}
