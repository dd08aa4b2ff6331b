/*
 * Declares an empty public class with no fields or behavior.
 */
package app.markers;

public class MarkerThree {
}
