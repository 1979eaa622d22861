/*
 * Takes a url from its extras, downloads the file into the cache directory while showing a
 * progress bar, and then shows an Open button that starts an app for the file. The cache file name
 * is an MD5 of the url joined with the file name, so the same url reuses the same cached file. If
 * that file already exists, a background request compares the server's content length with the
 * local size, and the file is downloaded again only when they differ. After a finished download
 * the url and encryptAid are posted to the attachment-delete endpoint, and the reply is ignored.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {
    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;

    @Extra
    String url;

    @Extra
    String filename;

    @Extra
    String encryptAid;

    private File file;
    /**
     * Last download percentage, from 0 to 100; it stays -1 until the first progress callback.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");

        // Without a url, file stays null; openClick then fails inside its try blocks and only
        // toasts.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (TextUtils.isEmpty(filename)) {
            // With no filename extra, the last url segment is used; for example,
            // .../docs/report.pdf gives report.pdf.
            filename = StringUtils.substringAfterLast(url, "/");
        }
        fileNameV.setText(filename);
        String tempFileName = filename;
        try {
            // Only the final name part of filename is used, so a value that contains directories
            // adds just its last name after the url hash.
            tempFileName = MD5Encoder.encode(url) + new File(this.filename).getName();
        } catch (Exception e) {
            tempFileName = StringUtils.substringAfterLast(url, "/");
        }
        file = new File(FileUtil.getCacheDir(), tempFileName);
        if(file.exists()) { //已经缓存的话 先去请求一下长度确保长度一致 不一致再重新下载
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long length) {
                    super.onPostExecute(length);
                    // getContentLength returns -1 on any failure or for a zero length, so a server
                    // that can't be reached also leads to a fresh download. onPostExecute runs on
                    // the main thread, so the views can be changed here.
                    if(length == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    }else {
                        loadFile();
                    }
                }
            }.execute();
        }else {
            loadFile();
        }
    }

    public void loadFile(){
        Net netTask = Net.url(url);
        netTask.showProgress(false);
        // file must already have been set by onCreate, because the download is written to its
        // path.
        netTask.download(file.getAbsolutePath(), new Task<File>() {

            @Override
            public void onError() {
                super.onError();
                // Only a toast is shown here: the progress bar stays visible and Open stays
                // hidden.
                Toast.makeText(FileDownLoadActivity.this,"稍后请重试！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long finished, long max) {
                super.onProgress(finished, max);
                // Multiplying before dividing keeps integer precision; for example, 512 of 2048
                // bytes gives 25.
                percent = (int) (finished * 100 / max);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File file) {
                // A missing result file leaves the progress bar showing and skips the delete
                // request.
                if (file == null || !file.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                // This runs only after a download has completed and Open is visible.
                toNetDelete();
            }
        });
    }

    private void toNetDelete() {
        Net netTask = Net.url(API.Download.delAttachment);
        netTask.showProgress(false);
        netTask.param("encryptAid", encryptAid);
        netTask.param("url",url);
        netTask.post(new Task() {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View v) {
        // The type-specific intent is tried first. If starting it throws, a generic intent is
        // tried, and a second failure is told to the user.
        try {
            startActivity(OpenFileUtil.openFile(FileDownLoadActivity.this, file.getAbsolutePath()));
        } catch (Exception e1) {
            try {
                startActivity(OpenFileUtil.getAllIntent(FileDownLoadActivity.this, file.getAbsolutePath()));
            } catch (Exception e) {
                showToast("没有可以打开此文件的应用");
            }
        }
    }

    /**
     * The request blocks, so it is called only from doInBackground. A new OkHttpClient is built
     * for each call, and only the body's declared length is read before the response is closed.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // Zero is turned into -1, just like an unknown length, so it can never match a
                // cached file of any size; an empty cached file is therefore always downloaded
                // again.
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
