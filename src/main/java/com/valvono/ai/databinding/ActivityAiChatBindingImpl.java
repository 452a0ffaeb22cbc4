/*
 * Concrete AI chat binding: it collects the screen's twelve views (root plus eleven ids) into an
 * array in one pass, hands them to the base constructor, and uses a dirty-flag word to report
 * whether a rebind is pending. The constructor ends in invalidateAll, which sets flag 1 and asks
 * for a rebind; executeBindings only clears the word, writing nothing into the views. Storing a
 * view model marks no flag, so it neither schedules a rebind nor changes hasPendingBindings.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order in the layout; slot 0 is left for the root, so the
        // ids fill 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.rv_chat, 4);
        sViewsWithIds.put(R.id.tv_bottom_notice, 5);
        sViewsWithIds.put(R.id.tv_warning, 6);
        sViewsWithIds.put(R.id.divided, 7);
        sViewsWithIds.put(R.id.cl_send, 8);
        sViewsWithIds.put(R.id.img_refresh, 9);
        sViewsWithIds.put(R.id.edit_query, 10);
        sViewsWithIds.put(R.id.img_send, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, the root slot plus eleven ids; it must be one more than the
        // highest slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, not in sequence: clSend, the second argument, reads bindings[8]
        // because cl_send was given slot 8; renumbering a slot means moving its cast too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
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
                // Sets only flag 1 (0x2L), enough to make hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, so a clear made by
        // executeBindings is seen here.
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
        // Returns false for any other id, so a caller learns the variable belongs to no expression
        // of this layout.
        if (com.valvono.ai.BR.aiChatViewModel == variableId) {
            setAiChatViewModel((com.valvono.ai.viewmodel.AiChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAiChatViewModel(@Nullable com.valvono.ai.viewmodel.AiChatViewModel AiChatViewModel) {
        // No expression of the layout reads it.
        this.mAiChatViewModel = AiChatViewModel;
    }

    /**
     * No observable fields are registered (the base receives a count of 0), so every change report
     * is ignored.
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
        flag 0 (0x1L): aiChatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
