/*
 * Supplies the card delegate for an about feature. It builds a view holder whose inner list is
 * driven by an AboutSectionsAdapter and separated by drawable dividers. The shared base class
 * handles inflation, binding, the three-item collapse and the see-all link.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;
import androidx.core.content.ContextCompat;

public class AboutSectionsListDelegate extends AbstractFeaturesListDelegate<AboutSection, AboutFeature> {

    public AboutSectionsListDelegate(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public FeatureListViewHolder<AboutSection, AboutFeature> createViewHolder(View view) {
        return new AboutSectionsViewHolder(view);
    }

    public static class AboutSectionsViewHolder extends FeatureListViewHolder<AboutSection, AboutFeature> {

        public AboutSectionsViewHolder(View itemView) {
            super(itemView, new AboutSectionsAdapter());

            // Only the about holder adds a divider decoration; the exhibitor, speaker and sponsor
            // holders skip this step. The base constructor has already set an adapter on
            // recyclerView before this line runs.
            recyclerView.addItemDecoration(new DividerItemDecoration(
                    ContextCompat.getDrawable(itemView.getContext(), R.drawable.default_divider),
                    true, true
            ));
        }
    }
}
