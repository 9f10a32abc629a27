// Stands in for Compose's Composer: records what is shown as a tree of nodes and recomposes from the recorded restart lambdas.
package runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Composer {
    private final Context context;
    private Function2 content;
    private List<Function2> restartLambdas = new ArrayList<>();
    private Node current = new Node("Screen", null, true);
    public Node root = current;

    public Composer(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Always false, so every group runs in full, while Compose skips groups whose inputs are
     * unchanged.
     */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    /**
     * Always gives the local's default and ignores any value provided above it, as Compose would
     * not.
     */
    public Object consume(Object local) {
        return ((CompositionLocal) local).defaultValue;
    }

    /**
     * The key is ignored and no group is started.
     */
    public Composer startRestartGroup(int key) {
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        return restartLambdas::add;
    }

    public List<Function2> getRestartLambdas() {
        return restartLambdas;
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    public void recompose() {
        // Rebuilds the whole tree from the set content, or else from the last restart lambda
        // recorded, while Compose reruns only invalidated groups.
        Function2 block = content != null ? content : restartLambdas.get(restartLambdas.size() - 1);
        restartLambdas = new ArrayList<>();
        current = root = new Node("Screen", null, true);
        block.invoke(this, 0);
    }

    public Node node(String kind, Object value, boolean enabled, Function1 content, Object... actions) {
        Node node = new Node(kind, value, enabled, actions);
        current.children.add(node);
        if (content != null) {
            Node parent = current;
            current = node;
            content.invoke(this);
            current = parent;
        }
        return node;
    }

    public Node find(String kind, String text) {
        return root.find(kind, text);
    }

    @Override
    public String toString() {
        return root.toString();
    }

    public static final class Node {
        public final String kind;
        public final Object value;
        public final boolean enabled;
        public final Object[] actions;
        public final List<Node> children = new ArrayList<>();

        Node(String kind, Object value, boolean enabled, Object... actions) {
            this.kind = kind;
            this.value = value;
            this.enabled = enabled;
            this.actions = actions;
        }

        // A disabled widget takes no input.
        public Object fire(int i, Object arg) {
            Object action = enabled ? actions[i] : null;
            return action instanceof Function0 ? ((Function0) action).invoke() : action instanceof Function1 ? ((Function1) action).invoke(arg) : null;
        }

        public Node find(String kind, String text) {
            if (this.kind.equals(kind) && toString().contains(text)) {
                return this;
            }
            for (Node child : children) {
                Node found = child.find(kind, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder(kind + (value == null ? "" : " " + value) + (enabled ? "" : " (disabled)"));
            for (Node child : children) {
                out.append("\n  ").append(child.toString().replace("\n", "\n  "));
            }
            return out.toString();
        }
    }
}
