// Stands in for Compose's mutableStateOf holder: a plain value cell.
package runtime;

public class SnapshotMutableState implements MutableState {
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
