package net.duohuo.magappx.common.view;

/**
 * Parts of rich content. A Pic is a picture that is uploaded before it is sent.
 */
public class RichContent {

    public static class Pic {

        /**
         * True once the picture is on the server.
         */
        public boolean isUpload;

        /**
         * The local path before the upload, the server's URL after it.
         */
        public String url;

        private MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }

        public MediaUploadCallback getMediaUploadCallback() {
            return mediaUploadCallback;
        }

        /**
         * Told when the upload of a picture ends.
         */
        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
