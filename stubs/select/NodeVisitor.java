// Stands in for jsoup's NodeVisitor.
package select;

import dom.Node;

public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
