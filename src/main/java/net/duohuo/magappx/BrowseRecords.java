/*
 * Records page visits and video plays in the local database, capping each kind at 200 rows per
 * code. Each public entry method copies its arguments into static fields and looks up an existing
 * row by link and code. It then hands that row to a saver, which either refreshes the row's
 * timestamp or writes a new row, reusing the oldest row once the cap is reached. Every video save
 * also records a page visit for the same title and link.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

public class BrowseRecords {

    /**
     * These static fields carry arguments from the entry methods to the savers, so a saver sees
     * whatever the last entry call set.
     */
    private static String titleV;
    private static String urlV;
    private static String code = UrlScheme.appcode;

    /**
     * Video rows get the app code plus "Video", keeping them apart from page rows tagged with
     * plain code.
     */
    private static String videoCode = UrlScheme.appcode + "Video";
    private static String picUrl;
    private static String videoTitle;
    private static String videoDesc;
    private static String videoLink;
    private static int videoDuration;

    //插入浏览记录数据库
    public static void browseRecords(String title, String url) {
        titleV = title;
        // Null or empty URLs are stored as "", so all such visits merge into one row.
        urlV = TextUtils.isEmpty(url) ? "" : url;

        DhDB db = Ioc.get(DhDB.class);
        BrowseRecordsDbBean record = db.queryFrist(BrowseRecordsDbBean.class, "url = ? and code = ?", urlV, code);
        if (record != null) {
            saveDbData(db, record, true);
        } else {
            saveDbData(db, new BrowseRecordsDbBean(), false);
        }
    }

    /**
     * exists means the record came from the url/code lookup, and only its timestamp is refreshed.
     * Otherwise, with 200 or more rows under this code, the oldest row (lowest timestamp) is
     * overwritten in place: at 200 rows a new URL leaves the count at 200. Below 200, a fresh row
     * is saved.
     */
    private static void saveDbData(DhDB db, BrowseRecordsDbBean record, boolean exists) {
        if (exists) {
            //数据库已经有这个链接,直接更新时间即可
            record.timestamp = System.currentTimeMillis();
            db.update(record);
        } else {
            //1.先判断数据库中同一code的条目是否达到200条
            int size = db.queryList(BrowseRecordsDbBean.class, "code = ? ", code).size();
            boolean needUpdate = size >= 200;  //达到的话update最老的数据
            if (needUpdate) {
                //不是已经有了这个链接，找出最老的
                record = db.queryFrist(BrowseRecordsDbBean.class, "code = ?  order by timestamp asc LIMIT 0 , 200", code);
                if (record == null) {
                    //其他情况都新建一个
                    record = new BrowseRecordsDbBean();
                }
            }
            //3.插入
            record.code = code;
            record.title = titleV;
            record.url = urlV;
            record.timestamp = System.currentTimeMillis();
            if (needUpdate) {
                db.update(record);
            } else {
                db.save(record);
            }
        }
    }

    //插入视频播放记录
    public static void videoBrowseRecords(String picUrl, String videoTitle, String videoDesc, String videoLink, int videoDuration) {
        BrowseRecords.picUrl = picUrl;
        BrowseRecords.videoTitle = videoTitle;
        BrowseRecords.videoDesc = videoDesc;
        BrowseRecords.videoLink = TextUtils.isEmpty(videoLink) ? "" : videoLink;
        BrowseRecords.videoDuration = videoDuration;

        DhDB db = Ioc.get(DhDB.class);
        WatchVideoRecordBean record = db.queryFrist(WatchVideoRecordBean.class, "link = ? and code = ?", BrowseRecords.videoLink, videoCode);
        if (record == null) {
            saveVideoDbData(db, new WatchVideoRecordBean(), false);
        } else {
            saveVideoDbData(db, record, true);
        }
    }

    /**
     * Although public, it reads title, picture, description, duration and link from the static
     * fields, so videoBrowseRecords must set them first. It applies the same 200-row cap and
     * oldest-row reuse as saveDbData, but to video rows under videoCode.
     */
    public static void saveVideoDbData(DhDB db, WatchVideoRecordBean record, boolean exists) {
        if (exists) {
            record.timestamp = System.currentTimeMillis();
            db.update(record);
        } else {
            //1.先判断数据库中同一code的条目是否达到200条
            int size = db.queryList(WatchVideoRecordBean.class, "code = ? ", videoCode).size();
            boolean needUpdate = size >= 200;  //达到的话update最老的数据
            if (needUpdate) {
                //不是已经有了这个链接，找出最老的
                record = db.queryFrist(WatchVideoRecordBean.class, "code = ?  order by timestamp asc LIMIT 0 , 200", videoCode);
                if (record == null) {
                    //其他情况都新建一个
                    record = new WatchVideoRecordBean();
                }
            }
            //3.插入
            record.code = videoCode;
            record.title = videoTitle;
            record.picUrl = picUrl;
            record.desc = videoDesc;
            record.videoTime = videoDuration;
            record.link = videoLink;
            record.timestamp = System.currentTimeMillis();
            if (needUpdate) {
                db.update(record);
            } else {
                db.save(record);
            }
        }
        //插入视频播放也插入浏览记录
        browseRecords(videoTitle, videoLink);
    }


}
