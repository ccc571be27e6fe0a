/*
 * Holds one ad configuration and passes it between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order with matching calls, or
 * every later field is read from the wrong bytes. Boxed numbers and the Boolean travel through
 * writeValue/readValue so that null survives. Strings use writeString, and createTime goes as
 * epoch milliseconds with -1 standing for null. The platform rebuilds single instances and arrays
 * through the static CREATOR.
 */
package com.pellevo.netbook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BookAdSetting implements Parcelable {
    public Integer settingId;//	integer(11)	是	主键编号
    public String clientType;//	客户端分类	varchar(500)	是	Android	,iOS
    public String adName;//	名称	varchar(200)	是	测试
    public String adLayout;//	广告布局	varchar(300)	是	CAROUSEL轮播图(多个)
    // BANNER(1个大图),LEFT_RIGHT_2(左右2个),TOP_BOTTOM_2(上下2个)
    public String adImg;//	广告图片	varchar(500)
    public String clickType;//	文本	0	 	(*)类型APPID-应用ID,H5-H5页面,ACTIVITY-活动页面
    public String clickLayout;//	文本	0	 	点击链接布局样式FULL-全屏,HALF-半屏,BOTTOM_UP-底部弹出
    public String clickVal;//	点击链接值	varchar(500)
    public Integer bookHosId;//	预约网站编号	int(11)	是	所属网站编号
    public Boolean enable;//	是否有效	bit(1)	 	b'1'
    public Date createTime;//	创建时间	datetime	是	当前系统时间
    /**
     * Boxed, so a setting with no order reads back null. Sorting on it needs a null check before
     * unboxing.
     */
    public Integer showIndex;//	显示顺序	int(11)	 	数字越小越靠前,同分类下可以重复,针对1个截图比如显示1个图,显示2个图

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdLayout() {
        return adLayout;
    }

    public void setAdLayout(String adLayout) {
        this.adLayout = adLayout;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickLayout() {
        return clickLayout;
    }

    public void setClickLayout(String clickLayout) {
        this.clickLayout = clickLayout;
    }

    public String getClickVal() {
        return clickVal;
    }

    public void setClickVal(String clickVal) {
        this.clickVal = clickVal;
    }

    public Integer getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(Integer bookHosId) {
        this.bookHosId = bookHosId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * Returns the same static CREATOR instance every time.
     */
    public static Parcelable.Creator<BookAdSetting> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Integer is written as null and
        // readValue returns null.
        dest.writeValue(this.settingId);
        dest.writeString(this.clientType);
        dest.writeString(this.adName);
        dest.writeString(this.adLayout);
        dest.writeString(this.adImg);
        dest.writeString(this.clickType);
        dest.writeString(this.clickLayout);
        dest.writeString(this.clickVal);
        dest.writeValue(this.bookHosId);
        dest.writeValue(this.enable);
        // For example, a createTime of 1500000000000 ms is written as that long, and a null date
        // is written as -1.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeValue(this.showIndex);
    }

    /**
     * Leaves every field null. Parcel data goes through the protected constructor instead.
     */
    public BookAdSetting() {
    }

    protected BookAdSetting(Parcel in) {
        // readValue needs a class loader to rebuild tagged values. Integer's loader is enough for
        // boxed platform types.
        this.settingId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientType = in.readString();
        this.adName = in.readString();
        this.adLayout = in.readString();
        this.adImg = in.readString();
        this.clickType = in.readString();
        this.clickLayout = in.readString();
        this.clickVal = in.readString();
        this.bookHosId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpCreateTime = in.readLong();
        // Reverses the write: -1 becomes null, and any other value, such as 1500000000000, becomes
        // new Date of that value.
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.showIndex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks up this public static field by name, so it has to stay named
     * CREATOR.
     */
    public static final Parcelable.Creator<BookAdSetting> CREATOR = new Parcelable.Creator<BookAdSetting>() {
        @Override
        public BookAdSetting createFromParcel(Parcel source) {
            return new BookAdSetting(source);
        }

        @Override
        public BookAdSetting[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which the platform fills
            // in.
            return new BookAdSetting[size];
        }
    };
}
