/*
 * Runs the screen that ends a maintenance visit. It fills the note, advice and rating fields from
 * a MainDetailBean, shows site photos in a horizontal list, and loads the maintainer and user
 * signature images. Tapping a signature opens SignatureActivity with a fixed output path, and the
 * returned file is uploaded as related type 2 or 3. Camera photos are stamped with an inflated
 * mark view on a worker thread, compressed with Luban and put at the head of datas. Submit uploads
 * only entries with no id as type 1, and the PostFileView callbacks swap those local entries for
 * the server records.
 */
package com.elrivel.netofthings.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentSignBinding;
import com.elrivel.netofthings.model.PostFileModel;
import com.elrivel.netofthings.model.bean.MainDetailBean;
import com.elrivel.netofthings.model.bean.PickFileBean;
import com.elrivel.netofthings.presenter.PostFileView;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.tool.ImageUtil;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.MaintainActivity;
import com.elrivel.netofthings.view.activity.SignatureActivity;
import com.elrivel.netofthings.view.adapter.ImageAdapter;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 维保结束
 */
public class SignFragment extends TBaseFragment<FragmentSignBinding> implements PostFileView {

    /**
     * Fixed file that SignatureActivity is told to write the maintainer signature to;
     * onActivityResult uploads it only if the file exists.
     */
    public static String maintPath = FileUtil.directory + "maint.png";

    public static String userPath = FileUtil.directory + "user.png";

    /**
     * The three request codes (30, 10 and 20) are distinct so that onActivityResult can route each
     * result by code alone.
     */
    public static final int REQ_CAMERA = 0X1E;

    public static final int REQ_MAINT_SIGN = 0X0A;//维保人签名

    public static final int REQ_USER_SIGN = 0X14;//使用方签名

    /**
     * Site photos in adapter order. An entry with a null id is a local file not yet uploaded; an
     * entry with an id came from the server.
     */
    List<PickFileBean> datas;

    ImageAdapter adapter;

    TextView tvTime;

    MainDetailBean detailBean;

    /**
     * Output path given to the camera app, read back when the REQ_CAMERA result arrives.
     */
    String imagePath;

    /**
     * Mark view inflated with no parent, holding the elevator number, name, using unit and time;
     * it is drawn onto each captured photo.
     */
    View view;

    PostFileModel postFileModel;

    List<PickFileBean> originalLists;

    /**
     * Before initData has run, this returns a new empty list rather than null, so adding to that
     * result does not reach the fragment.
     */
    public List<PickFileBean> getDatas() {
        if (datas == null) return new ArrayList<>();
        return datas;
    }

    Dialog dialog;

    public static SignFragment newInstance(MainDetailBean detailBean) {
        SignFragment signFragment = new SignFragment();
        // detailBean is held in this field and, for a fragment the system recreates, in the
        // arguments that onCreate reads back.
        signFragment.detailBean = detailBean;
        Bundle args = new Bundle();
        args.putString("detailBean", new Gson().toJson(detailBean));
        signFragment.setArguments(args);
        return signFragment;
    }

