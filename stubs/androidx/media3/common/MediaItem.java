// Stand-in for media3's MediaItem: a URI to play and the subtitle files that go with it.
package androidx.media3.common;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * No equals or hashCode here or on the nested configurations, so two items built from the same URI
 * and subtitles are unequal; the library's MediaItem, LocalConfiguration and SubtitleConfiguration
 * compare by value.
 */
public final class MediaItem {
    /** Where the item is loaded from; null for an item with no URI. */
    @Nullable public final LocalConfiguration localConfiguration;

    private MediaItem(@Nullable LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    /** A builder that starts from this item. */
    public Builder buildUpon() {
        Builder builder = new Builder();
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setSubtitleConfigurations(localConfiguration.subtitleConfigurations);
        }
        return builder;
    }

    public static final class Builder {
        @Nullable private Uri uri;
        private List<SubtitleConfiguration> subtitleConfigurations = ImmutableList.of();

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        /** Replaces the subtitle files of the item. */
        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = ImmutableList.copyOf(subtitleConfigurations);
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, subtitleConfigurations));
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final List<SubtitleConfiguration> subtitleConfigurations;

        private LocalConfiguration(Uri uri, List<SubtitleConfiguration> subtitleConfigurations) {
            this.uri = uri;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    /** A subtitle file loaded beside the media. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        @Nullable public final String mimeType;
        @Nullable public final String language;
        public final int selectionFlags;
        @Nullable public final String label;

        private SubtitleConfiguration(Builder builder) {
            uri = builder.uri;
            mimeType = builder.mimeType;
            language = builder.language;
            selectionFlags = builder.selectionFlags;
            label = builder.label;
        }

        public static final class Builder {
            private final Uri uri;
            @Nullable private String mimeType;
            @Nullable private String language;
            private int selectionFlags;
            @Nullable private String label;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(@Nullable String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(@Nullable String language) {
                this.language = language;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public Builder setLabel(@Nullable String label) {
                this.label = label;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }
}
