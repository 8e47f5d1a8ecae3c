/*
 * Holds references to six card views and one included binding, each assigned once in the
 * constructor.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import include.IncludedBinding;

public final class CardGridBinding {
  public final CardView cardFive;

  public final CardView cardFour;

  public final CardView cardOne;

  public final CardView cardSix;

  public final CardView cardThree;

  public final CardView cardTwo;

  public final IncludedBinding inIncluded;

  /**
   * The root layout is accepted but not stored, so this binding keeps no reference to its root.
   */
  public CardGridBinding(LinearLayout rootLayout, CardView cardFive, CardView cardFour,
      CardView cardOne, CardView cardSix, CardView cardThree,
      CardView cardTwo, IncludedBinding inIncluded) {
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.inIncluded = inIncluded;
  }
}
