/*
 * Handles clicks for a FeedFragment with one listener class, where the variant field chooses the
 * action. Variant 0 hides the floating button stored in the fragment's binding and then calls
 * handleFabClick. Any other variant starts InstagramLoginActivity from the fragment's host
 * activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;

public final class FirstFragmentClickListener implements View.OnClickListener {
    // 0 handles the floating button, any other value opens the login screen
    public final int variant;
    public final FeedFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                FeedFragment feedFragment = this.fragment;
                ((FloatingActionButton) feedFragment.binding.url).setVisibility(View.GONE);
                feedFragment.handleFabClick();
                return;
            default:
                FeedFragment feedFragment2 = this.fragment;
                feedFragment2.getClass();
                // requireActivity supplies the Context for the Intent and throws
                // IllegalStateException if the fragment is not attached to an activity when the
                // click arrives.
                feedFragment2.startActivity(new Intent(feedFragment2.requireActivity(), InstagramLoginActivity.class));
                return;
        }
    }

    /**
     * Example: passing 1 gives a listener that opens the login screen on each click, and passing 0
     * gives the floating-button handler.
     */
    public FirstFragmentClickListener(FeedFragment feedFragment, int variant) {
        this.variant = variant;
        this.fragment = feedFragment;
    }
}
