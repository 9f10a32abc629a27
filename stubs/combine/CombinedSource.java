// Stands in for kotlinx's combine of two flows: once both have a value, each change emits transform(a, b).
package combine;

import coroutines.ResumeHandle;
import flow.Collector;
import flow.Source;
import functions.ThreeArgFunction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CombinedSource implements Source {
    private static final Object NONE = new Object();
    private final Source first;
    private final Source second;
    private final ThreeArgFunction transform;

    public CombinedSource(Source first, Source second, ThreeArgFunction transform, int kind) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object collect(Collector collector, ResumeHandle completion) {
        Object[] latest = {NONE, NONE};
        first.collect((v, c) -> emit(latest, 0, v, collector, completion), completion);
        second.collect((v, c) -> emit(latest, 1, v, collector, completion), completion);
        // Always reports suspended and never resumes completion, whereas kotlinx's combine returns
        // once both upstream flows have completed.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private Object emit(Object[] latest, int index, Object value, Collector collector, ResumeHandle completion) {
        latest[index] = value;
        if (latest[0] == NONE || latest[1] == NONE) return null;
        return collector.invoke(transform.invoke(latest[0], latest[1], completion), completion);
    }
}