    /**
     * detailBean is parsed back from the JSON argument only when the field is null, as after the
     * system recreates the fragment. The model gets this fragment as its callback view and is
     * released in onDestroyView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && detailBean == null) {
            detailBean = new Gson().fromJson(args.getString("detailBean"), MainDetailBean.class);
        }
        postFileModel = new PostFileModel(this);
    }

    /**
     * tvTime is kept as a field so createImageView can reset it to the capture time before each
     * stamp is drawn.
     */
    private void initMarkView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.mark_pic_view, null);
        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView eleName = view.findViewById(R.id.ele_name);
        TextView useCompany = view.findViewById(R.id.use_company);
        tvTime = view.findViewById(R.id.time);
        if (detailBean != null) {
            tvNo.setText(detailBean.getElevatorNo());
            eleName.setText(detailBean.getElevatorName());
            useCompany.setText(detailBean.getUseUnitName());
            tvTime.setText(ToastUtils.parseTime(System.currentTimeMillis()));
        }
    }


    @Override
    protected int resId() {
        return R.layout.fragment_sign;
    }

    /**
     * The try block catches the NullPointerException thrown when detailBean is null, so the fields
     * stay empty and the rest of the setup still runs.
     */
    @Override
    protected void initView() {
        try {
            binding.editMemo.setText(detailBean.getNote());
            binding.editSuggest.setText(detailBean.getAdvice());
            binding.rcRate.setRating(detailBean.getSatisfaction());
        }catch (Exception e){
            e.printStackTrace();
        }
        initMarkView();
        initData();

        binding.imgMaint.setOnClickListener(this::onViewClicked);
        binding.imgUser.setOnClickListener(this::onViewClicked);
        binding.tvCamera.setOnClickListener(this::onViewClicked);
        binding.tvSubmit.setOnClickListener(this::onViewClicked);
    }

    /**
     * Splits the bean's files by relatedType: 1 goes into the photo list, while 2 and 3 are loaded
     * with Glide from the host URL plus the relative path into the signature images. Any other
     * type is ignored, and a null detailBean gives an empty list.
     */
    public void initData() {
        if (detailBean == null) {
            originalLists = new ArrayList<>();
        } else
            originalLists = detailBean.getFiles();

        datas = new ArrayList<>();
        for (int i = 0; i < originalLists.size(); i++) {
            PickFileBean bean = originalLists.get(i);
            int relatedType = bean.getRelatedType();
            String path = SPTool.getHostUrl() + bean.getPath();
            if (relatedType == 1) {
                //现场照片
                datas.add(bean);
            } else if (relatedType == 2) {
                //维保人
                Glide.with(this).asBitmap().load(path).into(binding.imgMaint);
            } else if (relatedType == 3) {
                //使用方
                Glide.with(this).asBitmap().load(path).into(binding.imgUser);
            }
        }
        adapter = new ImageAdapter(datas, getContext());
        binding.recycler.setAdapter(adapter);
        // An entry with an id is also deleted through the model, but the row is removed from the
        // list at once, whatever the server replies.
        adapter.setDeleteImage(position -> {
            PickFileBean bean = datas.get(position);
            if (bean.getId() != null) {
                //接口删除
                postFileModel.deletePic(bean.getId());
            }
            datas.remove(position);
            adapter.notifyDataSetChanged();

        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler.setLayoutManager(manager);
    }

    /**
     * The SignatureActivity intent is built for every click but is used only by the two signature
     * cases.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), SignatureActivity.class);
        switch (view.getId()) {
            case R.id.imgMaint:
                intent.putExtra("fileName", maintPath);
                startActivityForResult(intent, REQ_MAINT_SIGN);
                break;
            case R.id.imgUser:
                intent.putExtra("fileName", userPath);
                startActivityForResult(intent, REQ_USER_SIGN);

                break;
            case R.id.tv_camera:
                openCamera();

                break;
            case R.id.tv_submit:
                // Collects only entries with no id, the local files. For example, with three
                // photos of which two already have ids, one file is posted with related type 1;
                // with none, a toast is shown and nothing is sent.
                List<File> data = new ArrayList<>();
                for (PickFileBean bean : datas) {
                    if (bean.getId() == null) {
                        data.add(new File(bean.getPath()));
                    }
                }
                if (data.isEmpty()) {
                    ToastUtils.showToast(getContext(), getString(R.string.no_pic));
                    return;
                }
                postFileModel.postPic(detailBean.getId(), 1, data);
                break;
        }
    }

    /**
     * Without camera permission, it asks the host activity to request it and returns, so the user
     * must tap again once it is granted. The cast throws if the host is not MaintainActivity, and
     * that exception is caught.
     */
    public void openCamera() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest
                        .permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            try {
                ((MaintainActivity)requireActivity()).startRequest(Manifest.permission.CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        //获取文件路径
        imagePath = FileUtil.generateImgePath();
        //生成文件
        File file = new File(imagePath);
        File parentFile = file.getParentFile();
        //如果父文件不存在则新建父文件夹
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(getContext(), file_provider, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, REQ_CAMERA);
    }


    String file_provider = "com.elrivel.netofthings.provider";


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Signature results are handled whatever the result code; the file check stops an upload
        // when nothing was written.
        if (requestCode == REQ_MAINT_SIGN) {
            File file = new File(maintPath);
            List<File> list = new ArrayList<>();
            list.add(file);
            if (file.exists())
                postFileModel.postPic(detailBean.getId(), 2, list);
        } else if (requestCode == REQ_USER_SIGN) {
            File file = new File(userPath);
            List<File> list = new ArrayList<>();
            list.add(file);
            if (file.exists())
                postFileModel.postPic(detailBean.getId(), 3, list);
        } else if (requestCode == REQ_CAMERA) {
            // The camera result is processed only on RESULT_OK, because on cancel the file at
            // imagePath may not have been written.
            if (resultCode == Activity.RESULT_OK) {
                createImageView(new File(imagePath));
            }
        }
    }

    /**
     * The processing dialog is dismissed first, and because that nulls tipDialog, onStart builds a
     * new dialog carrying the compression text. With ignoreBy(300), images at or below 300 KB are
     * not compressed, and the filter keeps empty paths and GIFs out of compression.
     */
    public void upload_image(final String imagePath) {
        dismissCreateDialog();
        Luban.with(getContext())
                .load(imagePath)                                   // 传入要压缩的图片
                .ignoreBy(300)
                .setTargetDir(getPath(FileUtil.directory))
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，启动 loading UI
                        showCreateImageView("图片压缩中");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (!file.getAbsolutePath().equals(imagePath)) {
                            try {
                                new File(imagePath).delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        dismissCreateDialog();
                        PickFileBean bean = new PickFileBean();
                        bean.setPath(file.getAbsolutePath());
                        bean.setName(file.getName());
                        datas.add(0, bean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissCreateDialog();
                        ToastUtils.showToast(getContext(), "图片压缩出错");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Decoding and drawing the bitmap run on a new thread to keep the UI thread free. The result
     * is handed back through runOnUiThread because upload_image touches dialogs and the adapter.
     */
    private void createImageView(File oldFile) {
        tvTime.setText(ToastUtils.parseTime(System.currentTimeMillis()));
        showCreateImageView("正在处理图片");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = BitmapFactory.decodeFile(oldFile.getAbsolutePath());
                bitmap = ImageUtil.drawViewToBottom(getContext(), view, bitmap);
                File file = ImageUtil.getFile(oldFile.getAbsolutePath(), bitmap);
                // The activity is gone when the user has left the screen meanwhile.
                Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> upload_image(file.getAbsolutePath()));
            }
        }.start();
    }


    /**
     * Creates the directory if it is missing and returns the same path string unchanged.
     */
    private String getPath(String s) {
        File file = new File(s);
        if (!file.exists()) {
            file.mkdirs();
        }
        return s;
    }


    /**
     * Copies the edited fields back into detailBean. The float rating is cast to int, so 3.5
     * becomes 3. datas is passed by reference, so later changes to the list also show in the bean.
     */
    public void construcData() {
        detailBean.setNote(binding.editMemo.getText().toString());
        detailBean.setAdvice(binding.editSuggest.getText().toString());
        detailBean.setSatisfaction((int)binding.rcRate.getRating());
        detailBean.setFiles(datas);
    }


    private QMUITipDialog tipDialog;


    /**
     * The tip text is applied only when the dialog is built, so an existing dialog keeps its old
     * text; dismissCreateDialog nulls the field so the next call builds a new one.
     */
    private void showCreateImageView(String tip) {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord(tip)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        tipDialog.show();
    }


    private void dismissCreateDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
    }

    /**
     * The msg argument is not used; each call builds a new dialog with the upload string and
     * replaces the field.
     */
    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createDialog(getContext(), getString(R.string.upload));
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
    }

    /**
     * For type 1, each server record replaces, at the same position, the first local entry whose
     * name is a suffix of the server name. For example, a local "a.jpg" matches a server name
     * "x_a.jpg", so it gains an id and is not posted again; a server record that matches nothing
     * is dropped. Types 2 and 3 reload the signature images.
     */
    @Override
    public void postFileSuccess(List<PickFileBean> data) {
        for (int i = 0; i < data.size(); i++) {
            PickFileBean bean = data.get(i);
            int relatedType = bean.getRelatedType();
            String path = SPTool.getHostUrl() + bean.getPath();
            if (relatedType == 1) {
                //现场照片
                for (int j = 0; j < datas.size(); j++) {
                    PickFileBean b = datas.get(j);
                    if (b.getId() != null) continue;
                    if (bean.getName().endsWith(b.getName())) {
                        datas.remove(b);
                        datas.add(j, bean);
                        break;
                    }
                }
            } else if (relatedType == 2) {
                //维保人
                Glide.with(this).asBitmap().load(path).into(binding.imgMaint);
            } else if (relatedType == 3) {
                //使用方
                Glide.with(this).asBitmap().load(path).into(binding.imgUser);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void postFileFailed() {
        ToastUtils.showToast(getContext(), getString(R.string.upload_failed));
    }

    /**
     * Releases the model created in onCreate when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (postFileModel != null) {
            postFileModel.onDestory();
        }
    }
}
