package com.solvalin.accompaniment;

/**
 * Animation resource ids. The private constructor below keeps this a holder of values only.
 */
public final class R$anim {
    public static int dialog_in = 2130772009;
    public static int dialog_out = 2130772010;

    private R$anim() {
    }
}
