package net.duohuo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A BeanAdapter fed page by page from a list URL (GET, params plus {@code page}, 1-based, and
 * {@code step}, 10 unless set with param). next() loads the following page and appends it (the
 * first call loads page 1); refresh() reloads page 1 and replaces the rows (callable from any
 * thread). A page shorter than step is the last; singlePage() makes page 1 the only one.
 * Rows are parsed from the answer's list into the bean class, or built by the DataBuilder; the
 * DataBuilder and the callbacks are read when the answer arrives, so they may be set after next().
 * With a view type (registerType) rows are TypeBeans of that type; with neither a bean class nor a
 * type, each list item becomes a TypeBean of its own "type" key when that type is registered.
 */
public class DataPageAdapter extends BeanAdapter {

    private static final Map<String, Class<? extends DataView>> typeViews = new HashMap<>();
    private static final Map<String, Class<?>> typeBeans = new HashMap<>();

    /** Registers the DataView (and its bean class) that shows rows of a type, e.g. "icon_name_line". */
    public static void registerType(String type, Class<?> bean, Class<? extends DataView> view) {
        typeBeans.put(type, bean);
        typeViews.put(type, view);
    }

    public static Class<? extends DataView> viewClassOf(String type) {
        return typeViews.get(type);
    }

    public static Class<?> beanClassOf(String type) {
        return typeBeans.get(type);
    }

    /**
     * The list's items as rows of their own "type" key, each parsed into that type's bean; items of
     * a type nobody registered are left out.
     */
    public static List<TypeBean> typedRows(JSONArray list) {
        List<TypeBean> rows = new ArrayList<>();
        for (Object o : list) {
            String type = o instanceof JSONObject ? ((JSONObject) o).getString("type") : null;
            Class<?> bean = type == null ? null : beanClassOf(type);
            if (bean != null) {
                rows.add(new TypeBean(type, ((JSONObject) o).toJavaObject(bean)));
            }
        }
        return rows;
    }

    /** The request for page p (1-based) of the list at url: the params plus page and step. */
    public static Net pageRequest(String url, Map<String, Object> params, int p, int step) {
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        return net.param("page", p).param("step", step);
    }

    private static final int DEFAULT_STEP = 10;
    private final Handler main = new Handler(Looper.getMainLooper());

    private String url;
    private final Class<?> beanClass;
    private final String viewType;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataPage.DataBuilder dataBuilder;
    private int page;
    private boolean hasMore = true;
    private boolean loading;
    private boolean singlePage;
    private boolean cache;
    private boolean showProgress = true;
    private int requestSeq;

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> viewClass) {
        super(context, viewClass);
        this.url = url;
        this.beanClass = beanClass;
        this.viewType = null;
    }

    public DataPageAdapter(Context context, String url, String viewType) {
        super(context, null);
        this.url = url;
        this.beanClass = null;
        this.viewType = viewType;
    }

    public DataPageAdapter(Context context, String url) {
        this(context, url, null, null);
    }

    /** Sets a request param; null removes it. */
    public void param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void singlePage() {
        singlePage = true;
    }

    /** Page 1 is first shown from the answer kept from the last time, then from the server. */
    public void cache() {
        cache = true;
    }

    /** Later loads run without the progress dialog. */
    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder builder) {
        dataBuilder = builder;
    }

    /** Adds a callback (one already added is not added twice). */
    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    /** The last page loaded (0 before the first). */
    public int getPage() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void next() {
        if (loading || !hasMore) {
            return;
        }
        load(page + 1);
    }

    public void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            load(1);
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    load(1);
                }
            });
        }
    }

    private int step() {
        try {
            return Integer.parseInt(String.valueOf(params.get("step")));
        } catch (NumberFormatException e) {
            return DEFAULT_STEP;
        }
    }

    private void load(final int p) {
        final int seq = ++requestSeq;
        loading = true;
        hasMore = true;
        Net net = pageRequest(url, params, p, step()).showProgress(showProgress);
        final File cacheFile = cacheFile(p);
        if (cache && p == 1 && cacheFile.exists()) {
            try {
                final Result cached = new Result(JSON.parseObject(
                        new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8)));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == requestSeq && loading) {
                            Task<Result> task = new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                }
                            };
                            task.keepResult(cached);
                            deliver(task, cached, p);
                        }
                    }
                });
            } catch (Exception e) {
                cacheFile.delete();
            }
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                if (cache && p == 1 && result.success()) {
                    try {
                        cacheFile.getParentFile().mkdirs();
                        Files.write(cacheFile.toPath(), result.json().toJSONString().getBytes(StandardCharsets.UTF_8));
                    } catch (Exception e) {
                        // the cache is only a head start
                    }
                }
                deliver(this, result, p);
            }

            @Override
            public void onError() {
                if (seq == requestSeq) {
                    loading = false;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Task task, Result result, int p) {
        DataPage.DataBuilder builder = dataBuilder;
        List<?> rows = null;
        if (builder != null) {
            rows = builder.buildList(result, p);
        } else if (result.success()) {
            rows = parse(result);
        }
        if (builder != null || result.success()) {
            List<Object> values = getValues();
            if (p == 1) {
                values.clear();
            }
            int count = 0;
            if (rows != null) {
                for (Object row : rows) {
                    values.add(viewType != null && !(row instanceof TypeBean) ? new TypeBean(viewType, row) : row);
                }
                count = rows.size();
            }
            page = p;
            hasMore = !singlePage && count >= step();
        } else {
            hasMore = false;
        }
        notifyDataSetChanged();
        for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLoadSuccess(task, p);
        }
    }

    private List<?> parse(Result result) {
        Class<?> bean = beanClass != null ? beanClass : viewType != null ? beanClassOf(viewType) : null;
        if (bean != null) {
            return JSON.parseArray(result.getList().toJSONString(), bean);
        }
        return viewType != null ? result.getList() : typedRows(result.getList());
    }

    /** Where page p of this url and params is kept between runs, for the logged-in user. */
    private File cacheFile(int p) {
        Map<String, Object> key = new TreeMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            key.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return new File(new File(context.getCacheDir(), "pages"), StrUtil.md5(Ioc.get(UserPreference.class).getUserId() + ":" + url + key + p));
    }
}
