// Stand-in for Koin's KoinApplication: the Koin and its allow-override flag.
package k4;

public final class a_2 {
    public final D2.f_2 a = new D2.f_2();
    public boolean b = true;
}
