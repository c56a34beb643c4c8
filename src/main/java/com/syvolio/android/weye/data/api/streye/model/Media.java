package com.syvolio.android.weye.data.api.streye.model;

import java.io.Serializable;

/**
 * Media of a Share. Serializable, so Parcel.writeValue can write it.
 */
public class Media implements Serializable {
}
