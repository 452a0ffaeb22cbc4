/*
 * Gives typed access to the views of the fragment_ai_edit_role layout: a header with back and
 * delete controls, name and requirement text fields with their labels, a confirm text and a
 * FrameLayout. It also offers static factories that inflate the layout or bind to an existing
 * view. Each factory without a component forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload calls inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_ai_edit_role. The concrete subclass finds the eleven views and passes
 * them in once, and the constructor stores each in a final field.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

public abstract class FragmentAiEditRoleBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final EditText edittextRequire;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llRoleName;

  @NonNull
  public final LinearLayout llRoleRequire;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequire;

  /**
   * Parameters follow field order, which is alphabetical, not layout order. Two EditTexts or two
   * LinearLayouts swapped by a subclass still compile. _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  public FragmentAiEditRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout clHead, EditText edittextName, EditText edittextRequire,
      FrameLayout frameLayout, ImageView imgDelete, LinearLayout llRoleName,
      LinearLayout llRoleRequire, TextView tvConfirm, TextView tvName, TextView tvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clHead = clHead;
    this.edittextName = edittextName;
    this.edittextRequire = edittextRequire;
    this.frameLayout = frameLayout;
    this.imgDelete = imgDelete;
    this.llRoleName = llRoleName;
    this.llRoleRequire = llRoleRequire;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static FragmentAiEditRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEditRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. The result is the subclass instance
    // registered for this layout id.
    return ViewDataBinding.<FragmentAiEditRoleBinding>inflateInternal(inflater, R.layout.fragment_ai_edit_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiEditRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiEditRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentAiEditRoleBinding>inflateInternal(inflater, R.layout.fragment_ai_edit_role, null, false, component);
  }

  public static FragmentAiEditRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiEditRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ai_edit_role, since bind picks the
    // binding class by this layout id.
    return (FragmentAiEditRoleBinding)bind(component, view, R.layout.fragment_ai_edit_role);
  }
}
