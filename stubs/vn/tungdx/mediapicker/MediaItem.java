/*
 * Stand-in for MediaPicker (vn.tungdx.mediapicker), which no registry here serves. Here: one
 * picked photo or video, by its uri (a file: or a MediaStore content: uri), handed back to the app
 * in the picker's result.
 */
package vn.tungdx.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

public class MediaItem implements Parcelable {
    private final boolean video;
    private final Uri uriOrigin;

    public MediaItem(boolean video, Uri uriOrigin) {
        this.video = video;
        this.uriOrigin = uriOrigin;
    }

    public boolean isVideo() {
        return video;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    /** The file's path, or null when the uri leads to none. */
    public String getPathOrigin(Context context) {
        if ("file".equals(uriOrigin.getScheme())) {
            return uriOrigin.getPath();
        }
        String[] data = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uriOrigin, data, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && ((MediaItem) o).uriOrigin.equals(uriOrigin);
    }

    @Override
    public int hashCode() {
        return uriOrigin.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(video ? 1 : 0);
        dest.writeParcelable(uriOrigin, flags);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in.readInt() == 1, in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
