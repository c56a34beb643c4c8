package com.syvolio.android.weye.domain.interactor.google;

import com.syvolio.android.weye.Stage;
import com.syvolio.android.weye.domain.model.User;
import com.syvolio.mvpcore.app.base.CoreApplication;
import com.syvolio.mvpcore.app.interactor.InteractorTypedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import dagger.ObjectGraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The profile interactor, as the app's object graph provides it, fills the signed-in user from
 * Google's userinfo.
 */
@RunWith(RobolectricTestRunner.class)
public class GetUserProfileInfoTest {

    @Test
    public void fillsAvatarNameAndSurnameOfTheSignedInUser() throws Exception {
        String email = "profile@example.com";
        User user = Stage.storeUser(email);
        Stage.launch();
        // The graph field is private to CoreApplication, so it is read by reflection; renaming
        // that field breaks this test.
        Field field = CoreApplication.class.getDeclaredField("graph");
        field.setAccessible(true);
        ObjectGraph graph = (ObjectGraph) field.get(RuntimeEnvironment.getApplication());
        GetUserProfileInfo profile = graph.get(GetUserProfileInfo.class);

        // Holds either the result or the error, so waitFor ends on the first answer of either
        // kind, and an error then fails assertSame.
        AtomicReference<Object> answer = new AtomicReference<>();
        profile.execute(user, new InteractorTypedCallback<User>() {
            @Override
            public void onResult(User result) {
                answer.set(result);
            }

            @Override
            public void onError(Throwable t) {
                answer.set(t);
            }
        });
        Stage.waitFor(() -> answer.get() != null);
        // The interactor fills in and returns the same User it was given.
        assertSame(user, answer.get());
        assertEquals("http://127.0.0.1/" + email + ".png", user.getAvatarUrl());
        // The name is the full "Test User" from the first and last names storeUser added, and the
        // surname is the last part, "User".
        assertEquals("Test User", user.getName());
        assertEquals("User", user.getSurname());
    }
}
