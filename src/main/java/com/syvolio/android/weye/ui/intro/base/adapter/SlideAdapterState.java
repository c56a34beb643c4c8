/*
 * Static slide index, shared process-wide, starting at 0.
 */
package com.syvolio.android.weye.ui.intro.base.adapter;

public class SlideAdapterState {
    public static int currentSlide = 0;
}
