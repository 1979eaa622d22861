/*
 * onCreate builds the file list once and never changes it. It walks the two public folders
 * recursively, then sorts the files by last-modified time. pics is the grid's data. picked holds
 * the marked absolute paths; the adapter checks it to draw each tick, and done() serializes it. A
 * tap only toggles an entry in picked and redraws, so the grid never reloads files.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks pictures from the device's DCIM and Pictures folders, newest first. A tap marks or unmarks a
 * picture and "完成" returns the marked paths, in the order marked, as a JSON array string in the
 * "result" extra. With the "single" extra a tap returns that one picture at once. With the
 * "loaderVideo" extra "true" it lists video files instead of pictures.
 */
public class PicPickAlbumActivity extends MagBaseActivity {

    /**
     * Because this list is filled once in onCreate and not changed afterwards, grid positions stay
     * valid for the life of the screen.
     */
    private final List<File> pics = new ArrayList<>();
    /**
     * Absolute paths, kept in the order they were marked. A path is never held twice, because a
     * second tap removes it.
     */
    private final List<String> picked = new ArrayList<>();
    private boolean single;
    private boolean video;
    private TextView doneV;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        setTitle("相册");
        single = getIntent().getBooleanExtra("single", false);
        // This must be set before collect runs, since collect reads it to choose the file filter.
        // Any value other than exactly "true", including a missing extra, means pictures.
        video = "true".equals(getIntent().getStringExtra("loaderVideo"));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        // b is compared to a, so the order is descending: a file modified at 2000 sorts before one
        // modified at 1000.
        Collections.sort(pics, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        doneV = findViewById(R.id.pic_done);
        doneV.setVisibility(single ? View.GONE : View.VISIBLE);
        doneV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection keeps the screen open with a hint instead of returning an
                // empty array.
                if (picked.isEmpty()) {
                    showToast("请选择图片");
                } else {
                    done();
                }
            }
        });
        GridView gridV = findViewById(R.id.pic_grid);
        gridV.setEmptyView(findViewById(R.id.pic_empty));
        adapter = new PicAdapter();
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = pics.get(position).getAbsolutePath();
                // remove returns true only when the path was already marked. So one tap unmarks a
                // marked picture and marks an unmarked one.
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                // In single mode the first tap finds picked empty, so it adds the path and the
                // result holds exactly that one path.
                if (single) {
                    done();
                    return;
                }
                doneV.setText("完成(" + picked.size() + ")");
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Adds the picture (or video) files under dir, subfolders included. */
    private void collect(File dir) {
        // listFiles returns null for a folder that is missing or unreadable, and dir itself may be
        // null. Either case ends the walk of that branch without an error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Lower-casing makes the extension test case-insensitive, so IMG_1.JPG matches ".jpg".
            // The video pattern needs at least one character before the dot.
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                collect(f);
            } else if (video ? name.matches(".+\\.(mp4|3gp|mov|m4v|mkv|avi|webm)")
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp")) {
                pics.add(f);
            }
        }
    }

    private void done() {
        Intent data = new Intent();
        // The marked paths are copied into a fastjson JSONArray, so the extra reads like
        // ["/a.jpg","/b.png"].
        data.putExtra("result", new JSONArray(new ArrayList<Object>(picked)).toJSONString());
        setResult(RESULT_OK, data);
        finish();
    }

    private class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.pic_pick_item, parent, false);
            String path = pics.get(position).getAbsolutePath();
            ((FrescoImageView) view.findViewById(R.id.pic)).loadLocalImage(path, R.color.image_def);
            // Item views are recycled, so the tick's visibility is set on every bind, whether the
            // picture is marked or not.
            view.findViewById(R.id.pic_check).setVisibility(picked.contains(path) ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
