package com.syvolio.android.weye.data.api.streye.model;

import java.io.Serializable;

/**
 * Owner of a Share. Serializable, so Parcel.writeValue can write it.
 */
public class User implements Serializable {
}
