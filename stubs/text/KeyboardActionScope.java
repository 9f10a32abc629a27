// Stands in for Compose's KeyboardActionScope.
package text;

public interface KeyboardActionScope {
}
