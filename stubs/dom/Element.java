// Stands in for jsoup's Element.
package dom;

public class Element extends Node {
}
