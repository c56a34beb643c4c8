/*
 * Retrofit service type with no endpoints declared, created by RetrofitStreyeAuthApi.
 */
package com.syvolio.android.weye.data.api.streye;

public interface StreyeAuthService {

}
