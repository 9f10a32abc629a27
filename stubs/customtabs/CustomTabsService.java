// Stand-in for the browser's custom-tabs service interface.
package customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
}
