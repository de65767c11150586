/*
 * Collects an elevator's details into a network-access application and hands it to TMode.submit.
 * initView wires the form: the manufacturer comes back from SelectManufactureActivity through
 * onActivityResult, elevator types are fetched on the first tap of imgChoose and cached in items,
 * and usage places are fetched once at startup into usePlaces for a single-choice dialog. The
 * chosen type code and place code live as view tags, which submit reads back. submit checks
 * required fields in a fixed order, stops at the first bad one with a message dialog, and
 * otherwise fills a NetAccessInfo.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.AccessNetViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.LadderTypeItem;
import com.elrivel.netofthings.model.bean.NetAccessInfo;
import com.elrivel.netofthings.model.bean.UsePlace;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电梯入网申请
 */
public class AccessNetWorkActivity extends BaseTActivity<AccessNetViewBinding> {

    /**
     * Taken from the "dtuCode" extra and shown in editDtu; submit reads the text field, not this
     * value.
     */
    private String dtuCode;
    private final TMode tMode = new TMode();
    public TextView editManufacture;
    /**
     * Taken from the "gateWayType" extra, defaulting to 1, and passed into the NetAccessInfo
     * constructor.
     */
    private int gateWayType;
    /**
     * Cache of elevator types; while empty, a tap on imgChoose fetches from the server instead of
     * opening the chooser.
     */
    private final List<LadderTypeItem> items = new ArrayList<>();
    /**
     * Replaced on each successful getPlace; while empty, the place dialog is not offered.
     */
    private final List<UsePlace> usePlaces = new ArrayList<>();

