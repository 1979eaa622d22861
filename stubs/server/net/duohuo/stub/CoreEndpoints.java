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
            JSONArray attachments = st.getJSONObject("core").getJSONArray("attachments");
            String link = null;
            for (String field : req.files.keySet()) {
                JSONObject a = new JSONObject();
                a.put("aid", attachments.size() + 1);
                a.put("name", req.fileNames.get(field));
                a.put("user_id", req.get("user_id"));
                a.put("bytes", req.files.get(field));
                attachments.add(a);
                if (link == null) {
                    link = "/core/attachment/attachment/download?aid=" + a.getIntValue("aid");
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
}
