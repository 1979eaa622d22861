package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Endpoints of the video jobs: state "video" holds the videos. */
class VideoEndpoints {

    static void register(StubServer s) {
        // Search by title; an empty keyword gives the recommended videos.
        s.register("/mag/livevideo/v1/Video/videoSearch", (req, st) -> {
            String keywords = req.get("keywords", "").trim();
            JSONArray rows = new JSONArray();
            for (Object o : st.getJSONObject("video").getJSONArray("videos")) {
                JSONObject v = (JSONObject) o;
                if (keywords.isEmpty() ? v.getIntValue("recommend") == 1 : v.getString("title").contains(keywords)) {
                    rows.add(v);
                }
            }
            return StubServer.page(req, rows);
        });
    }
}