    @Override
    protected void initView() {
        editManufacture = binding.editManufacture;
        tMode.getNetAccessCompanyInfo(this);
        // Request code 10 pairs with onActivityResult, which accepts only request 10 with result
        // code 10.
        binding.editManufacture.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectManufactureActivity.class), 10));

        binding.editUnite.setOnClickListener(v -> {
            // Places not loaded yet, or the load failed and retry was cancelled, so a toast is
            // shown instead of an empty dialog.
            if (usePlaces.isEmpty()) {
                ToastUtils.showToast(this, getString(R.string.unableAddress));
                return;
            }
            int size = usePlaces.size();
            // Names are built in usePlaces order so the checked index maps straight back to a
            // UsePlace.
            String[] items = new String[size];
            for (int i = 0; i < size; i++) {
                items[i] = usePlaces.get(i).getName();
            }
            QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this)
                    .setTitle(getString(R.string.step_access_units_hint))
                    .addItems(items, (dialog, which) -> {
                    });
            builder.addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        // -1 means nothing was checked; the field and its tag then keep their
                        // previous values and the dialog just closes.
                        int i = builder.getCheckedIndex();
                        if (i != -1) {
                            UsePlace usePlace = usePlaces.get(i);
                            binding.editUnite.setText(usePlace.getName());
                            // The tag holds the place code as an Integer because submit unboxes it
                            // with an (int) cast.
                            binding.editUnite.setTag(Integer.valueOf(usePlace.getCode()));
                        }
                        dialog.dismiss();
                    }).create().show();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            submit();
        });
        dtuCode = getIntent().getStringExtra("dtuCode");
        gateWayType = getIntent().getIntExtra("gateWayType", 1);
        binding.topBar.setTitle(R.string.network_apply);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.editDtu.setText(dtuCode);
        // Only hints that start with "*" are restyled; the rest are left as they are.
        setSpannable(binding.editDtu);
        setSpannable(binding.editElevator);
        setSpannable(binding.ladderType);
        setSpannable(binding.editFactoryNo);
        setSpannable(binding.editRegisCode);
        setSpannable(binding.editManufacture);
        setSpannable(binding.editSaleman);
        setSpannable(binding.editSalemantel);
        setSpannable(binding.editAddress);
        setSpannable(binding.editUseUnit);
        setSpannable(binding.editMaintain);
        setSpannable(binding.editMaintainName);
        setSpannable(binding.editMaintainPhone);
        setSpannable(binding.editRateSpeed);
        setSpannable(binding.editFloor);
        setSpannable(binding.editBranch);
        setSpannable(binding.editSpecial);
        setSpannable(binding.editUnite);
        // First tap loads the types and getSuccess opens the chooser; later taps reuse the cache.
        binding.imgChoose.setOnClickListener(v -> {
            if (items.isEmpty()) {
                getLadderTypes();
            } else {
                chooseLadderType();
            }
        });
        // Places are requested once here; on failure the user is offered a retry.
        getPlace();
    }

    private void chooseLadderType() {
        // Reached when a load succeeded but returned no types, so a message replaces an empty
        // chooser.
        if (items.isEmpty()) {
            new QMUIDialog.MessageDialogBuilder(AccessNetWorkActivity.this)
                    .setMessage(R.string.choose_ladder_typ_none)
                    .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                    .create().show();
            return;
        }
        String[] ts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // The list shows getElevatorProductTypeName, while the chosen field shows whichever of
            // the two names Lang picks.
            ts[i] = items.get(i).getElevatorProductTypeName();
        }
        new QMUIDialog.CheckableDialogBuilder(AccessNetWorkActivity.this)
                .setTitle(R.string.choose_ladder_type)
                .addItems(ts, (dialog, which) -> {
                    // which indexes items directly, since ts was filled in the same order.
                    LadderTypeItem item = items.get(which);
                    String showName = new Lang(item.getElevatorProductTypeName(), item.getElevatorProductTypeNameEn()).get();
                    String code = item.getElevatorProductTypeNO();
                    binding.ladderType.setText(showName);
                    // The tag carries the product type number that submit sends as the elevator
                    // type; the visible text is only checked for emptiness.
                    binding.ladderType.setTag(code);
                    dialog.dismiss();
                })
                .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                .create().show();
    }

    private void getLadderTypes() {
        tMode.getLadderTypes(new TPresenter<List<LadderTypeItem>>() {
            @Override
            public void getSuccess(List<LadderTypeItem> arr) {
                // Clearing first keeps a repeated load from appending duplicates.
                if (!items.isEmpty()) {
                    items.clear();
                }
                items.addAll(arr);
                // Opens the chooser at once; if arr was empty, items stays empty and the next tap
                // fetches again.
                chooseLadderType();
            }

            @Override
            public void getFailed(String err) {
                // Shows the error text; confirm closes the dialog and fetches again, cancel just
                // closes it.
                new QMUIDialog.MessageDialogBuilder(AccessNetWorkActivity.this)
                        .setMessage(getString(R.string.errorload) + err)
                        .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, i) -> {
                            dialog.dismiss();
                            getLadderTypes();
                        })
                        .create().show();
            }

            @Override
            public void showDialog(String msg) {
                // msg is ignored in favour of a fixed loading string.
                showTipDialog(getString(R.string.loading));
            }

            @Override
            public void dismissDialog() {
                dismissTipDialog();
            }
        });
    }

    private void getPlace() {
        tMode.getAccessPlace(new TPresenter<List<UsePlace>>() {
            @Override
            public void getSuccess(List<UsePlace> data) {
                // The list is replaced, not merged, so a reload leaves no stale places.
                usePlaces.clear();
                usePlaces.addAll(data);
            }

            @Override
            public void getFailed(String error) {

                // The error text is not shown; confirm retries getPlace, cancel leaves usePlaces
                // as it was.
                new QMUIDialog.MessageDialogBuilder(AccessNetWorkActivity.this)
                        .setMessage(getString(R.string.reGettingAddress))
                        .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, i) -> {
                            dialog.dismiss();
                            getPlace();
                        })
                        .create().show();
            }

            @Override
            public void showDialog(String msg) {
                showTipDialog(getString(R.string.gettingAddress));
            }

            @Override
            public void dismissDialog() {
                dismissTipDialog();
            }
        });
    }

    private void submit() {
        String dtuNo = binding.editDtu.getText().toString().trim();
        // gateWayType comes from the launching intent, not from the form.
        NetAccessInfo info = new NetAccessInfo(dtuNo, gateWayType);
        String elevatorType = binding.ladderType.getText().toString().trim();
        String ladderTypeCode;
        // A tag of another type throws ClassCastException and falls back to an empty code.
        try {
            ladderTypeCode = (String) binding.ladderType.getTag();
        } catch (Exception e) {
            e.printStackTrace();
            ladderTypeCode = "";
        }
        // The check is on the visible text, so the code set alongside it in chooseLadderType is
        // what gets sent.
        if (TextUtils.isEmpty(elevatorType)) {
            showError(getString(R.string.access_ladder_type_hint));
            return;
        }
        info.setElevatorType(ladderTypeCode);
        String elevatorName = binding.editElevator.getText().toString().trim();
        if (TextUtils.isEmpty(elevatorName)) {
            showError(getString(R.string.access_eleName_hint));
            return;
        }
        info.setElevatorName(elevatorName);
        String factoryNumber = binding.editFactoryNo.getText().toString().trim();
        if (TextUtils.isEmpty(factoryNumber)) {
            showError(getString(R.string.access_factoryNo_hint));
            return;
        }
        info.setFactoryNumber(factoryNumber);

        String regCode = binding.editRegisCode.getText().toString().trim();
        if (TextUtils.isEmpty(regCode)) {
            showError(getString(R.string.access_regCo_hint));
            return;
        }
        info.setRegCode(regCode);

        String createComName = binding.editManufacture.getText().toString().trim();
        if (TextUtils.isEmpty(createComName)) {
            showError(getString(R.string.access_manufac_hint));
            return;
        }
        info.setCreateComName(createComName);

        String userUnit = binding.editUseUnit.getText().toString().trim();
        if (TextUtils.isEmpty(userUnit)) {
            showError(getString(R.string.access_useUnit_hint));
            return;
        }
        info.setUseUnit(userUnit);

        String maintainUnit = binding.editMaintain.getText().toString().trim();
        if (TextUtils.isEmpty(maintainUnit)) {
            showError(getString(R.string.access_maintain_hint));
            return;
        }
        info.setMaintComName(maintainUnit);
        String maintainMan = binding.editMaintainName.getText().toString().trim();
        if (TextUtils.isEmpty(maintainMan)) {
            showError(getString(R.string.access_maintainMain_hint));
            return;
        }
        info.setMaintEmpName(maintainMan);
        String maintainManPhone = binding.editMaintainPhone.getText().toString().trim();
        if (TextUtils.isEmpty(maintainManPhone)) {
            showError(getString(R.string.access_maintainPhone_hint));
            return;
        }
        info.setMaintEmpPhone(maintainManPhone);
        String rateSpeed = binding.editRateSpeed.getText().toString().trim();
        if (TextUtils.isEmpty(rateSpeed)) {
            showError(getString(R.string.access_rateSpeed_hint));
            return;
        }
        info.setSpeed(rateSpeed);
        String floor = binding.editFloor.getText().toString().trim();
        // Floors are slash-separated with no leading or trailing slash; "B1/1/2" passes, "/1/2"
        // and "1/2/" are rejected here.
        if (TextUtils.isEmpty(floor) || floor.startsWith("/") || floor.endsWith("/")) {
            showError(getString(R.string.access_floor_hint));
            return;
        }
        String[] split = floor.split("/");
        // Each segment may be at most three characters: "1/2/1000" fails on "1000".
        for (String f : split) {
            if (f.length() > 3) {
                showError(getString(R.string.note_floor));
                return;
            }
        }
        // Any exception from setFloorMappings is reported with the same floor message and stops
        // the submission.
        try {
            info.setFloorMappings(floor);
        } catch (Exception e) {
            e.printStackTrace();
            showError(getString(R.string.note_floor));
            return;
        }
        String brand = binding.editBranch.getText().toString().trim();
        if (TextUtils.isEmpty(brand)) {
            showError(getString(R.string.step_access_branch_hint));
            return;
        }
        info.setBrand(brand);
        String specModel = binding.editSpecial.getText().toString().trim();
        if (TextUtils.isEmpty(specModel)) {
            showError(getString(R.string.step_access_model_hint));
            return;
        }
        info.setElevatorModel(specModel);
        // The tag is set only by the confirm action of the place dialog, so null means no place
        // was picked.
        Object place = binding.editUnite.getTag();
        if (place == null) {
            showError(getString(R.string.step_access_units_hint));
            return;
        }
        // Rise, angle, width, length, salesman, salesman phone, address and project are optional
        // and are sent as typed, even when empty.
        info.setRise(binding.editRise.getText().toString().trim());
        info.setAngle(binding.editAngle.getText().toString().trim());
        info.setWidth(binding.editWidth.getText().toString().trim());
        info.setLength(binding.editLength.getText().toString().trim());
        String saleMan = binding.editSaleman.getText().toString().trim();
        String saleManTel = binding.editSalemantel.getText().toString().trim();
        String address = binding.editAddress.getText().toString().trim();
        info.setSalesman(saleMan);
        info.setSalesmanTel(saleManTel);
        info.setInstallAddress(address);
        // Unboxes the Integer tag and sends it as a decimal string, for example 12 becomes "12".
        info.setApplyPlace(String.valueOf((int) place));
        info.setProjectName(binding.editProject.getText().toString().trim());
        tMode.submit(info, this);
    }

    private void showError(String err) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(err)
                .addAction(R.string.sure, (dialog, i) -> dialog.dismiss())
                .create().show();
    }

    private void setSpannable(TextView editDtu) {
        // A leading "*" marks a required field: the star turns red and the rest gray, so "*Floor"
        // shows a red "*" and a gray "Floor".
        String hint = editDtu.getHint().toString();
        if (!hint.startsWith("*")) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        ForegroundColorSpan spanRed = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan spanGray = new ForegroundColorSpan(getResources().getColor(R.color.graya));
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        builder.setSpan(spanRed, 0, 1, 33);
        builder.setSpan(spanGray, 1, hint.length(), 33);
        editDtu.setHint(builder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manufacturer screen must return result code 10 with a "companyName" extra for the
        // field to update.
        if (requestCode == 10 && resultCode == 10) {
            if (data == null) {
                return;
            }
            String companyName = data.getStringExtra("companyName");
            binding.editManufacture.setText(companyName);
        }
    }

    @Override
    protected int resId() {
        return R.layout.access_net_view;
    }
}
