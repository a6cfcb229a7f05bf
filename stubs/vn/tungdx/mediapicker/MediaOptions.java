/*
 * Stand-in for MediaPicker (vn.tungdx.mediapicker), which no registry here serves. Here: what the
 * picker offers (photos, videos or both; one or many; how many photos at most; the longest video)
 * and what it opens with already chosen, made by MediaOptions.Builder as the app calls it.
 */
package vn.tungdx.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MediaOptions implements Parcelable {
    private final boolean photos;
    private final boolean videos;
    private final boolean multiplePhotos;
    private final boolean multipleVideos;
    private final int maxPhotos;
    private final int maxVideoDuration;
    private final ArrayList<MediaItem> selected;

    private MediaOptions(boolean photos, boolean videos, boolean multiplePhotos, boolean multipleVideos,
                         int maxPhotos, int maxVideoDuration, ArrayList<MediaItem> selected) {
        this.photos = photos;
        this.videos = videos;
        this.multiplePhotos = multiplePhotos;
        this.multipleVideos = multipleVideos;
        this.maxPhotos = maxPhotos;
        this.maxVideoDuration = maxVideoDuration;
        this.selected = selected;
    }

    public boolean canSelectPhoto() {
        return photos;
    }

    public boolean canSelectVideo() {
        return videos;
    }

    /** How many photos may be chosen: 1 unless many are allowed. */
    public int getMaxPhotos() {
        return multiplePhotos ? maxPhotos : 1;
    }

    /** How many videos may be chosen: 1 unless many are allowed. */
    public int getMaxVideos() {
        return multipleVideos ? Integer.MAX_VALUE : 1;
    }

    /** Whether choosing one item replaces the one chosen before. */
    public boolean isSingleChoice() {
        return !multiplePhotos && !multipleVideos;
    }

    /** In milliseconds. */
    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public ArrayList<MediaItem> getMediaListSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{photos, videos, multiplePhotos, multipleVideos});
        dest.writeInt(maxPhotos);
        dest.writeInt(maxVideoDuration);
        dest.writeTypedList(selected);
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            boolean[] flags = new boolean[4];
            in.readBooleanArray(flags);
            return new MediaOptions(flags[0], flags[1], flags[2], flags[3], in.readInt(), in.readInt(),
                    in.createTypedArrayList(MediaItem.CREATOR));
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };

    public static class Builder {
        private boolean photos = true;
        private boolean videos;
        private boolean multiplePhotos;
        private boolean multipleVideos;
        private int maxPhotos = Integer.MAX_VALUE;
        private int maxVideoDuration = Integer.MAX_VALUE;
        private ArrayList<MediaItem> selected = new ArrayList<>();

        /** One photo. */
        public Builder selectPhoto() {
            photos = true;
            videos = false;
            multiplePhotos = false;
            return this;
        }

        public Builder canSelectMultiPhoto(boolean multiple) {
            photos = true;
            videos = false;
            multiplePhotos = multiple;
            return this;
        }

        public Builder canSelectMultiVideo(boolean multiple) {
            photos = false;
            videos = true;
            multipleVideos = multiple;
            return this;
        }

        public Builder canSelectBothPhotoVideo() {
            photos = true;
            videos = true;
            return this;
        }

        public Builder setMaxPhotoSelectNum(int max) {
            maxPhotos = max;
            return this;
        }

        /** In milliseconds: longer videos aren't offered. */
        public Builder setMaxVideoDuration(int duration) {
            maxVideoDuration = duration;
            return this;
        }

        public Builder setMediaListSelected(List<MediaItem> list) {
            selected = list == null ? new ArrayList<>() : new ArrayList<>(list);
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(photos, videos, multiplePhotos, multipleVideos, maxPhotos,
                    maxVideoDuration, selected);
        }
    }
}
