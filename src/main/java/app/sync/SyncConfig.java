/*
 * Immutable value object grouping an expiry time, a RequestConfig, an i4_2 options object, two
 * doubles and a count. The single constructor stores each one unchanged, and callers read the
 * public fields directly.
 */
package app.sync;

import app.request.RequestConfig;

import com.google.android.gms.internal.ads.i4_2;

/** The values built by ProfileInstallerCallback.createConfig, kept as given. */
public final class SyncConfig {
    public final long expiresAt;
    public final RequestConfig options;
    public final i4_2 formatOptions;
    public final double first;
    public final double second;
    public final int count;

    public SyncConfig(long expiresAt, RequestConfig options, i4_2 formatOptions, double first, double second, int count) {
        this.expiresAt = expiresAt;
        this.options = options;
        this.formatOptions = formatOptions;
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
