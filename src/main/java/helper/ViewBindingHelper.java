package helper;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View binding's child lookup under the name the status gallery calls.
 */
public final class ViewBindingHelper {

  /**
   * Finds the first descendant of rootView's direct children with the given id.
   */
  public static View findChildViewById(View rootView, int id) {
    // Returns null when rootView is not a ViewGroup or no child holds the id; rootView itself is
    // never matched.
    return ViewBindings.findChildViewById(rootView, id);
  }
}
