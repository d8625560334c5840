package properties;

import kotlin.reflect.KProperty;

/**
 * The property a delegate is read for (Kotlin's KProperty).
 */
public interface DelegatedProperty extends KProperty<Object> {
}
