package stubdevices.camcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the VMS server that the older VMS open SDK's native library connects to at
 * ip:port, with the cameras behind it (those of a CamCloud). Each request opens a connection on
 * 127.0.0.1:port(); its first line is the JSON request, replies are JSON lines:
 * {"op":"module_spec","devId"} -> {"error_code","data":{"bFishEye","bAudio","previewCapability"}};
 * {"op":"audio_capability","devId"} -> {"error_code","data":{"speakerInfo":{"piSamplingRate":[..]}}};
 * {"op":"stream","devId","channel"} -> {"error_code","rcId"}, then {"pts":ms} every 100 ms while
 * the connection stays open (the camera's live frames);
 * {"op":"talk","devId","duplex","sampleRate"} -> {"error_code"}, then the phone sends {"speak":bool}
 * and {"audio":bytes} lines until it closes; the camera keeps talking/speaking/talkBytes.
 * An unknown camera answers -6, an offline one -19, one without audio refuses talk with -5.
 */
public class VmsServer {
    private final CamCloud cloud;
    private ServerSocket server;

    public VmsServer(CamCloud cloud) {
        this.cloud = cloud;
    }

    /** Listens on 127.0.0.1:port (0: any free port). */
    public void start(int port) throws Exception {
        server = CamCloud.listen(port, "vms", this::serve);
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws Exception {
        if (server != null) server.close();
    }

    private void serve(Socket socket) {
        CamCloud.Camera talker = null;
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true)) {
            JsonObject req = JsonParser.parseString(in.readLine()).getAsJsonObject();
            String op = req.get("op").getAsString();
            CamCloud.Camera c = cloud.cameras.get(req.get("devId").getAsString());
            int code = c == null ? CamCloud.EC_NOT_FOUND : !c.online ? CamCloud.EC_OFFLINE
                    : op.equals("talk") && !c.audio ? -5 : 0;
            JsonObject reply = new JsonObject();
            reply.addProperty("error_code", code);
            if (code != 0) {
                out.println(reply);
                return;
            }
            JsonObject data = new JsonObject();
            switch (op) {
                case "module_spec":
                    data.addProperty("bFishEye", 0);
                    data.addProperty("bAudio", c.audio ? 1 : 0);
                    data.addProperty("previewCapability", 1);
                    reply.add("data", data);
                    out.println(reply);
                    return;
                case "audio_capability":
                    JsonObject speaker = new JsonObject();
                    JsonArray rates = new JsonArray();
                    rates.add(8000);
                    rates.add(16000);
                    speaker.add("piSamplingRate", rates);
                    data.add("speakerInfo", speaker);
                    reply.add("data", data);
                    out.println(reply);
                    return;
                case "stream":
                    reply.addProperty("rcId", req.get("channel").getAsInt() + 1);
                    out.println(reply);
                    long start = System.currentTimeMillis();
                    while (!out.checkError() && c.online) {
                        out.println("{\"pts\":" + (System.currentTimeMillis() - start) + "}");
                        Thread.sleep(100);
                    }
                    return;
                case "talk":
                    out.println(reply);
                    talker = c;
                    c.talking = true;
                    String line;
                    while ((line = in.readLine()) != null) {
                        JsonObject m = JsonParser.parseString(line).getAsJsonObject();
                        if (m.has("speak")) c.speaking = m.get("speak").getAsBoolean();
                        if (m.has("audio") && c.speaking) c.talkBytes += m.get("audio").getAsLong();
                    }
                    return;
                default:
                    reply.addProperty("error_code", CamCloud.EC_UNKNOWN_METHOD);
                    out.println(reply);
            }
        } catch (Exception ignored) {
        } finally {
            if (talker != null) {
                talker.talking = false;
                talker.speaking = false;
            }
        }
    }
}
