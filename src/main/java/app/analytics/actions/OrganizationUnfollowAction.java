/*
 * Holds an organization id and, when applied to a book, forwards it to that book's organization
 * unfollow log call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class OrganizationUnfollowAction implements Logbook.Action {
    private final String organizationId;

    public OrganizationUnfollowAction(String str) {
        this.organizationId = str;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logOrganizationUnfollow(this.organizationId);
    }
}
