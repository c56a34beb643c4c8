/*
 * Turns the app's live-streaming calls into synchronous Retrofit requests against the given
 * endpoint. The constructor builds one shared service, and its interceptor adds the stored user's
 * credentials to each request. The insert methods assemble a domain model and post it with a part
 * list naming the sections they filled. The bind and transition methods work only with broadcast
 * and stream ids. A RetrofitError thrown by any of these calls reaches the caller. The exception
 * is hasLiveBroadcast, which builds its own adapter for the caller's token and turns failures into
 * false.
 */
package com.syvolio.android.weye.data.api.youtube.retrofit;

import android.util.Log;

import com.syvolio.android.weye.data.api.common.retrofit.AuthInterceptor;
import com.syvolio.android.weye.data.api.common.retrofit.GoogleAuthInterceptor;
import com.syvolio.android.weye.data.api.youtube.YoutubeLiveApi;
import com.syvolio.android.weye.data.api.youtube.model.LiveBroadcastResponse;
import com.syvolio.android.weye.data.api.youtube.model.LiveStreamResponse;
import com.syvolio.android.weye.data.api.youtube.model.YoutubeResponse;
import com.syvolio.android.weye.domain.model.LiveBroadcast;
import com.syvolio.android.weye.domain.model.LiveStream;
import com.syvolio.android.weye.domain.repository.UserRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

public class RetrofitYoutubeLiveApi implements YoutubeLiveApi {

	/**
	 * Built once by createService. Every method except hasLiveBroadcast goes through it, so their
	 * requests carry the interceptor's credentials.
	 */
	private YoutubeLiveApiService service;
	private String endpoint;
	private AuthInterceptor authInterceptor;
	
	
	public RetrofitYoutubeLiveApi(String endpoint, UserRepository userRepository) {
		this.endpoint = endpoint;
		this.authInterceptor = new GoogleAuthInterceptor(userRepository);
		
		// createService reads endpoint and authInterceptor, so it must run after both fields are
		// assigned.
		createService();
	}

	private void createService() {
		RestAdapter adapter = new RestAdapter.Builder()
									.setEndpoint(endpoint)
									.setRequestInterceptor(authInterceptor)
									.build();
		
		service = adapter.create(YoutubeLiveApiService.class);
	}

	private String formatNow() {
		// The Z pattern writes the offset as a sign and four digits with no colon, for example
		// +0100, using the device's default time zone. The fixed locale keeps the output
		// independent of the device language. A new formatter per call means no instance is shared
		// between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.UK);
		return sdf.format(new Date());
	}

	@Override
	public LiveStreamResponse insertLiveStream(String title, String resolution) {
		LiveStream liveStream = new LiveStream();
		
		// cdn
		LiveStream.Cdn cdn = new LiveStream.Cdn();
        cdn.setFormat(resolution);
		// The ingestion type is fixed, so callers choose only the cdn format.
		cdn.setIngestionType("rtmp");
		
		// snippet
		LiveStream.Snippet snippet = new LiveStream.Snippet();
		snippet.setTitle(title);
		
		liveStream.setCdn(cdn);
		liveStream.setSnippet(snippet);
		
		
		// The part list names exactly the two sections filled above.
		return service.insertStream("snippet,cdn", liveStream);
	}

	@Override
	public boolean hasLiveBroadcast(String accessToken) {
		// Returns true whenever the list request gets a success response. The list itself is never
		// read, so true says only that the request with this token went through. Any RetrofitError
		// is logged and gives false.
		try {
            // uses the given token instead of the stored user's interceptor
            RestAdapter adapter = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .build();

            YoutubeLiveApiService serviceToken = adapter.create(YoutubeLiveApiService.class);
        	// The token goes out through the service's header parameter with the Bearer scheme,
        	// and mine=true asks only for the token owner's broadcasts.
        	serviceToken.listMyBroadcasts("status", true, "Bearer " + accessToken);
			return true;

		} catch (RetrofitError error) {
			Log.e("RetrofitYoutubeLiveApi", "RetrofitError", error);
		}
		
		return false;
	}

	@Override
	public LiveBroadcastResponse insertLiveBroadcast(String title, String privacy) {
		
		// One timestamp is used for both start and end, so the broadcast is scheduled at the
		// moment of the call with zero length.
		String now = formatNow();
		LiveBroadcast liveBroadcast = new LiveBroadcast();
		
		// fill liveBroadcast model
		
		// snippet
		LiveBroadcast.Snippet snippet = new LiveBroadcast.Snippet();
		snippet.setTitle(title);
		snippet.setScheduledStartTime(now);
		snippet.setScheduledEndTime(now);
		
		// status
		LiveBroadcast.Status status = new LiveBroadcast.Status();
		status.setPrivacyStatus(privacy);
		
		liveBroadcast.setSnippet(snippet);
		liveBroadcast.setStatus(status);
		
		// contentDetails
		LiveBroadcast.ContentDetails content = new LiveBroadcast.ContentDetails();
		LiveBroadcast.MonitorStream monitor = new LiveBroadcast.MonitorStream();
		// The monitor stream is switched off explicitly in contentDetails.
		monitor.setEnableMonitorStream(false);
		
		content.setMonitorStream(monitor);
		liveBroadcast.setContentDetails(content);
		
		
		// The part list names the three sections set on the model above.
		return service.insertBroadcast("snippet,status,contentDetails", liveBroadcast);
	}

	@Override
	public YoutubeResponse listBroadcasts(String id) {
		// Only the status part is requested for the given id, and listStreams below does the same
		// for a stream.
		return service.fetchBroadcast("status", id);
	}

	@Override
	public YoutubeResponse listStreams(String id) {
		return service.fetchStream("status", id);
	}

	@Override
	public void bindBroadcast(String idBroadcast, String idStream) {
		// The response is discarded, so the only failure signal is an uncaught RetrofitError.
		service.bindBroadcast(idBroadcast, idStream, "id,contentDetails");
	}

	@Override
	public void startBroadcast(String id) {
		// startBroadcast and endBroadcast share one service call and differ only in the target
		// status: live here, complete in endBroadcast.
		service.transitionBroadcast("live", id, "id");
	}

	@Override
	public void endBroadcast(String id) {
		service.transitionBroadcast("complete", id, "id");
		
	}

}
