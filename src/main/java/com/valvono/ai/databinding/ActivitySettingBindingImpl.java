/*
 * Connects the activity_setting views to the fields of ActivitySettingBinding. mapBindings walks
 * the root view and places each id listed in sViewsWithIds into an 18-slot array at its index,
 * with slot 0 holding the root ConstraintLayout. The private constructor then casts those slots
 * into the superclass fields. Dirty flags are set by invalidateAll, but executeBindings only
 * clears them, so no view is written from the view model and no local field is observed.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.ll_reset_record, 2);
        sViewsWithIds.put(R.id.ll_service, 3);
        sViewsWithIds.put(R.id.ll_suggestion, 4);
        sViewsWithIds.put(R.id.rl_real_name, 5);
        sViewsWithIds.put(R.id.img_add_go, 6);
        sViewsWithIds.put(R.id.tv_name_result, 7);
        sViewsWithIds.put(R.id.ll_user_service, 8);
        sViewsWithIds.put(R.id.ll_secret, 9);
        sViewsWithIds.put(R.id.ll_secret_center, 10);
        sViewsWithIds.put(R.id.ll_about_us, 11);
        sViewsWithIds.put(R.id.ll_logout, 12);
        sViewsWithIds.put(R.id.ll_warning, 13);
        sViewsWithIds.put(R.id.img_go, 14);
        sViewsWithIds.put(R.id.tv_warning, 15);
        sViewsWithIds.put(R.id.img_warning, 16);
        sViewsWithIds.put(R.id.tv_logout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 id slots plus slot 0 for the root; a smaller count would leave the indices
        // cast below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, imgAddGo
        // comes from slot 6 because R.id.img_add_go was put at 6, and llHead comes from slot 1.
        // The local field count of 0 means no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag left after mapping, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the flag mapped to null below, which stands for
                // a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingViewModel id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (com.valvono.ai.BR.settingViewModel == variableId) {
            setSettingViewModel((com.valvono.ai.viewmodel.AiSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingViewModel(@Nullable com.valvono.ai.viewmodel.AiSettingViewModel SettingViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since nothing in this layout is written from
            // the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
