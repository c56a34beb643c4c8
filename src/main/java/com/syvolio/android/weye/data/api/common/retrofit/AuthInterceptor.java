/*
 * Marker subtype of Retrofit's RequestInterceptor that adds no methods of its own.
 */
package com.syvolio.android.weye.data.api.common.retrofit;

import retrofit.RequestInterceptor;

public interface AuthInterceptor extends RequestInterceptor {
}
