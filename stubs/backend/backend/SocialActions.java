// Stand-in for the app's backend server: the contacts, groups and friends actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.BackendServer.page;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

/**
 * 通讯录、分组与好友的接口。
 * 数据：collaboratorGroups {id, userId, name, sortBy}；
 * collaborators {id, userId, partnerId, status(0待审核 1已同意 2已拒绝), groupId, remarkName, source, mobileTimes}，
 * 带 source（0账号查找 1手机联系人）的一条是 userId 向 partnerId 的申请，同意后对方添上一条不带 source 的，
 * 双方各有一条 status 1 的记录（即各自的合作人）。
 */
final class SocialActions {

    private final BackendStore store;

    SocialActions(BackendServer server, BackendStore store) {
        this.store = store;
        server.on("userCollaboratorGroupService.groupList", this::groupList);
        server.on("userCollaboratorGroupService.saveGroup", this::saveGroup);
        server.on("userCollaboratorGroupService.deleteGroup", this::deleteGroup);
        server.on("userCollaboratorService.collaboratorList", this::collaboratorList);
        server.on("userCollaboratorService.changeCollaboratorGroup", this::changeGroup);
        server.on("userCollaboratorService.getNewCollaborator", this::newCount);
        server.on("userCollaboratorService.getFriendApplyList", this::applyList);
        server.on("userCollaboratorService.changeStatus", this::changeStatus);
        server.on("userCollaboratorService.getLinkmanDetailInfo", this::detail);
        server.on("userCollaboratorService.changeRemarkName", this::changeRemark);
        server.on("userCollaboratorService.deleteCollaborator", this::delete);
        server.on("userCollaboratorService.getLinkmanStatus", this::linkmanStatus);
        server.on("userCollaboratorService.saveCollaborator", this::save);
        server.on("userCollaboratorService.getMsgInfo", this::msgInfo);
        server.on("userCollaboratorService.searchByKeyword", this::search);
    }

    /******************* 分组 *******************/

