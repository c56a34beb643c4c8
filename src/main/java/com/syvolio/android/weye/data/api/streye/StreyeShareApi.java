/*
 * Declares no methods. RetrofitStreyeShareApi implements it.
 */
package com.syvolio.android.weye.data.api.streye;

public interface StreyeShareApi {

}
