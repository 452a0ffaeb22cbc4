/*
 * Lists reward withdrawal records, each row showing a title, the record's creation time and its
 * amount in yuan. Rows are reused through a ViewHolder kept as the view's tag. The first row
 * always gets the app name with a cash title; every later row gets that same title when the system
 * config value is 1 and a video title otherwise.
 */
package com.valvono.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.bean.RewardRecordInfo;
import com.valvono.ai.utils.SharePreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoWithdrawRecordsAdapter extends BaseAdapter {
    public ArrayList<RewardRecordInfo> rewardRecordInfos = new ArrayList<>();
    public Context context;

    public VideoWithdrawRecordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return rewardRecordInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position.
        return i;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone.
     */
    private String toTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row inflates its layout and stores its views in the tag; a recycled row takes the
        // holder back from its tag, so the lookups run once per view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_video_withdraw_record, null);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_money = convertView.findViewById(R.id.tv_money);
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (i == 0) {
            viewHolder.tv_title.setText(context.getResources().getString(R.string.app_name) + "送现金");
        } else {
            // The config is read anew for each row after the first.
            String title = SharePreferenceUtils.getSystemConfigInfo(context).getValue() == 1 ? context.getResources().getString(R.string.app_name) + "送现金" : "看视频得";
            viewHolder.tv_title.setText(title);
        }
        // The creation time is shown as the record stores it.
        viewHolder.tv_time.setText(rewardRecordInfos.get(i).getCreateTime());
        viewHolder.tv_money.setText(rewardRecordInfos.get(i).getMoney() + "元");
        return convertView;
    }

    public void setRewardRecordInfos(ArrayList<RewardRecordInfo> rewardRecordInfos) {
        this.rewardRecordInfos = rewardRecordInfos;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView tv_title, tv_time, tv_money;

        private ViewHolder() {
        }
    }
}
