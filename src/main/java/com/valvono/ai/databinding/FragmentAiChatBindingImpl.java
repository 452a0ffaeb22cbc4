/*
 * Concrete binding for fragment_ai_chat that finds its 23 id'd views and the ConstraintLayout root
 * in one pass and passes them to the abstract parent. The static block maps each view id to a
 * slot. The public constructor has mapBindings fill a 24-slot array. The private constructor casts
 * the slots into the parent's parameter order and then finishes setup on the root. A single
 * dirty-flag long, read and written only while synchronized on the binding, tracks whether a
 * rebind is pending.
 */
package com.valvono.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public class FragmentAiChatBindingImpl extends FragmentAiChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 23 in the order they are put
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.img_robot, 2);
        sViewsWithIds.put(R.id.tv_complaint, 3);
        sViewsWithIds.put(R.id.img_subscribe, 4);
        sViewsWithIds.put(R.id.view_divided, 5);
        sViewsWithIds.put(R.id.cl_notice, 6);
        sViewsWithIds.put(R.id.img_voice, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.rv_chat, 10);
        sViewsWithIds.put(R.id.ll_expand, 11);
        sViewsWithIds.put(R.id.tv_expand, 12);
        sViewsWithIds.put(R.id.img_expand, 13);
        sViewsWithIds.put(R.id.rv_message, 14);
        sViewsWithIds.put(R.id.cl_bottom_view, 15);
        sViewsWithIds.put(R.id.tv_bottom_notice, 16);
        sViewsWithIds.put(R.id.tv_warning, 17);
        sViewsWithIds.put(R.id.view_bottom, 18);
        sViewsWithIds.put(R.id.cl_send, 19);
        sViewsWithIds.put(R.id.img_refresh, 20);
        sViewsWithIds.put(R.id.edit_query, 21);
        sViewsWithIds.put(R.id.img_send, 22);
        sViewsWithIds.put(R.id.divided_bottom, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentAiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 mapped ids. If the array is smaller than the highest
        // slot, mapBindings has nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view the parent expects at that position. For example,
        // cl_bottom_view is put at slot 15 and is the first argument. Renumbering any id above
        // means changing its cast here, or the wrong view lands in a field or the cast throws. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            );
        // This cast throws ClassCastException if the layout root stops being a ConstraintLayout.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs before the view is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than run it now. The flag is set
        // first, inside the lock, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the binding, the same monitor that invalidateAll and executeBindings use, so a
        // read never overlaps their writes.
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
            // Clears the pending state and sets no view property, so the views keep whatever
            // values the fragment gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
