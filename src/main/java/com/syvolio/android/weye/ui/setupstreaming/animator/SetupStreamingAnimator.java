/*
 * Loads the setup-streaming fade-in animation once, at construction. startAnimation runs that same
 * Animation object on both the title view and the buttons view, so they fade in together. The
 * context is used only to load the animation resource.
 */
package com.syvolio.android.weye.ui.setupstreaming.animator;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syvolio.android.weye.R;

public class SetupStreamingAnimator {
    private final Context context;
    private final View titleView;
    private final View buttonsView;

    private Animation fadeInAnimation;


    public SetupStreamingAnimator(Context context, View titleView, View buttonsView) {
        this.context = context;
        this.titleView = titleView;
        this.buttonsView = buttonsView;
        initialize();
    }

    private void initialize() {
        loadFadeInAnimation();
    }

    private void loadFadeInAnimation() {
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.setup_streaming_fade_in);
    }

    public void startAnimation(){
        titleView.startAnimation(fadeInAnimation);
        buttonsView.startAnimation(fadeInAnimation);
    }
}
