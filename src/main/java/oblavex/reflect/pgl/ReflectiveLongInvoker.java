/*
 * Loads a class and a public no-argument method whose names come from pgla.a calls, then calls
 * that method statically and returns its result cast to Long. Any failure along the way gives
 * null.
 */
package oblavex.reflect.pgl;

import java.lang.reflect.Method;

import bridge.BaseInvoker;

/**
 * Calls a static no-argument method, looked up by name, and returns its {@link Long} result.
 */
final class ReflectiveLongInvoker extends BaseInvoker {
    public ReflectiveLongInvoker() {
    }

    @Override
    public Object invokeLongStatic(long j, String str, Object obj) throws Throwable {
        try {
            Class<?> cls = Class.forName((String)
                    com.volcengine.oblavexBiz.matrix.pgla.a(16777217, 0, 0L, "457868", new byte[] {38, 56, 73, 2, 11, 54, 35, 17, 98, 105, 43, 52, 65, 2, 4, 32, 53, 7, 99, 107, 107, 36, 65, 66, 26, 32, 37, 90, 107, 100, 107, 26, 119, 110}));
            Method method = cls.getMethod((String)
                    com.volcengine.oblavexBiz.matrix.pgla.a(16777217, 0, 0L, "2071bc", new byte[] {34}));
            if (method != null) {
                // The null receiver works only for a static method. A non-Long result throws
                // ClassCastException, which the catch turns into null.
                return (Long) method.invoke(null, new Object[0]);
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
