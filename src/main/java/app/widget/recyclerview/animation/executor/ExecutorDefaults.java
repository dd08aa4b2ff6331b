package app.widget.recyclerview.animation.executor;

import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

/**
 * Holds static default behaviour for ItemAnimationExecutor.
 */
public final class ExecutorDefaults {
    // default for ItemAnimationExecutor: no holder is treated as the old one
    public static boolean isOldHolder(ItemAnimationExecutor self, RecyclerView.ViewHolder holder) {
        // Ignores both arguments, null included.
        return false;
    }
}
