// Stand-in for Koin's Logger: a level and the messages at or above it.
package koin;

public abstract class Logger {
    public Level level = Level.INFO;

    public boolean isAt(Level lvl) {
        return level.ordinal() <= lvl.ordinal();
    }

    public void log(Level lvl, String msg) {
        if (isAt(lvl)) {
            display(lvl, msg);
        }
    }

    public abstract void display(Level lvl, String msg);
}
