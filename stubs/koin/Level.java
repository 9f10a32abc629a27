// Stand-in for Koin's log Level.
package koin;

public enum Level {
    DEBUG, INFO, WARNING, ERROR, NONE
}
