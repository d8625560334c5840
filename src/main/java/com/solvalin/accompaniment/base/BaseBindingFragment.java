/*
 * Base fragment that inflates a typed view binding in onCreateView, returns its root as the
 * fragment's view, and clears it in onDestroyView. Subclasses read their views through getBinding,
 * which is only meant to be used between those two callbacks.
 */
package com.solvalin.accompaniment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solvalin.accompaniment.ui.fragment.BaseFragment;

import app.payment.KotlinChecks;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {

    private VB _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinChecks.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        KotlinChecks.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflates with the fragment's own layout inflater rather than the inflater argument. It
        // passes false so that the fragment host, not this call, attaches the root to container.
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false);
        View root = getBinding().getRoot();
        KotlinChecks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the binding is gone, so any later getBinding call hands null to its check.
        _binding = null;
    }

    public final VB getBinding() {
        VB binding = _binding;
        KotlinChecks.checkNotNull(binding);
        return binding;
    }
}
