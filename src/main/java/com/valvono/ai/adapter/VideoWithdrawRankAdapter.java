/*
 * Fills a ranking list of reward records, each row showing a nickname, an amount in yuan and a
 * rank marker chosen by position. The first three rows use medal images, the third also showing
 * the text 3, and from the fourth row on a number gives the rank. The list is replaced as a whole
 * through setRewardRecordInfos, which redraws it.
 */
package com.valvono.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.bean.RewardRecordInfo;

import java.util.ArrayList;

public class VideoWithdrawRankAdapter extends BaseAdapter {
    public ArrayList<RewardRecordInfo> rewardRecordInfos = new ArrayList<>();
    public Context context;

    public VideoWithdrawRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return rewardRecordInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read records straight from the list by position, so neither getItem nor the item id
        // carries data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ArrayList<RewardRecordInfo> getRewardRecordInfos() {
        return rewardRecordInfos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is ignored, so every view's state is
        // set in full below.
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_video_rank, null);
        ImageView img_rank = view.findViewById(R.id.img_rank);
        TextView tv_rank = view.findViewById(R.id.tv_rank);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_nickname = view.findViewById(R.id.tv_nickname);
        tv_nickname.setText(rewardRecordInfos.get(position).getNikeName());
        tv_money.setText(rewardRecordInfos.get(position).getMoney() + "元");
        switch (position) {
            case 0:
                img_rank.setImageResource(R.drawable.ic_video_rank_1);
                tv_rank.setVisibility(View.GONE);
                img_rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                img_rank.setImageResource(R.drawable.ic_video_rank_2);
                tv_rank.setVisibility(View.GONE);
                img_rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                img_rank.setImageResource(R.drawable.ic_video_rank_3);
                tv_rank.setVisibility(View.VISIBLE);
                img_rank.setVisibility(View.VISIBLE);
                tv_rank.setText("3");
                break;
            default:
                img_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                // Rank is one more than the position, e.g. position 3 shows 4.
                tv_rank.setText((position+1)+"");
                break;


        }
        return view;
    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear on the next redraw.
     */
    public void setRewardRecordInfos(ArrayList<RewardRecordInfo> rewardRecordInfos) {
        this.rewardRecordInfos = rewardRecordInfos;
        notifyDataSetChanged();
    }
}
