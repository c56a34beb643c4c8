/*
 * Lets a view supply its context and id-keyed child views to Animator.
 */
package com.syvolio.android.weye.app;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface AnimatedView {
    Context getContext();

    HashMap<Integer, View> getViews();
}
