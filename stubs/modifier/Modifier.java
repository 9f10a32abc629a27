// Stands in for Compose's Modifier.
package modifier;

public interface Modifier {
}
