// Stand-in for Play services' marker of a ServiceConnection that the connection tracker leaves untracked.
package support;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
