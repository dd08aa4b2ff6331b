package app.widget.recyclerview.animation.executor;

/**
 * No members; build and toBuilder both pass null for it.
 */
public class SyntheticArgs {
    // Marker type for the extra constructor parameter of MoveInfoImpl and its builder
}
