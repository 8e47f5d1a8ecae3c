package include;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of an included layout whose root is a toolbar.
 */
public final class IncludedBinding {
  public final MaterialToolbar rootLayout;

  public final MaterialToolbar toolbar;

  public final int flags;

  /**
   * Stores the views as given; nothing is looked up or checked here.
   */
  public IncludedBinding(MaterialToolbar rootLayout, MaterialToolbar toolbar, int flags) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.flags = flags;
  }
}
