// Stands in for kotlinx's MutableStateFlow(value) and the sharing setup of stateIn.
package flow;

import coroutines.RunContext;
import sharing.SharingSetup;

public final class States {
    public static MutableState of(Object value) {
        return new MutableState(value);
    }

    public static SharingSetup sharing(Source upstream, int replay) {
        return new SharingSetup(upstream, RunContext.EMPTY);
    }
}
