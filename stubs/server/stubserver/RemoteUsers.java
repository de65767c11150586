package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for the platform's other users on the remote-help broker: one MQTT client listens on
 * the request topics {@code elevatorCloud/userName/<asking user>/<asked user>}. A request (type 0)
 * for a user the store holds is accepted: the same event with type 1 goes back on the topic with
 * the two names swapped. A name the store lacks gets no answer.
 */
final class RemoteUsers {
    private RemoteUsers() {
    }

    static void start(String url, Store store) {
        try {
            MqttAsyncClient client = new MqttAsyncClient(url, "platform-users", new MemoryPersistence());
            client.connect().waitForCompletion();
            client.subscribe("elevatorCloud/userName/+/+", 1, (topic, m) -> answer(client, store, topic, m)).waitForCompletion();
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(MqttAsyncClient client, Store store, String topic, MqttMessage m) throws MqttException {
        String[] t = topic.split("/");
        JsonObject event = JsonParser.parseString(new String(m.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (event.get("type").getAsInt() != 0) return; // an answer, not a request
        boolean known = store.list("users").stream().anyMatch(u -> u.get("username").getAsString().equalsIgnoreCase(t[3]));
        if (!known) return;
        event.addProperty("type", 1);
        client.publish(t[0] + "/" + t[1] + "/" + t[3] + "/" + t[2], event.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }
}
