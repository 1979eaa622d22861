package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads a picture to the site's own attachment store and reports the result to the picture's
 * MediaUploadCallback.
 */
public class FileUploader {

    /**
     * pic.url is the local path. On success it becomes the URL the server answers with in "data"
     * and isUpload turns true.
     */
    public void uploadPic(final RichContent.Pic pic) {
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", new File(pic.url));
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                RichContent.Pic.MediaUploadCallback callback = pic.getMediaUploadCallback();
                if (result.success()) {
                    pic.url = result.json().getString("data");
                    pic.isUpload = true;
                    if (callback != null) {
                        callback.sucess(pic);
                    }
                } else if (callback != null) {
                    callback.failed(pic);
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (pic.getMediaUploadCallback() != null) {
                    pic.getMediaUploadCallback().failed(pic);
                }
            }
        });
    }
}
