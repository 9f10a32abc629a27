// Stand-in for Play services' LifecycleCallback, a callback kept by the lifecycle fragment.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
}
