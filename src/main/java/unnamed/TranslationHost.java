/*
 * The view that hosts a tree of semantics nodes, with those nodes keyed by node id.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class TranslationHost {
    public final View view;
    private final Map<Integer, NodeEntry> semanticsNodes;

    public TranslationHost(View view, Map<Integer, NodeEntry> semanticsNodes) {
        this.view = view;
        this.semanticsNodes = semanticsNodes;
    }

    public Map<Integer, NodeEntry> getSemanticsNodes() {
        return semanticsNodes;
    }
}
