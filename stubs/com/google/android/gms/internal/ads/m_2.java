// Stand-in for the ads SDK's dynamite module loader: answers from binders registered in modules.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public static final Map<String, IBinder> modules = new ConcurrentHashMap<>();
    private static final m_2 INSTANCE = new m_2();

    public static m_2 H(Context context) {
        return INSTANCE;
    }

    public IBinder b(String className) {
        return modules.get(className);
    }
}
