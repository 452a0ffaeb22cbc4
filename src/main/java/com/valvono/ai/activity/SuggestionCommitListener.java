package com.valvono.ai.activity;

import com.valvono.ai.net.interceptors.OnResponseListener;

/**
 * Both callbacks ignore the response. The activity has already reported success before the request
 * returns.
 */
public class SuggestionCommitListener implements OnResponseListener {
  public final SuggestionActivity activity;

  public SuggestionCommitListener(SuggestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String code, String massage, String causeMsg) {
  }

  @Override
  public void onSuccess(Object data) {
  }
}
