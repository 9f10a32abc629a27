// Stands in for kotlinx's Flow.
package flow;

import coroutines.ResumeHandle;

public interface Source {
    Object collect(Collector collector, ResumeHandle completion);
}
