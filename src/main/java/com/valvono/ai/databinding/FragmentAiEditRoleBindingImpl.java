/*
 * Concrete binding for fragment_ai_edit_role that finds eleven id'd views and the ConstraintLayout
 * root in one pass and hands them to the abstract parent. The static block assigns each id a slot.
 * The public constructor has mapBindings fill a 12-slot array, and the private constructor casts
 * each slot into the parent's parameter order before tagging the root and scheduling a rebind. One
 * dirty-flag long, accessed only while synchronized on the binding, says whether a rebind is
 * pending. executeBindings clears it without touching any view.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class FragmentAiEditRoleBindingImpl extends FragmentAiEditRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ids fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
        sViewsWithIds.put(R.id.ll_role_name, 4);
        sViewsWithIds.put(R.id.edittext_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_role_require, 7);
        sViewsWithIds.put(R.id.edittext_require, 8);
        sViewsWithIds.put(R.id.tv_require, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentAiEditRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAiEditRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, back is mapped to slot 2 but
        // is the first argument, and cl_head in slot 1 is second. Any renumbering above must be
        // matched here. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // This cast throws ClassCastException if the layout root stops being a ConstraintLayout.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, and the flag is already set for the pass
        // that follows.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
