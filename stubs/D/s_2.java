// Stand-in for Koin's Logger: a level and the messages at or above it.
package D;

import p4.a_2;

public abstract class s_2 {
    public a_2 p = a_2.INFO;

    public boolean o(a_2 lvl) {
        return p.ordinal() <= lvl.ordinal();
    }

    public void p(a_2 lvl, String msg) {
        if (o(lvl)) {
            m(lvl, msg);
        }
    }

    public abstract void m(a_2 lvl, String msg);
}
