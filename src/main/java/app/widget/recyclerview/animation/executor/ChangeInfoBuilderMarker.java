package app.widget.recyclerview.animation.executor;

/**
 * Has no members; toBuilder passes null and the constructor ignores it.
 */
public class ChangeInfoBuilderMarker {
    // Marker type for the extra parameter of the ChangeInfoBuilder copy constructor
}
