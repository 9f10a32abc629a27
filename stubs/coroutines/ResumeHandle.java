// Stands in for kotlinx's Continuation name: the stdlib's Continuation itself.
package coroutines;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation<Object> {
}
