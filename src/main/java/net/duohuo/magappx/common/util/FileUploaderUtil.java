package net.duohuo.magappx.common.util;

import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Picks the uploader for an attachment type. Type "1" (pictures) goes to the site's own
 * attachment store, the only store this app has.
 */
public class FileUploaderUtil {

    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        return new FileUploader();
    }
}
