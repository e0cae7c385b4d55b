// Stand-in for media3's DefaultTrackSelector: it keeps the track selection parameters that the player screens set
// (preferred text language, maximum video size, disabled track types). There are no decoded tracks to choose from.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.HashSet;
import java.util.Set;

public final class DefaultTrackSelector {
    private Parameters parameters = new Parameters.Builder().build();

    public DefaultTrackSelector(Context context) {
    }

    /** A builder that starts from the current parameters. */
    public Parameters.Builder buildUponParameters() {
        return new Parameters.Builder(parameters);
    }

    public void setParameters(Parameters.Builder parametersBuilder) {
        parameters = parametersBuilder.build();
    }

    public static final class Parameters {
        public final ImmutableList<String> preferredTextLanguages;
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final ImmutableSet<Integer> disabledTrackTypes;

        private Parameters(Builder builder) {
            preferredTextLanguages = builder.preferredTextLanguages;
            maxVideoWidth = builder.maxVideoWidth;
            maxVideoHeight = builder.maxVideoHeight;
            disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
        }

        public static final class Builder {
            private ImmutableList<String> preferredTextLanguages = ImmutableList.of();
            private int maxVideoWidth = Integer.MAX_VALUE;
            private int maxVideoHeight = Integer.MAX_VALUE;
            private final Set<Integer> disabledTrackTypes = new HashSet<>();

            private Builder() {}

            private Builder(Parameters parameters) {
                preferredTextLanguages = parameters.preferredTextLanguages;
                maxVideoWidth = parameters.maxVideoWidth;
                maxVideoHeight = parameters.maxVideoHeight;
                disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            }

            public Builder setPreferredTextLanguage(@Nullable String preferredTextLanguage) {
                preferredTextLanguages = preferredTextLanguage == null ? ImmutableList.of() : ImmutableList.of(preferredTextLanguage);
                return this;
            }

            public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
                this.maxVideoWidth = maxVideoWidth;
                this.maxVideoHeight = maxVideoHeight;
                return this;
            }

            /** Disables or enables the tracks of a C.TRACK_TYPE_ type. */
            public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
                if (disabled) {
                    disabledTrackTypes.add(trackType);
                } else {
                    disabledTrackTypes.remove(trackType);
                }
                return this;
            }

            /** Drops the manual track choices of a type; this stand-in takes none, so there are none to drop. */
            public Builder clearOverridesOfType(int trackType) {
                return this;
            }

            public Parameters build() {
                return new Parameters(this);
            }
        }
    }
}
