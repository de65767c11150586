/*
 * Shows one maintenance area's item details as a list and lets the user record a result, photo,
 * voice recording or text description for each row, plus one photo for the area itself. A row tap
 * from MaintDetailAdapter stores the row in operatePosition and opens a menu dialog. The chosen
 * action edits the shared beanLists entry and asks MaintDetailModel to save or upload it. That
 * model's callbacks then refresh the adapter row. Camera and audio capture leave through
 * startActivityForResult and return in onActivityResult, so operatePosition, imagePath and
 * audioPath must hold their values until then. Photos are compressed with Luban before upload, and
 * the area photo goes to NewMaintUploadModel instead.
 */
package com.elrivel.netofthings.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentMaintItemBinding;
import com.elrivel.netofthings.enums.MaintDetailResultEnum;
import com.elrivel.netofthings.enums.MaintPicTypeEnum;
import com.elrivel.netofthings.enums.MaintainStatusEnum;
import com.elrivel.netofthings.model.MaintDetailModel;
import com.elrivel.netofthings.model.NewMaintUploadModel;
import com.elrivel.netofthings.model.bean.MaintItemAreaBean;
import com.elrivel.netofthings.model.bean.MaintItemBean;
import com.elrivel.netofthings.presenter.MaintDetailView;
import com.elrivel.netofthings.presenter.NewMaintUploadView;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.AudioActivity;
import com.elrivel.netofthings.view.activity.MaintItemActivity;
import com.elrivel.netofthings.view.adapter.MaintDetailAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 明细模块层级： Area -> Item -> ItemDetail
public class MaintDetailFragment extends TBaseFragment<FragmentMaintItemBinding>
        implements MaintDetailView, NewMaintUploadView, MaintDetailAdapter.MaintDetailItemClick {

    /**
     * Request code for the camera intent; onActivityResult routes on it.
     */
    public static final int RC_CAM = 10;
    /**
     * Request code for AudioActivity; its result is acted on only when the returned resultCode
     * also equals this value.
     */
    public static final int RC_AUDIO = 20;



    /**
     * Record id read from the arguments; it is also the id the area photo is uploaded under.
     */
    int id;
    String areaName;
    int maintStatus;
    /**
     * Derived from maintStatus in onCreate; Checkin is the only status that shows the
     * bulk-operation row and the area photo's delete button.
     */
    MaintainStatusEnum statusEnum;
    /**
     * Location of the area photo; null means there is none, and the camera placeholder is shown
     * instead.
     */
    String areaPicture;
    /**
     * Set by openCamera as the capture target and read back in onActivityResult, so it must not
     * change between the two.
     */
    String imagePath;
    String audioPath;

    /**
     * Same list object as the area bean's detail list and the adapter's data, so edits made here
     * are seen by the adapter once it is notified.
     */
    List<MaintItemBean> beanLists;
    MaintItemAreaBean areaBean;

    MaintDetailAdapter adapter;
    MaintDetailModel maintDetailModel;
    NewMaintUploadModel maintUploadModel;


    QMUIDialog qdOperate;
    QMUIDialog qdIsQualified;

    QMUIDialog qdSituationDesc;

    private QMUITipDialog tipDialog;
    /**
     * Row index the current dialog or capture acts on, or AREA_POS for the area photo; set by the
     * row clicks and the area image click.
     */
    int operatePosition;
    /**
     * Created lazily by startPlayAudio and released by closeAudioPlayerView or onDestroyView.
     */
    MediaPlayer player;

    // 增加支持从区域栏拍照
    public static final int AREA_POS = -1;

    // 增加区域设备图片
    public static final String Bridge = "轿厢";
    public static final String BottomPit = "井道及底坑";
    public static final String MachineRoom = "机房";

    // * 进入页面后，显示区域设备照片
    // 如果当前 已经 进入保养阶段 and 区域有设备照片（包含 轿厢，井道及底坑，机房）
    // 第一次 没有进入保养，无需 保存图片，进入 保养以后，可以拍照
    public static boolean showAreaPic(String areaName, MaintainStatusEnum statusEnum) {
        // Only Checkin or Finished qualify; for example BottomPit with Finished returns true,
        // while any other area name returns false whatever the status.
        boolean yes = statusEnum == MaintainStatusEnum.Checkin || statusEnum == MaintainStatusEnum.Finished;
        return yes && (Bridge.equals(areaName) || BottomPit.equals(areaName) || MachineRoom.equals(areaName));
    }

    public static int getMaintPictureTypeByArea(String areaName) {
        if (Bridge.equals(areaName)) {
            return MaintPicTypeEnum.Bridge.getCode();
        }
        if (BottomPit.equals(areaName)) {
            return MaintPicTypeEnum.BottomPit.getCode();
        }
        if (MachineRoom.equals(areaName)) {
            return MaintPicTypeEnum.MachineRoom.getCode();
        }
        // An area name that matches none of the three falls back to the Bridge code.
        return MaintPicTypeEnum.Bridge.getCode();
    }

    ImageView areaImg;
    ImageView areaDelImg;
    /**
     * areaBean is passed as a field and, for a fragment the system recreates, in the Bundle; onCreate
     * reads its detail list, so instances must come from this factory.
     */
    public static MaintDetailFragment newInstance(int id, int maintStatus,
                                                 String areaName, String picture, MaintItemAreaBean areaBean) {
        MaintDetailFragment newFragment = new MaintDetailFragment();
        newFragment.areaBean = areaBean;

        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads.
        args.putInt("id", id);
        args.putInt("maintStatus", maintStatus);
        args.putString("areaName", areaName);
        args.putString("picture", picture);
        args.putString("areaBean", new Gson().toJson(areaBean));
        newFragment.setArguments(args);
        return newFragment;
    }


    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        // 设置分割线
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), manager.getOrientation());
        binding.recycler.addItemDecoration(itemDivider);
        // Uses the adapter built in onCreate, so it has to exist before this runs.
        binding.recycler.setAdapter(adapter);

        // Every status other than Checkin hides this row.
        if (statusEnum != MaintainStatusEnum.Checkin) {
            binding.operateLine.setVisibility(View.GONE);
        }

        // 增加区域照片显示
        if (showAreaPic(areaName, statusEnum)) {
            // Both views come from the included area-picture layout.
            areaImg = binding.areaPicture.getRoot().findViewById(R.id.imgView);
            areaDelImg = binding.areaPicture.getRoot().findViewById(R.id.delete);
            areaDelImg.setOnClickListener(view -> {
                // Only the local reference is cleared, and no model call is made; the redraw then
                // shows the camera placeholder.
                areaPicture = null;
                showAreaPictureView();
            });
            showAreaPictureView();
        } else {
            binding.areaPicture.getRoot().setVisibility(View.GONE);
        }

        // Each dialog is built once and reused; its listeners read operatePosition at click time,
        // not at build time.
        initQdOperate();
        initQdIsQualified();
        initQdSituationDesc();

        // The picture and audio overlays start hidden and appear only when a row's picture or
        // sound is tapped.
        binding.audioView.setVisibility(View.GONE);
        binding.pictureView.setVisibility(View.GONE);
        binding.imgCloseAudio.setOnClickListener(view -> closeAudioPlayerView());
        binding.imgClosePic.setOnClickListener(view -> binding.pictureView.setVisibility(View.GONE));

        binding.tvAllPass.setOnClickListener(view -> {
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(getString(R.string.sure_all_pass))
                    .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        // Overwrites every row only after the user confirms.
                        setAllItemQualified();
                        dialog.dismiss();
                    })
                    .create().show();
        });

        binding.tvClearAll.setOnClickListener(view -> {
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(getString(R.string.sure_all_clear_tag))
                    .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        clearAllWorkCondition();
                        dialog.dismiss();
                    })
                    .create().show();
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing key yields 0.
        this.id = args.getInt("id", 0);
        this.maintStatus = args.getInt("maintStatus", 0);
        this.areaName = args.getString("areaName");
        this.areaPicture = args.getString("picture");
        this.statusEnum = MaintainStatusEnum.getByCode(this.maintStatus);
        // The field is set when newInstance created the fragment; otherwise it is rebuilt from the
        // JSON in the arguments.
        if (areaBean == null) {
            areaBean = new Gson().fromJson(args.getString("areaBean"), MaintItemAreaBean.class);
        }

        // areaBean is set by newInstance, or read back from the arguments when the system
        // recreates the fragment.
        beanLists = areaBean != null ? areaBean.getMaintItemDetailList() : new ArrayList<MaintItemBean>();
        // The adapter receives the same beanLists object, so in-place edits and notify calls stay
        // in step.
        adapter = new MaintDetailAdapter(id, maintStatus, areaName, beanLists, getContext());
        adapter.setItemClick(this);
        // Both models get this fragment as their callback view.
        maintDetailModel = new MaintDetailModel(this);
        maintUploadModel = new NewMaintUploadModel(this);
    }

    @Override
    protected int resId() {
        return R.layout.fragment_maint_item;
    }

    // 显示 区域 的照片
    private void showAreaPictureView() {
        // With a picture, it shows the picture, opens it full size on tap, and allows deletion
        // only in Checkin; without one, tapping starts a capture instead.
        if (areaPicture != null) {
            Glide.with(getContext()).asBitmap().load(areaPicture).into(areaImg);
            areaImg.setOnClickListener(view -> {
                Glide.with(MaintDetailFragment.this).asBitmap().load(areaPicture).into(binding.imgPicture);
                binding.pictureView.setVisibility(View.VISIBLE);
            });
            // 仅当允许 进行维保数据输入的时候，可以删除图片，查看不允许删除
            if (statusEnum == MaintainStatusEnum.Checkin) {
                areaDelImg.setVisibility(View.VISIBLE);
            } else {
                areaDelImg.setVisibility(View.GONE);
            }
        } else {
            areaImg.setImageDrawable(getResources().getDrawable(R.mipmap.camera));
            areaImg.setOnClickListener( view -> {
                // AREA_POS makes upload_image send the compressed photo through the area upload
                // route rather than to a row.
                operatePosition = AREA_POS;
                openCamera();
            });
            areaDelImg.setVisibility(View.GONE);
        }
    }

    private void initQdOperate() {
        String[] items = new String[3];
        items[0] = getString(R.string.camera);
        items[1] = getString(R.string.sound_record);
        items[2] = getString(R.string.situation_description);
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
        // The which indices follow the order of items, so reordering the array changes which
        // action runs.
        builder.setTitle("").addItems(items, (dialog, which) -> {
                    if (which == 0) {
                        openCamera();
                    } else if (which == 1) {
                        openAudio();
                    } else if (which == 2) {
                        openSituationDesc();
                    }
                    // The dialog closes in every case, including after starting the camera or
                    // audio activity.
                    dialog.dismiss();
                })
                .addAction(getString(R.string.cancel_btn), (dialog, index) -> dialog.dismiss());

        qdOperate = builder.create();
    }

    private void initQdIsQualified() {
        String[] items = new String[4];
        items[0] = getString(R.string.qualified);
        items[1] = getString(R.string.adjust_qualified);
        items[2] = getString(R.string.unqualified);
        items[3] = getString(R.string.no_item);
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
        // Index 0 to 3 map to Qualified, AdjustedQualified, Unqualified and NoItem in the same
        // order as items.
        builder.setTitle("").addItems(items, (dialog, which) -> {
                    if (which == 0) {
                        saveWorkCondition(MaintDetailResultEnum.Qualified);
                    } else if (which == 1) {
                        saveWorkCondition(MaintDetailResultEnum.AdjustedQualified);
                    } else if (which == 2) {
                        saveWorkCondition(MaintDetailResultEnum.Unqualified);
                    }else if(which == 3){
                        saveWorkCondition(MaintDetailResultEnum.NoItem);
                    }

                    dialog.dismiss();
                })
                .addAction(getString(R.string.cancel_btn), (dialog, index) -> dialog.dismiss());

        qdIsQualified = builder.create();
    }

    private void setAllItemQualified() {
        // Sets every row to Qualified in memory and saves the whole list in one call;
        // updMaintDetailListSuccess then redraws all rows.
        for (MaintItemBean bean : beanLists) {
            bean.setWorkCondition(MaintDetailResultEnum.Qualified.getCode());
        }
        this.maintDetailModel.saveMaintItemDetailList(beanLists);
    }

    private void clearAllWorkCondition() {
        for (MaintItemBean bean : beanLists) {
            // A null work condition stands for no result recorded.
            bean.setWorkCondition(null);
        }
        this.maintDetailModel.saveMaintItemDetailList(beanLists);
    }

    private void initQdSituationDesc() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle(getString(R.string.situation_description))
                .addAction(getString(R.string.cancel_btn), (dialog, index) -> dialog.dismiss())
                .addAction(getString(R.string.queding), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Reads the text at confirm time, then empties the field so the reused
                        // dialog opens blank next time.
                        CharSequence text = builder.getEditText().getText();
                        updateSituationDesc(text.toString());
                        builder.getEditText().setText("");
                        dialog.dismiss();
                    }
                });

        qdSituationDesc = builder.create();
    }

    private void openSituationDesc() {
        qdSituationDesc.show();
    }

    public void openCamera() {
        // Without the permission, it asks the host activity and returns; nothing here retries, so
        // the user taps again after granting.
        boolean hasCam = requestSystemPermission(Manifest.permission.CAMERA);
        if (!hasCam) {
            return;
        }

        // The parent directory is created so the camera app can write to the path.
        imagePath = FileUtil.generateImgePath();
        File file = new File(imagePath);
        File fileDir = file.getParentFile();
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getContext(), file_provider, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, RC_CAM);
    }

    /**
     * Authority handed to FileProvider.getUriForFile in openCamera.
     */
    final String file_provider = "com.elrivel.netofthings.provider";


    private void openAudio() {
        boolean hasAudio = requestSystemPermission(Manifest.permission.RECORD_AUDIO);
        if (!hasAudio) {
            return;
        }

        // Follows the camera pattern: generate a path, create its directory, and pass the path to
        // AudioActivity as "fileName".
        audioPath = FileUtil.generateAudioPath();
        File file = new File(audioPath);
        File fileDir = file.getParentFile();
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        Intent intent = new Intent(getContext(), AudioActivity.class);
        intent.putExtra("fileName", audioPath);
        startActivityForResult(intent, RC_AUDIO);
    }

    private boolean requestSystemPermission(String permission) {
        // Returns true only if the permission is already granted. Otherwise it asks
        // MaintItemActivity to request it and returns false; if the host is a different activity,
        // the cast throws, the exception is printed, and false is still returned.
        if (ActivityCompat.checkSelfPermission(requireActivity(),
                permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        try {
            MaintItemActivity act = (MaintItemActivity)getActivity();
            act.startRequest(permission);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CAM) {
            // The decision to upload rests on a file existing at imagePath, so a capture that
            // wrote nothing returns here.
            File file = new File(imagePath);
            if (!file.exists()) {
                return;
            }

            upload_image(imagePath, operatePosition);

        } else if (requestCode == RC_AUDIO && resultCode == RC_AUDIO) {
            // The audio action is reachable only from the row menu, so operatePosition is a row
            // index here.
            MaintItemBean bean = beanLists.get(operatePosition);
            File audio = new File(audioPath);
            maintDetailModel.uploadMaintItemDetailSound(bean.getId(), audio, operatePosition);

        }
    }

    private void updateSituationDesc(String desc) {
        // Targets the row whose menu opened the description dialog.
        MaintItemBean bean = beanLists.get(operatePosition);
        bean.setSituationDescription(desc);
        maintDetailModel.saveMaintItemDetail(bean, operatePosition);
    }

    // 压缩并上传图片
    public void upload_image(String imagePath, int operatePosition) {
        // Any earlier loading dialog is closed and dropped, so onStart builds a new one carrying
        // this tip.
        dismissCreateDialog();

        Luban.with(getContext())
                .load(imagePath)
                .ignoreBy(300)
                .setTargetDir(requireActivity().getFilesDir().getAbsolutePath() + "/maintain_img/")
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showCreateImageView("图片压缩中");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // When Luban wrote a new file, the original capture is deleted. When it
                        // returned the source itself, because it was small or filtered out, the
                        // paths are equal and the file is kept for upload.
                        if (!file.getAbsolutePath().equals(imagePath)) {
                            try {
                                File srcFile = new File(imagePath);
                                srcFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        dismissCreateDialog();

                        // 上传 file
                        if (operatePosition == AREA_POS) {
                            int picType = getMaintPictureTypeByArea(areaName);
                            maintUploadModel.uploadMaintPicture(MaintDetailFragment.this.id,
                                    picType, file);
                        } else {
                            MaintItemBean bean = beanLists.get(operatePosition);
                            maintDetailModel.uploadMaintItemDetailPicture(bean.getId(), file, operatePosition);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissCreateDialog();
                        ToastUtils.showToast(getContext(), "图片压缩出错");
                    }
                }).launch();
    }

    private void showCreateImageView(String tip) {
        // A dialog is created only when absent; because dismissCreateDialog nulls the field, each
        // upload gets a fresh dialog with its own tip.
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

    private void saveWorkCondition(MaintDetailResultEnum resultEnum) {
        // Targets the row chosen by onIsQualifiedBtnClick; the adapter is refreshed in
        // updMaintDetailSuccess.
        MaintItemBean bean = beanLists.get(operatePosition);
        bean.setWorkCondition(resultEnum.getCode());
        maintDetailModel.saveMaintItemDetail(bean, operatePosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the native player when the view goes away so no playback outlives the screen.
        if (player != null) {
            player.release();
            player = null;
        }
        if (this.maintDetailModel != null) {
            this.maintDetailModel.onDestory();
        }
    }

    @Override
    public void showDialog(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void updMaintDetailSuccess(int position) {
        // The position comes back through the model callback and identifies the row to redraw.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updMaintDetailFailure(String msg) {
        ToastUtils.showToast(this.getContext(), msg);
    }

    @Override
    public void updMaintDetailPicSuccess(int position, String picPath) {
        // Stores the path the model reports so the redrawn row shows the uploaded picture.
        beanLists.get(position).setPicture(picPath);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updMaintDetailSoundSuccess(int position, String soundPath) {
        beanLists.get(position).setSoundRecord(soundPath);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onOperateBtnClick(int position) {
        // Stored before the dialog opens, so whatever action the user picks applies to this row.
        this.operatePosition = position;
        qdOperate.show();
    }

    @Override
    public void onIsQualifiedBtnClick(int position) {
        this.operatePosition = position;
        qdIsQualified.show();
    }

    @Override
    public void onItemPictrueClick(int position) {
        MaintItemBean bean = beanLists.get(position);
        Glide.with(this).asBitmap().load(bean.getPicture()).into(binding.imgPicture);
        binding.pictureView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemSoundClick(int position) {
        MaintItemBean bean = beanLists.get(position);
        // A null or empty record means no recording exists, and the tap does nothing.
        if (bean.getSoundRecord() != null && bean.getSoundRecord().length() > 0) {
            startPlayAudio(bean.getSoundRecord());
            binding.audioView.setVisibility(View.VISIBLE);
        }
    }

    private void startPlayAudio(String url) {
        // A single player is reused: reset puts an existing one back to idle so a new data source
        // can be set.
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(url);
            // prepare() runs synchronously before start(); a failure is only printed, and the
            // audio view is still made visible.
            player.prepare();
            player.start();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private void closeAudioPlayerView() {
        if (player != null) {
            // The player is nulled after release so the next playback creates a new one.
            player.stop();
            player.release();
            player = null;
        }

        binding.audioView.setVisibility(View.GONE);
    }

    @Override
    public void onDelPictrueClick(int position) {
        MaintItemBean bean = beanLists.get(position);
        // Deletion is marked with an empty string rather than null, and saved through the same
        // route as the other row edits.
        bean.setPicture("");
        maintDetailModel.saveMaintItemDetail(bean, position);
    }

    @Override
    public void onDelSoundClick(int position) {
        MaintItemBean bean = beanLists.get(position);
        bean.setSoundRecord("");
        maintDetailModel.saveMaintItemDetail(bean, position);
    }

    @Override
    public void onDelSituationDescClick(int position) {
        MaintItemBean bean = beanLists.get(position);
        bean.setSituationDescription("");
        maintDetailModel.saveMaintItemDetail(bean, position);
    }

    @Override
    public void updMaintDetailListSuccess() {
        // Called after the bulk save, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadSuccess(String resultPath, int index) {
        // The returned path becomes the area photo, and the slot is redrawn with viewer and delete
        // behaviour.
        areaPicture = resultPath;
        showAreaPictureView();
    }

    @Override
    public void uploadFailed(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
