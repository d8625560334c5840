package functions;

import kotlin.jvm.functions.Function0;

/**
 * A block with no arguments that yields a value (the builder of a lazily made binding).
 */
public interface BindingFactory extends Function0<Object> {
}
