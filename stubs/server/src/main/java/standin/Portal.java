// Stand-in for the maker's portal (outside server stand-in): the device API under /api/ and the JSON form of
// DNS-over-HTTPS that discovery asks for TXT records. Every licence call is refused: /api/activate (403, or 429
// after too many attempts by one device), /api/heartbeat (401) and /api/device-migrar (403); nothing here can
// answer an activation as successful. Client config, TXT records and limits come from standin/portal.json;
// /api/qr/<code> draws the code as a QR PNG with ZXing.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class Portal {

    /** An answer: HTTP status, content type and body. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, String json) {
            return new Reply(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final JsonObject data;
    private final Map<String, Deque<Long>> attempts = new HashMap<>();

    Portal() {
        try (var in = Portal.class.getResourceAsStream("/standin/portal.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer to a portal call, or null when the path is not the portal's. */
    Reply api(String method, String path, String body, String deviceHeader, long nowMillis) throws IOException {
        if (path.startsWith("/api/qr/") && method.equals("GET")) return qr(path.substring("/api/qr/".length()));
        if (!method.equals("POST")) return null;
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.json(400, "{\"success\":false,\"message\":\"Requisicao invalida\"}");
        }
        switch (path) {
            case "/api/activate": {
                String code = text(request, "code");
                if (code.isEmpty()) return Reply.json(400, "{\"success\":false,\"message\":\"Informe o codigo\"}");
                String device = deviceHeader != null ? deviceHeader : text(request, "device_id");
                return tooManyAttempts(device, nowMillis)
                        ? Reply.json(429, "{\"success\":false,\"message\":\"Muitas tentativas\"}")
                        : Reply.json(403, "{\"success\":false,\"message\":\"Codigo de ativacao invalido ou expirado\"}");
            }
            case "/api/heartbeat":
                return Reply.json(401, "{\"success\":false,\"message\":\"Sessao invalida\"}");
            case "/api/device-migrar":
                return Reply.json(403, "{\"success\":false,\"message\":\"Dispositivo nao ativado\"}");
            case "/api/client-config": {
                if (text(request, "code").isEmpty() && text(request, "server_url").isEmpty()) {
                    return Reply.json(400, "{\"success\":false}");
                }
                JsonObject reply = data.getAsJsonObject("client_config").deepCopy();
                reply.addProperty("success", true);
                return Reply.json(200, reply.toString());
            }
            default:
                return null;
        }
    }

    /** DNS JSON answer (application/dns-json) for a TXT question, NXDOMAIN for names it has no record of. */
    Reply txt(String name, String mirror) {
        JsonObject records = data.getAsJsonObject("txt");
        if (!records.has(name)) return Reply.json(200, "{\"Status\":3,\"Answer\":[]}");
        JsonObject answer = new JsonObject();
        answer.addProperty("name", name);
        answer.addProperty("type", 16);
        answer.addProperty("TTL", 300);
        answer.addProperty("data", "\"" + records.get(name).getAsString().replace("{mirror}", mirror) + "\"");
        return Reply.json(200, "{\"Status\":0,\"Answer\":[" + answer + "]}");
    }

    /** Counts this device's attempts inside the window; true once it has made more than the limit. */
    private synchronized boolean tooManyAttempts(String device, long nowMillis) {
        JsonObject limits = data.getAsJsonObject("activation_attempts");
        long window = limits.get("window_seconds").getAsLong() * 1000;
        Deque<Long> times = attempts.computeIfAbsent(device, d -> new ArrayDeque<>());
        while (!times.isEmpty() && times.peekFirst() <= nowMillis - window) times.removeFirst();
        times.addLast(nowMillis);
        return times.size() > limits.get("max").getAsInt();
    }

    private static Reply qr(String code) throws IOException {
        if (code.isEmpty()) return Reply.json(404, "{\"success\":false}");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 256, 256);
        } catch (WriterException e) {
            return Reply.json(400, "{\"success\":false}");
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
