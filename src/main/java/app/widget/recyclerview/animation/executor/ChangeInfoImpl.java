package app.widget.recyclerview.animation.executor;

import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;

/**
 * The concrete change-info value that ChangeInfoBuilder.build creates. Each with method returns a
 * new instance in which one holder is replaced and the other five values are copied, leaving the
 * receiver unchanged.
 */
public final class ChangeInfoImpl extends AbstractChangeInfo {
    public ChangeInfoImpl(
            RecyclerView.ViewHolder oldViewHolder,
            RecyclerView.ViewHolder newViewHolder,
            int fromX,
            int fromY,
            int toX,
            int toY) {
        super(oldViewHolder, newViewHolder, fromX, fromY, toX, toY);
    }


    @Override
    public final AbstractItemAnimationExecutorFactory.ChangeInfo withNewHolder(RecyclerView.ViewHolder newViewHolder) {
        return new ChangeInfoImpl(
                oldViewHolder, newViewHolder, startX, startY, endX, endY
        );
    }

    @Override
    public final AbstractItemAnimationExecutorFactory.ChangeInfo withOldHolder(RecyclerView.ViewHolder oldViewHolder) {
        // The parameter shadows the field of the same name, so the copy gets the passed old holder
        // and keeps this object's new holder.
        return new ChangeInfoImpl(
                oldViewHolder, newViewHolder, startX, startY, endX, endY
        );
    }
}
