package com.elrivel.netofthings.ttoperator.util;

/**
 * State of the remote-client request: mqttType 1 when a client accepted, with its userName.
 */
public class TTProtocol {
    public static int mqttType = 0;
    public static String userName = "";
}
