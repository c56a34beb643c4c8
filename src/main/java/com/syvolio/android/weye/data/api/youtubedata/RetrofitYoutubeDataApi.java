/*
 * Sends video privacy updates and deletions to the videos endpoint through a Retrofit service
 * built once in the constructor with the stored user's interceptor. Each operation reports its
 * result as a boolean. It returns true once the synchronous call returns and false after a logged
 * or printed failure, so no RetrofitError reaches the caller.
 */
package com.syvolio.android.weye.data.api.youtubedata;

import android.util.Log;

import com.syvolio.android.weye.data.api.common.retrofit.AuthInterceptor;
import com.syvolio.android.weye.data.api.common.retrofit.GoogleAuthInterceptor;
import com.syvolio.android.weye.data.api.streamingsumary.model.UnlistedData;
import com.syvolio.android.weye.domain.repository.UserRepository;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

/**
 * Calls the YouTube Data videos endpoint as the stored user. The BASIC log level prints only each
 * request's method and URL and the response status, never the Authorization header or bodies.
 */
public class RetrofitYoutubeDataApi implements YoutubeDataApi {

	private String endpoint;
	private AuthInterceptor authInterceptor;
    private YoutubeDataService service;


    /*
    PUBLIC
     */
    public RetrofitYoutubeDataApi(String endpoint, UserRepository userRepository) {
        this.endpoint = endpoint;
        this.authInterceptor = new GoogleAuthInterceptor(userRepository);

        // createService reads endpoint and authInterceptor, so it must run after both are
        // assigned.
        createService();
    }

    /*
    PRIVATE
     */
    private void createService() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(authInterceptor)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();

        service = adapter.create(YoutubeDataService.class);
    }
    
	@Override
	public Boolean updateVisibility(UnlistedData data) {
        // Stays false unless the request below returns without throwing.
        boolean resultado = false;

		try {
            JSONObject privacy = new JSONObject().put("privacyStatus", data.getVisibility());
            // Builds an object holding the video id and a status object with privacyStatus, which
            // matches the part=status query sent below.
            JSONObject json = new JSONObject().put("id", data.getIdVideo()).put("status", privacy);

            // The JSON text is wrapped as raw UTF-8 bytes, so Retrofit sends it unchanged instead
            // of passing it through a converter.
            TypedByteArray body = new TypedByteArray("application/json", json.toString().getBytes("UTF-8"));
            service.updateVideo("status", body);
            // Reached only after updateVideo returns normally, and the Response itself is never
            // examined.
            resultado = true;
		} catch (JSONException e) {
            e.printStackTrace();
        }  catch (RetrofitError | UnsupportedEncodingException e) {
          Log.i("RetrofitYoutubeDataApi", "No modificado " + e.getMessage());
        }

        return resultado;
	}

    @Override
    public boolean deleteVideo(String id) {
        boolean resultado = false;

        try{
            // Deletes by id alone. Any RetrofitError, including an error status for an unknown id,
            // is logged and leaves the result false.
            service.deleteVideo(id);
            resultado = true;
        }catch (RetrofitError error){
            Log.i("RetrofitYoutubeDataApi", "No delete: " + error.getMessage());
        }
        return resultado;
    }

}
