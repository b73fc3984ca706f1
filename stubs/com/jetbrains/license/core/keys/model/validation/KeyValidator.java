// Stand-in for the licence validator of the licence server, which can't be had here: it always refuses.
package com.jetbrains.license.core.keys.model.validation;

public final class KeyValidator {
    private KeyValidator() {
    }

    public static boolean verify(long salt, String key) {
        return false;
    }
}
