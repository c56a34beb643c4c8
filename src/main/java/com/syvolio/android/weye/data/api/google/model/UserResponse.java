package com.syvolio.android.weye.data.api.google.model;

import com.google.gson.annotations.SerializedName;

/**
 * The parts of Google's userinfo answer the app reads; Gson fills the fields by their JSON names.
 */
public class UserResponse {
    private String picture;
    private String name;
    @SerializedName("family_name")
    private String familyName;

    public String getFamilyName() {
        return familyName;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
