/*
 * Routes every request by path in one handler that runs on a daemon thread pool: paths under
 * /files/ are read from the temporary work directory created by start(), the separate endpoint
 * parses its raw multipart body, and every other endpoint reads merged query and url-encoded form
 * fields. JSON answers always go out with HTTP status 200, whatever code the body carries. Order
 * numbers are kept in a shared set until the process ends, and stop() resets only the server
 * reference.
 */
package com.solvalin.accompaniment.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend (not reachable here): an HTTP server on 127.0.0.1 serving every
 * endpoint of net.Api. Answers are {"code":200,"msg":"ok","data":...}; a refusal has another code
 * and no data. Separation runs ffmpeg (accompaniment: the centre channel cancelled; vocals: the
 * centre, L+R) and serves both results under /files/. Billing answers unpaid: never VIP, orders
 * are created but never paid. start(port) (0 = any free port) sets the app's base URL property
 * "accompaniment.baseUrl" and returns that URL; stop() shuts the server down and deletes its files.
 */
public final class BackendServer {
    /** Switches and counts answered by getDiscuss and getTimes. */
    public static volatile boolean discuss = true, advert = true;
    public static volatile int times = 3, videoTimes = 3;

    private static final int[][] PRICES = {{1, 1990, 30}, {2, 4990, 90}, {3, 9900, 360}};
    private static final String[] PRICE_NAMES = {"月度会员", "季度会员", "年度会员"};
    private static final Set<String> ORDERS = ConcurrentHashMap.newKeySet();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;
    private static Path workDir;

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            workDir = Files.createTempDirectory("backend-stub");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend-stub");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(com.solvalin.accompaniment.net.BaseNet.BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            try (Stream<Path> files = Files.walk(workDir)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException ignored) {
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, workDir.resolve(path.substring(7)).normalize());
                return;
            }
            Map<String, String> form = path.equals("/accompaniment/separate") ? new LinkedHashMap<>() : form(ex);
            Object data;
            switch (path) {
                case "/service/api/functionSwitch":
                    data = map("packageName", form.get("packageName"), "functionName", form.get("functionName"),
                            "versionNumber", form.get("versionNumber"), "appId", 1, "aBoolean", discuss, "aBooleanAd", advert);
                    break;
                case "/service/api/iosFunctionSwitch":
                    data = map("times", times, "videoTimes", videoTimes, "responseTimestamp", System.currentTimeMillis());
                    break;
                case "/accompaniment/initV2":
                    data = map();
                    break;
                case "/accompaniment/getVipMember":
                    data = map("isVIP", false, "v_t", 0);
                    break;
                case "/accompaniment/wx_login":
                    data = login(form.get("code"), base);
                    break;
                case "/accompaniment/wechat_pay":
                case "/accompaniment/ali_pay":
                    data = order(path.endsWith("ali_pay"), form);
                    break;
                case "/accompaniment/queryOrder":
                    reply(ex, 400, ORDERS.contains(String.valueOf(form.get("order_no"))) ? "订单未支付" : "订单不存在", null);
                    return;
                case "/accompaniment/getPrice":
                    List<Object> prices = new ArrayList<>();
                    for (int i = 0; i < PRICES.length; i++) {
                        prices.add(map("id", PRICES[i][0], "name", PRICE_NAMES[i], "amount", PRICES[i][1],
                                "discountDesc", "限时特惠", "originalPriceDesc", "原价￥" + PRICES[i][2]));
                    }
                    data = prices;
                    break;
                case "/accompaniment/separate":
                    data = separate(ex, base);
                    break;
                default:
                    send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            if (data == null) {
                reply(ex, 400, "参数错误", null);
            } else {
                reply(ex, 200, "ok", data);
            }
        } catch (Exception e) {
            reply(ex, 500, e.toString(), null);
        }
    }

    /** The member is derived from the code: the same code always signs in the same member. */
    private static Object login(String code, String base) throws Exception {
        if (code == null || code.isEmpty()) {
            return null;
        }
        String memberId = hex(code).substring(0, 16);
        File dir = workDir.resolve(memberId).toFile();
        dir.mkdirs();
        ffmpeg("-f", "lavfi", "-i", "color=c=0x" + memberId.substring(0, 6) + ":s=96x96", "-frames:v", "1",
                new File(dir, "avatar.png").getPath());
        return map("memberId", memberId, "wx", map("nickname", "微信用户" + memberId.substring(0, 4),
                "headimgurl", base + "/files/" + memberId + "/avatar.png"));
    }

    private static Object order(boolean ali, Map<String, String> form) throws Exception {
        int[] price = null;
        for (int[] p : PRICES) {
            if (String.valueOf(p[0]).equals(form.get("priceId"))) {
                price = p;
            }
        }
        if (price == null || form.get("memberId") == null) {
            return null;
        }
        String orderNo = (ali ? "ALI" : "WX") + System.currentTimeMillis() + ORDERS.size();
        ORDERS.add(orderNo);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (ali) {
            return map("order_no", orderNo, "order_info", "out_trade_no=" + orderNo + "&total_amount="
                    + price[1] / 100.0 + "&subject=VIP&nonce=" + nonce);
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + hex(orderNo).substring(0, 28);
        return map("order_no", orderNo, "order_info", map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "0000000000",
                "prepayid", prepayId, "noncestr", nonce, "timestamp", timestamp,
                "sign", hex(prepayId + nonce + timestamp).substring(0, 32).toUpperCase()));
    }

    /** Reads the uploaded file of the multipart body, separates it with ffmpeg, answers AccompanyInfo. */
    private static Object separate(HttpExchange ex, String base) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        int end = indexOf(body, delimiter, start);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, 0, Math.max(start, 0), StandardCharsets.UTF_8));
        if (start < 4 || end < 0 || !name.find()) {
            return null;
        }
        String fileName = new File(name.group(1)).getName();
        int dot = fileName.lastIndexOf('.');
        String id = UUID.randomUUID().toString();
        File dir = workDir.resolve(id).toFile();
        dir.mkdirs();
        File input = new File(dir, "input" + (dot > 0 ? fileName.substring(dot) : ""));
        Files.write(input.toPath(), Arrays.copyOfRange(body, start, end));
        String stereo = "aformat=channel_layouts=stereo,";
        ffmpeg("-i", input.getPath(), "-vn", "-af", stereo + "pan=stereo|c0=c0-c1|c1=c1-c0", new File(dir, "accompaniment.mp3").getPath(),
                "-vn", "-af", stereo + "pan=mono|c0=0.5*c0+0.5*c1", new File(dir, "vocals.mp3").getPath());
        String title = dot > 0 ? fileName.substring(0, dot) : fileName;
        return map("accompaniment", base + "/files/" + id + "/accompaniment.mp3", "vocals", base + "/files/" + id + "/vocals.mp3",
                "accompanimentName", title, "vocalsName", title);
    }

    private static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("ffmpeg failed: " + output.trim());
        }
    }

    private static void serveFile(HttpExchange ex, Path file) throws IOException {
        if (!file.startsWith(workDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        send(ex, 200, name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png"
                : "application/octet-stream", Files.readAllBytes(file));
    }

    /** Query parameters and url-encoded form fields. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> answer = map("code", code, "msg", msg);
        if (data != null) {
            answer.put("data", data);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static String hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
