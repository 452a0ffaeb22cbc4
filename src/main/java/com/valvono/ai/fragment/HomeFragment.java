/*
 * Hosts the home screen. onCreateView inflates the layout, binds the reward image's click through
 * ButterKnife (see HomeFragment_ViewBinding), and shows or hides that image from the saved system
 * config. It then reports the home visit to the server and loads a feed ad into frameLayout using
 * the saved info-stream ad id. A tap on the reward image opens VideoWithdrawActivity, with at most
 * one accepted tap per second.
 */
package com.valvono.ai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvono.ai.R;
import com.valvono.ai.activity.VideoWithdrawActivity;
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.utils.SharePreferenceUtils;

public class HomeFragment extends Fragment {
    public ImageView img_hundredReward;
    public FrameLayout frameLayout;
    public FeedAdUtils feedAdUtils;
    /**
     * Time in milliseconds of the last accepted tap; 0 lets the first tap through.
     */
    public long clickTime = 0l;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binding assigns the click listener; the returned Unbinder is not kept, so unbind is
        // never called here.
        ButterKnife.bind(this, view);
        img_hundredReward = view.findViewById(R.id.img_hundredReward);
        frameLayout = view.findViewById(R.id.frameLayout);
        // A showSign value of 0 makes the reward image visible; any other value hides it with
        // GONE.
        img_hundredReward.setVisibility(SharePreferenceUtils.getSystemConfigInfo(getActivity()).getShowSign() == 0 ? View.VISIBLE : View.GONE);
        ServerApi.enterHome();//首页访问
        feedAdUtils = new FeedAdUtils(getActivity());
        // requireContext throws IllegalStateException if the fragment is not attached, unlike
        // getActivity, which just returns null.
        feedAdUtils.showAD(frameLayout, SharePreferenceUtils.getAdConfigInfo(requireContext()).getInfoStreamId());
        return view;
    }


    private void showAd() {
        ADPlayerUtils adPlayerUtils = new ADPlayerUtils(getActivity());
        adPlayerUtils.showAD(new ADSDKListener() {
            @Override
            public void success() {
            }

            @Override
            public void error() {
            }

            @Override
            public void skip() {

            }
        });

    }

    @OnClick({R.id.img_hundredReward})
    public void clickView(View view) {
        // A tap within 1000 ms of the last accepted one is dropped. For example, taps at t=5000,
        // 5600 and 6100 are accepted, dropped (600 < 1000) and accepted (1100 ≥ 1000).
        if (System.currentTimeMillis() - clickTime < 1000) return;
        clickTime = System.currentTimeMillis();
        if (view.getId() == R.id.img_hundredReward) {
            startActivity(new Intent(getActivity(), VideoWithdrawActivity.class));
        }

    }

}
