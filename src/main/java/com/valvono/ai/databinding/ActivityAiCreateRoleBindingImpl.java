/*
 * Concrete create-role binding: it gathers the root and eleven id-bearing views into one array,
 * passes them to the base constructor, and keeps a dirty-flag word that decides whether a rebind
 * is pending. Construction ends in invalidateAll, which sets flag 1 and requests a rebind;
 * executeBindings only clears that word, since no expression writes into the views. The view-model
 * setter just stores its argument, so it marks no flag and schedules nothing.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class ActivityAiCreateRoleBindingImpl extends ActivityAiCreateRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's view order; slot 0 stays free for the root, so the ids
        // take 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_confirm, 3);
        sViewsWithIds.put(R.id.cl_tips, 4);
        sViewsWithIds.put(R.id.tv_example, 5);
        sViewsWithIds.put(R.id.edittext_name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.edittext_require, 8);
        sViewsWithIds.put(R.id.tv_require, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiCreateRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one root slot plus eleven ids; it must stay one above the highest
        // slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiCreateRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given: frameLayout, fifth by field order, takes
        // bindings[11] because frameLayout was given slot 11; renumbering a slot means moving its
        // cast as well.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then ties the root to this binding
        // so it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every access to mDirtyFlags, so a clear done in executeBindings is
        // seen here.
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
        // Any other id returns false, so the caller knows the variable belongs to no expression of
        // this layout.
        if (com.valvono.ai.BR.aiRoleCreateViewModel == variableId) {
            setAiRoleCreateViewModel((com.valvono.ai.viewmodel.AiRoleCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAiRoleCreateViewModel(@Nullable com.valvono.ai.viewmodel.AiRoleCreateViewModel AiRoleCreateViewModel) {
        // No expression of the layout reads it.
        this.mAiRoleCreateViewModel = AiRoleCreateViewModel;
    }

    /**
     * The base receives 0 local fields, so nothing is observed and every change report returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiRoleCreateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
