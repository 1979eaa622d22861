package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;

/** Endpoints of the core jobs; state in data.json's "core" object. */
class CoreEndpoints {

    static void register(StubServer s) {
        // API.Common.tools: the tools whose name contains keyword (all without it), paged.
        s.register("/mag/config/v1/Tools/toolsAllGet", (req, st) -> {
            String keyword = req.get("keyword");
            JSONArray rows = new JSONArray();
            for (Object o : core(st).getJSONArray("tools")) {
                JSONObject tool = (JSONObject) o;
                if (keyword == null || tool.getString("name").contains(keyword)) {
                    rows.add(tool);
                }
            }
            return StubServer.page(req, rows);
        });

        // API.Common.validatePhone: the code sent must be the one stored for the phone.
        s.register("/core/pay/pay/validatePhoneCode", (req, st) -> {
            String phone = req.get("phone");
            if (phone == null || phone.isEmpty()) {
                return StubServer.fail("1001", "请输入手机号");
            }
            String code = core(st).getJSONObject("phone_codes").getString(phone);
            if (code == null || !code.equals(req.get("code"))) {
                return StubServer.fail("1002", "验证码错误");
            }
            return StubServer.ok(null);
        });

        // Upload: every file part is stored as an attachment; data is the link that downloads the first.
        s.register("/core/attachment/attachment/uploadPicNew", (req, st) -> {
            if (req.files.isEmpty()) {
                return StubServer.fail("1003", "没有文件");
            }
            JSONArray attachments = core(st).getJSONArray("attachments");
            String link = null;
            for (Map.Entry<String, byte[]> e : req.files.entrySet()) {
                JSONObject a = new JSONObject();
                a.put("aid", attachments.size() + 1);
                a.put("field", e.getKey());
                a.put("name", req.fileNames.get(e.getKey()));
                a.put("user_id", req.get("user_id"));
                a.put("content", Base64.getEncoder().encodeToString(e.getValue()));
                attachments.add(a);
                if (link == null) {
                    link = "/core/attachment/attachment/download?aid=" + a.getIntValue("aid");
                }
            }
            return StubServer.ok(link);
        });

        // The bytes of attachment aid.
        s.register("/core/attachment/attachment/download", (req, st) -> {
            for (Object o : core(st).getJSONArray("attachments")) {
                JSONObject a = (JSONObject) o;
                if (String.valueOf(a.getIntValue("aid")).equals(req.get("aid"))) {
                    return Base64.getDecoder().decode(a.getString("content"));
                }
            }
            return StubServer.fail("404", "附件不存在");
        });
    }

    private static JSONObject core(JSONObject state) {
        return state.getJSONObject("core");
    }
}
