// Stand-in for Google Play services' maps internals: a fragment's lifecycle held until its delegate exists.
package app.play.sdk.core.lifecycle;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.play.sdk.core.maps.remote.MapFragmentDelegate;

import java.util.LinkedList;

/**
 * Hands a fragment's lifecycle calls to its delegate (Play services' side of the fragment). Each call comes as a
 * task to runTask: with a delegate it runs at once; without one it is queued and the subclass is asked for the
 * delegate (onDelegateAvailable), and once the delegate is created the queued tasks run in order.
 */
public abstract class MapLifecycleDelegate<T extends MapFragmentDelegate> {

    /**
     * A lifecycle call for the delegate. Its state orders it in the lifecycle (inflate 0, create 1, create view 2,
     * start 4, resume 5): the fragment's later calls drop the queued tasks that they undo (cancelTasks).
     */
    public interface Task {

        int getState();

        void run();
    }

    /** The delegate, once created. */
    public T loadedDelegate;
    /** The saved state handed to the queued tasks, while there is no delegate. */
    public Bundle savedState;

    final LinkedList<Task> tasks = new LinkedList<>();
    private final MapCreatorHolder<T> creator = new MapCreatorHolder<>(this);

    /** Asked for the delegate: creates it now or later and hands it to the listener. */
    protected abstract void onDelegateAvailable(DelegateCreator<T> listener);

    /** Runs the task now if there is a delegate, else queues it (and its saved state) and asks for the delegate. */
    public void runTask(Bundle savedInstanceState, Task task) {
        if (loadedDelegate != null) {
            task.run();
            return;
        }
        tasks.add(task);
        if (savedInstanceState != null) {
            if (savedState == null) {
                savedState = new Bundle(savedInstanceState);
            } else {
                savedState.putAll(savedInstanceState);
            }
        }
        onDelegateAvailable(creator);
    }

    /** Drops the last queued tasks as long as their state is at least the given one. */
    public void cancelTasks(int state) {
        while (!tasks.isEmpty() && tasks.getLast().getState() >= state) {
            tasks.removeLast();
        }
    }

    /** Fills the fragment's container while there is no map (the view task replaces it). */
    public static void addPlaceholder(FrameLayout layout) {
        TextView text = new TextView(layout.getContext());
        text.setText("Google Play services are not available.");
        layout.addView(text);
    }
}
