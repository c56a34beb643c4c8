/*
 * Describes a shared item: an id, float coordinates, the owning User and Media objects, and four
 * address strings. It moves across component boundaries as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order and types, because the parcel carries no field
 * names. writeValue stores a type tag with each nested object, so User and Media must be types
 * that Parcel can write, or writeValue throws.
 */
package com.syvolio.android.weye.data.api.streye.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Share implements Parcelable {

    private int id;
    /**
     * Coordinates are stored as float, so they keep only about seven significant digits. For
     * example, 179.123456 comes back as roughly 179.12346.
     */
    private float latitude, longitude;
    private User user;
    private Media media;
    private String street, locality, country, postalCode;

    public Share(int id, float latitude, float longitude, User user, Media media, String street, String locality,
                 String country, String postalCode) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.user = user;
        this.media = media;
        this.street = street;
        this.locality = locality;
        this.country = country;
        this.postalCode = postalCode;
    }

    protected Share(Parcel in) {
        id = in.readInt();
        latitude = in.readFloat();
        longitude = in.readFloat();
        // readValue uses the given class loader to rebuild the nested object from its type tag. A
        // null written by writeValue reads back as null.
        user = (User) in.readValue(User.class.getClassLoader());
        media = (Media) in.readValue(Media.class.getClassLoader());
        street = in.readString();
        locality = in.readString();
        country = in.readString();
        postalCode = in.readString();
    }


    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public float getLatitude() {
        return latitude;
    }

    public String getLocality() {
        return locality;
    }

    public float getLongitude() {
        return longitude;
    }

    public Media getMedia() {
        return media;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreet() {
        return street;
    }

    public User getUser() {
        return user;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor field by field: one int, two floats, two tagged values,
        // then four strings.
        dest.writeInt(id);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeValue(user);
        dest.writeValue(media);
        dest.writeString(street);
        dest.writeString(locality);
        dest.writeString(country);
        dest.writeString(postalCode);
    }

    /**
     * Android finds this field by name through reflection when rebuilding Share objects, so no
     * code here refers to it directly.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };
}
