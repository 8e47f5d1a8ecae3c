// Stands in for jsoup's Evaluator: tells whether an element matches, seen from a root.
package select;

import dom.Element;

public abstract class Evaluator {
    public abstract boolean matches(Element root, Element element);
}
