/*
 * Shows three permissions with whether each is currently granted, and offers the system settings
 * page to change them. initAdapter builds a fresh list by querying each grant, then either sets up
 * the RecyclerView with a new adapter or swaps the data into the existing one. It runs in onResume
 * and again when the settings page returns through launcher, so the list follows changes made
 * outside the app. Taps on a row's status icon go to PermissionAdapterSettingListener, which
 * receives the adapter.
 */
package com.valvono.ai.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.PermissionAdapterSettingListener;
import app.ui.callbacks.PermissionSettingFinishListener;

import com.valvono.ai.R;
import com.valvono.ai.base.recyclerviewbase.BaseQuickAdapter;
import com.valvono.ai.base.recyclerviewbase.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置界面
 */
public class PermissionSettingActivity extends AppCompatActivity {
    /**
     * Stays null until the first initAdapter call; being non-null is how later calls know the
     * RecyclerView is already wired and only the data needs replacing.
     */
    private PermissionAdapter permissionAdapter;

    /**
     * True only for PERMISSION_GRANTED. It is queried fresh on every rebuild, so the list never
     * relies on a stored state.
     */
    private boolean checkPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    //去设置里设置
    public final void goToSetting() {
        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingIntent.setData(Uri.fromParts("package", getPackageName(), null));
        launcher.launch(settingIntent);
    }

    //从设置页返回后的回调
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The result code is only logged: the settings page gives no useful result, so
                    // the list is rebuilt whatever comes back.
                    Log.d("TAG", "onActivityResult: " + result.getResultCode());
                    //刷新列表
                    initAdapter();
                }
            });


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_permission_setting);
        //标题栏
        findViewById(R.id.ll_head).findViewById(R.id.rl_titleBack).setOnClickListener(new PermissionSettingFinishListener(this));
    }

    @Override
    public void onResume() {
        // On return from settings both this and the launcher callback may run; the second
        // initAdapter call then only replaces the data again.
        super.onResume();
        //初始化Adapter
        initAdapter();
    }

    private void initAdapter() {
        // Three entries in fixed order, each holding the permission string, a title, a hint and
        // its grant state at this moment.
        ArrayList<PermissionInfo> permissionInfos = new ArrayList<>();
        permissionInfos.add(new PermissionInfo(android.Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "用于读取外部存储。", checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)));
        permissionInfos.add(new PermissionInfo(android.Manifest.permission.READ_PHONE_STATE, "读取手机状态", "用于读取手机状态。", checkPermission(android.Manifest.permission.READ_PHONE_STATE)));
        permissionInfos.add(new PermissionInfo(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "用于写入外部存储。", checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        for (int i = 0; i < permissionInfos.size(); i++) {
            Log.d("TAG", "permissionInfos: " + permissionInfos.get(i).toString());
        }

        // Adapter and layout manager are attached once; later calls keep the scroll view and hand
        // the new list to setNewData.
        if (permissionAdapter == null) {
            permissionAdapter = new PermissionAdapter(permissionInfos);

            RecyclerView recyclerView = findViewById(R.id.rv_permission);
            recyclerView.setAdapter(this.permissionAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            permissionAdapter.setNewData(permissionInfos);
        }
    }

    /**
     * Binds each PermissionInfo to listitem_permission; the activity field exposes the enclosing
     * screen to code that holds only the adapter.
     */
    public class PermissionAdapter extends BaseQuickAdapter<PermissionInfo, BaseViewHolder> {
        public final PermissionSettingActivity activity = PermissionSettingActivity.this;

        public PermissionAdapter(List<PermissionInfo> data) {
            super(R.layout.listitem_permission, data);
        }

        @Override
        public void convert(BaseViewHolder helper, final PermissionInfo item) {
            helper.setText(R.id.tv_describe, item.getDescribe()).setText(R.id.tv_tips, item.getTips());
            // The selected state mirrors the grant, so the icon shows granted or not without
            // separate drawables in code.
            helper.getView(R.id.img_status).setSelected(item.isOpen());
            // A new listener is made for every bound row, and each receives this adapter rather
            // than the row's item.
            helper.getView(R.id.img_status).setOnClickListener(new PermissionAdapterSettingListener(this));
        }
    }


    /**
     * One row's data: name is the Manifest permission string, describe the title, tips the
     * explanation, and isOpen the grant state when the list was built.
     */
    public class PermissionInfo {
        private String name;
        private String describe;
        private String tips;
        private boolean isOpen;

        public PermissionInfo(String name, String describe, String tips, boolean isOpen) {
            this.name = name;
            this.describe = describe;
            this.tips = tips;
            this.isOpen = isOpen;
        }

        public String getDescribe() {
            return describe;
        }

        public String getName() {
            return name;
        }

        public String getTips() {
            return tips;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Used only by the debug log in initAdapter.
         */
        @Override
        public String toString() {
            return "PermissionInfo{" +
                    "name='" + name + '\'' +
                    ", describe='" + describe + '\'' +
                    ", tips='" + tips + '\'' +
                    ", isOpen=" + isOpen +
                    '}';
        }
    }
}
