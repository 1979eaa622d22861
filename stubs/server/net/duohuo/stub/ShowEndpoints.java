package net.duohuo.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/**
 * Endpoints of the circle show jobs. State (data.json "show"): topics {id, circle_id, name, icon,
 * user_id = initiator}, topic_users {topic_id, user_id, content_count, applaud_count}, contents
 * {id, circle_id, type = row type, user_id, title, des, pics, click, lastpost, link, applauds =
 * user ids}, new_posts (the new-post square), shares {user_id, title, url}.
 */
class ShowEndpoints {

    static void register(StubServer s) {
        // Every topic, or those whose name holds the keyword.
        s.register("/mag/circle/v1/show/allTopicSearch", (r, st) ->
                StubServer.page(r, topics(s, null, r.get("keyword", ""))));
        // The circle's topics.
        s.register("/mag/circle/v1/show/topicPage", (r, st) -> {
            if (r.get("circle_id", "").isEmpty()) {
                return StubServer.fail("1001", "缺少圈子");
            }
            return StubServer.page(r, topics(s, r.get("circle_id"), ""));
        });
        // The circle's topics holding the keyword; is_exist tells whether one is named exactly so.
        s.register("/mag/circle/v1/Show/topicSearch", (r, st) -> {
            String keyword = r.get("keyword", "").trim();
            if (r.get("circle_id", "").isEmpty()) {
                return StubServer.fail("1001", "缺少圈子");
            }
            JSONArray rows = topics(s, r.get("circle_id"), keyword);
            boolean exists = false;
            for (Object o : rows) {
                exists |= keyword.equals(((JSONObject) o).getString("name"));
            }
            JSONObject answer = StubServer.page(r, rows);
            answer.put("is_exist", String.valueOf(exists));
            return answer;
        });
        // A topic's most active users (most contents, then most applauds) and its initiator.
        s.register("/mag/circle/v1/Show/pageTopicUserList", (r, st) -> {
            JSONObject topic = byId(show(s).getJSONArray("topics"), r.get("topic_id", ""));
            if (topic == null) {
                return StubServer.fail("1002", "话题不存在");
            }
            JSONArray rows = new JSONArray();
            for (Object o : show(s).getJSONArray("topic_users")) {
                JSONObject tu = (JSONObject) o;
                JSONObject user = user(s, tu.getString("user_id"));
                if (topic.getString("id").equals(tu.getString("topic_id")) && user != null) {
                    JSONObject row = publicUser(user);
                    row.put("content_count", tu.getIntValue("content_count"));
                    row.put("applaud_count", tu.getIntValue("applaud_count"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt((Object o) -> -((JSONObject) o).getIntValue("content_count"))
                    .thenComparingInt(o -> -((JSONObject) o).getIntValue("applaud_count")));
            JSONObject answer = StubServer.page(r, rows);
            JSONObject initiator = user(s, topic.getString("user_id"));
            answer.put("initiator_exist", initiator == null ? 0 : 1);
            if (initiator != null) {
                answer.put("initiator", publicUser(initiator));
            }
            return answer;
        });
        // The new-post square, newest first.
        s.register("/mag/circle/v1/circle/newCardActivityPage", (r, st) ->
                StubServer.page(r, show(s).getJSONArray("new_posts")));
        // The circle's contents with a video, and all its contents, newest first.
        s.register("/mag/circle/v2/show/contentVideo", (r, st) -> contents(s, r, true));
        s.register("/mag/circle/v1/show/contentNewv3", (r, st) -> contents(s, r, false));
        // A content's detail: its row, and what its share panel shares.
        s.register("/mag/circle/v1/show/showView", (r, st) -> {
            JSONObject c = byId(show(s).getJSONArray("contents"), r.get("id", ""));
            if (c == null) {
                return StubServer.fail("1009", "帖子不存在");
            }
            JSONObject detail = row(s, c, s.currentUser(r));
            detail.put("open_share", true);
            JSONObject share = new JSONObject();
            share.put("title", c.getString("title"));
            share.put("des", c.getString("des"));
            share.put("picurl", c.getJSONArray("pics").isEmpty() ? "" : c.getJSONArray("pics").getJSONObject(0).getString("tburl"));
            share.put("linkurl", "https://app.portal.example/show/" + c.getIntValue("id"));
            detail.put("sharedata", share);
            return StubServer.ok(detail);
        });
        // Deletes a content; only its author may.
        s.register("/mag/circle/v1/Show/showDel", (r, st) -> {
            JSONObject me = s.currentUser(r);
            JSONObject c = byId(show(s).getJSONArray("contents"), r.get("id", ""));
            if (c == null) {
                return StubServer.fail("1009", "帖子不存在");
            }
            if (me == null || !me.getString("user_id").equals(c.getString("user_id"))) {
                return StubServer.fail("1010", "只能删除自己的帖子");
            }
            show(s).getJSONArray("contents").remove(c);
            return StubServer.ok(null);
        });
        // Forum and show applauds: a content here by its id, else a post of the user area (a forum post by its tid).
        for (boolean add : new boolean[]{true, false}) {
            for (String area : new String[]{"Forum", "show"}) {
                s.register("/mag/circle/v1/" + area + "/content" + (add ? "Add" : "Cancel") + "Applaud", (r, st) -> {
                    JSONObject content = byId(show(s).getJSONArray("contents"), r.get("content_id", ""));
                    return content == null ? UserEndpoints.applaud(s, r, st, area.toLowerCase(), add) : applaud(s, r, content, add);
                });
            }
        }
        // The share task: each reported share is kept; the answer counts the shares of the link.
        s.register("/mag/user/v1/share/successCallBack", (r, st) -> {
            if (r.get("url", "").isEmpty()) {
                return StubServer.fail("1003", "缺少分享链接");
            }
            JSONObject me = s.currentUser(r);
            JSONObject share = new JSONObject();
            share.put("user_id", me == null ? 0 : me.getIntValue("user_id"));
            share.put("title", r.get("title", ""));
            share.put("url", r.get("url"));
            JSONArray shares = show(s).getJSONArray("shares");
            shares.add(share);
            int count = 0;
            for (Object o : shares) {
                count += r.get("url").equals(((JSONObject) o).getString("url")) ? 1 : 0;
            }
            JSONObject data = new JSONObject();
            data.put("share_count", count);
            return StubServer.ok(data);
        });
        s.register("/mag/circle/v1/Show/contentAdd", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            if (r.get("circle_id", "").isEmpty()) {
                return StubServer.fail("1001", "缺少圈子");
            }
            String text = r.get("content", "").trim();
            if (text.isEmpty() && r.files.isEmpty()) {
                return StubServer.fail("1004", "内容不能为空");
            }
            JSONObject row = newContent(s, r, me, "forum_normal", text.split("\n")[0], text);
            // The video is kept as an attachment too; without a picture part it has no picture.
            if (r.files.containsKey("video") && !row.getJSONArray("pics").isEmpty()) {
                row.getJSONArray("pics").getJSONObject(0).put("video_url", CoreEndpoints.attach(s.state, r, "video", me.getIntValue("user_id")));
            } else if (r.files.containsKey("video")) {
                JSONObject pic = new JSONObject();
                pic.put("tburl", "");
                pic.put("video_url", CoreEndpoints.attach(s.state, r, "video", me.getIntValue("user_id")));
                row.getJSONArray("pics").add(pic);
            }
            for (String name : r.get("topic", "").split(",")) {
                if (!name.trim().isEmpty()) {
                    joinTopic(s, row.getString("circle_id"), name.trim(), me);
                }
            }
            return StubServer.ok(row);
        });
        s.register("/mag/circle/v1/Show/contentTextAdd", (r, st) -> {
            JSONObject me = s.currentUser(r);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            if (r.get("circle_id", "").isEmpty()) {
                return StubServer.fail("1001", "缺少圈子");
            }
            if (r.get("title", "").trim().isEmpty()) {
                return StubServer.fail("1005", "标题不能为空");
            }
            JSONArray blocks = JSON.parseArray(r.get("content", "[]"));
            if (blocks == null || blocks.isEmpty()) {
                return StubServer.fail("1004", "内容不能为空");
            }
            StringBuilder text = new StringBuilder();
            for (Object o : blocks) {
                JSONObject block = (JSONObject) o;
                if ("text".equals(block.getString("type"))) {
                    text.append(block.getString("content"));
                } else if (!r.files.containsKey("pic_" + block.getIntValue("index"))) {
                    return StubServer.fail("1006", "图片上传失败");
                }
            }
            JSONObject row = newContent(s, r, me, "forum_item", r.get("title").trim(), text.toString());
            if (!r.get("topic", "").isEmpty()) {
                joinTopic(s, row.getString("circle_id"), r.get("topic"), me);
            }
            return StubServer.ok(row);
        });
    }

    private static JSONObject show(StubServer s) {
        return s.state.getJSONObject("show");
    }

    private static JSONObject user(StubServer s, String id) {
        JSONArray found = s.where("users", "user_id", id);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static JSONObject publicUser(JSONObject user) {
        JSONObject row = new JSONObject();
        row.put("user_id", user.getIntValue("user_id"));
        row.put("name", user.getString("name"));
        row.put("head", user.getString("head"));
        return row;
    }

    static JSONObject byId(JSONArray rows, String id) {
        for (Object o : rows) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Topics (of the circle when given) whose name holds the keyword, as icon-name rows. */
    private static JSONArray topics(StubServer s, String circleId, String keyword) {
        JSONArray rows = new JSONArray();
        for (Object o : show(s).getJSONArray("topics")) {
            JSONObject t = (JSONObject) o;
            if ((circleId == null || circleId.equals(t.getString("circle_id"))) && t.getString("name").contains(keyword)) {
                int users = 0;
                for (Object u : show(s).getJSONArray("topic_users")) {
                    users += t.getString("id").equals(((JSONObject) u).getString("topic_id")) ? 1 : 0;
                }
                JSONObject row = new JSONObject();
                row.put("id", t.getIntValue("id"));
                row.put("name", t.getString("name"));
                row.put("icon", t.getString("icon"));
                row.put("des", users + "人参与");
                row.put("link", "lbwxy://topicContentList?topic_id=" + t.getIntValue("id"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The circle's contents (with a video only, when asked), newest first, as typed list rows. */
    private static JSONObject contents(StubServer s, StubServer.Request r, boolean video) {
        if (r.get("circle_id", "").isEmpty()) {
            return StubServer.fail("1001", "缺少圈子");
        }
        JSONObject me = s.currentUser(r);
        JSONArray rows = new JSONArray();
        JSONArray all = show(s).getJSONArray("contents");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject c = all.getJSONObject(i);
            boolean hasVideo = false;
            for (Object p : c.getJSONArray("pics")) {
                hasVideo |= ((JSONObject) p).getString("video_url") != null;
            }
            if (r.get("circle_id").equals(c.getString("circle_id")) && (!video || hasVideo)) {
                rows.add(row(s, c, me));
            }
        }
        return StubServer.page(r, rows);
    }

    private static JSONObject row(StubServer s, JSONObject c, JSONObject me) {
        JSONObject row = new JSONObject(new java.util.LinkedHashMap<>(c));
        JSONObject author = user(s, c.getString("user_id"));
        row.put("user_name", author == null ? "" : author.getString("name"));
        row.put("user_head", author == null ? "" : author.getString("head"));
        JSONArray applauds = c.getJSONArray("applauds");
        row.remove("applauds");
        row.put("applaud_count", applauds.size());
        row.put("is_applaud", me != null && applauds.contains(me.getIntValue("user_id")));
        return row;
    }

    private static JSONObject applaud(StubServer s, StubServer.Request r, JSONObject content, boolean add) {
        JSONObject me = s.currentUser(r);
        if (me == null) {
            return StubServer.fail("need_login", "请先登录");
        }
        JSONArray applauds = content.getJSONArray("applauds");
        Integer id = me.getIntValue("user_id");
        if (add == applauds.contains(id)) {
            return StubServer.fail("1008", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(id);
        } else {
            applauds.remove(id);
        }
        JSONObject data = new JSONObject();
        data.put("applaud_count", applauds.size());
        return StubServer.ok(data);
    }

    /** Stores a new content of the request's circle by me; each uploaded pic_N becomes a picture, kept as an attachment. */
    private static JSONObject newContent(StubServer s, StubServer.Request r, JSONObject me, String type, String title, String des) {
        JSONArray all = show(s).getJSONArray("contents");
        int id = 0;
        for (Object o : all) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        id++;
        JSONArray pics = new JSONArray();
        for (int i = 0; r.files.containsKey("pic_" + i); i++) {
            JSONObject pic = new JSONObject();
            pic.put("tburl", CoreEndpoints.attach(s.state, r, "pic_" + i, me.getIntValue("user_id")));
            pics.add(pic);
        }
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("circle_id", Integer.parseInt(r.get("circle_id")));
        row.put("type", type);
        row.put("user_id", me.getIntValue("user_id"));
        row.put("title", title);
        row.put("des", des);
        row.put("pics", pics);
        row.put("click", "");
        row.put("lastpost", "刚刚");
        row.put("link", "lbwxy://showView?id=" + id);
        row.put("applauds", new JSONArray());
        if (r.get("latitude") != null) {
            row.put("latitude", r.get("latitude"));
            row.put("longitude", r.get("longitude"));
        }
        all.add(row);
        return row;
    }

    /** Counts a content of me in the circle's topic of that name, which is started by me when new. */
    private static void joinTopic(StubServer s, String circleId, String name, JSONObject me) {
        JSONObject topic = null;
        int max = 0;
        for (Object o : show(s).getJSONArray("topics")) {
            JSONObject t = (JSONObject) o;
            max = Math.max(max, t.getIntValue("id"));
            if (circleId.equals(t.getString("circle_id")) && name.equals(t.getString("name"))) {
                topic = t;
            }
        }
        if (topic == null) {
            topic = new JSONObject(true);
            topic.put("id", max + 1);
            topic.put("circle_id", Integer.parseInt(circleId));
            topic.put("name", name);
            topic.put("icon", "");
            topic.put("user_id", me.getIntValue("user_id"));
            show(s).getJSONArray("topics").add(topic);
        }
        for (Object o : show(s).getJSONArray("topic_users")) {
            JSONObject tu = (JSONObject) o;
            if (topic.getString("id").equals(tu.getString("topic_id")) && me.getString("user_id").equals(tu.getString("user_id"))) {
                tu.put("content_count", tu.getIntValue("content_count") + 1);
                return;
            }
        }
        JSONObject tu = new JSONObject(true);
        tu.put("topic_id", topic.getIntValue("id"));
        tu.put("user_id", me.getIntValue("user_id"));
        tu.put("content_count", 1);
        tu.put("applaud_count", 0);
        show(s).getJSONArray("topic_users").add(tu);
    }
}
