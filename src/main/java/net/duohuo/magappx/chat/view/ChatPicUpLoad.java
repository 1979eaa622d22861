/*
 * Lets an activity take a photo or pick one from the album, crop and compress it through an
 * image-zoom screen, show it in an ImageView and upload it, reporting the result to a registered
 * callback. getPicFromCamera or getPicFromPhoto sets picTemp as the target path and starts an
 * activity. The host must forward its onActivityResult here: the first result opens the zoom
 * screen, which writes to picTemp, and the zoom result shows and uploads that file. picTemp is the
 * only state joining these steps, so starting a new pick before the last one ends replaces the
 * target path.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad  {

    /**
     * Request codes for the camera and the album picker; they must differ from each other and from
     * IntentUtils.code_image_zoom so onActivityResult can tell the three results apart.
     */
    private final static int code_image_came = 4097;
    private final static int code_image_pick = 4098;
    Activity activity;
    /**
     * Output path for the current pick, written by the zoom screen and then shown and uploaded.
     */
    String picTemp;
    FileUploader fileUploader;
    boolean isUpload = false;
    private UploadCallback uploadCallback;
    String token;

    public ChatPicUpLoad(Activity activity){
        this.activity = activity;
    }


    public void getPicFromCamera() {
        // App-specific external pictures folder, created on first use.
        File rootDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // A fixed file name, so each capture overwrites the previous one.
        final File takePhotoFile = new File(rootDir, "default_image" + ".jpg");
        // The camera app gets a content Uri, not a file path; the authority must match a
        // FileProvider that the app declares.
        Uri imageUri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.lbwxy.fileprovider", takePhotoFile);
        picTemp = takePhotoFile.getAbsolutePath();
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置Uri权限
        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(openCameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // The camera runs in another app, so each app able to handle the capture intent is given
        // write access to the Uri.
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            //显式授权
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        //配置Uri
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The result reaches the host activity, which must pass it to onActivityResult below.
        activity.startActivityForResult(openCameraIntent, code_image_came);
    }

    public void getPicFromPhoto(){
        // A new cache file named by the current time in milliseconds, so the zoom output goes to
        // its own file and not back onto the picked original.
        picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, code_image_pick);
    }

    /**
     * Any result other than RESULT_OK, including a cancel, is ignored. view is where the final
     * picture is shown.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data,
                               ImageView view) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == code_image_came) {
            // For a camera photo the zoom screen reads from and writes to the same file.
            UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp)
                    .compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == code_image_pick) {
            try {
                // The picker returns a JSON array of paths under "result", and only its first
                // entry is used. Any exception, such as null data or bad JSON, is caught, and
                // nothing happens.
                String result = data.getStringExtra("result");
                JSONArray array = new JSONArray(result);
                UrlSchemeProxy.image_zoom(activity).file(array.getString(0)).topath(picTemp).compress("30")
                        .goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {}
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // After zooming, the file at picTemp is processed and decoded into a bitmap, both with
            // the 200 by 200 bounds.
            File picture = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
            Bitmap bmp = PhotoUtil.getLocalImage(picture, 200, 200);
            // A FrescoImageView loads the file by path, and any other ImageView gets the decoded
            // bitmap.
            if (view instanceof FrescoImageView) {
                ((FrescoImageView) view).loadLocalImage(picTemp, R.color.image_def);
            } else {
                view.setImageBitmap(bmp);
            }
            uploadPic(picture,0);
        }
    }

    /**
     * Wraps the file in a RichContent.Pic marked as not yet uploaded and hands it to the uploader.
     * Success and failure are passed on to uploadCallback only if one is set; otherwise they are
     * dropped.
     */
    private void uploadPic(File picture,int type) {
        final RichContent.Pic p = new RichContent.Pic();
        p.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                if(uploadCallback != null){
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if(uploadCallback != null){
                    uploadCallback.onFail();
                }
            }
        });
        p.isUpload = false;
        p.url = picture.getAbsolutePath();
        FileUploaderUtil.getFileUploader("1", p).uploadPic(p);
    }


    /**
     * Must be set before an upload finishes, or its result is lost.
     */
    public void setUploadCallBack(UploadCallback callback){
        this.uploadCallback = callback;
    }

    public interface UploadCallback{
        void onSucess(RichContent.Pic pic);
        void onFail();
    }

}
