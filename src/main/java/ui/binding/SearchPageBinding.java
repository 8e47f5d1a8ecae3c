/*
 * Groups the views of a search page into final fields, each assigned once by a single constructor.
 * There is no inflate method, so every view comes from the caller. Nothing is null-checked, so a
 * missing view is simply stored as null.
 */
package ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchPageBinding {
  public final Button actionButton;

  /**
   * The ScrollView is the first constructor argument and this RelativeLayout the third, so two
   * separate containers are kept.
   */
  public final RelativeLayout rootLayout;

  public final ScrollView scrollView;

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final TextInputEditText searchInput;

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * The ten LinearLayout fields come from ten consecutive arguments, the twelfth through the
   * twenty-first.
   */
  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final LinearLayout layoutFourth;

  public final LinearLayout layoutFifth;

  public final LinearLayout layoutSixth;

  public final LinearLayout layoutSeventh;

  public final LinearLayout layoutEighth;

  public final LinearLayout layoutNinth;

  public final LinearLayout layoutTenth;

  /**
   * Together with rootLayout there are three RelativeLayout fields, taken at argument positions
   * three, twenty-two and thirty-one.
   */
  public final RelativeLayout relativeLayoutSecond;

  public final ProgressBar progressFirst;

  public final ProgressBar progressSecond;

  /**
   * The six RecyclerView fields come from consecutive arguments twenty-five through thirty.
   */
  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final RecyclerView recyclerFourth;

  public final RecyclerView recyclerFifth;

  public final RecyclerView recyclerSixth;

  public final RelativeLayout relativeLayoutThird;

  public final SearchView searchViewFirst;

  public final SearchView searchViewSecond;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  /**
   * Each of the thirty-six arguments goes to the field of the same name. Within each view type,
   * the ordinal-named fields follow parameter order, so swapping two same-typed arguments compiles
   * but binds the wrong views.
   */
  public SearchPageBinding(ScrollView scrollView, Button actionButton,
      RelativeLayout rootLayout, CheckBox checkBoxFirst,
      CheckBox checkBoxSecond, CheckBox checkBoxThird,
      TextInputEditText searchInput, FrameLayout frameFirst,
      FrameLayout frameSecond, ImageView imageFirst, ImageView imageSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth,
      LinearLayout layoutFifth, LinearLayout layoutSixth,
      LinearLayout layoutSeventh, LinearLayout layoutEighth,
      LinearLayout layoutNinth, LinearLayout layoutTenth,
      RelativeLayout relativeLayoutSecond, ProgressBar progressFirst,
      ProgressBar progressSecond, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RecyclerView recyclerThird,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth,
      RecyclerView recyclerSixth, RelativeLayout relativeLayoutThird,
      SearchView searchViewFirst, SearchView searchViewSecond,
      TextView textFirst, TextView textSecond, TextView textThird) {
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.searchInput = searchInput;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.recyclerSixth = recyclerSixth;
    this.relativeLayoutThird = relativeLayoutThird;
    this.searchViewFirst = searchViewFirst;
    this.searchViewSecond = searchViewSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
