/*
 * Empty class with no fields or methods, so it carries no state or behaviour.
 */
package app.client.ui.common.listeners.profiles;

public class AttendeeProfilePlaceholder {}