    private JsonObject groupList(JsonObject p, String token) {
        List<JsonObject> groups = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("collaboratorGroups")) {
                if (str(e.getAsJsonObject(), "userId").equals(str(p, "userId"))) {
                    groups.add(e.getAsJsonObject());
                }
            }
        }
        groups.sort((a, b) -> Double.compare(AccountActions.number(a, "sortBy"), AccountActions.number(b, "sortBy")));
        JsonArray data = new JsonArray();
        groups.forEach(data::add);
        return reply(true, "", data);
    }

    private JsonObject saveGroup(JsonObject p, String token) {
        String name = str(p, "name").trim();
        if (name.isEmpty()) {
            return reply(false, "分组名称不能为空", null);
        }
        synchronized (store) {
            for (JsonElement e : store.list("collaboratorGroups")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "userId").equals(str(p, "userId")) && str(g, "name").equals(name)) {
                    return reply(false, "该分组已存在", null);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("userId", Integer.parseInt(str(p, "userId")));
            group.addProperty("name", name);
            group.addProperty("sortBy", (int) AccountActions.number(p, "sortBy"));
            store.add("collaboratorGroups", group);
            return reply(true, "添加成功", group.get("id"));
        }
    }

    // 删掉的分组里的人回到未分组（groupId 0）
    private JsonObject deleteGroup(JsonObject p, String token) {
        synchronized (store) {
            JsonObject group = group(str(p, "userId"), str(p, "id"));
            if (group == null) {
                return reply(false, "分组不存在", null);
            }
            store.list("collaboratorGroups").remove(group);
            for (JsonElement e : store.list("collaborators")) {
                if (str(e.getAsJsonObject(), "groupId").equals(str(p, "id"))) {
                    e.getAsJsonObject().addProperty("groupId", 0);
                }
            }
            return reply(true, "删除成功", null);
        }
    }

    private JsonObject group(String userId, String id) {
        JsonObject group = store.find("collaboratorGroups", "id", id);
        return group != null && str(group, "userId").equals(userId) ? group : null;
    }

    /******************* 合作人 *******************/

    // 我的合作人；有 groupId 时只要该组的，type 1 只要未分组的；按 pageIndex、pageSize 分页
    private JsonObject collaboratorList(JsonObject p, String token) {
        String groupId = p.has("groupId") ? str(p, "groupId") : str(p, "type").equals("1") ? "0" : null;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("collaborators")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "userId").equals(str(p, "userId")) && str(c, "status").equals("1")
                        && (groupId == null || groupId.equals(str(c, "groupId").isEmpty() ? "0" : str(c, "groupId")))) {
                    rows.add(row(c));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("collaboratorList", page(rows, p));
        return reply(true, "", data);
    }

    private JsonObject row(JsonObject c) {
        JsonObject partner = store.account("id", str(c, "partnerId"));
        JsonObject row = new JsonObject();
        row.add("id", c.get("id"));
        row.add("collectId", c.get("partnerId"));
        row.add("partnerId", c.get("partnerId"));
        row.add("userType", partner.get("type"));
        row.addProperty("account", str(partner, "account"));
        row.addProperty("nickName", name(partner));
        row.addProperty("realName", str(partner, "surName") + str(partner, "realName"));
        row.addProperty("sex", (int) AccountActions.number(partner, "sex"));
        row.addProperty("mobile", str(partner, "mobile"));
        row.addProperty("logo", str(partner, "logo"));
        row.addProperty("facePic", str(partner, "facePic"));
        row.addProperty("mobileTimes", (int) AccountActions.number(c, "mobileTimes"));
        return row;
    }

    private static String name(JsonObject account) {
        return str(account, "type").equals("1") ? str(account, "name") : str(account, "nickName");
    }


    // userId 的一条（status 为 null 时不论状态）指向 partnerId 的记录
    private JsonObject record(String userId, String partnerId, String status) {
        for (JsonElement e : store.list("collaborators")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "userId").equals(userId) && str(c, "partnerId").equals(partnerId)
                    && (status == null || str(c, "status").equals(status))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject changeGroup(JsonObject p, String token) {
        synchronized (store) {
            JsonObject c = record(str(p, "userId"), str(p, "partnerId"), "1");
            String groupId = str(p, "groupId");
            if (c == null) {
                return reply(false, "该用户不是您的合作人", null);
            }
            if (!groupId.equals("0") && group(str(p, "userId"), groupId) == null) {
                return reply(false, "分组不存在", null);
            }
            c.addProperty("groupId", Integer.parseInt(groupId));
            return reply(true, "移组成功", null);
        }
    }

    private JsonObject detail(JsonObject p, String token) {
        JsonObject partner = store.account("id", str(p, "partnerId"));
        if (partner == null) {
            return reply(false, "用户不存在", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("nickName", name(partner));
        data.addProperty("mobile", str(partner, "mobile"));
        data.addProperty("facePic", str(partner, "facePic"));
        synchronized (store) {
            JsonObject c = record(str(p, "userId"), str(p, "partnerId"), "1");
            data.addProperty("remarkName", c == null ? "" : str(c, "remarkName"));
        }
        return reply(true, "", data);
    }

    private JsonObject changeRemark(JsonObject p, String token) {
        synchronized (store) {
            JsonObject c = record(str(p, "userId"), str(p, "partnerId"), "1");
            if (c == null) {
                return reply(false, "该用户不是您的合作人", null);
            }
            c.addProperty("remarkName", str(p, "remarkName"));
            return reply(true, "修改成功", null);
        }
    }

    // ids：我的合作人记录的 id（逗号分隔）；对方那边的记录一并删掉
    private JsonObject delete(JsonObject p, String token) {
        int n = 0;
        synchronized (store) {
            for (String id : str(p, "ids").split(",")) {
                JsonObject c = store.find("collaborators", "id", id.trim());
                if (c != null && str(c, "userId").equals(str(p, "userId"))) {
                    store.list("collaborators").remove(c);
                    JsonObject other = record(str(c, "partnerId"), str(c, "userId"), null);
                    if (other != null) {
                        store.list("collaborators").remove(other);
                    }
                    n++;
                }
            }
        }
        return n > 0 ? reply(true, "删除成功", null) : reply(false, "没有要删除的合作人", null);
    }

    /******************* 好友申请 *******************/

    // 别人发给我、还待审核的申请数（应用按字符串读）
    private JsonObject newCount(JsonObject p, String token) {
        int n = 0;
        synchronized (store) {
            for (JsonElement e : store.list("collaborators")) {
                JsonObject c = e.getAsJsonObject();
                n += str(c, "partnerId").equals(str(p, "userId")) && str(c, "status").equals("0") ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("newCollaboratorCount", String.valueOf(n));
        return reply(true, "", data);
    }

    // 发给我的申请（新的在前），userId 是申请人
    private JsonObject applyList(JsonObject p, String token) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("collaborators")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "partnerId").equals(str(p, "userId")) && !str(c, "source").isEmpty()) {
                    JsonObject from = store.account("id", str(c, "userId"));
                    JsonObject row = new JsonObject();
                    row.add("userId", c.get("userId"));
                    row.addProperty("account", str(from, "account"));
                    row.addProperty("realName", str(from, "surName") + str(from, "realName"));
                    row.addProperty("mobile", str(from, "mobile"));
                    row.addProperty("logo", str(from, "logo"));
                    row.addProperty("source", str(c, "source"));
                    row.add("status", c.get("status"));
                    rows.add(0, row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("friendApplyList", page(rows, p));
        return reply(true, "", data);
    }

    // 我（userId）同意（1）或拒绝（2）partnerId 发来的申请；同意时我这边也添上对方
    private JsonObject changeStatus(JsonObject p, String token) {
        String status = str(p, "status");
        if (!status.equals("1") && !status.equals("2")) {
            return reply(false, "状态有误", null);
        }
        synchronized (store) {
            JsonObject apply = record(str(p, "partnerId"), str(p, "userId"), "0");
            if (apply == null) {
                return reply(false, "没有待审核的申请", null);
            }
            apply.addProperty("status", Integer.parseInt(status));
            if (status.equals("1") && record(str(p, "userId"), str(p, "partnerId"), null) == null) {
                JsonObject mine = new JsonObject();
                mine.addProperty("userId", Integer.parseInt(str(p, "userId")));
                mine.addProperty("partnerId", Integer.parseInt(str(p, "partnerId")));
                mine.addProperty("status", 1);
                mine.addProperty("groupId", 0);
                store.add("collaborators", mine);
            }
        }
        return reply(true, status.equals("1") ? "已同意" : "已拒绝", null);
    }

    // 向 partnerId 发申请
    private JsonObject save(JsonObject p, String token) {
        String userId = str(p, "userId");
        String partnerId = str(p, "partnerId");
        if (userId.equals(partnerId)) {
            return reply(false, "不能添加自己", null);
        }
        if (store.account("id", userId) == null || store.account("id", partnerId) == null) {
            return reply(false, "用户不存在", null);
        }
        synchronized (store) {
            JsonObject c = record(userId, partnerId, null);
            if (c != null && !str(c, "status").equals("2")) {
                return reply(false, str(c, "status").equals("1") ? "对方已是您的合作人" : "已发送过申请，请等待对方同意", null);
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("userId", Integer.parseInt(userId));
                c.addProperty("partnerId", Integer.parseInt(partnerId));
                c.addProperty("groupId", 0);
                c.addProperty("source", "1");
                store.add("collaborators", c);
            }
            c.addProperty("status", 0);
        }
        return reply(true, "申请已发送", null);
    }

    // 手机联系人（linkmans：[{name, mobile}]）的状态：1 已添加，2 可添加，3 未注册（邀请），4 已发送申请
    private JsonObject linkmanStatus(JsonObject p, String token) {
        JsonElement given = p.get("linkmans");
        JsonArray linkmans = given.isJsonArray() ? given.getAsJsonArray() : new JsonParser().parse(given.getAsString()).getAsJsonArray();
        JsonArray rows = new JsonArray();
        synchronized (store) {
            for (JsonElement e : linkmans) {
                JsonObject l = e.getAsJsonObject();
                JsonObject account = store.account("mobile", str(l, "mobile"));
                if (account != null && str(account, "id").equals(str(p, "userId"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("name", str(l, "name"));
                row.addProperty("mobile", str(l, "mobile"));
                if (account == null) {
                    row.addProperty("type", 3);
                } else {
                    JsonObject c = record(str(p, "userId"), str(account, "id"), null);
                    String status = c == null ? "" : str(c, "status");
                    row.addProperty("type", status.equals("1") ? 1 : status.equals("0") ? 4 : 2);
                    row.add("userId", account.get("id"));
                    row.addProperty("nickName", name(account));
                    row.addProperty("logo", str(account, "logo"));
                }
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("linkmans", rows);
        return reply(true, "", data);
    }

    // 邀请短信：带上我的注册邀请链接（与“分享给朋友”的一样）
    private JsonObject msgInfo(JsonObject p, String token) {
        JsonObject me = store.account("id", str(p, "userId"));
        if (me == null) {
            return reply(false, "用户不存在", null);
        }
        String key = Base64.getEncoder().encodeToString(("{\"mobile\":\"" + str(me, "mobile") + "\"}").getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("msgContent", name(me) + "邀请您使用号召力：http://invite.example/register?key=" + key);
        return reply(true, "", data);
    }

    // 按手机号或账号查找用户（不含自己）
    private JsonObject search(JsonObject p, String token) {
        String keyword = str(p, "keyword").trim();
        if (keyword.isEmpty()) {
            return reply(false, "请输入手机号或账号", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "id").equals(str(p, "userId"))
                        && (str(a, "mobile").contains(keyword) || str(a, "account").contains(keyword))) {
                    JsonObject row = new JsonObject();
                    row.add("id", a.get("id"));
                    row.addProperty("account", str(a, "account"));
                    row.addProperty("mobile", str(a, "mobile"));
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("results", page(rows, p));
        return reply(true, "", data);
    }
}
