package net.duohuo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Endpoints of the video jobs: state "video" holds the videos {.., album_id} and their albums {id, title}. */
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
        // The home: one block per album, with the album's videos.
        s.register("/mag/livevideo/v1/Video/videoHome", (req, st) -> {
            JSONArray blocks = new JSONArray();
            for (Object a : st.getJSONObject("video").getJSONArray("albums")) {
                JSONObject album = (JSONObject) a;
                JSONArray list = new JSONArray();
                for (Object o : st.getJSONObject("video").getJSONArray("videos")) {
                    if (album.getString("id").equals(((JSONObject) o).getString("album_id"))) {
                        list.add(o);
                    }
                }
                JSONObject block = new JSONObject();
                block.put("title", album.getString("title"));
                block.put("link", "lbwxy://videoAlbum?albumId=" + album.getString("id"));
                block.put("list", list);
                blocks.add(block);
            }
            return StubServer.page(req, blocks);
        });
    }
}
