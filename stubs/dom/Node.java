// Stands in for jsoup's Node: a tree node with its parent, index among siblings and children.
package dom;

import java.util.ArrayList;
import java.util.List;

public class Node {
    public Node parentNode;
    public int siblingIndex;
    public final List<Node> childNodes = new ArrayList<>();

    public List<Node> ensureChildNodes() {
        return childNodes;
    }

    public int childNodeSize() {
        return childNodes.size();
    }

    public Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List<Node> siblings = parentNode.ensureChildNodes();
        return siblingIndex + 1 < siblings.size() ? siblings.get(siblingIndex + 1) : null;
    }
}
