/*
 * Four Channel objects, one per android.util.Log priority, each writing lines under the tag FA. A
 * message is joined with each non-null argument as ", arg": log("Failed", null, 5) prints "Failed,
 * 5". isLoggable reports whether the FA tag is enabled for a level.
 */
package app.referrer;

import android.util.Log;

// > Measurement log channels, written under the tag "FA"
public final class AppLogger extends ScheduledComponent {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);

    public AppLogger(AppController host) {
        super(host);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(Object arg, String message) {
            // The argument-first form puts its single argument after the message, as the varargs
            // form does.
            log(message, arg);
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                if (arg != null) {
                    text.append(", ").append(arg);
                }
            }
            Log.println(level, "FA", text.toString());
        }
    }
}
