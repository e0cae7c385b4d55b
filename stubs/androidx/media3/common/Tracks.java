// Stand-in for media3's Tracks: the groups of tracks that the current item offers, each of one track type.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableList.of());

    private final ImmutableList<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = ImmutableList.copyOf(groups);
    }

    public ImmutableList<Group> getGroups() {
        return groups;
    }

    public static final class Group {
        private final int type;

        /** A group of the given C.TRACK_TYPE_ type. */
        public Group(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
