/*
 * Declares an empty public class with no fields or methods.
 */
package app.notifications.transforms;

public class UnusedPlaceholder {}
