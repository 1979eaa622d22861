package net.duohuo.core.net;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** A parsed answer: the envelope {success, code, msg, data, list, ...}. */
public class Result {

    private final JSONObject json;

    public Result(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    /** The whole top-level object (mutable: Task.buildResult may rewrite it). */
    public JSONObject json() {
        return json;
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    /** The "data" object, or null when absent or not an object. */
    public JSONObject getData() {
        Object data = json.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The "list" array; empty, never null. */
    public JSONArray getList() {
        Object list = json.get("list");
        return list instanceof JSONArray ? (JSONArray) list : new JSONArray();
    }
}
