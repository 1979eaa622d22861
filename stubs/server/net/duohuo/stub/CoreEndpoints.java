package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Endpoints of the core jobs; state in data.json's "core" object. */
class CoreEndpoints {

    static void register(StubServer s) {
        // API.Circle.uploadPicNew (FileUploader): every file part is stored as an attachment, its bytes kept; data is the link of the first.
        s.register("/core/attachment/attachment/uploadPicNew", (req, st) -> {
            if (req.files.isEmpty()) {
                return StubServer.fail("1003", "没有文件");
            }
            String link = null;
            for (String field : req.files.keySet()) {
                String stored = attach(st, req, field, req.get("user_id"));
                if (link == null) {
                    link = stored;
                }
            }
            return StubServer.ok(link);
        });
        // The link uploadPicNew hands out: the attachment's stored bytes.
        s.register("/core/attachment/attachment/download", (req, st) -> {
            JSONArray attachments = st.getJSONObject("core").getJSONArray("attachments");
            int aid = req.getInt("aid", 0);
            return aid < 1 || aid > attachments.size() ? StubServer.fail("404", "文件不存在") : attachments.getJSONObject(aid - 1).get("bytes");
        });
    }

    /** Keeps the request's file part as an attachment of the user, its bytes kept; answers the link that serves them. */
    static String attach(JSONObject st, StubServer.Request req, String field, Object userId) {
        JSONArray attachments = st.getJSONObject("core").getJSONArray("attachments");
        JSONObject a = new JSONObject();
        a.put("aid", attachments.size() + 1);
        a.put("name", req.fileNames.get(field));
        a.put("user_id", userId);
        a.put("bytes", req.files.get(field));
        attachments.add(a);
        return "/core/attachment/attachment/download?aid=" + a.getIntValue("aid");
    }
}
