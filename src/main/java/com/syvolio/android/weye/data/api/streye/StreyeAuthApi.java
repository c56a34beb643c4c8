/*
 * Declares no methods. RetrofitStreyeAuthApi implements it.
 */
package com.syvolio.android.weye.data.api.streye;

public interface StreyeAuthApi {

}
