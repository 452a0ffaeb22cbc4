/*
 * Feeds a list that seems endless, each row showing a fixed prefix with a nickname and a round
 * avatar. getItemCount reports Integer.MAX_VALUE whenever there is data, and binding wraps the
 * position by the list size, so rows repeat the list in order. The context for image loading is
 * taken from the parent in onCreateViewHolder, which runs before any bind.
 */
package com.valvono.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;
import com.valvono.ai.bean.VideoRewardBarrageInfo;
import com.valvono.ai.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class VipButtleAdapter extends RecyclerView.Adapter {
    public List<VideoRewardBarrageInfo> data = new ArrayList<>();
    public Context mContext;

    /**
     * The given list replaces the default empty one, and its reference is kept as is.
     */
    public VipButtleAdapter(List<VideoRewardBarrageInfo> list) {
        this.data = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Wraps the huge position into the list, e.g. with 3 records position 7 gives 7 % 3 = 1,
        // the second record.
        int pos = position % data.size();
        ((ViewHolder) holder).tv_nickname.setText("用户" + data.get(pos).getNikeName());
        ImageLoadUtils.loadRoundImage(mContext, data.get(pos).getIconPath(), ((ViewHolder) holder).img_head);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for the image loader, which binding calls with this context.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_vip_buttle, null));
    }

    @Override
    public int getItemCount() {
        // 无限循环滚动；无数据时不显示条目
        if (data == null || data.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_nickname;
        public ImageView img_head;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            img_head = itemView.findViewById(R.id.img_head);
        }
    }
}
