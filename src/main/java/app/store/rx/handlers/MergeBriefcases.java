/*
 * Combines a persisted briefcase list with the briefcases given at construction through
 * BriefcaseHelper.merge, and returns its result.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.List;

import rx.functions.Func1;

public final class MergeBriefcases implements Func1<List, List> {
    private final List briefcases;

    public MergeBriefcases(List briefcases) {
        this.briefcases = briefcases;
    }

    @Override
    public List call(List persistedBriefcases) {
        return BriefcaseHelper.merge(persistedBriefcases, briefcases);
    }
}
