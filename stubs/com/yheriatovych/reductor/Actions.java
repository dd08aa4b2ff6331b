// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

import java.lang.reflect.Constructor;

public final class Actions {

    private Actions() {
    }

    /**
     * Returns an instance of the generated implementation of an {@code @ActionCreator} interface:
     * the class named {@code <binary name of the interface>_AutoImpl}.
     */
    public static <T> T from(Class<T> actionCreator) {
        String implName = actionCreator.getName() + "_AutoImpl";
        Class<?> impl;
        try {
            impl = Class.forName(implName, true, actionCreator.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No generated implementation " + implName
                    + " for action creator " + actionCreator.getName(), e);
        }
        try {
            Constructor<?> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return actionCreator.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate " + implName, e);
        }
    }
}
