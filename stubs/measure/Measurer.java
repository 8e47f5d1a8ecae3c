// Stands in for the ConstraintLayout solver's BasicMeasure.Measurer.
package measure;

import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
