/*
 * An empty class with no fields or methods, so it holds no state.
 */
package app.widget.recyclerview.animation;

public class AnimationInfo {
}
