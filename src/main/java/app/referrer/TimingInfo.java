package app.referrer;

import com.google.android.gms.internal.measurement.f1_2;

// > Holds two time values, a flag and a settings payload
public final class TimingInfo
{
    public final long startTime;

    public final long endTime;

    public final boolean enabled;

    public final f1_2 settings;

    /**
     * Values are stored as given, with no ordering check between startTime and endTime.
     */
    public TimingInfo(long startTime, long endTime, boolean enabled, f1_2 settings) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.settings = settings;
    }
}
