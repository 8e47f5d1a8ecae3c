/*
 * Holds a slider, three check boxes, two image buttons and a loading indicator, all set once by
 * the constructor.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.smarteist.autoimageslider.SliderView;

public final class SliderLayoutBinding {
  public final SliderView bannerSlider;

  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final ImageButton imageButtonShare;

  public final SpinKitView progressImageStatus;

  public final ImageButton imageButtonSecond;

  /**
   * The ConstraintLayout root is only a parameter and is not kept, so the binding exposes children
   * but not the root itself. Callers must supply views in the parameter order, because the three
   * check boxes and the two image buttons share types.
   */
  public SliderLayoutBinding(ConstraintLayout rootLayout, SliderView bannerSlider,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      ImageButton imageButtonShare, SpinKitView progressImageStatus,
      ImageButton imageButtonSecond) {
    this.bannerSlider = bannerSlider;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.imageButtonShare = imageButtonShare;
    this.progressImageStatus = progressImageStatus;
    this.imageButtonSecond = imageButtonSecond;
  }
}
