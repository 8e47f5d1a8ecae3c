package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View binding's child lookup under the name the bindings call.
 */
public final class ViewLookup {

  /**
   * Finds the first descendant of rootView's direct children with the given id.
   */
  public static View findChildById(View rootView, int id) {
    // rootView itself is never matched. The result is null when rootView is not a ViewGroup or
    // nothing matches.
    return ViewBindings.findChildViewById(rootView, id);
  }
}
