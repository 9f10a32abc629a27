// Stand-in for Play services' Wrappers: hands out the package-manager wrapper of a Context.
package wrappers;

import android.content.Context;

import pmwrapper.PackageManagerWrapper;

public final class PackageManagerAccess {
    private PackageManagerAccess() {
    }

    public static PackageManagerWrapper of(Context context) {
        // This builds a new wrapper on each call, while Play services' Wrappers reuses a cached
        // one.
        return new PackageManagerWrapper(context);
    }
}
