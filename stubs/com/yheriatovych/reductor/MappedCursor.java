// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

/**
 * A cursor on a part of another cursor's state; subscribers hear only of changes of that part.
 */
public class MappedCursor<T, R> implements Cursor<R> {

    private final Cursor<T> cursor;
    private final Function<T, R> mapper;

    public MappedCursor(Cursor<T> cursor, Function<T, R> mapper) {
        this.cursor = cursor;
        this.mapper = mapper;
    }

    @Override
    public R getState() {
        return mapper.apply(cursor.getState());
    }

    @Override
    public Cancelable subscribe(StateChangeListener<R> listener) {
        final Object[] last = {getState()};
        return cursor.subscribe(state -> {
            R mapped = mapper.apply(state);
            synchronized (last) {
                if (mapped == null ? last[0] == null : mapped.equals(last[0])) {
                    return;
                }
                last[0] = mapped;
            }
            listener.onStateChanged(mapped);
        });
    }
}
