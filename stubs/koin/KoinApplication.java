// Stand-in for Koin's KoinApplication: the Koin and its allow-override flag.
package koin;

public final class KoinApplication {
    public final Koin koin = new Koin();
    public boolean allowOverride = true;
}
