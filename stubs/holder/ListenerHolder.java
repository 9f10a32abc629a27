// Stand-in for Play services' ListenerHolder.
package holder;

public final class ListenerHolder {
}
