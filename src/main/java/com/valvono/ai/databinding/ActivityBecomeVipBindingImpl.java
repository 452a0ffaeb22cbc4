/*
 * Concrete binding for activity_become_vip that keeps the pay-choice views in step with
 * BecomeVipViewModel. Setting the model, calling invalidateAll, or a change in the model's payType
 * LiveData each sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only what they cover. A payType of 1 selects
 * imgChooseAli and a payType of 0 selects imgChooseWx, while the clickAli and clickWx handlers go
 * to llPayAli and llPayWx. LiveData registration slot 0 is the single observed field, matching the
 * count of 1 passed to the base constructor.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class ActivityBecomeVipBindingImpl extends ActivityBecomeVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id without a binding expression to its slot in the array that mapBindings
     * fills. Slots 1 to 4 are left out here; those views are found through their layout tags
     * instead, which is why the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.img_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_vipTip, 8);
        sViewsWithIds.put(R.id.rv_battle, 9);
        sViewsWithIds.put(R.id.img_vipSpecialBg, 10);
        sViewsWithIds.put(R.id.img_vipTip1, 11);
        sViewsWithIds.put(R.id.img_vipTip2, 12);
        sViewsWithIds.put(R.id.img_vipTip3, 13);
        sViewsWithIds.put(R.id.img_vipTip4, 14);
        sViewsWithIds.put(R.id.img_vipTip5, 15);
        sViewsWithIds.put(R.id.img_commentBg, 16);
        sViewsWithIds.put(R.id.rv_comment, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.rv_vipPackage, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.tv_member_service, 21);
        sViewsWithIds.put(R.id.ll_head, 22);
        sViewsWithIds.put(R.id.img_back, 23);
        sViewsWithIds.put(R.id.img_time, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBecomeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slots 1
        // to 25 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBecomeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count that updateLiveDataRegistration(0, ...) relies on.
        // The arguments follow the superclass parameter order, not slot order; for example,
        // imgBack comes first but sits in slot 23.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            );
        // The four views with expressions, and the root container below, were located by tag, and
        // their tags are reset to null once found.
        this.imgChooseAli.setTag(null);
        this.imgChooseWx.setTag(null);
        this.llPayAli.setTag(null);
        this.llPayWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind, so the views get values even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both the 0x7 and 0x6 masks in
                // executeBindings, so it alone refreshes the selection and the click handlers;
                // plain assignment drops other bits, which that refresh covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.becomeVipViewModel is accepted; any other id changes nothing and returns false.
        // A variable of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.valvono.ai.BR.becomeVipViewModel == variableId) {
            setBecomeVipViewModel((com.valvono.ai.activity.BecomeVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBecomeVipViewModel(@Nullable com.valvono.ai.activity.BecomeVipViewModel BecomeVipViewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads
        // mBecomeVipViewModel only after taking the flags, so the bind sees the new model.
        this.mBecomeVipViewModel = BecomeVipViewModel;
        synchronized(this) {
            // 0x2 marks a replaced model, which is inside both masks and so refreshes the
            // selection and the click handlers.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners for becomeVipViewModel are told first, and then the rebind is
        // scheduled.
        notifyPropertyChanged(com.valvono.ai.BR.becomeVipViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the payType LiveData; any other id is ignored
        // with false.
        switch (localFieldId) {
            case 0 :
                return onChangeBecomeVipViewModelPayTypeData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBecomeVipViewModelPayTypeData(androidx.lifecycle.MutableLiveData<java.lang.Integer> BecomeVipViewModelPayTypeData, int fieldId) {
        // field id 0 means any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 refreshes only the selection state, because the click-handler blocks
                    // need 0x2 or 0x4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // the bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeDataInt1 = false;
        boolean becomeVipViewModelPayTypeData0Int0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> becomeVipViewModelPayTypeData = null;
        com.valvono.ai.activity.BecomeVipViewModel becomeVipViewModel = mBecomeVipViewModel;
        g.l.a.c.b.ClickHandler becomeVipViewModelClickAli = null;
        g.l.a.c.b.ClickHandler becomeVipViewModelClickWx = null;
        int androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeData = 0;
        java.lang.Integer becomeVipViewModelPayTypeDataGetValue = null;

        // Any of the three bits reaches this block. With a null model the LiveData stays null and
        // safeUnbox turns the null value into 0, so imgChooseWx is selected and imgChooseAli is
        // not. A payType of 1 gives the reverse, and a value such as 2 selects neither.
        if ((dirtyFlags & 0x7L) != 0) {

                if (becomeVipViewModel != null) {
                    // read BecomeVipViewModel.payType
                    becomeVipViewModelPayTypeData = becomeVipViewModel.getPayTypeData();
                }
                // Registration runs on every such pass, even with null, so a replaced model's old
                // LiveData is swapped out or dropped, and later changes to the current one reach
                // onFieldChange.
                updateLiveDataRegistration(0, becomeVipViewModelPayTypeData);

                if (becomeVipViewModelPayTypeData != null) {
                    // read BecomeVipViewModel.payType.getValue()
                    becomeVipViewModelPayTypeDataGetValue = becomeVipViewModelPayTypeData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(BecomeVipViewModel.payType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeData = androidx.databinding.ViewDataBinding.safeUnbox(becomeVipViewModelPayTypeDataGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(BecomeVipViewModel.payType.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeDataInt1 = (androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeData) == (1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(BecomeVipViewModel.payType.getValue()) == 0
                becomeVipViewModelPayTypeData0Int0 = (androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeData) == (0);
        }

        // Handlers are read only when the model was set or everything was invalidated; a payType
        // change alone leaves the bound handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                if (becomeVipViewModel != null) {
                    // read BecomeVipViewModel.clickAli
                    becomeVipViewModelClickAli = becomeVipViewModel.clickAli;
                    // read BecomeVipViewModel.clickWx
                    becomeVipViewModelClickWx = becomeVipViewModel.clickWx;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgChooseAli.setSelected(androidxDatabindingViewDataBindingSafeUnboxBecomeVipViewModelPayTypeDataInt1);
            this.imgChooseWx.setSelected(becomeVipViewModelPayTypeData0Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both handlers go to BindingAdapters.bindClick with false as the third argument; with
            // a null model both handlers passed are null.
            g.a.a.f0.BindingAdapters.bindClick(this.llPayAli, becomeVipViewModelClickAli, false);
            g.a.a.f0.BindingAdapters.bindClick(this.llPayWx, becomeVipViewModelClickWx, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
