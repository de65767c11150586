package stubserver;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * Stands in for the platform's MQTT broker (the platform host, port 1883), which carries the TT
 * operator's remote-help requests: a Moquette broker on 127.0.0.1 at a free port, kept in memory,
 * with the platform's users ({@link RemoteUsers}) connected to it. Started once per JVM.
 */
public final class MqttBroker {
    private static String url;

    private MqttBroker() {
    }

    /** Starts the broker and the remote users on first use; returns the broker's tcp:// address. */
    public static synchronized String url(Store store) {
        if (url != null) return url;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(freePort()));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        Server server = new Server();
        try {
            server.startServer(new MemoryConfig(p));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String address = "tcp://127.0.0.1:" + p.getProperty("port");
        RemoteUsers.start(address, store);
        url = address;
        return url;
    }

    /** A port nothing listens on now (the broker takes no port 0). */
    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
