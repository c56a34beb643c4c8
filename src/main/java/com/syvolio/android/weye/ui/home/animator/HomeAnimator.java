/*
 * Loads two fade-out animations from resources once, in the constructor, and starts them on the
 * views passed in: one on the logo, the other shared by the message text and the arrow.
 * startShareHelpFadeOut attaches a listener that passes the animation's end on to a Callback, so a
 * caller can run its next step after the fade. The context must be usable when the animator is
 * built, because loading happens there.
 */
package com.syvolio.android.weye.ui.home.animator;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syvolio.android.weye.R;

/**
 * Controls the fade out animations for the home view.
 */
public class HomeAnimator {
    private final Context context;
    private final View    messageTextView;

    private final View     logoView;
    private final View     messageArrowView;
    private       Animation logoFadeOutAnimation;
    /**
     * One Animation object is started on both the message text and the arrow views, so both fade
     * with the same settings and share the single listener set on it.
     */
    private       Animation shareHelpFadeOutAnimation;

    public HomeAnimator(Context context, View logoView, View messageTextView, View messageArrowView) {
        this.context = context;
        this.logoView = logoView;
        this.messageTextView = messageTextView;
        this.messageArrowView = messageArrowView;
        initAnimations();
    }

    private void initAnimations() {
        loadAnimations();
    }

    private void loadAnimations() {
        logoFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.home_logo_fade_out);
        shareHelpFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.share_help_fade_out);
    }

    public void startLogoFadeOut() {
        logoView.startAnimation(logoFadeOutAnimation);
    }

    public void startShareHelpFadeOut(Callback callback) {
        // Each call replaces the listener, so only the callback from the most recent call is run.
        shareHelpFadeOutAnimation.setAnimationListener(new CustomAnimationListener(callback));
        messageTextView.startAnimation(shareHelpFadeOutAnimation);
        messageArrowView.startAnimation(shareHelpFadeOutAnimation);
    }

    /**
     * Implemented by the caller to run code once the share help fade-out ends; HomePresenterImp
     * uses it to start streaming setup.
     */
    public static interface Callback {
        void onFadeOutEnd();
    }

    /**
     * Allow to define custom end animation callback to be fired
     * when share message animation end.
     */
    public class CustomAnimationListener implements Animation.AnimationListener {
        private final Callback callback;

        public CustomAnimationListener(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Nothing to do
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            callback.onFadeOutEnd();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Nothing to do
        }
    }
}
