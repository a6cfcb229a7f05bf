package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

import vn.tungdx.mediapicker.MediaItem;

import java.util.List;

/**
 * 差旅报销事项：type 0 标题行 1 内容行，travelRebType 类型，goArea/toArea，goDate/toDate，money 金额，remarks 备注，proPicture 图片 JSON，imageList 图片路径，mMediaSelectedList 选中的图片
 */
public class OverApplyBean implements Parcelable {

    private int type;
    private String title;
    private String travelRebType;
    private String goArea;
    private String toArea;
    private String goDate;
    private String toDate;
    private Double money;
    private String remarks;
    private String proPicture;
    private List<String> imageList;
    private List<MediaItem> mMediaSelectedList;

    public OverApplyBean() {
    }

    protected OverApplyBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        travelRebType = in.readString();
        goArea = in.readString();
        toArea = in.readString();
        goDate = in.readString();
        toDate = in.readString();
        money = (Double) in.readValue(Double.class.getClassLoader());
        remarks = in.readString();
        proPicture = in.readString();
        imageList = in.createStringArrayList();
        mMediaSelectedList = in.createTypedArrayList(MediaItem.CREATOR);
    }

    public static final Creator<OverApplyBean> CREATOR = new Creator<OverApplyBean>() {
        @Override
        public OverApplyBean createFromParcel(Parcel in) {
            return new OverApplyBean(in);
        }

        @Override
        public OverApplyBean[] newArray(int size) {
            return new OverApplyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(travelRebType);
        dest.writeString(goArea);
        dest.writeString(toArea);
        dest.writeString(goDate);
        dest.writeString(toDate);
        dest.writeValue(money);
        dest.writeString(remarks);
        dest.writeString(proPicture);
        dest.writeStringList(imageList);
        dest.writeTypedList(mMediaSelectedList);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTravelRebType() {
        return travelRebType;
    }

    public void setTravelRebType(String travelRebType) {
        this.travelRebType = travelRebType;
    }

    public String getGoArea() {
        return goArea;
    }

    public void setGoArea(String goArea) {
        this.goArea = goArea;
    }

    public String getToArea() {
        return toArea;
    }

    public void setToArea(String toArea) {
        this.toArea = toArea;
    }

    public String getGoDate() {
        return goDate;
    }

    public void setGoDate(String goDate) {
        this.goDate = goDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getProPicture() {
        return proPicture;
    }

    public void setProPicture(String proPicture) {
        this.proPicture = proPicture;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<MediaItem> getmMediaSelectedList() {
        return mMediaSelectedList;
    }

    public void setmMediaSelectedList(List<MediaItem> mMediaSelectedList) {
        this.mMediaSelectedList = mMediaSelectedList;
    }
}
