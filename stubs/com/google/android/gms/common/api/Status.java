// Stand-in for Play services' Status: a result code, its message and an optional resolution.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String message;
    public final Object r;

    public Status(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public Status(int statusCode, String message, Object resolution) {
        this.statusCode = statusCode;
        this.message = message;
        this.r = resolution;
    }
}
