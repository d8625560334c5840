package com.solvalin.accompaniment.base

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(layoutResId: Int = -1) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    /** For the Java adapters' super(0, 1, null): bit 1 of defaults leaves layoutResId at its default. */
    constructor(layoutResId: Int, defaults: Int, marker: Any?) : this(if (defaults and 1 != 0) -1 else layoutResId)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // The binding class is taken from this adapter's VB type argument, and each holder keeps
        // the binding.
        @Suppress("unchecked_cast")
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    class BaseBindingHolder : BaseViewHolder {
        private val binding: ViewBinding

        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        // Wraps a plain view in a binding whose root is that view
        constructor(itemView: View) : this(ViewBinding { itemView })

        /**
         * Unchecked: VB must match the stored binding, or a ClassCastException follows at use. A
         * holder built from a plain view holds no generated binding class.
         */
        @Suppress("unchecked_cast")
        fun <VB : ViewBinding> getViewBinding(): VB {
            return binding as VB
        }
    }
}
