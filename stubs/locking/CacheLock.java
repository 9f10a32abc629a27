// Stand-in for the LRU cache's lock object.
package locking;

public final class CacheLock {
}
