/*
 * Float Property over InteractiveMapView.transition, so an animator can drive that value; each set
 * also asks for a redraw on the next animation frame.
 */
package app.widget.listeners;

import android.util.Property;

import com.brivivel.android.app.widget.InteractiveMapView;
import androidx.core.view.ViewCompat;

public final class TransitionProperty extends Property<InteractiveMapView, Float> {
    public TransitionProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Float get(InteractiveMapView object) {
        return object.transition;
    }

    @Override
    public void set(InteractiveMapView object, Float value) {
        object.transition = value;
        // Without this, a new transition value would not appear until something else redrew the
        // view.
        ViewCompat.postInvalidateOnAnimation(object);
    }
}
