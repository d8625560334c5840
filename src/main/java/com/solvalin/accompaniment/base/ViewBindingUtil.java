/*
 * Each public overload finds the binding class from the owner's type arguments, then calls that
 * class's static inflate with the parameter list matching its own arguments. Nothing is cached:
 * the superclass walk and the method lookup run on every call.
 */
package com.solvalin.accompaniment.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding named by the ViewBinding type argument of the owner's generic superclass
 * (an activity, fragment or adapter), through the binding's static inflate factory.
 */
public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return invoke(bindingClass(genericOwner), new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return invoke(bindingClass(genericOwner),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, layoutInflater, parent, attachToParent);
    }

    /**
     * parent must be non-null, as its context supplies the inflater; the result is not attached to
     * it.
     */
    public static ViewBinding inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflateWithGeneric(genericOwner, LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Climbs from the runtime class; the nearest parameterized superclass holding a Class argument
     * assignable to ViewBinding wins, and type-variable or parameterized arguments are skipped.
     */
    private static Class<?> bindingClass(Object genericOwner) {
        Class<?> clazz = genericOwner.getClass();
        while (clazz != null) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding in " + genericOwner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invoke(Class<?> bindingClass, Class<?>[] types, Object... args) {
        try {
            // inflate is static, so the receiver is null; boolean.class matches the boxed
            // attachToParent because Method.invoke unboxes it.
            return (VB) bindingClass.getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Rethrows the NullPointerException that bind raises for a missing view, or any other
            // unchecked exception from inflate, as is; checked exceptions and Errors are wrapped.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
