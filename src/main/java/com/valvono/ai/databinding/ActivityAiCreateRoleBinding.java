/*
 * Exposes the eleven id-bearing views of the create-role screen as public final fields plus one
 * AiRoleCreateViewModel slot, with static factories that inflate R.layout.activity_ai_create_role
 * or bind to an existing root. The short inflate forms and bind(View) forward to deprecated
 * overloads with DataBindingUtil.getDefaultComponent(), and those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass fills the fields through the
 * protected constructor and implements setAiRoleCreateViewModel; the getter returns whatever that
 * setter stored.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;
import com.valvono.ai.viewmodel.AiRoleCreateViewModel;

/**
 * The views with ids of R.layout.activity_ai_create_role,
 * in the shape the data-binding compiler generates.
 */
public abstract class ActivityAiCreateRoleBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final EditText edittextRequire;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AiRoleCreateViewModel mAiRoleCreateViewModel;

  /**
   * Parameters follow the alphabetical field order, not the layout order, so each view must sit in
   * its matching position; the two EditTexts and five TextViews share types, so swapping two of
   * them still compiles but wires the wrong view to the field.
   */
  protected ActivityAiCreateRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout clTips, EditText edittextName, EditText edittextRequire,
      FrameLayout frameLayout, ImageView imgConfirm, TextView tvConfirm, TextView tvExample,
      TextView tvName, TextView tvRequire, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clTips = clTips;
    this.edittextName = edittextName;
    this.edittextRequire = edittextRequire;
    this.frameLayout = frameLayout;
    this.imgConfirm = imgConfirm;
    this.tvConfirm = tvConfirm;
    this.tvExample = tvExample;
    this.tvName = tvName;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
  }

  public abstract void setAiRoleCreateViewModel(@Nullable AiRoleCreateViewModel aiRoleCreateViewModel);

  /**
   * Returns null until setAiRoleCreateViewModel has stored a value.
   */
  @Nullable
  public AiRoleCreateViewModel getAiRoleCreateViewModel() {
    return mAiRoleCreateViewModel;
  }

  /**
   * root supplies the layout params for the inflated root element; with attachToRoot true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityAiCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped and used as the binding component for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAiCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateRoleBinding>inflateInternal(inflater, R.layout.activity_ai_create_role, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityAiCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateRoleBinding>inflateInternal(inflater, R.layout.activity_ai_create_role, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.activity_ai_create_role; the
   * result is cast to this type.
   */
  public static ActivityAiCreateRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCreateRoleBinding)bind(component, view, R.layout.activity_ai_create_role);
  }
}
