/*
 * An empty class with no fields, methods or constructor declared.
 */
package app.widget.listeners.behavior;

public class BehaviorMarker {
}
