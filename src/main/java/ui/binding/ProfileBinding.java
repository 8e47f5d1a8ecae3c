/*
 * Holds final references to a profile screen's views, each set once by the constructor; the
 * CoordinatorLayout root is accepted but not stored.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {
  public final CircleImageView avatarImage;

  public final ImageView backgroundImage;

  public final ImageView coverImage;

  public final TextView emailText;

  public final TextView footerText;

  public final FloatingActionButton fab;

  public final RecyclerView itemsList;

  public final ProgressBar progressBar;

  public final TextView statusText;

  public final TextView welcomeText;

  /**
   * Parameter order differs from field order, so callers must follow this signature: for example,
   * fab comes second, and coverImage comes last. Several parameters share a type, such as the five
   * TextViews and the ImageViews, so swapping them still compiles but binds the wrong views.
   */
  public ProfileBinding(CoordinatorLayout rootLayout, FloatingActionButton fab,
      TextView emailText, TextView footerText, ImageView backgroundImage,
      CircleImageView avatarImage, TextView statusText, ProgressBar progressBar,
      TextView welcomeText, RecyclerView itemsList, ImageView coverImage) {
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.emailText = emailText;
    this.footerText = footerText;
    this.fab = fab;
    this.itemsList = itemsList;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.welcomeText = welcomeText;
  }
}
