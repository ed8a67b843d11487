// Stand-in for the app's backend server: answers HttpClient on loopback from in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 后端服务（只听 127.0.0.1）：POST api（表单 action、token、params），GET token，GET authCode?mobile=；
 * GET files/<名>（上传的文件）、images/<名>（起始数据里的图片）；应答 {"isSuccess":..,"description":..,"data":..}。
 * 单独运行：BackendServer [端口(0=任意空闲端口)] [数据文件]；进程内：start(0)、baseUrl()、stop()。
 */
public class BackendServer {

    interface Action {
        JsonObject run(JsonObject params, String token);
    }

    private final BackendStore store;
    private final HttpServer server;
    private final Map<String, Action> actions = new HashMap<>();

    private BackendServer(int port, String dataFile) throws IOException {
        store = new BackendStore(dataFile);
        actions.put("geographicPostionService.index", (p, t) -> reply(true, "", store.get("regions")));
        actions.put("geographicPostionService.getStreets", this::streets);
        actions.put("platformVersionService.getVersion", this::version);
        actions.put("loginService.accountLogin", this::login);
        actions.put("smsService.send", this::sendSms);
        actions.put("userService.register", (p, t) -> register(p, 0));
        actions.put("enterpriseService.register", (p, t) -> register(p, 1));
        actions.put("userService.updatePwd", this::updatePwd);
        actions.put("userAccountService.isSetPayPassword", this::isSetPayPassword);
        actions.put("uploadService.upload", this::upload);
        // 各业务的接口，一组一个文件
        new AccountActions(this, store);
        new SearchActions(this, store);
        new DetailActions(this, store);
        new SocialActions(this, store);
        new CardActions(this, store);
        new CallActions(this, store);
        new WalletActions(this, store);
        new CoinActions(this, store);
        new LevelActions(this, store);
        new ShopActions(this, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * 登记一个接口（各业务的文件用）
     */
    void on(String action, Action handler) {
        actions.put(action, handler);
    }

    public static BackendServer start(int port) {
        return start(port, System.getProperty("appeal.backend.data"));
    }

    public static BackendServer start(int port, String dataFile) {
        try {
            return new BackendServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * 最近给该手机号发出且未用掉的短信验证码，没有时为 null
     */
    public String smsCode(String mobile) {
        return store.smsCode(mobile);
    }

    /**
     * 最近为该手机号画出且未用掉的图片验证码，没有时为 null
     */
    public String imageCode(String mobile) {
        return store.imageCode(mobile);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("appeal.backend.port", 0);
        BackendServer server = start(port, args.length > 1 ? args[1] : System.getProperty("appeal.backend.data"));
        System.out.println("Backend server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/api")) {
                Map<String, String> form = form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                // 数据里的 {base} 换成本服务的地址（起始数据里的图片等）
                send(exchange, 200, "application/json; charset=utf-8", call(form.get("action"), form.get("params"),
                        form.getOrDefault("token", "")).toString().replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/token")) {
                send(exchange, 200, "application/json; charset=utf-8", reply(true, "", new JsonPrimitive(store.newToken())));
            } else if (path.startsWith("/files/") && store.file(path.substring(7)) != null) {
                send(exchange, 200, "application/octet-stream", store.file(path.substring(7)));
            } else if (path.startsWith("/images/")) {
                // 起始数据里的图片：画一张写着它名字的图
                send(exchange, 200, "image/png", png(path.substring(8)));
            } else if (path.equals("/authCode")) {
                String mobile = form(exchange.getRequestURI().getRawQuery()).get("mobile");
                send(exchange, 200, "image/png", png(store.newImageCode(mobile == null ? "" : mobile)));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject call(String action, String params, String token) {
        Action handler = actions.get(action);
        if (handler == null) {
            return reply(false, "未知的接口：" + action, null);
        }
        try {
            JsonObject p = params == null || params.isEmpty() ? new JsonObject() : new JsonParser().parse(params).getAsJsonObject();
            return handler.run(p, token);
        } catch (RuntimeException e) {
            return reply(false, action + " 参数有误：" + params, null);
        }
    }

    /**
     * 统一应答；data总是带上（没有时为空字符串）：客户端多在判断isSuccess之前就读data
     */
    static JsonObject reply(boolean success, String description, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("isSuccess", success);
        envelope.addProperty("description", description);
        envelope.add("data", data != null ? data : new JsonPrimitive(""));
        return envelope;
    }

    // 现在的时间，数据里的写法
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // pageIndex 从 1 起、每页 pageSize 条；没有分页参数时全部
    static JsonArray page(List<JsonObject> rows, JsonObject p) {
        int size = p.has("pageSize") ? (int) AccountActions.number(p, "pageSize") : rows.size();
        int from = p.has("pageIndex") ? ((int) AccountActions.number(p, "pageIndex") - 1) * size : 0;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /******************* 接口 *******************/

    // 区县（id）下的街道
    private JsonObject streets(JsonObject p, String token) {
        JsonArray streets = new JsonArray();
        for (JsonElement street : store.get("streets").getAsJsonArray()) {
            if (str(street.getAsJsonObject(), "puid").equals(str(p, "id"))) {
                streets.add(street);
            }
        }
        return reply(true, "", streets);
    }

    private JsonObject version(JsonObject p, String token) {
        JsonElement v = store.get("versions").getAsJsonObject().get(str(p, "typeName"));
        return v == null ? reply(false, "没有该平台的版本：" + str(p, "typeName"), null) : reply(true, "", v);
    }

    // 个人账号答 {type, deviceID, user}，企业账号答 {deviceID, enterprise}（见 UserUtils）
    private JsonObject login(JsonObject p, String token) {
        JsonObject account = store.account("mobile", str(p, "mobile"));
        if (account == null || !str(account, "password").equals(str(p, "password"))) {
            return reply(false, "手机号或密码错误", null);
        }
        JsonObject user = new JsonObject();
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("payPassword")) {
                user.add(e.getKey(), e.getValue());
            }
        }
        user.add("userId", account.get("id"));
        JsonObject data = new JsonObject();
        data.addProperty("deviceID", store.issued(token) ? token : store.newToken());
        if (str(account, "type").equals("1")) {
            data.add("enterprise", user);
        } else {
            data.add("type", account.get("type"));
            data.add("user", user);
        }
        return reply(true, "登录成功", data);
    }

    // 应用拿 data 里的验证码和输入的比对（RegisterPresenter）
    private JsonObject sendSms(JsonObject p, String token) {
        String mobile = str(p, "mobile");
        if (p.has("imageCode") && !store.takeImageCode(mobile, str(p, "imageCode"))) {
            return reply(false, "图片验证码错误", null);
        }
        store.newSmsCode(mobile);
        return reply(true, "验证码已发送", null);
    }

    // type 0 个人，1 企业
    private JsonObject register(JsonObject p, int type) {
        String mobile = str(p, "mobile");
        if (store.account("mobile", mobile) != null) {
            return reply(false, "该手机号已注册", null);
        }
        if (!store.takeSmsCode(mobile, str(p, "smsCode"))) {
            return reply(false, "短信验证码错误", null);
        }
        JsonObject account = new JsonObject();
        account.addProperty("type", type);
        account.addProperty("mobile", mobile);
        account.addProperty("password", str(p, "password"));
        account.addProperty("account", mobile);
        account.addProperty(type == 1 ? "name" : "nickName", mobile);
        account.addProperty("referee", str(p, "referee"));
        store.addAccount(account);
        return reply(true, "注册成功", null);
    }

    // type 4 改支付密码，其他改登录密码
    private JsonObject updatePwd(JsonObject p, String token) {
        String mobile = str(p, "mobile");
        JsonObject account = store.account("mobile", mobile);
        if (account == null) {
            return reply(false, "该手机号未注册", null);
        }
        if (!str(p, "password").equals(str(p, "passwordCopy"))) {
            return reply(false, "两次输入的密码不一致", null);
        }
        if (!store.takeSmsCode(mobile, str(p, "smsCode"))) {
            return reply(false, "短信验证码错误", null);
        }
        account.addProperty(str(p, "type").equals("4") ? "payPassword" : "password", str(p, "password"));
        return reply(true, "密码设置成功", null);
    }

    private JsonObject isSetPayPassword(JsonObject p, String token) {
        JsonObject account = store.account("id", str(p, "userId"));
        boolean set = account != null && !str(account, "payPassword").isEmpty();
        return reply(set, set ? "已设置支付密码" : "未设置支付密码", null);
    }

    // 上传的图片（Base64）存下来，答它的地址 {base}files/<名>
    private JsonObject upload(JsonObject p, String token) {
        byte[] bytes = java.util.Base64.getMimeDecoder().decode(str(p, "fileBase64"));
        String name = store.putFile(str(p, "fileName"), bytes);
        return reply(true, "上传成功", new JsonPrimitive(baseUrl() + "files/" + name));
    }

    /******************* http *******************/

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, JsonObject json) throws IOException {
        send(exchange, status, type, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // 图片验证码和起始数据里的图片：无界面（headless）下用 java.awt 画
    private static byte[] png(String code) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        g.drawString(code, 16, 22);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
