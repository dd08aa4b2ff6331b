/*
 * Runs an action the first time the list comes to rest in the idle scroll state, then unregisters
 * itself so it fires only once.
 */
package app.client.ui.common.listeners.schedule;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

public final class OneShotScrollListener extends RecyclerView.OnScrollListener {
    public final Action0 action;

    public OneShotScrollListener(Action0 action) {
        this.action = action;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                this.action.call();
                // Removal happens after the action, so if the action throws, the listener stays
                // registered.
                recyclerView.removeOnScrollListener(this);
        }
    }
}
