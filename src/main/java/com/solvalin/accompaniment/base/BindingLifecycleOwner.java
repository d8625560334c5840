/*
 * Implemented by a fragment that wants its binding handed to it just before
 * FragmentBindingDelegate drops it.
 */
package com.solvalin.accompaniment.base;

import androidx.viewbinding.ViewBinding;

public interface BindingLifecycleOwner {
    void onDestroyViewBinding(ViewBinding binding);
}
