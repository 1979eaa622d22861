package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Endpoints of the chat jobs. State (data.json "chat"): follows {user_id, follow_id}, letters,
 * groups {id, groupid, managers, members, blocks}, reports,
 * assistants, assistant_msgs (user_id 0 = sent by the assistant), assistant_menus, messages.
 */
class ChatEndpoints {

    static void register(StubServer s) {
        s.register("/mag/user/v1/UserNotify/myFansList", (r, st) -> relations(s, r, "follow_id", "user_id", "fans_count"));
        s.register("/mag/user/v1/UserNotify/MyFollowsList", (r, st) -> relations(s, r, "user_id", "follow_id", "follow_count"));

        s.register("/mag/user/v1/UserNotify/userMessageList", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            String my = me.getString("user_id");
            String other = r.get("uid", "");
            JSONArray rows = new JSONArray();
            for (Object o : chat(s).getJSONArray("letters")) {
                JSONObject l = (JSONObject) o;
                if (my.equals(l.getString("user_id")) && other.equals(l.getString("to_id"))
                        || other.equals(l.getString("user_id")) && my.equals(l.getString("to_id"))) {
                    rows.add(0, l);
                }
            }
            // Newest first for paging; each page is shown oldest first.
            JSONObject page = StubServer.page(r, rows);
            java.util.Collections.reverse(page.getJSONArray("list"));
            return page;
        });

