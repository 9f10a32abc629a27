// Stands in for kotlinx's FlowCollector.
package flow;

import coroutines.ResumeHandle;

public interface Collector {
    Object invoke(Object value, ResumeHandle completion);
}
