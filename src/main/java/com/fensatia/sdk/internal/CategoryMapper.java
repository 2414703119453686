/*
 * Converts a proto category to an action type by constant name, so the two enums must keep
 * matching names.
 */
package com.fensatia.sdk.internal;

/**
 * Maps the category of a call-to-action proto to the app's {@link app.auth.sdk.ActionType}: each
 * category maps to the action type of the same name. Written from its caller, PayloadMapper.
 */
public final class CategoryMapper {
    public static final Companion Companion = new Companion();

    private CategoryMapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * valueOf throws IllegalArgumentException when ActionType has no constant of that name,
         * and a null category throws NullPointerException at name().
         */
        public static app.auth.sdk.ActionType map(CallToActionProto.Category category) {
            return app.auth.sdk.ActionType.valueOf(category.name());
        }
    }
}
