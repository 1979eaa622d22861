package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

/**
 * Endpoints of the user jobs; state in data.json's "user" object. "The user" is the one logged in
 * on the request's session (uploads name theirs in user_id); without one, the requests that need
 * a user are refused.
 */
class UserEndpoints {

    static void register(StubServer s) {
        // Black list: the users the current user has blocked, with their profile.
        s.register("/mag/user/v1/User/blacks", (req, st) -> {
            int me = me(s, req);
            JSONArray rows = new JSONArray();
            for (Object o : user(st).getJSONArray("blacks")) {
                JSONObject b = (JSONObject) o;
                if (b.getIntValue("owner") == me) {
                    JSONObject u = account(st, b.getIntValue("black_id"));
                    JSONObject row = new JSONObject();
                    row.put("user_id", u.get("user_id"));
                    row.put("name", u.get("name"));
                    row.put("head", u.get("head"));
                    row.put("sex", u.get("sex"));
                    row.put("cert_pic_url", profile(st, u.getIntValue("user_id")).get("cert_pic_url"));
                    rows.add(row);
                }
            }
            return me == 0 ? notLoggedIn() : StubServer.page(req, rows);
        });
        s.register("/mag/user/v1/User/blackDelete", (req, st) -> {
            int me = me(s, req);
            JSONArray blacks = user(st).getJSONArray("blacks");
            for (int i = 0; i < blacks.size(); i++) {
                JSONObject b = blacks.getJSONObject(i);
                if (me != 0 && b.getIntValue("owner") == me && String.valueOf(b.get("black_id")).equals(req.get("black_id"))) {
                    blacks.remove(i);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail("2001", "该用户不在黑名单中");
        });

        // Lists of the current user's own rows.
        s.register("/mag/user/v1/Card/merchantCardList", (req, st) -> mine(s, req, st, "card_records"));
        s.register("/mag/user/v1/Card/getUserCardList", (req, st) -> mine(s, req, st, "cards"));
        s.register("/mag/user/v1/Card/couponPage", (req, st) -> mine(s, req, st, "coupons"));
        s.register("/mag/user/v1/user/userContentList", (req, st) -> mine(s, req, st, "posts"));
        s.register("/mag/user/v1/User/userReplyList", (req, st) -> mine(s, req, st, "replies"));
        s.register("/mag/user/v1/User/userCollectList", (req, st) -> mine(s, req, st, "collects"));
        s.register("/mag/user/v1/User/userCollectAdd", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            JSONArray collects = user(st).getJSONArray("collects");
            JSONObject row = new JSONObject();
            row.put("key", java.util.UUID.randomUUID().toString());
            row.put("user_id", me);
            row.put("to_user_id", req.getInt("user_id", 0));
            row.put("pic", req.get("pic"));
            row.put("title", req.get("title"));
            row.put("link", req.get("link"));
            row.put("value", req.get("value"));
            collects.add(row);
            return StubServer.ok(null);
        });
        s.register("/mag/user/v1/User/cancelCollect", (req, st) -> {
            int me = me(s, req);
            JSONObject row = me == 0 ? null : find(st, "collects", me, "key", req.get("key"));
            if (row == null) {
                return StubServer.fail("2002", "收藏不存在");
            }
            user(st).getJSONArray("collects").remove(row);
            return StubServer.ok(null);
        });

        // My centre and the profile editor.
        s.register("/mag/user/v1/user/myCenter", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            JSONObject u = account(st, me);
            JSONObject p = profile(st, me);
            JSONObject data = new JSONObject();
            data.put("user_id", me);
            data.put("name", u.get("name"));
            data.put("head", u.get("head"));
            data.put("sign", p.get("signature"));
            data.put("fans_count", p.getIntValue("fans_count"));
            data.put("follow_count", p.getIntValue("follow_count"));
            return StubServer.ok(data);
        });
        s.register("/mag/user/v1/User/getUserInfo", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            JSONObject data = (JSONObject) profile(st, me).clone();
            JSONObject u = account(st, me);
            data.put("name", u.get("name"));
            data.put("head", u.get("head"));
            data.put("sex", u.get("sex"));
            return StubServer.ok(data);
        });
        s.register("/mag/user/v1/User/userProfileUpdate", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            String sex = req.get("sex");
            String signature = req.get("signature");
            String birth = req.get("birth");
            if (sex != null && !sex.equals("1") && !sex.equals("2")) {
                return StubServer.fail("2003", "性别不正确");
            }
            if (signature != null && signature.length() > 30) {
                return StubServer.fail("2004", "签名不能超过30个字");
            }
            if (birth != null && !birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return StubServer.fail("2005", "生日格式不正确");
            }
            if (sex != null) {
                account(st, me).put("sex", Integer.parseInt(sex));
            }
            if (signature != null) {
                profile(st, me).put("signature", signature);
            }
            if (birth != null) {
                profile(st, me).put("birth", birth);
            }
            return StubServer.ok(null);
        });

        // Picture uploads: the avatar ("image") becomes the user's head, the background ("file") the
        // profile's bg; data is the link that serves the stored picture.
        s.register("/mag/user/v1/user/changUserHead", (req, st) -> upload(s, req, st, "image", "head"));
        s.register("/mag/user/v1/User/changeHeadpic", (req, st) -> upload(s, req, st, "file", "bg"));
        s.register("/mag/user/v1/User/uploadFile", (req, st) -> {
            JSONObject f = find(st, "uploads", 0, "id", req.get("id"));
            return f == null ? StubServer.fail("404", "文件不存在") : Base64.getDecoder().decode(f.getString("content"));
        });
        s.register("/mag/easemob/ChatGroups/updateUserInfo", (req, st) -> {
            int me = me(s, req);
            if (me == 0 || req.get("icon_url") == null) {
                return StubServer.fail("2006", "参数错误");
            }
            profile(st, me).put("chat_icon", req.get("icon_url"));
            return StubServer.ok(null);
        });

        // Downloadable attachments, each at its own path; delAttachment records the removal request.
        for (Object o : user(s.state).getJSONArray("files")) {
            final JSONObject f = (JSONObject) o;
            s.register(f.getString("path"), (req, st) -> Base64.getDecoder().decode(f.getString("content")));
        }
        s.register("/mag/circle/v1/forum/delAttachment", (req, st) -> {
            if (req.get("encryptAid") == null || req.get("url") == null) {
                return StubServer.fail("2007", "附件参数错误");
            }
            JSONObject d = new JSONObject();
            d.put("encryptAid", req.get("encryptAid"));
            d.put("url", req.get("url"));
            user(st).getJSONArray("deleted_attachments").add(d);
            return StubServer.ok(null);
        });

        // Applauds and pins of the user's posts: forum posts are addressed by tid, others by id.
        // (ShowEndpoints serves the Forum and show applauds, of its contents and of these posts.)
        String[][] applauds = {{"PunchCard", "punchCard"}};
        for (String[] a : applauds) {
            s.register("/mag/circle/v1/" + a[0] + "/contentAddApplaud", (req, st) -> applaud(s, req, st, a[1], true));
            s.register("/mag/circle/v1/" + a[0] + "/contentCancelApplaud", (req, st) -> applaud(s, req, st, a[1], false));
        }
        s.register("/mag/user/v2/User/userTopRecord", (req, st) -> top(s, req, st, true));
        s.register("/mag/user/v2/User/cancelUserTopRecord", (req, st) -> top(s, req, st, false));

        registerDating(s);
        registerCourse(s);
    }

    /** Dating: the index, the matching users, likes and the say-hi check. */
    private static void registerDating(StubServer s) {
        s.register("/mag/addon/v1/friend/index", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            JSONObject p = profile(st, me);
            JSONObject data = new JSONObject();
            data.put("head", account(st, me).get("head"));
            data.put("bg", p.get("bg"));
            boolean perfect = notEmpty(p.getString("signature")) && notEmpty(p.getString("birth")) && account(st, me).getIntValue("sex") > 0;
            data.put("is_perfect", perfect ? 1 : 0);
            return StubServer.ok(data);
        });
        s.register("/mag/addon/v1/friend/getMatchingFriends", (req, st) -> {
            int me = me(s, req);
            if (me == 0) {
                return notLoggedIn();
            }
            boolean beckoning = "beckoning".equals(req.get("type"));
            JSONArray rows = new JSONArray();
            for (Object o : st.getJSONArray("users")) {
                JSONObject u = (JSONObject) o;
                int id = u.getIntValue("user_id");
                if (id == me || like(st, me, id) != null || (beckoning && !likes(st, id, me))) {
                    continue;
                }
                JSONObject row = new JSONObject();
                row.put("user_id", id);
                row.put("name", u.get("name"));
                row.put("head", u.get("head"));
                row.put("age", profile(st, id).get("age"));
                row.put("sign", profile(st, id).get("signature"));
                rows.add(row);
            }
            return StubServer.page(req, rows);
        });
        s.register("/mag/addon/v1/friend/saveLike", (req, st) -> {
            int me = me(s, req);
            int to = req.getInt("user_id", 0);
            if (me == 0 || to == 0 || to == me || account(st, to) == null) {
                return StubServer.fail("2008", "用户不存在");
            }
            if (like(st, me, to) != null) {
                return StubServer.fail("2009", "已经表过态了");
            }
            JSONObject l = new JSONObject();
            l.put("from", me);
            l.put("to", to);
            l.put("like", req.getInt("like", 0));
            user(st).getJSONObject("dating").getJSONArray("likes").add(l);
            JSONObject data = new JSONObject();
            data.put("pair", l.getIntValue("like") == 1 && likes(st, to, me) ? 1 : 0);
            return StubServer.ok(data);
        });
        s.register("/mag/addon/v1/friend/getHiUser", (req, st) -> {
            int me = me(s, req);
            int to = req.getInt("user_id", 0);
            if (me == 0 || account(st, to) == null) {
                return StubServer.fail("2008", "用户不存在");
            }
            JSONObject data = new JSONObject();
            // Free only once the state records the user's payment (which nothing here writes).
            data.put("need_pay", user(st).getJSONObject("dating").getJSONArray("paid").contains(me) ? 0 : 1);
            return StubServer.ok(data);
        });
    }

    /** Paid courses: the content (bought or not), buying it, its comments and writing one. */
    private static void registerCourse(StubServer s) {
        s.register("/api/content/v1/contentView", (req, st) -> {
            JSONObject c = course(st, req.get("content_id"));
            if (c == null) {
                return StubServer.fail("2010", "内容不存在");
            }
            JSONObject data = (JSONObject) c.clone();
            data.remove("buyers");
            data.put("is_buy", c.getJSONArray("buyers").contains(me(s, req)) ? 1 : 0);
            return StubServer.ok(data);
        });
        s.register("/api/content/v1/buyContent", (req, st) -> {
            int me = me(s, req);
            JSONObject c = course(st, req.get("content_id"));
            if (me == 0 || c == null) {
                return StubServer.fail("2010", "内容不存在");
            }
            if (c.getJSONArray("buyers").contains(me)) {
                return StubServer.fail("2011", "已经购买过了");
            }
            // No payment is taken here: the purchase stays unpaid (a buyer is put into the state by tests alone).
            return StubServer.fail("2012", "余额不足");
        });
        s.register("/api/v1/comment/commentList", (req, st) -> {
            JSONArray rows = new JSONArray();
            JSONArray all = user(st).getJSONArray("course_comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject c = all.getJSONObject(i);
                if (c.getString("content_id").equals(req.get("content_id"))) {
                    JSONObject row = (JSONObject) c.clone();
                    row.put("name", account(st, c.getIntValue("user_id")).get("name"));
                    row.put("head", account(st, c.getIntValue("user_id")).get("head"));
                    rows.add(row);
                }
            }
            return StubServer.page(req, rows);
        });
        s.register("/api/v1/comment/commentReply", (req, st) -> {
            int me = me(s, req);
            if (me == 0 || course(st, req.get("content_id")) == null) {
                return StubServer.fail("2010", "内容不存在");
            }
            String content = req.get("content", "");
            if (content.trim().isEmpty() && req.files.isEmpty()) {
                return StubServer.fail("2012", "评论内容不能为空");
            }
            JSONObject c = new JSONObject();
            c.put("content_id", req.get("content_id"));
            c.put("user_id", me);
            c.put("content", content);
            c.put("files", new JSONArray(new java.util.ArrayList<Object>(req.fileNames.values())));
            c.put("create_time_str", "刚刚");
            user(st).getJSONArray("course_comments").add(c);
            return StubServer.ok(c);
        });
    }

    // ---- helpers ----

    private static JSONObject user(JSONObject st) {
        return st.getJSONObject("user");
    }

    private static int me(StubServer s, StubServer.Request req) {
        JSONObject u = s.currentUser(req);
        return u == null ? 0 : u.getIntValue("user_id");
    }

    private static JSONObject notLoggedIn() {
        return StubServer.fail("2000", "请先登录");
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** The row of the shared users table, or null. */
    private static JSONObject account(JSONObject st, int id) {
        for (Object o : st.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("user_id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The user's profile in this area's state, created empty when missing. */
    private static JSONObject profile(JSONObject st, int id) {
        JSONArray profiles = user(st).getJSONArray("profiles");
        for (Object o : profiles) {
            if (((JSONObject) o).getIntValue("user_id") == id) {
                return (JSONObject) o;
            }
        }
        JSONObject p = new JSONObject();
        p.put("user_id", id);
        profiles.add(p);
        return p;
    }

    /**
     * The rows of list whose user_id is the current user (type 1: the forum's rows only), paged. The
     * posts start with the user's circle contents (posted through the app, in ShowEndpoints' state),
     * whatever the type.
     */
    private static JSONObject mine(StubServer s, StubServer.Request req, JSONObject st, String list) {
        int me = me(s, req);
        if (me == 0) {
            return notLoggedIn();
        }
        boolean forum = "1".equals(req.get("type"));
        JSONArray rows = "posts".equals(list) ? contents(st, me) : new JSONArray();
        for (Object o : user(st).getJSONArray(list)) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == me && (!forum || "forum".equals(row.getString("type")))) {
                rows.add(row);
            }
        }
        return StubServer.page(req, rows);
    }

    /** The user's circle contents, newest first, as post rows of type "show" (addressed by id). */
    private static JSONArray contents(JSONObject st, int me) {
        JSONArray rows = new JSONArray();
        JSONArray all = st.getJSONObject("show").getJSONArray("contents");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject c = all.getJSONObject(i);
            if (c.getIntValue("user_id") != me) {
                continue;
            }
            JSONObject row = new JSONObject();
            JSONArray pics = new JSONArray();
            for (Object o : c.getJSONArray("pics")) {
                JSONObject pic = new JSONObject();
                pic.put("url_small", ((JSONObject) o).getString("tburl"));
                pics.add(pic);
                if (((JSONObject) o).getString("video_url") != null) {
                    row.put("video_url", ((JSONObject) o).getString("video_url"));
                }
            }
            JSONObject circle = BusinessEndpoints.find(st, "circles", "circle_id", c.getString("circle_id"));
            row.put("id", c.getString("id"));
            row.put("type", "show");
            row.put("title", c.getString("title"));
            row.put("forum_name", circle == null ? "" : circle.getString("name"));
            row.put("link", c.getString("link"));
            row.put("pics", pics);
            row.put("click", c.getString("click"));
            row.put("is_top", c.getBooleanValue("is_top"));
            row.put("applaud_count", c.getJSONArray("applauds").size());
            row.put("is_applaud", c.getJSONArray("applauds").contains(me));
            row.put("create_time_str", c.getString("lastpost"));
            rows.add(row);
        }
        return rows;
    }

    /** The row of list whose field equals value (and user_id is owner, unless owner is 0), or null. */
    private static JSONObject find(JSONObject st, String list, int owner, String field, String value) {
        for (Object o : user(st).getJSONArray(list)) {
            JSONObject row = (JSONObject) o;
            if ((owner == 0 || row.getIntValue("user_id") == owner) && value != null && value.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    private static Object upload(StubServer s, StubServer.Request req, JSONObject st, String part, String target) {
        int me = req.getInt("user_id", me(s, req));
        byte[] bytes = req.files.get(part);
        if (account(st, me) == null || bytes == null || bytes.length == 0) {
            return StubServer.fail("2013", "请选择图片");
        }
        JSONArray uploads = user(st).getJSONArray("uploads");
        JSONObject f = new JSONObject();
        f.put("id", String.valueOf(uploads.size() + 1));
        f.put("user_id", me);
        f.put("content", Base64.getEncoder().encodeToString(bytes));
        uploads.add(f);
        String link = "/mag/user/v1/User/uploadFile?id=" + f.getString("id");
        if ("head".equals(target)) {
            account(st, me).put("head", link);
        } else {
            profile(st, me).put(target, link);
        }
        return StubServer.ok(link);
    }

    static Object applaud(StubServer s, StubServer.Request req, JSONObject st, String type, boolean add) {
        int me = me(s, req);
        if (me == 0) {
            return notLoggedIn();
        }
        String key = "forum".equals(type) ? "tid" : "id";
        for (Object o : user(st).getJSONArray("posts")) {
            JSONObject post = (JSONObject) o;
            if (type.equals(post.getString("type")) && String.valueOf(post.get(key)).equals(req.get("content_id"))) {
                JSONArray by = post.getJSONArray("applauded_by");
                if (add == by.contains(me)) {
                    return StubServer.fail("2014", add ? "已经赞过了" : "还没有赞过");
                }
                if (add) {
                    by.add(me);
                } else {
                    by.remove(Integer.valueOf(me));
                }
                post.put("applaud_count", by.size());
                post.put("is_applaud", add);
                return StubServer.ok(null);
            }
        }
        return StubServer.fail("2010", "内容不存在");
    }

    private static Object top(StubServer s, StubServer.Request req, JSONObject st, boolean top) {
        int me = me(s, req);
        String type = req.get("type", "");
        // A show is first the asker's own circle content of that id (the row contents() lists).
        JSONObject content = "show".equals(type) ? ShowEndpoints.byId(st.getJSONObject("show").getJSONArray("contents"), req.get("type_value", "")) : null;
        if (me != 0 && content != null && content.getIntValue("user_id") == me) {
            content.put("is_top", top);
            return StubServer.ok(null);
        }
        JSONObject post = me == 0 ? null : find(st, "posts", me, "forum".equals(type) ? "tid" : "id", req.get("type_value"));
        if (post == null || !type.equals(post.getString("type"))) {
            return StubServer.fail("2010", "内容不存在");
        }
        post.put("is_top", top);
        return StubServer.ok(null);
    }

    /** The like record from one user to another, or null. */
    private static JSONObject like(JSONObject st, int from, int to) {
        for (Object o : user(st).getJSONObject("dating").getJSONArray("likes")) {
            JSONObject l = (JSONObject) o;
            if (l.getIntValue("from") == from && l.getIntValue("to") == to) {
                return l;
            }
        }
        return null;
    }

    private static boolean likes(JSONObject st, int from, int to) {
        JSONObject l = like(st, from, to);
        return l != null && l.getIntValue("like") == 1;
    }

    private static JSONObject course(JSONObject st, String contentId) {
        for (Object o : user(st).getJSONArray("courses")) {
            if (((JSONObject) o).getString("content_id").equals(contentId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
