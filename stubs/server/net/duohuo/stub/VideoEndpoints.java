package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Endpoints of the video jobs: state "video" holds the videos and the albums of the video home. */
class VideoEndpoints {

    static void register(StubServer s) {
        // Search by title; an empty keyword gives the recommended videos.
        s.register("/mag/livevideo/v1/Video/videoSearch", (req, st) -> {
            String keywords = req.get("keywords", "").trim();
            JSONArray rows = new JSONArray();
            for (Object o : videos(st)) {
                JSONObject v = (JSONObject) o;
                if (keywords.isEmpty() ? v.getIntValue("recommend") == 1 : v.getString("title").contains(keywords)) {
                    rows.add(v);
                }
            }
            return StubServer.page(req, rows);
        });
        // The home blocks: one per album, with its first three videos.
        s.register("/mag/livevideo/v1/Video/videoHome", (req, st) -> {
            JSONArray rows = new JSONArray();
            for (Object o : st.getJSONObject("video").getJSONArray("albums")) {
                JSONObject album = (JSONObject) o;
                JSONArray list = new JSONArray();
                for (Object v : videos(st)) {
                    if (list.size() < 3 && album.getIntValue("id") == ((JSONObject) v).getIntValue("album_id")) {
                        list.add(v);
                    }
                }
                JSONObject row = new JSONObject();
                row.put("title", album.getString("title"));
                row.put("link", album.getString("link"));
                row.put("list", list);
                rows.add(row);
            }
            return StubServer.page(req, rows);
        });
    }

    private static JSONArray videos(JSONObject st) {
        return st.getJSONObject("video").getJSONArray("videos");
    }
}
