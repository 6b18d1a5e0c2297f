/*
 * Stands in for the app's backend servers, which cannot be reached here: the wallpaper API
 * (com.dranemex.module.waller.service.WallerServiceApi), the membership API
 * (com.dranemex.module.vip.mvp.model.api.EasypayService and com.dranemex.mgpay.api.PayService) and
 * the HD-repair photo upload (PicEnhanceViewModel.submitImage). Billing is not rebuilt: every
 * member is a non-member and every order stays unpaid. Data comes from the files under
 * stubs/backend (or the folder named by the system property backend.dir).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Start from the command line with an optional port (0 or none picks a free one), or in-process
 * with {@link #start(int)}; it binds to 127.0.0.1 only. Every answer is the envelope
 * {"code":"200","message":"success","data":...}; the membership answers carry the same fields.
 */
public class BackendServer {

    public static final String UPLOAD_PATH = "/api/app/repair/upload";

    /** A request as the server received it, for tests to read. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Path dataDir;
    private final Path uploadDir;
    private final List<JsonObject> labels;
    private final List<JsonObject> wallpapers;
    private final List<JsonObject> skins;
    private final List<JsonObject> products;
    private final Map<Integer, Integer> downloads = new ConcurrentHashMap<>();
    private final AtomicInteger orderCount = new AtomicInteger();
    private final AtomicInteger taskCount = new AtomicInteger();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        labels = read("labels.json");
        wallpapers = read("wallpapers.json");
        skins = read("skins.json");
        products = read("vip-products.json");
        uploadDir = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("backend.dir", "stubs/backend")));
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() throws IOException {
        server.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(uploadDir)) {
            for (Path file : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(file);
            }
        }
    }

    public List<Received> received() {
        return received;
    }

    public Path uploadDir() {
        return uploadDir;
    }

    private List<JsonObject> read(String name) throws IOException {
        JsonArray array = gson.fromJson(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8), JsonArray.class);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            received.add(new Received(method, path, exchange.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)));
            if ("GET".equals(method) && path.startsWith("/files/")) {
                sendFile(exchange, dataDir.resolve("files"), path);
            } else if (!"POST".equals(method)) {
                send(exchange, 405, envelope("405", "use POST", null));
            } else if (UPLOAD_PATH.equals(path)) {
                send(exchange, 200, upload(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            } else {
                JsonObject request = body.length == 0 ? new JsonObject() : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                JsonObject answer = answer(path, request == null ? new JsonObject() : request, query(exchange.getRequestURI().getRawQuery()));
                send(exchange, answer == null ? 404 : 200, answer == null ? envelope("404", "no endpoint " + path, null) : answer);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, envelope("400", String.valueOf(e.getMessage()), null));
        } finally {
            exchange.close();
        }
    }

    /** The answer to a JSON request on an API path, null for a path this server does not serve. */
    private JsonObject answer(String path, JsonObject request, Map<String, String> query) {
        switch (path) {
            case "/api/app/wallpeaperLabel/appFindWallpaperLabel": {
                int locationType = number(request, "locationType", 0);
                JsonArray data = new JsonArray();
                labels.stream().filter(label -> number(label, "locationType", 0) == locationType)
                        .sorted(Comparator.comparingInt(label -> number(label, "sort", 0)))
                        .forEach(data::add);
                return envelope("200", "success", data);
            }
            case "/api/app/wallpaperInfo/appFindWallpaperInfo": {
                String specialLabel = text(request, "specialLabel");
                String wallpaperInfoId = text(request, "wallpaperInfoId");
                int labelId = number(request, "labelId", 0);
                List<JsonObject> items;
                if (specialLabel != null && !specialLabel.isEmpty()) {
                    items = filter(skins, skin -> specialLabel.equals(text(skin, "specialLabel")));
                } else if (wallpaperInfoId != null && !wallpaperInfoId.isEmpty()) {
                    items = startingAt(filter(wallpapers, item -> number(item, "labelId", 0) == labelId), Integer.parseInt(wallpaperInfoId));
                } else if (labelId == -1) {
                    items = filter(wallpapers, item -> number(labelOf(item), "labelProperty", 0) == 3);
                } else {
                    items = filter(wallpapers, item -> number(item, "labelId", 0) == labelId);
                }
                return envelope("200", "success", page(items, number(request, "pageNum", 1), number(request, "pageSize", 10)));
            }
            case "/api/app/materialPage/wallpaper": {
                int locationType = number(request, "locationType", 1);
                List<JsonObject> items = filter(wallpapers, item -> number(labelOf(item), "locationType", 0) == locationType);
                return envelope("200", "success", page(items, Integer.parseInt(query.getOrDefault("pageIndex", "1")),
                        Integer.parseInt(query.getOrDefault("pageSize", "10"))));
            }
            case "/api/app/wallpaper/detail": {
                int labelId = Integer.parseInt(query.getOrDefault("labelId", "0"));
                int labelProperty = Integer.parseInt(query.getOrDefault("labelProperty", "3"));
                List<JsonObject> items = startingAt(filter(wallpapers, item -> (labelId <= 0 || number(item, "labelId", 0) == labelId)
                        && number(labelOf(item), "labelProperty", 0) == labelProperty), Integer.parseInt(query.getOrDefault("wallpaperId", "0")));
                return envelope("200", "success", page(items, Integer.parseInt(query.getOrDefault("pageIndex", "1")),
                        Integer.parseInt(query.getOrDefault("pageSize", "10"))).get("rows"));
            }
            case "/api/app/wallpaperInfo/addWallpaperDownload": {
                int id = number(request, "wallpaperInfoId", 0);
                if (filter(wallpapers, item -> number(item, "id", 0) == id).isEmpty()) {
                    return envelope("404", "no wallpaper " + id, null);
                }
                downloads.merge(id, 1, Integer::sum);
                return envelope("200", "success", null);
            }
            case "/api/app/vipProduct/app/list": {
                String productType = productType(request);
                JsonArray data = new JsonArray();
                filter(products, product -> productType.equals(text(product, "productType"))).forEach(data::add);
                return envelope("200", "success", data);
            }
            case "/api/app/phone/app/findInfo":
            case "/api/app/phone/app/findExpandVipOne": {
                JsonObject member = new JsonObject();
                member.addProperty("id", "0");
                member.addProperty("vip", "0");
                member.addProperty("vipTime", "");
                member.addProperty("nickName", "");
                member.addProperty("avatar", "");
                member.addProperty("advertIsAppear", 1);
                member.addProperty("advertAppearType", 0);
                member.addProperty("vipNum", 0);
                return envelope("200", "success", member);
            }
            case "/api/app/vipRecord/buyVip":
                return order(request);
            default:
                return null;
        }
    }

