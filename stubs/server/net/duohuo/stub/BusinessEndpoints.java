package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Endpoints of the circle business jobs. State: "business" in data.json with circles (owner_id
 * manages the members), forums (sections; "parent" names the parent fid), members, merchants,
 * and a merchant's stores and photos.
 */
class BusinessEndpoints {

    static void register(StubServer s) {
        s.register("/mag/circle/v1/show/circleView", (req, st) -> {
            JSONObject circle = find(st, "circles", "circle_id", req.get("circle_id"));
            return circle == null ? StubServer.fail("404", "圈子不存在") : StubServer.ok(circleInfo(st, circle));
        });
        s.register("/mag/circle/v1/forum/forumDetail", (req, st) -> {
            JSONObject forum = find(st, "forums", "fid", req.get("fid"));
            if (forum == null || !forum.getString("circle_id").equals(req.get("circle_id", forum.getString("circle_id")))) {
                return StubServer.fail("404", "版块不存在");
            }
            JSONObject data = (JSONObject) forum.clone();
            JSONObject circle = find(st, "circles", "circle_id", forum.getString("circle_id"));
            data.put("isjoined", circle != null && circle.getBooleanValue("isjoined"));
            data.put("children", rows(st, "forums", "parent", forum.getString("fid")));
            return StubServer.ok(data);
        });
        s.register("/mag/circle/v1/show/circleAttention", (req, st) -> attention(st, req.get("circle_id"), true));
        s.register("/mag/circle/v1/show/circleCancleAttention", (req, st) -> attention(st, req.get("circle_id"), false));

        // The circle's members; each row offers the admin change and the delete to the circle's owner only.
        s.register("/mag/circle/v1/circle/fansPage", (req, st) -> {
            boolean owner = owns(s.currentUser(req), st, req.get("circle_id"));
            JSONArray members = new JSONArray();
            for (Object o : rows(st, "members", "circle_id", req.get("circle_id", ""))) {
                JSONObject m = (JSONObject) ((JSONObject) o).clone();
                m.put("edit_admin", owner);
                m.put("edit_delete", owner);
                JSONObject u = ChatEndpoints.user(s, m.getString("user_id"));
                if (u != null) {
                    m.put("name", u.getString("name"));
                    m.put("head", u.getString("head"));
                    m.put("sex", u.getIntValue("sex"));
                }
                members.add(m);
            }
            return StubServer.page(req, members);
        });
        s.register("/mag/user/v1/Merchant/businessPhotoAlbum", (req, st) -> StubServer.page(req, rows(st, "photos", "user_id", req.get("user_id", ""))));
        s.register("/mag/user/v1/Merchant/businessShopsAddress", (req, st) -> StubServer.page(req, rows(st, "stores", "user_id", req.get("user_id", ""))));
        s.register("/mag/user/v1/Merchant/addManager", ownerOnly(s, (req, st) -> manager(st, req, true)));
        s.register("/mag/user/v1/Merchant/delManager", ownerOnly(s, (req, st) -> manager(st, req, false)));
        s.register("/mag/user/v1/Merchant/delCircleFans", ownerOnly(s, (req, st) -> {
            JSONObject m = findMember(st, req.get("circle_id"), "user_id", req.get("user_id"));
            if (m == null) {
                return StubServer.fail("404", "成员不存在");
            }
            area(st).getJSONArray("members").remove(m);
            return StubServer.ok(null);
        }));

        s.register("/mag/user/v1/Merchant/businessCircleList", (req, st) -> {
            JSONObject circle = find(st, "circles", "circle_id", req.get("circle_id"));
            if (circle == null) {
                return StubServer.fail("404", "圈子不存在");
            }
            JSONObject page = StubServer.page(req, merchants(st, req));
            page.put("circle", circle);
            return page;
        });
        s.register("/mag/user/v1/Merchant/businessHome", (req, st) -> {
            JSONObject m = find(st, "merchants", "user_id", req.get("user_id"));
            if (m == null) {
                return StubServer.fail("404", "商家不存在");
            }
            JSONObject home = (JSONObject) m.clone();
            JSONObject circle = find(st, "circles", "circle_id", m.getString("circle_id"));
            home.put("is_fans", circle != null && circle.getBooleanValue("isjoined"));
            home.put("shop_count", rows(st, "stores", "user_id", m.getString("user_id")).size());
            home.put("pics", rows(st, "photos", "user_id", m.getString("user_id")));
            return StubServer.ok(home);
        });
    }

    static JSONObject area(JSONObject st) {
        return st.getJSONObject("business");
    }

    /** The rows of the area's list whose field equals value (all rows when value is null). */
    static JSONArray rows(JSONObject st, String list, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : area(st).getJSONArray(list)) {
            JSONObject row = (JSONObject) o;
            if (value == null || value.equals(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    static JSONObject find(JSONObject st, String list, String field, String value) {
        JSONArray found = value == null ? new JSONArray() : rows(st, list, field, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    static JSONObject circleInfo(JSONObject st, JSONObject circle) {
        JSONObject info = (JSONObject) circle.clone();
        info.put("user_count", rows(st, "members", "circle_id", circle.getString("circle_id")).size());
        return info;
    }

    static Object attention(JSONObject st, String circleId, boolean join) {
        JSONObject circle = find(st, "circles", "circle_id", circleId);
        if (circle == null) {
            return StubServer.fail("404", "圈子不存在");
        }
        if (circle.getBooleanValue("isjoined") == join) {
            return StubServer.fail("400", join ? "已加入该圈子" : "尚未加入该圈子");
        }
        circle.put("isjoined", join);
        return StubServer.ok(circleInfo(st, circle));
    }

    static JSONObject findMember(JSONObject st, String circleId, String field, String value) {
        for (Object o : rows(st, "members", "circle_id", circleId)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The endpoint, answered only for the signed-in owner (owner_id) of the request's circle. */
    static StubServer.Endpoint ownerOnly(StubServer s, StubServer.Endpoint endpoint) {
        return (req, st) -> {
            JSONObject me = s.currentUser(req);
            if (me == null) {
                return StubServer.fail("need_login", "请先登录");
            }
            if (!owns(me, st, req.get("circle_id"))) {
                return StubServer.fail("403", "没有管理权限");
            }
            return endpoint.handle(req, st);
        };
    }

    /** Whether the user (null when logged out) owns (owner_id) the circle. */
    static boolean owns(JSONObject me, JSONObject st, String circleId) {
        JSONObject circle = find(st, "circles", "circle_id", circleId);
        return me != null && circle != null && me.getString("user_id").equals(circle.getString("owner_id"));
    }

    static Object manager(JSONObject st, StubServer.Request req, boolean add) {
        JSONObject m = findMember(st, req.get("circle_id"), "master_id", req.get("manager_id"));
        if (m == null) {
            return StubServer.fail("404", "成员不存在");
        }
        if (m.getBooleanValue("is_manager") == add) {
            return StubServer.fail("400", add ? "已是管理员" : "不是管理员");
        }
        m.put("is_manager", add);
        return StubServer.ok(null);
    }

    /** Merchants filtered by circle_id and fid when given. */
    static JSONArray merchants(JSONObject st, StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (Object o : rows(st, "merchants", "circle_id", req.get("circle_id", null))) {
            JSONObject m = (JSONObject) o;
            String fid = req.get("fid", null);
            if (fid == null || fid.equals(m.getString("fid"))) {
                out.add(m);
            }
        }
        return out;
    }
}
