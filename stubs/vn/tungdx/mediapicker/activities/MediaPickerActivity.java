/*
 * Stand-in for MediaPicker (vn.tungdx.mediapicker), which no registry here serves. A small picker:
 * it lists the photos and videos the MediaStore knows and those in the public DCIM, Pictures,
 * Movies and Download folders, newest first, opens with the options' earlier choices ticked, lets
 * the user tick items within the options' limits and, on 确定 (android.R.id.button1), returns
 * RESULT_OK with the chosen MediaItems, read back by getMediaItemSelected.
 */
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

public class MediaPickerActivity extends Activity {
    private static final String EXTRA_OPTIONS = "vn.tungdx.mediapicker.options";
    private static final String EXTRA_SELECTED = "vn.tungdx.mediapicker.selected";
    private static final Set<String> PHOTO_TYPES = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"));
    private static final Set<String> VIDEO_TYPES = new HashSet<>(Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi", "ts"));
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};

    private MediaOptions options;
    private final List<Entry> entries = new ArrayList<>();
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private TextView confirm;
    private BaseAdapter adapter;

    /** One listed file. */
    private static class Entry {
        final MediaItem item;
        final String name;
        final long modified;

        Entry(MediaItem item, String name, long modified) {
            this.item = item;
            this.name = name;
            this.modified = modified;
        }
    }

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        Intent intent = new Intent(activity, MediaPickerActivity.class).putExtra(EXTRA_OPTIONS, options);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The chosen items of a picker result, or null when the intent holds none. */
    public static ArrayList<MediaItem> getMediaItemSelected(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        options = readOptions();
        if (options == null) {
            options = new MediaOptions.Builder().build();
        }
        selected.addAll(options.getMediaListSelected());
        setContentView(buildViews());
        loadMedia();
        refresh();
    }

    /** The options this picker was opened with. */
    protected MediaOptions readOptions() {
        return getIntent().getParcelableExtra(EXTRA_OPTIONS);
    }

    /** The result handed back to the caller. */
    protected Intent resultData(ArrayList<MediaItem> chosen) {
        return new Intent().putParcelableArrayListExtra(EXTRA_SELECTED, chosen);
    }

    /** The most items chosen at once, whatever their kind. */
    protected int maxSelectable() {
        return Integer.MAX_VALUE;
    }

    /** Shows a thumbnail of the item; this picker lists names only. */
    protected void bindThumbnail(ImageView view, MediaItem item) {
        view.setVisibility(View.GONE);
    }

    /** The row's text; order is the item's place among the chosen ones, 0 when not chosen. */
    protected String rowText(String name, int order) {
        return name;
    }

    private View buildViews() {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF057DFF);
        TextView title = new TextView(this);
        title.setText(options.canSelectVideo() ? options.canSelectPhoto() ? "选择图片或视频" : "选择视频" : "选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, pad);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new TextView(this);
        confirm.setId(android.R.id.button1);
        confirm.setTextSize(16);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, resultData(new ArrayList<>(selected)));
            finish();
        });
        bar.addView(confirm);
        root.addView(bar);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(entries.get(position).item));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText("没有找到图片或视频");
        empty.setPadding(pad, pad, pad, pad);
        root.addView(empty);
        list.setEmptyView(empty);
        return root;
    }

    private void toggle(MediaItem item) {
        if (!selected.remove(item)) {
            if (options.isSingleChoice()) {
                selected.clear();
            } else {
                int max = item.isVideo() ? options.getMaxVideos() : options.getMaxPhotos();
                int sameKind = 0;
                for (MediaItem chosen : selected) {
                    sameKind += chosen.isVideo() == item.isVideo() ? 1 : 0;
                }
                if (sameKind >= max || selected.size() >= maxSelectable()) {
                    int limit = Math.min(max, maxSelectable());
                    Toast.makeText(this, "最多可选" + limit + (item.isVideo() ? "个视频" : "张图片"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            selected.add(item);
        }
        refresh();
    }

    private void refresh() {
        confirm.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
        confirm.setEnabled(!selected.isEmpty());
        confirm.setTextColor(selected.isEmpty() ? 0x99FFFFFF : Color.WHITE);
        adapter.notifyDataSetChanged();
    }

    private void loadMedia() {
        Set<String> paths = new HashSet<>();
        if (options.canSelectPhoto()) {
            queryStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, paths);
        }
        if (options.canSelectVideo()) {
            queryStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, paths);
        }
        for (String folder : FOLDERS) {
            scan(Environment.getExternalStoragePublicDirectory(folder), 3, paths);
        }
        Collections.sort(entries, (a, b) -> Long.compare(b.modified, a.modified));
        // earlier choices that are no longer listed stay on top, so that they can be unticked
        for (int i = selected.size() - 1; i >= 0; i--) {
            MediaItem item = selected.get(i);
            if (!listed(item)) {
                entries.add(0, new Entry(item, String.valueOf(item.getUriOrigin().getLastPathSegment()), 0));
            }
        }
    }

    private boolean listed(MediaItem item) {
        for (Entry entry : entries) {
            if (entry.item.equals(item)) {
                return true;
            }
        }
        return false;
    }

    private void queryStore(Uri base, boolean video, Set<String> paths) {
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED};
        try (Cursor cursor = getContentResolver().query(base, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (video && cursor.getLong(3) > options.getMaxVideoDuration()) {
                    continue;
                }
                String path = cursor.getString(1);
                if (path != null) {
                    paths.add(path);
                }
                MediaItem item = new MediaItem(video, ContentUris.withAppendedId(base, cursor.getLong(0)));
                entries.add(new Entry(item, path == null ? "" : new File(path).getName(), cursor.getLong(2) * 1000));
            }
        } catch (RuntimeException e) {
            // no media store here, or no right to read it: the folders are still listed
        }
    }

    private void scan(File dir, int depth, Set<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                if (depth > 0) {
                    scan(file, depth - 1, paths);
                }
                continue;
            }
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            boolean video = VIDEO_TYPES.contains(extension);
            boolean wanted = video ? options.canSelectVideo() : options.canSelectPhoto() && PHOTO_TYPES.contains(extension);
            if (!wanted || !paths.add(file.getAbsolutePath())
                    || (video && durationOf(file) > options.getMaxVideoDuration())) {
                continue;
            }
            entries.add(new Entry(new MediaItem(video, Uri.fromFile(file)), name, file.lastModified()));
        }
    }

    /** The video's length in milliseconds, 0 when it can't be read. */
    private long durationOf(File file) {
        if (options.getMaxVideoDuration() == Integer.MAX_VALUE) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was held
            }
        }
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position).item;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                row = new LinearLayout(MediaPickerActivity.this);
                row.setPadding(pad, pad, pad, pad);
                ImageView thumb = new ImageView(MediaPickerActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(6 * pad, 6 * pad));
                CheckBox check = new CheckBox(MediaPickerActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            Entry entry = entries.get(position);
            bindThumbnail((ImageView) row.getChildAt(0), entry.item);
            CheckBox check = (CheckBox) row.getChildAt(1);
            int order = selected.indexOf(entry.item) + 1;
            check.setChecked(order > 0);
            check.setText(rowText(entry.name, order));
            return row;
        }
    }
}
