/*
 * Binds the main screen's four required child views plus its root. inflate creates the layout
 * detached from any parent and looks up each child by id in order. It throws a
 * NullPointerException naming the first absent id, and otherwise returns a binding with the root
 * cast to RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prinevia.videodownloader2022.R;
import com.smarteist.autoimageslider.SliderView;

import me.ibrahimsn.lib.SmoothBottomBar;

import views.ViewLookup;

public final class MainActivityBinding {
  public final SliderView bannerContainer;

  public final SmoothBottomBar bottomNavBar;

  public final RelativeLayout rootLayout;

  public final ExtendedFloatingActionButton subscriptionFab;

  public final ViewPager viewPager;

  public MainActivityBinding(RelativeLayout rootLayout,
      SliderView bannerContainer, SmoothBottomBar bottomNavBar,
      ExtendedFloatingActionButton subscriptionFab, ViewPager viewPager) {
    this.bannerContainer = bannerContainer;
    this.bottomNavBar = bottomNavBar;
    this.rootLayout = rootLayout;
    this.subscriptionFab = subscriptionFab;
    this.viewPager = viewPager;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // i is updated before each lookup and read after the block, so the error message names
    // whichever lookup failed.
    int i = R.id.banner_container;
    // A failed lookup breaks out of this label, skipping the return and falling through to the
    // throw below.
    missingId: {
      SliderView bannerContainer = (SliderView) ViewLookup.findChildById(root, i);
      if (bannerContainer == null) {
        break missingId;
      }

      i = R.id.bottomNavBar;
      SmoothBottomBar bottomNavBar = (SmoothBottomBar) ViewLookup.findChildById(root, i);
      if (bottomNavBar == null) {
        break missingId;
      }

      i = R.id.subscription_fab;
      ExtendedFloatingActionButton subscriptionFab = (ExtendedFloatingActionButton) ViewLookup.findChildById(root, i);
      if (subscriptionFab == null) {
        break missingId;
      }

      i = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewLookup.findChildById(root, i);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) root, bannerContainer, bottomNavBar,
          subscriptionFab, viewPager);
    }
    // For example, if the view pager is absent, i still holds R.id.viewpager, and its resource
    // name ends the message.
    String name = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
