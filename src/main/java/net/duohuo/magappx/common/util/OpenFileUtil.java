/*
 * Builds ACTION_VIEW intents for a local file. openFile takes the MIME type from the file's
 * extension, while getAllIntent uses a wildcard type so any viewer may offer itself. Both share
 * viewIntent for the URI and flags.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * View intents for a downloaded file: one typed by the file's extension, one for any type.
 */
public class OpenFileUtil {

    public static Intent openFile(Context context, String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        // An extension the MIME map does not know gives null, and the caller gets an exception
        // instead of an untyped intent.
        if (type == null) {
            throw new IllegalArgumentException("unknown file type: " + path);
        }
        return viewIntent(context, path, type);
    }

    public static Intent getAllIntent(Context context, String path) {
        return viewIntent(context, path, "*/*");
    }

    private static Intent viewIntent(Context context, String path, String type) {
        File file = new File(path);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "net.duohuo.magapp.lbwxy.fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the intent, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type);
        return intent;
    }
}