        s.register("/mag/user/v1/UserNotify/userMessageSendMsg", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            JSONObject to = user(s, r.get("uid"));
            if (to == null) {
                return StubServer.fail("400", "用户不存在");
            }
            if (to == me) {
                return StubServer.fail("400", "不能给自己留言");
            }
            if (r.get("content", "").isEmpty()) {
                return StubServer.fail("400", "内容不能为空");
            }
            JSONArray letters = chat(s).getJSONArray("letters");
            JSONObject l = new JSONObject();
            l.put("id", letters.size() + 1);
            l.put("user_id", me.getIntValue("user_id"));
            l.put("to_id", to.getIntValue("user_id"));
            l.put("content", r.get("content"));
            l.put("create_time", now());
            letters.add(l);
            return StubServer.ok(l);
        });

        s.register("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", (r, st) -> {
            JSONObject g = group(s, "groupid", r.get("groupid"));
            if (g == null) {
                return StubServer.fail("400", "群聊不存在");
            }
            JSONArray rows = new JSONArray();
            for (Object id : g.getJSONArray("blocks")) {
                JSONObject u = user(s, String.valueOf(id));
                JSONObject row = new JSONObject();
                row.put("user_id", id);
                row.put("name", u == null ? "" : u.getString("name"));
                rows.add(row);
            }
            return StubServer.page(r, rows);
        });
        s.register("/mag/easemob/ChatGroups/addBlocksUser", (r, st) -> block(s, r, true));
        s.register("/mag/easemob/ChatGroups/deleteBlocksUser", (r, st) -> block(s, r, false));

        s.register("/mag/easemob/ChatGroups/removeGroupsUser", (r, st) -> {
            // the group's own id, or else its chat group id
            JSONObject g = r.get("id") != null ? group(s, "id", r.get("id")) : group(s, "groupid", r.get("groupid"));
            String error = checkManage(s, r, g);
            if (error != null) {
                return StubServer.fail("400", error);
            }
            Integer id = Integer.valueOf(r.get("user_id"));
            g.getJSONArray("members").remove(id);
            g.getJSONArray("blocks").remove(id);
            return StubServer.ok(null);
        });

        s.register("/mag/user/v1/User/blackAdd", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            JSONObject black = user(s, r.get("black_id"));
            if (black == null || black == me) {
                return StubServer.fail("400", "用户不存在");
            }
            // the same blacklist the user area's blacks/blackDelete serve
            JSONArray blacks = st.getJSONObject("user").getJSONArray("blacks");
            for (Object o : blacks) {
                JSONObject b = (JSONObject) o;
                if (b.getIntValue("owner") == me.getIntValue("user_id") && b.getIntValue("black_id") == black.getIntValue("user_id")) {
                    return StubServer.fail("400", "已在黑名单中");
                }
            }
            JSONObject b = new JSONObject();
            b.put("owner", me.getIntValue("user_id"));
            b.put("black_id", black.getIntValue("user_id"));
            blacks.add(b);
            return StubServer.ok(null);
        });

        s.register("/mag/user/v1/User/userReport", (r, st) -> {
            if (user(s, r.get("user_id")) == null) {
                return StubServer.fail("400", "用户不存在");
            }
            JSONObject report = new JSONObject(new java.util.HashMap<>(r.params));
            chat(s).getJSONArray("reports").add(report);
            return StubServer.ok(null);
        });

        s.register("/mag/operative/v1/assistant/pullAssistantMsg", (r, st) -> assistantMsgs(s, r, Integer.MAX_VALUE));
        s.register("/mag/operative/v1/assistant/listHistoryAssistantMsg", (r, st) -> assistantMsgs(s, r, r.getInt("msg_id", Integer.MAX_VALUE)));
        s.register("/mag/operative/v1/assistant/assistantMenu", (r, st) -> {
            if (assistant(s, r.get("id")) == null) {
                return StubServer.fail("400", "小助手不存在");
            }
            JSONArray rows = new JSONArray();
            for (Object o : chat(s).getJSONArray("assistant_menus")) {
                if (r.get("id").equals(((JSONObject) o).getString("assistant_id"))) {
                    rows.add(o);
                }
            }
            JSONObject o = StubServer.ok(null);
            o.put("list", rows);
            return o;
        });

        s.register("/msg/sendMsg", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            if (r.get("content", "").trim().isEmpty() && r.get("pic", "").isEmpty()) {
                return StubServer.fail("400", "内容不能为空");
            }
            boolean toAssistant = "assistant".equals(r.get("type"));
            if (toAssistant ? assistant(s, r.get("to")) == null : user(s, r.get("to")) == null) {
                return StubServer.fail("400", "对方不存在");
            }
            JSONArray rows = chat(s).getJSONArray(toAssistant ? "assistant_msgs" : "messages");
            JSONObject m = new JSONObject();
            m.put("id", rows.size() + 1);
            if (toAssistant) {
                m.put("assistant_id", r.get("to"));
                m.put("user_id", me.getIntValue("user_id"));
            } else {
                m.put("from", me.getString("user_id"));
                m.put("to", r.get("to"));
                m.put("pic", r.get("pic", ""));
            }
            m.put("content", r.get("content", ""));
            m.put("create_time", now());
            rows.add(m);
            return StubServer.ok(m);
        });

        s.register("/msg/msgHistory", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            String my = me.getString("user_id");
            String other = r.get("to", "");
            int after = r.getInt("msg_id", 0);
            JSONArray rows = new JSONArray();
            for (Object o : chat(s).getJSONArray("messages")) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("id") > after && (my.equals(m.getString("from")) && other.equals(m.getString("to"))
                        || other.equals(m.getString("from")) && my.equals(m.getString("to")))) {
                    rows.add(m);
                }
            }
            return StubServer.page(r, rows);
        });
    }

    static JSONObject chat(StubServer s) {
        return s.state.getJSONObject("chat");
    }

    static JSONObject user(StubServer s, String id) {
        JSONArray found = s.where("users", "user_id", id);
        return id == null || found.isEmpty() ? null : found.getJSONObject(0);
    }

    static JSONObject group(StubServer s, String key, String value) {
        for (Object o : chat(s).getJSONArray("groups")) {
            JSONObject g = (JSONObject) o;
            if (value != null && value.equals(g.getString(key))) {
                return g;
            }
        }
        return null;
    }

    static JSONObject assistant(StubServer s, String id) {
        for (Object o : chat(s).getJSONArray("assistants")) {
            JSONObject a = (JSONObject) o;
            if (id != null && id.equals(a.getString("id"))) {
                return a;
            }
        }
        return null;
    }

    /** The fans (follow_id = user) or follows (user_id = user) of user_id, with the total under countKey. */
    static JSONObject relations(StubServer s, StubServer.Request r, String key, String other, String countKey) {
        JSONObject me = s.currentUser(r);
        String userId = r.get("user_id", me == null ? "" : me.getString("user_id"));
        if (user(s, userId) == null) {
            return StubServer.fail("400", "用户不存在");
        }
        JSONArray rows = new JSONArray();
        for (Object o : chat(s).getJSONArray("follows")) {
            JSONObject f = (JSONObject) o;
            JSONObject u = user(s, f.getString(other));
            if (userId.equals(f.getString(key)) && u != null) {
                JSONObject row = new JSONObject();
                row.put("name", u.getString("name"));
                row.put("head", u.getString("head"));
                rows.add(row);
            }
        }
        JSONObject page = StubServer.page(r, rows);
        page.put(countKey, rows.size());
        return page;
    }

    /** Null when the signed-in user manages group g and user_id is one of its members, else why not. */
    static String checkManage(StubServer s, StubServer.Request r, JSONObject g) {
        JSONObject me = s.currentUser(r);
        if (g == null) {
            return "群聊不存在";
        }
        if (me == null || !g.getJSONArray("managers").contains(me.getIntValue("user_id"))) {
            return "没有管理权限";
        }
        try {
            if (!g.getJSONArray("members").contains(Integer.valueOf(r.get("user_id")))) {
                return "该用户不在群聊中";
            }
        } catch (NumberFormatException e) {
            return "该用户不在群聊中";
        }
        return null;
    }

    /** Mutes (add) or unmutes a member of the group given by groupid. */
    static JSONObject block(StubServer s, StubServer.Request r, boolean add) {
        JSONObject g = group(s, "groupid", r.get("groupid"));
        String error = checkManage(s, r, g);
        if (error != null) {
            return StubServer.fail("400", error);
        }
        Integer id = Integer.valueOf(r.get("user_id"));
        JSONArray blocks = g.getJSONArray("blocks");
        if (blocks.contains(id) == add) {
            return StubServer.fail("400", add ? "该用户已被禁言" : "该用户未被禁言");
        }
        if (add) {
            blocks.add(id);
        } else {
            blocks.remove(id);
        }
        return StubServer.ok(null);
    }

    /** The assistant's messages to everyone and the user's own messages to it, with ids below before; the last page, oldest first. */
    static JSONObject assistantMsgs(StubServer s, StubServer.Request r, int before) {
        if (assistant(s, r.get("id")) == null) {
            return StubServer.fail("400", "小助手不存在");
        }
        JSONObject me = s.currentUser(r);
        int my = me == null ? 0 : me.getIntValue("user_id");
        JSONArray rows = new JSONArray();
        for (Object o : chat(s).getJSONArray("assistant_msgs")) {
            JSONObject m = (JSONObject) o;
            int from = m.getIntValue("user_id");
            if (r.get("id").equals(m.getString("assistant_id")) && (from == 0 || from == my) && m.getIntValue("id") < before) {
                rows.add(m);
            }
        }
        int step = Math.max(1, r.getInt("step", 10));
        JSONObject o = StubServer.ok(null);
        o.put("list", new JSONArray(rows.subList(Math.max(0, rows.size() - step), rows.size())));
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
