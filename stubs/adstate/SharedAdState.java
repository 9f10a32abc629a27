// Stand-in for the ads SDK's shared state: the current activity record and the clearcut logger.
package adstate;

public class SharedAdState {
    public Object handle = new Object();
    public Object current;
    public boolean ready;
}
