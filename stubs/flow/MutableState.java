// Stands in for kotlinx's MutableStateFlow: holds a value and hands each change to its collectors at once.
package flow;

import coroutines.ResumeHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MutableState implements Source {
    private final List<Collector> collectors = new ArrayList<>();
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean update(Object expected, Object newValue) {
        // A null expected skips the comparison, unlike MutableStateFlow.compareAndSet, where null
        // must match a null current value.
        if (expected != null && !expected.equals(value)) return false;
        if (Objects.equals(value, newValue)) return true;
        value = newValue;
        for (Collector collector : new ArrayList<>(collectors)) collector.invoke(newValue, null);
        return true;
    }

    @Override
    public Object collect(Collector collector, ResumeHandle completion) {
        collectors.add((v, c) -> collector.invoke(v, completion));
        collector.invoke(value, completion);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
