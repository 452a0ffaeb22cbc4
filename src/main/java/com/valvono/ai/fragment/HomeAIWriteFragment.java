/*
 * Shows the writing-type picker as a tab bar over a ViewPager, one page per group of types.
 * onCreateView only looks up the views. onViewCreated creates the TypePagerAdapter, wires the
 * listeners, then sorts DataUtils.getTypeList() into six pages and rebuilds the tabs with custom
 * title views. Each custom tab view carries a TabViewHolder as its tag, and the tab listener reads
 * it back to restyle the title when the selection changes. The adapter must exist before
 * initListener runs, because initListener registers the type-click listener on it.
 */
package com.valvono.ai.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvono.ai.R;
import com.valvono.ai.adapter.TypePagerAdapter;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.bean.TypePagerBean;
import com.valvono.ai.utils.DataUtils;

import app.ui.listener.NotLikeClickListener;
import app.ui.listener.TypeClickListener;
import app.ui.listener.HistoryOpenClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:四大类型写字界面
 */
public class HomeAIWriteFragment extends Fragment {

    /**
     * TextView.setTextSize(float) reads these as sp, so a selected title grows from 14sp to 16sp.
     */
    private final float tabTextSizeOnSelected = 16;
    private final float tabTextSizeOnUnselected = 14;

    /**
     * Opaque pink for the selected title; unselected titles are white.
     */
    private final int tabTextColorOnSelected = Color.parseColor("#FFFD558D");
    private final int tabTextColorOnUnSelected = Color.WHITE;

    private ImageView imgGoHistory;
    private TabLayout tlTypeTab;
    private ViewPager vpTypePager;
    private TypePagerAdapter typePagerAdapter;
    private TextView tvComplaint;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_home_ai_write, container, false);
        imgGoHistory = inflate.findViewById(R.id.img_goHistory);
        tlTypeTab = inflate.findViewById(R.id.tl_typeTab);
        vpTypePager = inflate.findViewById(R.id.vp_typePager);
        tvComplaint=inflate.findViewById(R.id.tv_complaint);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // A detached fragment returns early, so the adapter stays null and no listeners or data
        // are set.
        if (context == null) {
            return;
        }

        typePagerAdapter = new TypePagerAdapter(context);
        vpTypePager.setAdapter(typePagerAdapter);
        // Must come after the adapter is created, since initListener calls
        // typePagerAdapter.setOnClickTypeListener and would throw NullPointerException on a null
        // adapter.
        initListener();

        initData(context);
    }

    private void initListener() {
        tvComplaint.setOnClickListener(new NotLikeClickListener(this));
        imgGoHistory.setOnClickListener(new HistoryOpenClickListener(this));
        tlTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TabViewHolder tabViewHolder = getHolder(tab);
                // Tabs without a custom view carrying a TabViewHolder tag are left unstyled.
                if (tabViewHolder == null) return;

                tabViewHolder.tvTypeTitle.setTextSize(tabTextSizeOnSelected);
                tabViewHolder.tvTypeTitle.setTextColor(tabTextColorOnSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHolder tabViewHolder = getHolder(tab);
                if (tabViewHolder == null) return;

                tabViewHolder.tvTypeTitle.setTextSize(tabTextSizeOnUnselected);
                tabViewHolder.tvTypeTitle.setTextColor(tabTextColorOnUnSelected);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Returns the holder stored as the custom view's tag by initData, or null when there
            // is no custom view or the tag has another type.
            @Nullable
            private TabViewHolder getHolder(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    Object tag = customView.getTag();
                    if (tag instanceof TabViewHolder) {
                        TabViewHolder tabViewHolder = (TabViewHolder) tag;
                        return tabViewHolder;
                    }
                }
                return null;
            }
        });
        typePagerAdapter.setOnClickTypeListener(new TypeClickListener(this));
    }

    private void initData(Context context) {
        TypeBean[] allTypeData = DataUtils.getTypeList();
        List<TypeBean> aiWork = new ArrayList<>();
        List<TypeBean> aiStudy = new ArrayList<>();
        List<TypeBean> aiLife = new ArrayList<>();
        List<TypeBean> aiCrazy = new ArrayList<>();
        List<TypeBean> hot = new ArrayList<>();

        // Each type joins at most one category list, matched by exact categoryName. Hot status is
        // checked separately. For example, a hot "AI工作" type lands in 全部, 热门 and AI工作, while an
        // unknown category name appears only in 全部 (and 热门 if hot).
        for (TypeBean allTypeDatum : allTypeData) {
            // A null categoryName makes this String switch throw NullPointerException.
            switch (allTypeDatum.categoryName) {
                case "AI工作":
                    aiWork.add(allTypeDatum);
                    break;
                case "AI学习":
                    aiStudy.add(allTypeDatum);
                    break;
                case "AI娱乐":
                    aiCrazy.add(allTypeDatum);
                    break;
                case "AI生活":
                    aiLife.add(allTypeDatum);
                    break;
            }
            if (allTypeDatum.isHot) {
                hot.add(allTypeDatum);
            }
        }


        // This array order is the page order and so the tab order. The "AI娱乐" list (aiCrazy) goes
        // last even though its case comes third in the switch.
        TypePagerBean[] typePagerBeans = new TypePagerBean[]{
                new TypePagerBean("全部", allTypeData),
                new TypePagerBean("热门", hot.toArray(new TypeBean[0])),
                new TypePagerBean("AI工作", aiWork.toArray(new TypeBean[0])),
                new TypePagerBean("AI学习", aiStudy.toArray(new TypeBean[0])),
                new TypePagerBean("AI生活", aiLife.toArray(new TypeBean[0])),
                new TypePagerBean("AI娱乐", aiCrazy.toArray(new TypeBean[0]))
        };

        initData(context, typePagerBeans);

    }

    private void initData(Context context, TypePagerBean[] typePagerBean) {

        typePagerAdapter.setData(typePagerBean);
        // The adapter gets its pages first. Then removeAllTabs clears whatever tabs linking the
        // pager produced, and the loop adds exactly one custom tab per page in the same order, so
        // tab i always matches page i.
        tlTypeTab.setupWithViewPager(vpTypePager);

        tlTypeTab.removeAllTabs();
        for (int i = 0; i < typePagerBean.length; i++) {

            TabLayout.Tab newTab = tlTypeTab.newTab();

            View tabItemView = View.inflate(context, R.layout.tabitem_ai_write_type, null);

            TabViewHolder viewHolder = new TabViewHolder();
            viewHolder.tvTypeTitle = tabItemView.findViewById(R.id.tv_typeTitle);
            viewHolder.tvTypeTitle.setText(typePagerBean[i].name);
            // Tab 0 is the page shown first, so it gets the selected style here directly; the
            // other tabs keep the layout's default style until the listener restyles them.
            if (i == 0) {
                viewHolder.tvTypeTitle.setTextSize(tabTextSizeOnSelected);
                viewHolder.tvTypeTitle.setTextColor(tabTextColorOnSelected);
            }
            // The tag is how getHolder finds the title view again on selection changes.
            tabItemView.setTag(viewHolder);

            newTab.setCustomView(tabItemView);

            tlTypeTab.addTab(newTab);
        }

    }

    /**
     * Holds the title TextView of one custom tab. Its private constructor means only the enclosing
     * fragment creates holders.
     */
    @SuppressWarnings("AlibabaClassNamingShouldBeCamel")
    public static class TabViewHolder {
        private TextView tvTypeTitle;

        private TabViewHolder() {
        }
    }
}
