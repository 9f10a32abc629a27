// Stand-in for an ad request: its network extras.
package adsclient;

import android.os.Bundle;

public class AdRequestData {
    public final Bundle extras = new Bundle();
}
