/*
 * A feedback form with a live character count, a grid of five feedback types, a contact field and
 * up to three images from the gallery. initViews finds the views, then builds both lists and wires
 * the listeners, in that order because both steps use the fields. Submit requires the feedback and
 * contact fields, disables itself and sends one combined text to ServerApi.commitSuggestion with a
 * SuggestionCommitListener. Adding an image checks the count and the three permissions, opens the
 * gallery either directly or after the permission request, then decodes the pick at reduced size
 * into imags, the list that imgAdapter shows.
 */
package com.valvono.ai.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.SuggestionFinishListener;

import com.valvono.ai.R;
import com.valvono.ai.adapter.SuggestImgAdapter;
import com.valvono.ai.adapter.SuggestTypeAdapter;
import com.valvono.ai.base.BaseActivity;
import com.valvono.ai.dialog.PermissionDialog;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SuggestionActivity extends BaseActivity {
    private View mHeadView, mSubmit, mAdd;
    private TextView mTvTitle, mCharactNums;
    private EditText mContactEdit, mFeedbackEdit;
    private RecyclerView mRvType, mRvImg;
    /**
     * The five labels go into the type grid in this order, first to last.
     */
    private final String TYPEONE = "功能缺陷";
    private final String TYPETWO = "操作改进";
    private final String TYPETHREE = "界面美观";
    private final String TYPEFOUR = "增加功能";
    private final String TYPEFIVE = "其他";
    /**
     * Matched in onActivityResult to recognise the gallery result.
     */
    private final int REQUEST_CODE_CHOOSE = 100;
    private SuggestTypeAdapter typeAdapter;
    private SuggestImgAdapter imgAdapter;
    /**
     * Decoded bitmaps in the order they were picked; both the add button and onActivityResult keep
     * it at no more than three.
     */
    private List<Bitmap> imags = new ArrayList<>();
    /**
     * Passed to requestPermissions with request code 0; checkPermission tests the same three.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initViews() {
        configStatusBar(getWindow().getDecorView(), true);
        // findViewById
        mHeadView = findViewById(R.id.ll_head);
        mTvTitle = mHeadView.findViewById(R.id.tv_title);
        mSubmit = findViewById(R.id.tv_submit);
        mAdd = findViewById(R.id.img_add);
        mContactEdit = findViewById(R.id.editText_contact);
        mFeedbackEdit = findViewById(R.id.editText);
        mRvType = findViewById(R.id.rv_type);
        mRvImg = findViewById(R.id.rv_img);
        mCharactNums = findViewById(R.id.tv_character_num);

        mTvTitle.setText("意见反馈");
        mHeadView.setBackgroundColor(Color.WHITE);

        initRv();

        initListener();

    }

    private void initListener() {
        //返回点击
        mHeadView.findViewById(R.id.rl_titleBack).setOnClickListener(new SuggestionFinishListener(this));

        //输入监听，统计字符
        mFeedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included. A count of 401 or more turns red and
                // 400 or fewer stays grey; the count does not block submitting.
                int length = s.length();
                mCharactNums.setText(String.valueOf(length));
                if (length > 400) {
                    mCharactNums.setTextColor(Color.RED);
                } else {
                    mCharactNums.setTextColor(Color.parseColor("#ff666666"));
                }
            }
        });

        //添加图片
        mAdd.setOnClickListener(v -> {
            // Blocks a fourth pick before any permission check or gallery launch.
            if (imags.size() >= 3) {
                ToastUtil.showToast(SuggestionActivity.this, "最多只可添加3张图片哦");
                return;
            }
            // When a permission is missing, checkPermission has already started the dialog; the
            // gallery then opens from onRequestPermissionsResult instead.
            if (checkPermission()) {
                openAlbum();
            }
        });

        //点击提交
        mSubmit.setOnClickListener(v -> {
            String feedback = mFeedbackEdit.getText().toString();
            String contact = mContactEdit.getText().toString();
            // Emptiness is checked before trimming, so input made only of spaces passes here and
            // is sent trimmed to nothing.
            if (feedback.isEmpty() || contact.isEmpty()) {
                ToastUtil.showToast(SuggestionActivity.this, "必填项未填写");
                return;
            }

            // The call takes one text: the type and the contact go in it after the feedback.
            // The images are not sent. Success or failure is told when the server answers;
            // until then the button takes no second tap.
            v.setEnabled(false);
            // Example: feedback " slow ", contact "123" and the type text T give
            // "slow\n类型：T\n联系方式：123".
            ServerApi.commitSuggestion(feedback.trim() + "\n类型：" + typeAdapter.selectedType() + "\n联系方式：" + contact.trim(), new SuggestionCommitListener(this));
        });
    }


    /**
     * Returns true only when all three permissions are granted. Otherwise it starts a
     * PermissionDialog whose confirm asks for them with request code 0 and whose cancel does
     * nothing, and returns false.
     */
    private boolean checkPermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        //缺少权限时弹窗申请
        new PermissionDialog(SuggestionActivity.this, new PermissionDialog.TipListener() {
            @Override
            public void clickSure() {
                requestPermissions(permissions, 0);
            }

            @Override
            public void clickCancel() {
            }
        });

        return false;
    }

    //RecyclerView设置
    private void initRv() {

        //Title Rv
        ArrayList<String> strings = new ArrayList<>();
        strings.add(TYPEONE);
        strings.add(TYPETWO);
        strings.add(TYPETHREE);
        strings.add(TYPEFOUR);
        strings.add(TYPEFIVE);

        // Three columns, so the five types fill two rows, three then two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        typeAdapter = new SuggestTypeAdapter(SuggestionActivity.this, strings);
        mRvType.setLayoutManager(gridLayoutManager);
        mRvType.setAdapter(typeAdapter);

        //Img Rv
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SuggestionActivity.this, RecyclerView.HORIZONTAL, false);
        // Starts empty; it is given the imags list after each successful pick.
        imgAdapter = new SuggestImgAdapter(SuggestionActivity.this);
        mRvImg.setLayoutManager(linearLayoutManager);
        mRvImg.setAdapter(imgAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the picker closed without a choice, so nothing is added.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {//图片选择
            try {
                // Checked again here because the count is only known when the result arrives.
                if (imags.size() == 3) {
                    return;
                }
                ContentResolver resolver = getContentResolver();
                // The size is read first, and the image is decoded scaled down by halves to at
                // most 1080 pixels on its longer side.
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, the first pass only fills outWidth and outHeight
                // and returns no bitmap.
                options.inJustDecodeBounds = true;
                try (InputStream inputStream = resolver.openInputStream(data.getData())) {
                    BitmapFactory.decodeStream(inputStream, null, options);
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // Doubles the sample size until the longer side, after integer division, is 1080
                // or less. Example 4000x3000: 4000/1 and 4000/2 are too large, 4000/4 is 1000, so
                // it decodes at about 1000x750.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1080) {
                    options.inSampleSize *= 2;
                }
                Bitmap map;
                // The stream is opened again because the bounds pass has already read the first
                // one.
                try (InputStream inputStream = resolver.openInputStream(data.getData())) {
                    map = BitmapFactory.decodeStream(inputStream, null, options);
                }
                // A null decode means the data is not a readable image; nothing is added.
                if (map == null) {
                    ToastUtil.showToast(SuggestionActivity.this, "图片加载失败");
                    return;
                }
                imags.add(map);
                if (imgAdapter != null) {
                    // Hands over the same list each time, so the adapter sees every image added so
                    // far.
                    imgAdapter.setImags(imags);
                }
            } catch (IOException e) {
                ToastUtil.showToast(SuggestionActivity.this, "图片加载失败");
            }
        }
    }

    //权限申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the one used in checkPermission. Only the first result decides: a denial shows
        // a toast, and every other case opens the gallery.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(SuggestionActivity.this, "获取手机状态权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                openAlbum();
            }

        }
    }

    /**
     * A pick from the external image store; the choice comes back to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 打开图库选择图片
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);

    }
}
