/*
 * Holds a list, its search bar and an empty-state message; the constructor takes the root layout
 * but keeps no reference to it.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding {
  public final RecyclerView dataList;

  public final TextView emptyMessage;

  public final SearchView searchBar;

  public SearchListBinding(LinearLayout rootLayout, RecyclerView dataList,
      SearchView searchBar, TextView emptyMessage) {
    this.dataList = dataList;
    this.emptyMessage = emptyMessage;
    this.searchBar = searchBar;
  }
}
