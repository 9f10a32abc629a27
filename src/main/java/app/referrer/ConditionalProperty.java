/*
 * Immutable record of a conditional user property sent to the measurement service. ServiceBinder
 * stores it under the package name joined with the property's name, and drops the stored entry
 * instead when the property's value is null.
 */
package app.referrer;

// > A user property set once its trigger event happens, with the events logged on trigger, timeout and expiry
public final class ConditionalProperty {
    public final String appId;
    public final String origin;
    /**
     * Its name keys the stored entry, and a null value means remove.
     */
    public final PropertyValue property;
    public final long creationTimestamp;
    public final boolean active;
    /**
     * The timed-out, triggered and expired events are carried as given; nothing in this class
     * fires them.
     */
    public final String triggerEventName;
    public final EventData timedOutEvent;
    public final long triggerTimeout;
    public final EventData triggeredEvent;
    public final long timeToLive;
    public final EventData expiredEvent;

    public ConditionalProperty(String appId, String origin, PropertyValue property, long creationTimestamp, boolean active,
            String triggerEventName, EventData timedOutEvent, long triggerTimeout, EventData triggeredEvent, long timeToLive,
            EventData expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
