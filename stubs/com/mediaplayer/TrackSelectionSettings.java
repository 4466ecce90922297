// Stand-in for media3's TrackSelectionParameters (renamed): overrides, disabled types and text preferences.
package com.mediaplayer;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionSettings {
    public final Set<Integer> overriddenTypes = new HashSet<>();
    public final Set<Integer> disabledTypes = new HashSet<>();
    public boolean textAutoSelection = true;
    public String preferredTextLanguage;
    public int preferredTextRole;

    public Builder buildUpon() {
        Builder builder = new Builder();
        TrackSelectionSettings copy = builder.settings;
        copy.overriddenTypes.addAll(overriddenTypes);
        copy.disabledTypes.addAll(disabledTypes);
        copy.textAutoSelection = textAutoSelection;
        copy.preferredTextLanguage = preferredTextLanguage;
        copy.preferredTextRole = preferredTextRole;
        return builder;
    }

    public static final class Builder {
        final TrackSelectionSettings settings = new TrackSelectionSettings();

        public Builder clearOverridesOfType(int type) {
            settings.overriddenTypes.remove(type);
            return this;
        }

        public Builder enableTrackType(int type) {
            settings.disabledTypes.remove(type);
            return this;
        }

        public Builder disableTextAutoSelection() {
            settings.textAutoSelection = false;
            return this;
        }

        public Builder clearPreferredTextLanguage() {
            settings.preferredTextLanguage = null;
            return this;
        }

        public Builder clearPreferredTextRole() {
            settings.preferredTextRole = 0;
            return this;
        }

        /**
         * Returns the builder's own object, so later builder calls change settings already built;
         * media3's build makes a new object on each call.
         */
        public TrackSelectionSettings build() {
            return settings;
        }
    }
}
