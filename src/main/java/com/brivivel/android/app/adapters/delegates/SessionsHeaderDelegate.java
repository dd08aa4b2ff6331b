/*
 * Renders section headers in a session list, where each header item is a LocalDateTime.
 * onCreateViewHolder inflates the given layout and bindItem turns the date-time into text through
 * the supplied timeConverter, so the header wording is decided entirely by the caller.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import rx.functions.Func1;

public class SessionsHeaderDelegate extends BaseGuideDelegate<LocalDateTime, SessionsHeaderDelegate.SectionHeaderViewHolder> {

    public final Context context;
    public final int layoutRes;
    /**
     * Called on every bind; its result becomes the header text as is.
     */
    public final Func1<LocalDateTime, CharSequence> timeConverter;

    public SessionsHeaderDelegate(Context context, int layoutRes, Func1<LocalDateTime, CharSequence> timeConverter) {
        super(LocalDateTime.class);
        this.context = context;
        this.layoutRes = layoutRes;
        this.timeConverter = timeConverter;
    }

    public SectionHeaderViewHolder createSessionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater
                .from(context)
                .inflate(layoutRes, parent, false));
    }

    public void bindSessionHeaderViewHolder(SectionHeaderViewHolder sectionHeaderViewHolder, LocalDateTime object) {
        sectionHeaderViewHolder.textView.setText(timeConverter.call(object));
    }

    /**
     * Same as the constructor, with no defaults added.
     */
    public static SessionsHeaderDelegate create(Context context,
                                                int layoutRes,
                                                Func1<LocalDateTime, CharSequence> timeConverter) {
        return new SessionsHeaderDelegate(context, layoutRes, timeConverter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createSessionHeaderViewHolder(parent);
    }

    @Override
    public void bindItem(SectionHeaderViewHolder holder, LocalDateTime session) {
        bindSessionHeaderViewHolder(holder, session);
    }

    /**
     * The inflated layout's root must itself be a TextView, since the constructor casts itemView
     * directly and any other root fails with ClassCastException when the holder is created.
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
