/*
 * Exposes the eleven id-bearing views of the AI chat screen as public final fields plus one
 * AiChatViewModel slot, with static factories that inflate R.layout.activity_ai_chat or bind to an
 * existing root. The three- and one-argument inflate forms and bind(View) forward to their
 * deprecated siblings with DataBindingUtil.getDefaultComponent(), which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass fills the fields through the
 * protected constructor and implements setAiChatViewModel; the getter returns whatever that setter
 * stored.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;
import com.valvono.ai.viewmodel.AiChatViewModel;

/**
 * The views with ids of R.layout.activity_ai_chat,
 * in the shape the data-binding compiler generates.
 */
public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final View divided;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBottomNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @Bindable
  protected AiChatViewModel mAiChatViewModel;

  /**
   * Parameters follow the alphabetical field order, not the view order in the layout, so each view
   * must be passed in the matching position; several share a type (two Views, two ImageViews, four
   * TextViews), and a swap among them would still compile.
   */
  protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout clSend, View divided, EditText editQuery, ImageView imgRefresh,
      ImageView imgSend, RecyclerView rvChat, TextView tvBottomNotice, TextView tvNotice,
      TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clSend = clSend;
    this.divided = divided;
    this.editQuery = editQuery;
    this.imgRefresh = imgRefresh;
    this.imgSend = imgSend;
    this.rvChat = rvChat;
    this.tvBottomNotice = tvBottomNotice;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  public abstract void setAiChatViewModel(@Nullable AiChatViewModel aiChatViewModel);

  /**
   * Returns null until setAiChatViewModel has stored a value.
   */
  @Nullable
  public AiChatViewModel getAiChatViewModel() {
    return mAiChatViewModel;
  }

  /**
   * root supplies the layout params for the inflated root element; with attachToRoot true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped and used as the binding component for this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated R.layout.activity_ai_chat; the result is
   * cast to this type.
   */
  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
  }
}
