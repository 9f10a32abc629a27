// Stand-in for Koin's log Level.
package p4;

public enum a_2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
