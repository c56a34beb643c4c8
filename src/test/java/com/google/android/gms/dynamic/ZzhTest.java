/*
 * Sets up a fragment in a running support activity with arguments, a tag, a container id, a target
 * fragment with request code 7, a child fragment and a view. It then compares each zzc call's
 * answer with the same state read from the fragment or its activity. Finally it checks that the
 * setters and the calls taking a view or an intent leave their effect on the fragment, its view or
 * the activity.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzhTest {

    /**
     * Gives the fragment a view of its own, so the view checks have something to compare; a plain
     * Fragment returns no view.
     */
    public static class Shown extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getActivity());
        }
    }

    @Test
    public void eachCallReachesTheWrappedFragmentAndResultsComeBackWrapped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Shown shown = new Shown();
        Bundle arguments = new Bundle();
        shown.setArguments(arguments);
        Fragment target = new Fragment();
        Fragment child = new Fragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shown, "shown").add(target, "target").commit();
        // Commits run later by default; running them now attaches shown, creates its view and sets
        // its container id and tag before the child manager is used and the checks run.
        activity.getSupportFragmentManager().executePendingTransactions();
        shown.getChildFragmentManager().beginTransaction().add(child, "child").commit();
        shown.getChildFragmentManager().executePendingTransactions();
        // Request code 7 is the number the check below expects back.
        shown.setTargetFragment(target, 7);
        zzc wrapped = zzh.a(shown);

        assertSame(activity, zze.a(wrapped.a()));
        assertSame(arguments, wrapped.b());
        assertEquals(android.R.id.content, wrapped.c());
        assertSame(shown.getResources(), zze.a(wrapped.e()));
        assertEquals("shown", wrapped.g());
        assertEquals("target", wrapped.h().g());
        assertEquals(7, wrapped.i());
        assertSame(shown.getView(), zze.a(wrapped.k()));
        // child was added through shown's child fragment manager, so its parent is shown and reads
        // back with the tag "shown"; shown itself sits directly in the activity.
        assertEquals("shown", zzh.a(child).d().g());
        assertNull(wrapped.d());
        assertNull(zzh.a((Fragment) null));
        assertTrue(wrapped.l() && wrapped.q() && wrapped.r());
        assertFalse(wrapped.m() || wrapped.n() || wrapped.o() || wrapped.p());

        wrapped.a(true);
        wrapped.b(false);
        wrapped.c(true);
        wrapped.d(false);
        assertTrue(shown.hasOptionsMenu());
        assertFalse(shown.isMenuVisible());
        assertTrue(wrapped.f());
        assertFalse(wrapped.j());

        wrapped.a(zze.a(shown.getView()));
        // Fragment.registerForContextMenu makes the fragment the view's context menu listener, and
        // unregisterForContextMenu sets it back to null, which is what these two checks look for.
        assertSame(shown, shadowOf(shown.getView()).getOnCreateContextMenuListener());
        wrapped.b(zze.a(shown.getView()));
        assertNull(shadowOf(shown.getView()).getOnCreateContextMenuListener());

        wrapped.a(new Intent("open"));
        // A fragment starts activities through its host, so the intent is recorded on the
        // activity's shadow.
        assertEquals("open", shadowOf(activity).getNextStartedActivity().getAction());
        wrapped.a(new Intent("pick"), 5);
        assertEquals("pick", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
