package bridge;

/**
 * Reflective call bridge: subclasses call a static method and give its result.
 */
public abstract class BaseInvoker {
    public abstract Object invokeLongStatic(long j, String str, Object obj) throws Throwable;
}
