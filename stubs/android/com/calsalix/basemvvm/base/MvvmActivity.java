// Stand-in for com.calsalix.basemvvm.base.MvvmActivity of the maker's MVVM module: sets the
// content view through data binding, hands the view model to the binding and calls the screen's
// hooks in the order initListener, initView, initData.
package com.calsalix.basemvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity {

  protected V mViewDataBinding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!enableToolbar() && getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    mViewDataBinding.setLifecycleOwner(this);
    mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
    mViewDataBinding.executePendingBindings();
    initListener();
    initView();
    initData();
  }

  public abstract int getLayoutId();

  /** The BR id of the layout's view-model variable. */
  public abstract int getBindingVariable();

  public abstract VM getViewModel();

  /** False hides the theme's action bar (no screen of the app asks for a toolbar). */
  public abstract boolean enableToolbar();

  public abstract void initView();

  public abstract void initData();

  public void initListener() {
  }

  /** The activity-scoped view model of the class (Application-constructor view models too). */
  protected <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
    return new ViewModelProvider(this).get(modelClass);
  }
}
