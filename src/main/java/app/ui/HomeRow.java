/*
 * Immutable row model pairing a title with a list of movies, compared by value over both fields.
 * Only title is null-checked; equals and hashCode call methods on movies, so they expect a
 * non-null list.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRow {
    public final String title;
    public final List movies;

    public HomeRow(String title, List movies) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.movies = movies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeRow) {
                HomeRow homeRow = (HomeRow) other;
                if (Intrinsics.areEqual(this.title, homeRow.title) && this.movies.equals(homeRow.movies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal rows hash equally: the title's hash times
        // 31 plus the list's hash.
        return this.movies.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeRow(title=" + this.title + ", movies=" + this.movies + ")";
    }
}
