/*
 * Lazily creates a fragment's view binding on the first property read and caches it for the
 * fragment's view lifetime. On first access it runs block and gives any data binding the view
 * lifecycle owner. It then registers an observer for when the view lifecycle is destroyed. That
 * observer passes the binding to a fragment that is a BindingLifecycleOwner and clears the cache,
 * so the next read builds a new binding.
 */
package com.solvalin.accompaniment.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.payment.KotlinChecks;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate<VB extends ViewBinding> {
    private final Function0<?> block;
    VB binding;

    public FragmentBindingDelegate(Function0<?> block) {
        KotlinChecks.checkNotNullParameter(block, "block");
        this.block = block;
    }

    /**
     * Overload with an Object receiver for callers that lack the Fragment type. A receiver that is
     * not a Fragment fails the cast.
     */
    public Object getValue(Object thisRef, KProperty<?> property) {
        return getValue((Fragment) thisRef, property);
    }

    @SuppressWarnings("unchecked")
    public VB getValue(Fragment thisRef, KProperty<?> property) {
        KotlinChecks.checkNotNullParameter(thisRef, "thisRef");
        KotlinChecks.checkNotNullParameter(property, "property");
        if (binding == null) {
            VB value;
            try {
                value = (VB) block.invoke();
                if (value instanceof ViewDataBinding) {
                    ((ViewDataBinding) value).setLifecycleOwner(thisRef.getViewLifecycleOwner());
                }
            } catch (IllegalStateException e) {
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so reading the property outside the view's lifetime ends up here.
                throw new IllegalStateException("The binding property has been destroyed.");
            }
            binding = value;
            thisRef.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    KotlinChecks.checkNotNullParameter(owner, "owner");
                    Fragment fragment = thisRef;
                    if (fragment instanceof BindingLifecycleOwner) {
                        BindingLifecycleOwner lifecycleOwner = (BindingLifecycleOwner) fragment;
                        VB binding = FragmentBindingDelegate.this.binding;
                        KotlinChecks.checkNotNull(binding);
                        lifecycleOwner.onDestroyViewBinding(binding);
                    }
                    // This resolves to the delegate's field, because the local in the if block is
                    // out of scope here. It runs for every fragment, whether or not it is a
                    // BindingLifecycleOwner.
                    binding = null;
                }
            });
        }
        VB binding = this.binding;
        KotlinChecks.checkNotNull(binding);
        return binding;
    }
}
