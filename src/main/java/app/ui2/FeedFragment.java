package app.ui2;

import android.view.View;

/**
 * The followers screen's second page: the signed-in user's followers, as the first page lists the
 * accounts that the user follows.
 */
public class FeedFragment extends LoginFragment {

    @Override
    public String list() {
        // This is the path segment of the friendships request; the base page asks for "following".
        return "followers";
    }

    @Override
    public View.OnClickListener click(int variant) {
        return new FirstFragmentClickListener(this, variant);
    }
}
