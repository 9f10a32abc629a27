// Stands in for kotlinx's ReadonlyStateFlow.
package flow;

import coroutines.ResumeHandle;

public final class ReadOnlyState implements Source {
    private final MutableState state;

    public ReadOnlyState(MutableState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public Object collect(Collector collector, ResumeHandle completion) {
        return state.collect(collector, completion);
    }
}
