// Stand-in for the host program's licence state check, which can't be had here: it answers "not licensed".
package com.intellij.ide.m;

public final class o_2 {
    private o_2() {
    }

    public static boolean E() {
        return false;
    }
}
