/*
 * Holds a video id and a visibility string, and carries them between Android components as a
 * Parcelable.
 */
package com.syvolio.android.weye.data.api.streamingsumary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlistedData implements Parcelable {


    private String idVideo;
    private String visibility;

    public UnlistedData() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Both fields are Strings, so
     * swapping the order on one side would silently exchange their values instead of failing.
     */
    protected UnlistedData(Parcel in) {
        this.idVideo = in.readString();
        this.visibility = in.readString();
    }

    public void setIdVideo(String idVideo) {
        this.idVideo = idVideo;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getIdVideo() {
        return idVideo;
    }

    public String getVisibility() {

        return visibility;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.idVideo);
        dest.writeString(this.visibility);
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparceling, so it
     * must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<UnlistedData> CREATOR = new Parcelable.Creator<UnlistedData>() {
        @Override
        public UnlistedData createFromParcel(Parcel source) {
            return new UnlistedData(source);
        }

        @Override
        public UnlistedData[] newArray(int size) {
            return new UnlistedData[size];
        }
    };

}