    /** Creates an unpaid order for the requested package and answers with the pay type's parameters. */
    private JsonObject order(JsonObject request) {
        String payType = text(request, "payType");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            return envelope("400", "payType must be 1 (WeChat) or 2 (Alipay)", null);
        }
        String productType = productType(request);
        String productId = text(request, "vipProductId");
        List<JsonObject> candidates = filter(products, product -> productType.equals(text(product, "productType"))
                && (productId == null ? "1".equals(text(product, "isSelect")) : productId.equals(text(product, "id"))));
        if (candidates.isEmpty()) {
            return envelope("404", "no package " + productId + " of product type " + productType, null);
        }
        JsonObject product = candidates.get(0);
        String orderNo = String.format("%d%04d", System.currentTimeMillis(), orderCount.incrementAndGet());
        JsonObject data = new JsonObject();
        data.addProperty("payType", payType);
        data.addProperty("orderNo", orderNo);
        if ("1".equals(payType)) {
            Map<String, String> params = new HashMap<>();
            params.put("appid", "stub-app");
            params.put("partnerid", "stub-partner");
            params.put("prepayid", "prepay" + orderNo);
            params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("package", "Sign=WXPay");
            String signed = join(params);
            params.remove("package");
            params.forEach(data::addProperty);
            data.addProperty("sign", md5(signed));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("out_trade_no", orderNo);
            params.put("subject", text(product, "name"));
            params.put("total_amount", text(product, "presentPrice"));
            String signed = join(params);
            data.addProperty("aliPay", signed + "&sign=" + md5(signed));
        }
        return envelope("200", "success", data);
    }

    /** Stores the photo of a multipart upload (parts "file" and "repairFuncFrom") and answers with the unpaid task. */
    private JsonObject upload(String contentType, byte[] body) throws IOException {
        if (contentType == null || !contentType.contains("boundary=")) {
            return envelope("400", "multipart/form-data expected", null);
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String repairFuncFrom = null;
        byte[] photo = null;
        String fileName = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            if (headers.contains("name=\"file\"")) {
                photo = content.getBytes(StandardCharsets.ISO_8859_1);
                int name = headers.indexOf("filename=\"");
                fileName = name < 0 ? "" : headers.substring(name + 10, headers.indexOf('"', name + 10));
            } else if (headers.contains("name=\"repairFuncFrom\"")) {
                repairFuncFrom = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        if (photo == null || photo.length == 0) {
            return envelope("400", "no file part", null);
        }
        String taskId = "task" + taskCount.incrementAndGet();
        String stored = taskId + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
        Files.write(uploadDir.resolve(stored), photo);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.addProperty("repairFuncFrom", repairFuncFrom);
        task.addProperty("imageUrl", baseUrl() + "/uploads/" + stored);
        task.addProperty("payStatus", "0");
        task.addProperty("createTime", System.currentTimeMillis());
        return envelope("200", "success", task);
    }

    private JsonObject labelOf(JsonObject item) {
        int labelId = number(item, "labelId", 0);
        List<JsonObject> found = filter(labels, label -> number(label, "id", 0) == labelId);
        return found.isEmpty() ? new JsonObject() : found.get(0);
    }

    /** The list turned so the item with this id comes first, the others following in order. */
    private static List<JsonObject> startingAt(List<JsonObject> items, int id) {
        for (int i = 0; i < items.size(); i++) {
            if (number(items.get(i), "id", 0) == id) {
                List<JsonObject> turned = new ArrayList<>(items.subList(i, items.size()));
                turned.addAll(items.subList(0, i));
                return turned;
            }
        }
        return items;
    }

    /** One page as {rows, total}; file paths become URLs of this server and realDownload the reports counted. */
    private JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, pageNum - 1) * pageSize);
        JsonArray rows = new JsonArray();
        for (JsonObject item : items.subList(from, Math.min(items.size(), from + pageSize))) {
            JsonObject row = item.deepCopy();
            for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsString().startsWith("/files/")) {
                    row.addProperty(entry.getKey(), baseUrl() + entry.getValue().getAsString());
                }
            }
            row.addProperty("realDownload", downloads.getOrDefault(number(item, "id", 0), 0));
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("total", items.size());
        return page;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> predicate) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list) {
            if (predicate.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    private static String productType(JsonObject request) {
        String productType = text(request, "productType");
        return productType == null || productType.isEmpty() ? "1" : productType;
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject object, String key, int fallback) {
        String value = text(object, key);
        return value == null || value.isEmpty() ? fallback : (int) Long.parseLong(value);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        return query;
    }

    /** The parameters sorted by name as k=v joined with &amp;, values URL-encoded. */
    private static String join(Map<String, String> params) {
        StringBuilder joined = new StringBuilder();
        params.keySet().stream().sorted().forEach(key -> joined.append(joined.length() == 0 ? "" : "&")
                .append(key).append('=').append(encode(params.get(key))));
        return joined.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sendFile(HttpExchange exchange, Path dir, String path) throws IOException {
        Path file = dir.resolve(Paths.get(path).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String name = file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
