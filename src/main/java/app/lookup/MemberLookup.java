package app.lookup;

import java.lang.reflect.Method;

/**
 * Packs call arguments and resolves members by number. The numbers stand for member names that are
 * not held here, so no number resolves.
 */
public final class MemberLookup {
    private MemberLookup() {
    }

    public static Object[] packLong(long value) {
        return new Object[] {value};
    }

    public static Object[] packArgs(Object... args) {
        return args;
    }

    public static Method resolveMethod(long id, long key) throws NoSuchMethodException {
        throw new NoSuchMethodException("member " + id + " is not available");
    }
}
