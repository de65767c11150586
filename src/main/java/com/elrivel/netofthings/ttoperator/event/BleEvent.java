package com.elrivel.netofthings.ttoperator.event;

/**
 * EventBus payloads of the BLE link.
 */
public class BleEvent {

    /**
     * Connection state change: 0 none, 2 connecting, 3 connected (with name and mac), 4 failed.
     */
    public static class ConnectEvent {
        public int statue;
        public String name;
        public String mac;

        public ConnectEvent(int statue) {
            this.statue = statue;
        }

        public ConnectEvent(int statue, String name, String mac) {
            this.statue = statue;
            this.name = name;
            this.mac = mac;
        }
    }
}
