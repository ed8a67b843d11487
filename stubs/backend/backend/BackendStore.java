// Stand-in for the app's backend server: its data, kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 数据：启动时读入 /backend/seed.json 和各业务的 /backend/seed-*.json（AREAS），再并入可选的数据文件（同样的结构）；
 * 另存发出的 token、短信验证码、图片验证码和上传的文件。
 */
class BackendStore {

    /** 各业务的起始数据文件 seed-<名>.json，按此顺序并入 seed.json */
    private static final String[] AREAS = {"account", "search", "detail", "social", "card", "call", "wallet", "coin", "level", "shop"};

    private final JsonObject data;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    BackendStore(String dataFile) throws IOException {
        data = read(BackendStore.class.getResourceAsStream("/backend/seed.json"));
        for (String area : AREAS) {
            InputStream in = BackendStore.class.getResourceAsStream("/backend/seed-" + area + ".json");
            if (in != null) {
                merge(data, read(in));
            }
        }
        if (dataFile != null && !dataFile.isEmpty()) {
            merge(data, read(new FileInputStream(dataFile)));
        }
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (!account.getAsJsonObject().has("id")) {
                account.getAsJsonObject().addProperty("id", nextId());
            }
        }
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * 对象按键并入；数组里 mobile（否则 uid、id）相同的条目被替换，其余追加
     */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                JsonArray list = old.getAsJsonArray();
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    String k = key(item);
                    int i = 0;
                    while (i < list.size() && (k == null || !k.equals(key(list.get(i))))) {
                        i++;
                    }
                    if (i < list.size()) {
                        list.set(i, item);
                    } else {
                        list.add(item);
                    }
                }
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static String key(JsonElement item) {
        if (item.isJsonObject()) {
            for (String k : new String[]{"mobile", "uid", "id"}) {
                if (item.getAsJsonObject().has(k)) {
                    return k + "=" + item.getAsJsonObject().get(k).getAsString();
                }
            }
        }
        return null;
    }

    synchronized JsonElement get(String name) {
        return data.get(name);
    }

    /**
     * 名为 name 的列表（没有时建一个空的）；读写它的接口在 store 上同步
     */
    synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /**
     * 列表 name 里字段 field 的值为 value 的条目，没有时为 null
     */
    synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement item : list(name)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 给条目一个列表 name 里最大 id 加一的 id，并加进列表
     */
    synchronized JsonObject add(String name, JsonObject item) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        item.addProperty("id", max + 1);
        list(name).add(item);
        return item;
    }

    /**
     * 字段 field 的值为 value 的账号，没有时为 null
     */
    synchronized JsonObject account(String field, String value) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            JsonElement v = account.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized void addAccount(JsonObject account) {
        account.addProperty("id", nextId());
        data.getAsJsonArray("accounts").add(account);
    }

    private int nextId() {
        int max = 0;
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            JsonElement id = account.getAsJsonObject().get("id");
            if (id != null) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    /**
     * 存一个文件，答它的名（同名时前面加序号）
     */
    synchronized String putFile(String name, byte[] bytes) {
        String unique = files.containsKey(name) ? files.size() + "-" + name : name;
        files.put(unique, bytes);
        return unique;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized String newToken() {
        String token = code("0123456789abcdef", 32);
        tokens.add(token);
        return token;
    }

    synchronized boolean issued(String token) {
        return tokens.contains(token);
    }

    synchronized String newImageCode(String mobile) {
        String code = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        imageCodes.put(mobile, code);
        return code;
    }

    synchronized String newSmsCode(String mobile) {
        String code = code("0123456789", 6);
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /**
     * 验证码对上时用掉它（图片验证码不分大小写）
     */
    synchronized boolean takeImageCode(String mobile, String code) {
        return imageCodes.containsKey(mobile) && imageCodes.get(mobile).equalsIgnoreCase(code) && imageCodes.remove(mobile) != null;
    }

    synchronized boolean takeSmsCode(String mobile, String code) {
        return code.equals(smsCodes.get(mobile)) && smsCodes.remove(mobile) != null;
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    synchronized String imageCode(String mobile) {
        return imageCodes.get(mobile);
    }

    private String code(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
