// Stand-in for the animation's parent type.
package views;

public interface AnimationParent {
}
