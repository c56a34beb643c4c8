/*
 * Fetches a Google OAuth token for an account, first clearing the token stored for the current
 * user so that a fresh one is issued. The scope string is assembled from the scopes given to the
 * constructor. On an auth or I/O failure, the error is posted to the inherited callback and null
 * is returned, so callers must treat null as failure.
 */
package com.syvolio.android.weye.domain.interactor;

import android.content.Context;

import com.syvolio.android.weye.domain.repository.UserRepository;
import com.syvolio.mvpcore.app.executor.InteractorExecutor;
import com.syvolio.mvpcore.app.executor.MainThreadExecutor;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

public class GoogleGetAuthTokenInteractor extends GetAuthTokenInteractor {

	private Context context;
	private String[] scopes;
	private UserRepository userRepository;

	public GoogleGetAuthTokenInteractor(MainThreadExecutor mainThreadExecutor, InteractorExecutor interactorExecutor, 
	                                    Context context,
			UserRepository userRepository, String... scopes) {
		super(mainThreadExecutor, interactorExecutor);

		this.scopes = scopes;
		this.context = context;
		this.userRepository = userRepository;
	}

	@Override
	public String process(String accountId) {
		String token = null;

		try {
			// drop the cached token of the stored user before requesting a new one
			if (userRepository.hasUser())
			    GoogleAuthUtil.clearToken(context, userRepository.getUser().getAuthToken());
			
			token = GoogleAuthUtil.getToken(context, accountId, buildAuthScope());

		} catch (final IOException | GoogleAuthException e) {
            notifyFailure(e);
		}

		return token;
	}

	/**
	 * Prefixes oauth2: and appends each scope followed by a space. Scopes a and b give "oauth2:a b
	 * ", and with no scopes the result is just "oauth2:".
	 */
	private String buildAuthScope() {
		StringBuilder builder = new StringBuilder();
		builder.append("oauth2:");

		for (String scope : scopes) {
			builder.append(scope);
			builder.append(" ");
		}
		
		return builder.toString();
	}
    
    /**
     * Posting through the inherited mainThreadExecutor runs callback.onError on the main thread
     * rather than on the thread running process.
     */
    private void notifyFailure(final Exception e) {
        mainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }

}
