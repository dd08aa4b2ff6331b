// Stand-in for Google Play services' maps internals: Play services are missing.
package app.play.sdk.core.common;

/** Google Play services are not there; the stand-in's Play services always are, so nothing throws it. */
public final class GooglePlayServicesException extends Exception {
}
