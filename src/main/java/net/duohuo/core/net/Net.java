package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request on okhttp: {@code Net.url(u).param(k, v).post(task)}. Requests run on okhttp's
 * threads; every Task callback runs on the main looper. Params with a null value are left out,
 * others are sent as String.valueOf(value), File values as multipart file parts (upload).
 * When the system property server.host is set (e.g. http://127.0.0.1:8765), the scheme, host and
 * port of every request URL are replaced by it: this class is the only place that does so.
 */
public class Net {

    /** The User-Agent every request carries (the app sets it at start; null keeps okhttp's). */
    public static String userAgent;

    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(SessionCookies.JAR)
            .addInterceptor(chain -> chain.proceed(userAgent == null ? chain.request()
                    : chain.request().newBuilder().header("User-Agent", userAgent).build()))
            .build();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean showProgress = true;
    private boolean showToast = true;
    private LoadingIcon loadingIcon;
    private ProgressDialog progressDialog;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public Net param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    /** Whether a progress dialog covers the current activity while the request runs (default true). */
    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    /** Whether a failed answer's msg is toasted (default true). */
    public Net showToast(boolean show) {
        showToast = show;
        return this;
    }

    /** Starts the icon now and stops it when the request ends, whatever the outcome. */
    public Net loading(LoadingIcon icon) {
        loadingIcon = icon;
        return this;
    }

    public void get(Task<?> task) {
        HttpUrl u = withQuery();
        send(u == null ? null : new Request.Builder().url(u).get().build(), task);
    }

    public void post(Task<?> task) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        HttpUrl u = target();
        send(u == null ? null : new Request.Builder().url(u).post(form.build()).build(), task);
    }

    /** A multipart POST: File params become file parts, the others form fields. */
    public void upload(Task<?> task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File f = (File) e.getValue();
                body.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        HttpUrl u = target();
        send(u == null ? null : new Request.Builder().url(u).post(body.build()).build(), task);
    }

    /** GETs the URL into the file at toPath, reporting onProgress(bytes so far, total), then onResult(file). */
    public void download(final String toPath, final Task<File> task) {
        HttpUrl u = withQuery();
        start();
        if (u == null) {
            finish(task, null, true);
            return;
        }
        client.newCall(new Request.Builder().url(u).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(task, null, true);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(toPath);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long max = body.contentLength();
                    long done = 0;
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            done += n;
                            final long finished = done;
                            main.post(() -> task.onProgress(finished, max));
                        }
                    }
                    finish(task, file, false);
                } catch (Exception e) {
                    file.delete();
                    finish(task, null, true);
                }
            }
        });
    }

    /** The request URL, with scheme/host/port replaced by the server.host setting when set; null if malformed. */
    private HttpUrl target() {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        String host = System.getProperty("server.host");
        if (u != null && !TextUtils.isEmpty(host)) {
            HttpUrl h = HttpUrl.get(host);
            u = u.newBuilder().scheme(h.scheme()).host(h.host()).port(h.port()).build();
        }
        return u;
    }

    /** target() with the params appended to the query (after any query the URL already has). */
    private HttpUrl withQuery() {
        HttpUrl u = target();
        if (u == null) {
            return null;
        }
        HttpUrl.Builder b = u.newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return b.build();
    }

    private void send(Request request, final Task<?> task) {
        start();
        if (request == null) {
            finish(task, null, true);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(task, null, true);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Result result = null;
                try (ResponseBody body = response.body()) {
                    result = new Result(JSON.parseObject(body.string()));
                } catch (Exception e) {
                    // not a JSON answer: reported as an error
                }
                finish(task, result, result == null);
            }
        });
    }

    /** Shows the progress dialog and starts the loading icon (on the main thread). */
    private void start() {
        runOnMain(() -> {
            if (loadingIcon != null && !loadingIcon.isLoading()) {
                loadingIcon.loading();
            }
            Activity activity = currentActivity();
            if (showProgress && activity != null) {
                try {
                    progressDialog = ProgressDialog.show(activity, null, "加载中...", true, true);
                } catch (Exception e) {
                    progressDialog = null;
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void finish(final Task task, final Object value, final boolean error) {
        main.post(() -> {
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    // its window is already gone
                }
                progressDialog = null;
            }
            if (loadingIcon != null) {
                loadingIcon.stopLoading();
            }
            if (error) {
                task.onError();
                return;
            }
            if (value instanceof Result) {
                Result result = (Result) value;
                task.keepResult(result);
                if (showToast && !result.success() && !TextUtils.isEmpty(result.msg())) {
                    Activity activity = currentActivity();
                    Context ctx = activity != null ? activity : Ioc.getApplicationContext();
                    Ioc.get(IDialog.class).showToastShort(ctx, result.msg());
                }
                task.onResult(task.buildResult(result));
            } else {
                task.onResult(value);
            }
        });
    }

    private static Activity currentActivity() {
        return Ioc.getApplicationContext() == null ? null : Ioc.get(ActivityManager.class).currentActivity();
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
