// Stands in for jsoup's NodeVisitor as NullChecks.traverseTree takes it.
package traversal;

import dom.Node;

public interface Visitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
