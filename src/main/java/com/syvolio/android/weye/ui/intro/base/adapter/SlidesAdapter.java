/*
 * Supplies the three intro slides to a view pager: position 0 is the Streye slide, 1 the Google
 * slide and 2 the Twitter slide, each built fresh by its newInstance factory.
 */
package com.syvolio.android.weye.ui.intro.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvolio.android.weye.ui.intro.googleslide.view.GoogleSlideFragment;
import com.syvolio.android.weye.ui.intro.streyeslide.view.StreyeSlideFragment;
import com.syvolio.android.weye.ui.intro.twitterslide.view.TwitterSlideFragment;

public class SlidesAdapter extends FragmentPagerAdapter {
   public SlidesAdapter(FragmentManager fm) {
      super(fm);
   }

   @Override
   public int getCount() {
      // Must match the cases in getItem(int), which cover positions 0 to 2.
      return 3;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   /**
    * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so each
    * slide is created once per fragment manager.
    */
   @Override
   public Fragment getItem(int position) {
      Fragment fragment;

      switch (position) {
         case 0:
            fragment = createStreyeSlide();
            break;
         case 1:
            fragment = createGoogleSlide();
            break;
         case 2:
            fragment = createTwitterSlide();
            break;
         // Any other position falls back to the Streye slide rather than returning null.
         default:
            fragment = createStreyeSlide();
            break;
      }
      return fragment;

   }

   private Fragment createStreyeSlide() {
      return StreyeSlideFragment.newInstance();
   }

   private Fragment createGoogleSlide() {
      return GoogleSlideFragment.newInstance();
   }

   private Fragment createTwitterSlide() {
      return TwitterSlideFragment.newInstance();
   }
}
