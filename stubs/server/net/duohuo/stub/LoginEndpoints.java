package net.duohuo.stub;

import static net.duohuo.stub.StubServer.fail;
import static net.duohuo.stub.StubServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Endpoints of the login jobs. Accounts are the shared "users" table; the login area's own state
 * ("login" in data.json) holds the SMS codes sent per phone ("codes"), the QQ/WeChat identities
 * bound to accounts ("identities"), devices that may log in at once ("devices"), child accounts
 * ("children") and chat groups ("groups"). Account calls act for the user of the request's session
 * cookie.
 */
class LoginEndpoints {

    private static final Random random = new Random();

    static void register(StubServer s) {
        s.register("/mag/user/v1/user/login", (req, st) -> {
            JSONObject user = byField(s, "name", req.get("account"));
            if (user == null) {
                user = byField(s, "phone", req.get("account"));
            }
            if (user == null) {
                return fail("1006", "用户不存在");
            }
            if (!user.getString("password").equals(req.get("password"))) {
                return fail("1003", "密码错误");
            }
            // An account without phone logs in only together with a phone (checked by its SMS
            // code), which is then bound to it.
            if (isEmpty(user.getString("phone"))) {
                String phone = req.get("phone");
                if (isEmpty(phone)) {
                    return fail("1004", "当前用户不存在手机号请先绑定手机号");
                }
                if (byField(s, "phone", phone) != null) {
                    return fail("1005", "手机号已绑定其他账号");
                }
                if (!takeCode(st, phone, req.get("code"))) {
                    return fail("1008", "验证码错误");
                }
                user.put("phone", phone);
            }
            return loggedIn(st, req, user);
        });
        s.register("/mag/user/v1/user/phoneLoginCode", (req, st) -> {
            if (isEmpty(req.get("phone"))) {
                return fail("1001", "请输入手机号");
            }
            if (byField(s, "phone", req.get("phone")) == null) {
                return fail("1006", "该手机号未注册");
            }
            return sendCode(st, req.get("phone"));
        });
        s.register("/mag/user/v1/user/phoneLogin", (req, st) -> {
            JSONObject user = byField(s, "phone", req.get("phone"));
            if (user == null) {
                return fail("1006", "该手机号未注册");
            }
            if (!takeCode(st, req.get("phone"), req.get("code"))) {
                return fail("1008", "验证码错误");
            }
            return loggedIn(st, req, user);
        });
        s.register("/mag/user/v1/user/registerPhoneCode", (req, st) -> {
            if (isEmpty(req.get("phone"))) {
                return fail("1001", "请输入手机号");
            }
            if (byField(s, "phone", req.get("phone")) != null) {
                return fail("1005", "手机号已绑定其他账号");
            }
            return sendCode(st, req.get("phone"));
        });
        s.register("/mag/user/v1/user/registerPhoneCodeValidate", (req, st) -> {
            if (byField(s, "phone", req.get("phone")) != null) {
                return fail("1005", "手机号已绑定其他账号");
            }
            if (!codeMatches(st, req.get("phone"), req.get("code"))) {
                return fail("1008", "验证码错误");
            }
            return ok(null);
        });
        s.register("/mag/user/v1/user/register", (req, st) -> {
            String name = req.get("nickname");
            if (isEmpty(name)) {
                return fail("1001", "请输入用户名");
            }
            if (byField(s, "name", name) != null) {
                return fail("1009", "用户名已存在");
            }
            String invite = req.get("invitecode");
            if (!isEmpty(invite) && !area(st).getJSONArray("invite_codes").contains(invite)) {
                return fail("1010", "邀请码无效");
            }
            String phone = req.get("phone");
            if (!isEmpty(phone)) {
                if (byField(s, "phone", phone) != null) {
                    return fail("1005", "手机号已绑定其他账号");
                }
                if (!takeCode(st, phone, req.get("code"))) {
                    return fail("1008", "验证码错误");
                }
            }
            int id = 0;
            for (Object o : s.list("users")) {
                id = Math.max(id, ((JSONObject) o).getIntValue("user_id"));
            }
            JSONObject user = new JSONObject();
            user.put("user_id", id + 1);
            user.put("name", name);
            user.put("password", req.get("password", ""));
            user.put("phone", phone == null ? "" : phone);
            user.put("head", req.get("head", ""));
            user.put("sex", req.getInt("sex", 1));
            user.put("token", "token-" + (id + 1));
            s.list("users").add(user);
            if (!isEmpty(req.get("openid"))) {
                addIdentity(st, req.get("type"), req.get("openid"), id + 1);
            }
            return loggedIn(st, req, user);
        });
        s.register("/mag/user/v1/user/bindWx", (req, st) -> bind(s, st, req, "wx"));
        s.register("/mag/user/v1/user/bindQQ", (req, st) -> bind(s, st, req, "qq"));
        s.register("/mag/user/v1/user/wxLogin", (req, st) -> identityLogin(s, st, req, "wx"));
        s.register("/mag/user/v1/user/qqLogin", (req, st) -> identityLogin(s, st, req, "qq"));
        s.register("/mag/user/v1/User/addChildAccount", (req, st) -> {
            JSONObject me = s.currentUser(req);
            if (me == null) {
                return fail("1011", "请先登录");
            }
            JSONObject child = byField(s, "name", req.get("account"));
            if (child == null) {
                return fail("1006", "用户不存在");
            }
            if (!child.getString("password").equals(req.get("password"))) {
                return fail("1003", "密码错误");
            }
            if (child.getIntValue("user_id") == me.getIntValue("user_id")) {
                return fail("1012", "不能添加当前账号");
            }
            JSONArray children = area(st).getJSONArray("children");
            for (Object o : children) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("user_id") == me.getIntValue("user_id") && row.getIntValue("child_id") == child.getIntValue("user_id")) {
                    return fail("1013", "该账号已添加");
                }
            }
            JSONObject row = new JSONObject();
            row.put("user_id", me.getIntValue("user_id"));
            row.put("child_id", child.getIntValue("user_id"));
            children.add(row);
            return ok(publicUser(child));
        });
        s.register("/mag/user/v1/User/changePswdPhoneCode", (req, st) -> {
            if (isEmpty(req.get("phone"))) {
                return fail("1001", "请输入手机号");
            }
            if (byField(s, "phone", req.get("phone")) == null) {
                return fail("1006", "该手机号未注册");
            }
            return sendCode(st, req.get("phone"));
        });
        s.register("/mag/user/v1/user/changePassword", (req, st) -> {
            JSONObject user = byField(s, "phone", req.get("phone"));
            if (user == null) {
                return fail("1006", "该手机号未注册");
            }
            if (isEmpty(req.get("password"))) {
                return fail("1001", "请输入新密码");
            }
            if (!takeCode(st, req.get("phone"), req.get("code"))) {
                return fail("1008", "验证码错误");
            }
            user.put("password", req.get("password"));
            return ok(null);
        });
        s.register("/plugin/user/user/checkDeviceStatus", (req, st) -> {
            JSONObject user = deviceUser(s, st, req.get("device"));
            if (user == null) {
                return fail("1014", "该设备未登录过");
            }
            JSONObject data = new JSONObject();
            data.put("tips", "本机账号: " + user.getString("name"));
            return ok(data);
        });
        s.register("/plugin/user/user/deviceLogin", (req, st) -> {
            JSONObject user = deviceUser(s, st, req.get("device"));
            return user == null ? fail("1014", "该设备未登录过") : loggedIn(st, req, user);
        });
        s.register("/mag/user/v1/User/LoadUsers", (req, st) -> {
            JSONArray list = new JSONArray();
            for (String id : req.get("user_ids", "").split(",")) {
                JSONObject user = byField(s, "user_id", id.trim());
                if (user != null) {
                    list.add(publicUser(user));
                }
            }
            JSONObject o = ok(null);
            o.put("list", list);
            return o;
        });
        s.register("/mag/easemob/ChatGroups/getChatGroupPic", (req, st) -> {
            JSONArray list = new JSONArray();
            for (Object o : area(st).getJSONArray("groups")) {
                if (((JSONObject) o).getString("groupid").equals(req.get("groupid"))) {
                    list.add(o);
                }
            }
            JSONObject o = ok(null);
            o.put("list", list);
            return o;
        });
    }

    private static JSONObject area(JSONObject state) {
        return state.getJSONObject("login");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The user whose field equals value, or null. */
    private static JSONObject byField(StubServer s, String field, String value) {
        if (isEmpty(value)) {
            return null;
        }
        JSONArray rows = s.where("users", field, value);
        return rows.isEmpty() ? null : rows.getJSONObject(0);
    }

    /** What the app may see of a user: everything but the password. */
    private static JSONObject publicUser(JSONObject user) {
        JSONObject data = new JSONObject(new java.util.LinkedHashMap<>(user));
        data.remove("password");
        return data;
    }

    /** The login answer: the user's data, with the session cookie that makes later requests act for the user. */
    private static JSONObject loggedIn(JSONObject st, StubServer.Request req, JSONObject user) {
        StubServer.startSession(req, user);
        // The device (from the app's User-Agent) may log in at once next time.
        String[] agent = req.userAgent == null ? new String[0] : req.userAgent.split("\\|");
        if (agent.length > 4) {
            JSONArray devices = area(st).getJSONArray("devices");
            devices.removeIf(o -> agent[4].equals(((JSONObject) o).getString("device")));
            JSONObject device = new JSONObject();
            device.put("device", agent[4]);
            device.put("user_id", user.getIntValue("user_id"));
            devices.add(device);
        }
        return ok(publicUser(user));
    }

    /** Stores a new 6-digit SMS code for the phone (the SMS itself is not sent anywhere). */
    private static JSONObject sendCode(JSONObject st, String phone) {
        area(st).getJSONObject("codes").put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok(null);
    }

    private static boolean codeMatches(JSONObject st, String phone, String code) {
        return !isEmpty(phone) && !isEmpty(code) && code.equals(area(st).getJSONObject("codes").getString(phone));
    }

    /** Checks the code and uses it up. */
    private static boolean takeCode(JSONObject st, String phone, String code) {
        if (!codeMatches(st, phone, code)) {
            return false;
        }
        area(st).getJSONObject("codes").remove(phone);
        return true;
    }

    private static JSONObject identity(JSONObject st, String platform, String openid) {
        for (Object o : area(st).getJSONArray("identities")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("platform").equals(platform) && row.getString("openid").equals(openid)) {
                return row;
            }
        }
        return null;
    }

    private static void addIdentity(JSONObject st, String platform, String openid, int userId) {
        JSONObject row = new JSONObject();
        row.put("platform", platform);
        row.put("openid", openid);
        row.put("user_id", userId);
        area(st).getJSONArray("identities").add(row);
    }

    /** Binds the QQ/WeChat identity to the session's account. */
    private static JSONObject bind(StubServer s, JSONObject st, StubServer.Request req, String platform) {
        JSONObject me = s.currentUser(req);
        if (me == null) {
            return fail("1011", "请先登录");
        }
        if (isEmpty(req.get("openid")) || isEmpty(req.get("access_token"))) {
            return fail("1001", "授权信息不完整");
        }
        JSONObject bound = identity(st, platform, req.get("openid"));
        if (bound != null) {
            return bound.getIntValue("user_id") == me.getIntValue("user_id") ? ok(null) : fail("1015", "该账号已绑定其他用户");
        }
        addIdentity(st, platform, req.get("openid"), me.getIntValue("user_id"));
        return ok(null);
    }

    /** Logs in the account bound to the identity; an unknown identity must register or bind first. */
    private static JSONObject identityLogin(StubServer s, JSONObject st, StubServer.Request req, String platform) {
        JSONObject bound = identity(st, platform, req.get("openid"));
        JSONObject user = bound == null ? null : byField(s, "user_id", bound.getString("user_id"));
        return user == null ? fail("need_register", "请先注册或绑定已有账号") : loggedIn(st, req, user);
    }

    private static JSONObject deviceUser(StubServer s, JSONObject st, String device) {
        for (Object o : area(st).getJSONArray("devices")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("device").equals(device)) {
                return byField(s, "user_id", row.getString("user_id"));
            }
        }
        return null;
    }
}
