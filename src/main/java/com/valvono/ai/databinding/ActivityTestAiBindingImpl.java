/*
 * Keeps the activity_test_ai views in step with a TestAiViewModel: the content and result
 * TextViews follow two MutableLiveData<String> values, and the back ImageView gets the model's
 * clickBack listener. Changes are recorded as bits in mDirtyFlags under the instance lock: 0x1 for
 * resultData, 0x2 for contentData, 0x4 for the model and 0x8 for a full refresh.
 * setTestAiViewModel, LiveData callbacks through onFieldChange, and invalidateAll set those bits.
 * executeBindings snapshots and clears them, renews the LiveData registrations and writes only the
 * views whose bits are set.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

import g.a.a.f0.ViewClickAdapter;
import g.l.a.c.b.ClickBackListener;

public class ActivityTestAiBindingImpl extends ActivityTestAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 1 to 3 (back image, content, result) are not
        // listed, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.cl_head, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;

    public ActivityTestAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, three bound views at 1 to 3 and three id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for resultData and slot 1 for contentData in
        // updateLiveDataRegistration. Arguments follow the superclass order: clHead from slot 4,
        // tvCommit from 6, tvContent from 2, tvResult from 3 and tvTitle from 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // backImage has no public field; it is kept only as the target of the click binding.
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        // tvContent and tvResult were assigned by the super call above, so they can be used here.
        this.tvContent.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xd, 0xe and 0xc), so a full
                // invalidation refreshes both texts and the click listener.
                mDirtyFlags = 0x8L;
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
        if (com.valvono.ai.BR.testAiViewModel == variableId) {
            setTestAiViewModel((com.valvono.ai.activity.TestAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestAiViewModel(@Nullable com.valvono.ai.activity.TestAiViewModel TestAiViewModel) {
        this.mTestAiViewModel = TestAiViewModel;
        synchronized(this) {
            // ORing keeps any pending LiveData bits; 0x4 also lies in all three masks, so a new
            // model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners of the bindable property, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.valvono.ai.BR.testAiViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for resultData and 1 for
        // contentData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTestAiViewModelResultData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTestAiViewModelContentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestAiViewModelResultData(androidx.lifecycle.MutableLiveData<java.lang.String> TestAiViewModelResultData, int fieldId) {
        // Only fieldId 0 marks the result as dirty; returning true tells the base class that a
        // rebind is needed, and false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestAiViewModelContentData(androidx.lifecycle.MutableLiveData<java.lang.String> TestAiViewModelContentData, int fieldId) {
        // Same rule for contentData, setting 0x2, which only mask 0xe tests, so only tvContent is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> testAiViewModelResultData = null;
        java.lang.String testAiViewModelResultDataGetValue = null;
        com.valvono.ai.activity.TestAiViewModel testAiViewModel = mTestAiViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> testAiViewModelContentData = null;
        java.lang.String testAiViewModelContentDataGetValue = null;
        ClickBackListener testAiViewModelClickBack = null;

        // 0xf is the union of all four flags; nothing is read unless some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers resultData, the model and a full refresh. For example, a post to
            // resultData sets only 0x1, so this branch runs while 0xe and 0xc do not, and only
            // tvResult is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (testAiViewModel != null) {
                        // read testAiViewModel.resultData
                        testAiViewModelResultData = testAiViewModel.getResultData();
                    }
                    // Called even when the LiveData is null, so the registration in slot 0 follows
                    // the current model, including when the model is cleared or replaced.
                    updateLiveDataRegistration(0, testAiViewModelResultData);


                    // A null model or LiveData leaves the value null, and that null is what
                    // setText receives below.
                    if (testAiViewModelResultData != null) {
                        // read testAiViewModel.resultData.getValue()
                        testAiViewModelResultDataGetValue = testAiViewModelResultData.getValue();
                    }
            }
            // 0xe covers contentData, the model and a full refresh; slot 1 is renewed here the
            // same way as slot 0 above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (testAiViewModel != null) {
                        // read testAiViewModel.contentData
                        testAiViewModelContentData = testAiViewModel.getContentData();
                    }
                    updateLiveDataRegistration(1, testAiViewModelContentData);


                    if (testAiViewModelContentData != null) {
                        // read testAiViewModel.contentData.getValue()
                        testAiViewModelContentDataGetValue = testAiViewModelContentData.getValue();
                    }
            }
            // 0xc covers only the model and a full refresh; clickBack is a plain field that is not
            // observed, so a new listener is picked up only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (testAiViewModel != null) {
                        // read testAiViewModel.clickBack
                        testAiViewModelClickBack = testAiViewModel.clickBack;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener passed is null; the third argument false goes to
            // ViewClickAdapter.setOnClick unchanged.
            ViewClickAdapter.setOnClick(this.backImage, testAiViewModelClickBack, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The writes use the same masks as the reads above, so a view is written only in a
            // pass that also read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, testAiViewModelContentDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, testAiViewModelResultDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testAiViewModel.resultData
        flag 1 (0x2L): testAiViewModel.contentData
        flag 2 (0x4L): testAiViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
