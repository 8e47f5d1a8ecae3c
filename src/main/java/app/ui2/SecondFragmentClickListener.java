/*
 * Handles clicks for a LoginFragment with one listener class, where the variant field chooses the
 * action. Variant 0 hides the floating button stored in the fragment's binding and then calls
 * handleFabClick. Any other variant starts InstagramLoginActivity from the fragment's host
 * activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;

public final class SecondFragmentClickListener implements View.OnClickListener {
    // 0 handles the floating button, any other value opens the login screen
    public final int variant;
    public final LoginFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                ((FloatingActionButton) loginFragment.binding.url).setVisibility(View.GONE);
                loginFragment.handleFabClick();
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                loginFragment2.getClass();
                // requireActivity supplies the Context for the Intent and throws
                // IllegalStateException if the fragment is not attached to an activity when the
                // click arrives.
                loginFragment2.startActivity(new Intent(loginFragment2.requireActivity(), InstagramLoginActivity.class));
                return;
        }
    }

    /**
     * Example: passing 0 gives the floating-button handler, and passing any other value gives a
     * listener that opens the login screen.
     */
    public SecondFragmentClickListener(LoginFragment loginFragment, int variant) {
        this.variant = variant;
        this.fragment = loginFragment;
    }
}
