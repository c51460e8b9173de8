/*
 * Parcelable photo-list item that can point at a photo in one of three ways: an int local resource
 * value in url, an Android Uri, or a web address in httpUrl, with type saying which one applies.
 * It is built empty and filled by setters, and writeToParcel and the Parcel constructor move all
 * four fields in the same order.
 */
package com.talritix.shanglvwuyou.hotel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 图片列表中的一项：type 为 PhotoListView.URL(本地资源 url)、URI(相册/相机 uri) 或 HTTP(网络地址 httpUrl)
 */
@NotProguard
public class PhotoModel implements Parcelable {

    private int type;
    private int url;
    private Uri uri;
    private String httpUrl;

    public PhotoModel() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.url);
        // A null uri is allowed: writeParcelable writes a null marker and readParcelable gives
        // null back.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.httpUrl);
    }

    protected PhotoModel(Parcel in) {
        this.type = in.readInt();
        this.url = in.readInt();
        // Uri's class loader is passed so the Uri subclass written earlier can be rebuilt.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.httpUrl = in.readString();
    }

    public static final Parcelable.Creator<PhotoModel> CREATOR = new Parcelable.Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
