/*
 * Attaches one throwable to another as suppressed, through the method found by
 * SuppressedMethodHolder, and hands out a thread-local random source.
 */
package app.util.suppress;

import app.payment.KotlinChecks;

import java.lang.reflect.Method;

import util.random.RandomSourceBase;
import util.random.ThreadLocalRandomSource;

public class SuppressingHandler {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            KotlinChecks.checkNotNullParameter(cause, "cause");
            KotlinChecks.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod;
            // When the reflective lookup found nothing, the call does nothing instead of failing.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
          // Failures such as IllegalAccessException or InvocationTargetException leave unchanged
          // and undeclared through rethrow. The throw keyword only satisfies the compiler, since
          // rethrow never returns.
          throw rethrow(thrown);
        }
    }

    public RandomSourceBase createStrategy() {
        return new ThreadLocalRandomSource();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable th) throws T {
        throw (T) th;
    }
}
