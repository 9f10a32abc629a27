// Stand-in for WorkManager's work spec: the worker's class name.
package workspec;

public class WorkDescription {
    public final String workerName;

    public WorkDescription(String workerName) {
        this.workerName = workerName;
    }
}
