package com.lorvavel.jointoffice.module.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

import vn.tungdx.mediapicker.MediaItem;

import java.util.List;

/**
 * 普通报销事项：type 0 标题行 1 内容行，reimbursementMatters 报销事项，money 金额，remarks 备注，associatedCustomer 关联客户，proPicture 图片 JSON，imageList 图片路径，mMediaSelectedList 选中的图片
 */
public class OverCommonApplyBean implements Parcelable {

    private int type;
    private String title;
    private String reimbursementMatters;
    private Double money;
    private String remarks;
    private String associatedCustomer;
    private String proPicture;
    private List<String> imageList;
    private List<MediaItem> mMediaSelectedList;

    public OverCommonApplyBean() {
    }

    protected OverCommonApplyBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        reimbursementMatters = in.readString();
        money = (Double) in.readValue(Double.class.getClassLoader());
        remarks = in.readString();
        associatedCustomer = in.readString();
        proPicture = in.readString();
        imageList = in.createStringArrayList();
        mMediaSelectedList = in.createTypedArrayList(MediaItem.CREATOR);
    }

    public static final Creator<OverCommonApplyBean> CREATOR = new Creator<OverCommonApplyBean>() {
        @Override
        public OverCommonApplyBean createFromParcel(Parcel in) {
            return new OverCommonApplyBean(in);
        }

        @Override
        public OverCommonApplyBean[] newArray(int size) {
            return new OverCommonApplyBean[size];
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
        dest.writeString(reimbursementMatters);
        dest.writeValue(money);
        dest.writeString(remarks);
        dest.writeString(associatedCustomer);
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

    public String getReimbursementMatters() {
        return reimbursementMatters;
    }

    public void setReimbursementMatters(String reimbursementMatters) {
        this.reimbursementMatters = reimbursementMatters;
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

    public String getAssociatedCustomer() {
        return associatedCustomer;
    }

    public void setAssociatedCustomer(String associatedCustomer) {
        this.associatedCustomer = associatedCustomer;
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
