// Stand-in for the Pangle SDK's string decoder com.volcengine...pgla (not served). The SDK hides
// its strings behind it; this stand-in decodes nothing and answers null.
package com.volcengine.oblavexBiz.matrix;

public final class pgla {
    private pgla() {
    }

    public static Object a(int flags, int index, long key, String salt, byte[] data) {
        return null;
    }
}
