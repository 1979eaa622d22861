/*
 * Lets an activity take a photo or pick one from its album, shrink it, show it in this image view
 * and upload it as the user's head image or as a background picture. getPicfromCamera and
 * getPicFromPhoto set pictemp to a new cache-file path and start another activity. The host
 * activity must then pass its result to onActivityResult, which picks the next step by request
 * code. Head images go through a zoom screen and PhotoUtil and are uploaded with code 1.
 * Background images go through Luban compression and are uploaded with code 2. The constructors
 * cast the context, so this view must be created with an Activity.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片上传
 */
public class PicView extends FrescoImageView {


    /**
     * Output path chosen before another activity is launched and read back in onActivityResult, so
     * this view must live between the two calls; it stays empty until one of the two launch
     * methods runs.
     */
    String pictemp = "";
    private Activity mActivity;

    public PicView(Context context) {
        super(context);
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        mActivity = (Activity) context;

    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;

    }

    public void getPicfromCamera(int requestCode) {
        File file = new File(FileUtil.getCacheDir() , System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri mPicUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mPicUri = FileProvider.getUriForFile(mActivity,  "net.duohuo.magapp.lbwxy.fileprovider", file);
        } else {
            mPicUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPicUri);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only reserves pictemp as the output path of the later zoom step; the album screen is asked
     * for a single image.
     */
    public void getPicFromPhoto(int requestCode) {
        pictemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, requestCode);
    }


    /**
     * Only the album branches read data, and both treat its "result" extra as a JSON array of file
     * paths.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 4097) {// 照相
            // The camera has already written to pictemp, so the zoom step reads and overwrites the
            // same file.
            UrlSchemeProxy.image_zoom(mActivity)
                    .file(pictemp)
                    .topath(pictemp)
                    .compress("30")
                    .goForResult(IntentUtils.code_image_zoom);


        } else if (requestCode == 4098) {//相册
            String result = data.getStringExtra("result");

            try {
                JSONArray array = new JSONArray(result);
                // Only the first selected path is used; the zoomed copy goes to pictemp, so the
                // next step works the same way for both sources.
                UrlSchemeProxy.image_zoom(mActivity)
                        .file(array.getString(0))
                        .topath(pictemp)
                        .compress("30")
                        .goForResult(IntentUtils.code_image_zoom);

            } catch (Exception e) {


            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // Resizes the zoomed file to 200 by 200 at quality 30, shows it with the default
            // avatar as placeholder, then uploads it as a head image (code 1).
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // An empty pictemp means no camera launch was recorded by this view, so there is no
            // file to compress.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }


        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = data.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(result);
                // An empty selection returns silently.
                if (array.length() == 0)
                    return;
                compressPhotoBg(array.getString(0));



            } catch (Exception e) {

            }
        }
    }

    /**
     * Luban skips files under 100 KB, uses the site's configured quality and writes to the cache
     * directory. Paths that are empty or end in .gif are kept out of compression by the filter. On
     * success the result is shown and uploaded as a background (code 2); start and error are
     * ignored.
     */
    public void compressPhotoBg(String bgPath) {
        Luban.with(mActivity)
                .load(bgPath)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(
                        new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }
                )
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }
    /**
     * Optional listener; when it is null, a successful upload notifies no one.
     */
    private UploadSuccess uploadSuccess;

    /**
     * code 1 uploads to the head-image endpoint under "image", and any other code uploads to the
     * other endpoint under "file". The auth token is added only when the partner key string is
     * non-empty.
     */
    private void uploadPic(final int code, File file) {

        Net request = Net.url(
                code == 1 ?
                        "https://api.example/mag/user/v1/user/changUserHead"

                        : "https://api.example/mag/user/v1/User/changeHeadpic"

        );
        request.param(code == 1 ? "image" : "file", file);
        request.param("user_id", Ioc.get(UserPreference.class).getUserId());
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            String auth = FMAgent.onEvent(Ioc.getApplicationContext());
            request.param("auth", auth);
        }
        request.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (code == 1) {
                        // The response's "data" string is taken as the new image URL and sent on
                        // to the chat service, only for head images.
                        syncChatInfor(result.json().getString("data"));
                    }
                    if (uploadSuccess != null) {
                        uploadSuccess.onPicSuccess();
                    }
                }


            }
        });
    }

    /**
     * Sends the new icon URL by GET and ignores the response.
     */
    private void syncChatInfor(String url) {
        Net request = Net.url("https://api.example/mag/easemob/ChatGroups/updateUserInfo");
        request.param("icon_url", url);
        request.get(new Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    public interface UploadSuccess {
        void onPicSuccess();
    }

    public void showToast(String msg) {
        // A null message is dropped instead of being shown.
        if (msg == null) return;
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }
}
