/*
 * Concrete binding for activity_guide that finds its views once and evaluates no expressions. The
 * constructor maps six slots, hands the views to the superclass and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, and setGuideViewModel stores the model without marking
 * anything dirty or scheduling a rebind, so no view here changes when the model does.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 cover every child view and slot 0 is the root ConstraintLayout, giving the
        // count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tv_continue, 2);
        sViewsWithIds.put(R.id.point_two, 3);
        sViewsWithIds.put(R.id.point_one, 4);
        sViewsWithIds.put(R.id.point_three, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so no LiveData or observable is ever registered for
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; executeBindings clears it without reading
                // it.
                mDirtyFlags = 0x2L;
        }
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
        if (com.valvono.ai.BR.guideViewModel == variableId) {
            setGuideViewModel((com.valvono.ai.viewmodel.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideViewModel(@Nullable com.valvono.ai.viewmodel.GuideViewModel GuideViewModel) {
        // Only stores the model: it sets no dirty bit, sends no property notification and
        // schedules no rebind.
        this.mGuideViewModel = GuideViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every callback returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
