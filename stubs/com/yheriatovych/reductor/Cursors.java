// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

public final class Cursors {

    private Cursors() {
    }

    public static <T, R> Cursor<R> map(Cursor<T> cursor, Function<T, R> mapper) {
        return new MappedCursor<>(cursor, mapper);
    }
}
