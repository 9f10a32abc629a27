package app.referrer;

// > Two strings with a timestamp, a consumed flag, a persistent flag and a second long value
public final class TimedValue
{
    public final String key;

    public final String value;

    public final long timestamp;

    public boolean consumed;

    public final boolean persistent;
    public final long ttl;

    public TimedValue(String key, String value, long timestamp)
    {
        // The short form gives a value that is not persistent and has a ttl of zero.
        this(key, value, timestamp, false, 0L);
    }

    public TimedValue(String key, String value, long timestamp, boolean persistent, long ttl)
    {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        // Every value starts unconsumed; consumed is the only field that can change after
        // construction.
        this.consumed = false;
        this.persistent = persistent;
        this.ttl = ttl;
    }

}
