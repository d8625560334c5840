/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class is first used,
 * and publishes it in a shared static field that SuppressingHandler reads on every call. The first
 * public method with that name and a single Throwable parameter wins, and the loop stops there.
 */
package app.util.suppress;

import app.payment.KotlinChecks;

import java.lang.reflect.Method;

public abstract class SuppressedMethodHolder {
    // Throwable.addSuppressed(Throwable) looked up reflectively; null when not available
    public static final Method addSuppressedMethod;
    
    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        KotlinChecks.checkExpressionValue(throwableMethods, "throwableMethods");
        Method suppressedMethod = null;
        for (Method method : throwableMethods) {
            if (KotlinChecks.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                KotlinChecks.checkExpressionValue(parameterTypes, "it.parameterTypes");
                // Only a method with exactly one parameter can match, because for any other count
                // singleType is null and never equals Throwable.class.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (KotlinChecks.areEqual(singleType, Throwable.class)) {
                    suppressedMethod = method;
                    break;
                }
            }
        }
        // The field is final and assigned just here, so it stays null for the life of the class
        // when no method matched.
        addSuppressedMethod = suppressedMethod;
        for (Method method2 : throwableMethods) {
            if (KotlinChecks.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
