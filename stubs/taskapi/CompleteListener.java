// Stand-in for Play services' OnCompleteListener.
package taskapi;

public interface CompleteListener {
    void onComplete(TaskState task);
}
