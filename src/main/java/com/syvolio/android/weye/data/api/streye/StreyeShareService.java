/*
 * Retrofit service type with no endpoint methods, created by RetrofitStreyeShareApi.
 */
package com.syvolio.android.weye.data.api.streye;

public interface StreyeShareService {

}
