// Stand-in for the SDK's timing settings payload.
package com.google.android.gms.internal.measurement;

public final class f1_2 {
}
