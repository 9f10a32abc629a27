// Stand-in for the ads SDK's service registry: holds the ad utilities.
package adsupport;

import adutils.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdUtils utils = new AdUtils();
}
