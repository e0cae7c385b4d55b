package app.ui;

import java.util.ArrayList;

public final class HomeRow {
    public final String title;
    public final ArrayList movies;

    public HomeRow(String title, ArrayList movies) {
        Preconditions.checkNotNullParameter(title, "title");
        this.title = title;
        this.movies = movies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeRow) {
                HomeRow homeRow = (HomeRow) other;
                // Both fields take part, and list equality is order-sensitive. movies is not
                // null-checked, but equals, hashCode and toString all use it, so pass a non-null
                // list.
                if (Preconditions.areEqual(this.title, homeRow.title) && this.movies.equals(homeRow.movies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.movies.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeRow(title=" + this.title + ", movies=" + this.movies + ")";
    }
}
