// Stand-in for Google Play services' maps internals: wraps an object for a binder call.
package app.play.sdk.core.lifecycle;

/** A binder that holds an object, to send it through a binder call within this process. */
public final class ObjectWrapper<T> extends ObjectHandle.Stub {

    private final T object;

    public ObjectWrapper(T object) {
        this.object = object;
    }

    /** The object of a handle. */
    public static Object unwrap(ObjectHandle handle) {
        if (!(handle instanceof ObjectWrapper)) {
            throw new IllegalArgumentException("not an ObjectWrapper: " + handle);
        }
        return ((ObjectWrapper<?>) handle).object;
    }
}
