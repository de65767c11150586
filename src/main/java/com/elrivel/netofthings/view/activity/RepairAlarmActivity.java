/*
 * Collects an urgent repair alarm form and submits it as a RepairAlarmBean through TMode. The date
 * and time fields start at the current moment and can be changed with two picker wheels. Fault
 * type, device and service people are picked through a dialog and two child activities, and their
 * results are kept in view tags and in rows of lnContainer. On submit the form is read back out of
 * those views and each required field is checked in turn; the first missing one shows a toast and
 * stops submission. TPresenter callbacks drive the progress dialog and the success or failure
 * dialog.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityRepairAlarmBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.NUsersBean;
import com.elrivel.netofthings.model.bean.RepairAlarmBean;
import com.elrivel.netofthings.model.bean.WorkOrderPersonnel;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.activity.MineEleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

public class RepairAlarmActivity extends BaseTActivity<ActivityRepairAlarmBinding> {
    /**
     * Created lazily on the first submit and reused afterwards.
     */
    private TMode tMode;

    @Override
    protected int resId() {
        return R.layout.activity_repair_alarm;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.alarm_urgent);
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        binding.etCallTime.setText(ToastUtils.parseTimes(System.currentTimeMillis()));
        binding.tvCalendar.setText(ToastUtils.parseTimeToString(System.currentTimeMillis()));
        setListener();
    }

    private void setListener() {
        binding.editAlarmType.setOnClickListener(view -> {
            // The checked index picks a label from this array and is also stored below as a
            // numeric code, so the order of the entries matters.
            final String[] items = new String[]{
                    getString(R.string.AlarmType_A1),
                    getString(R.string.AlarmType_A2),
                    getString(R.string.AlarmType_B),
                    getString(R.string.AlarmType_C),
                    getString(R.string.AlarmType_D1),
                    getString(R.string.AlarmType_D2)
            };

            // The item click callback is empty; the choice is read with getCheckedIndex only when
            // the confirm action runs, and the dialog opens with the first item checked.
            final QMUIDialog.CheckableDialogBuilder builder =
                    new QMUIDialog.CheckableDialogBuilder(this)
                            .setTitle(R.string.choose_fault_type)
                            .setCheckedIndex(0)
                            .addItems(items, (dialog, which) -> {
                            });

            builder.addAction(R.string.cancel_btn, (dialog, index) -> {
                dialog.dismiss();
            });

            builder.addAction(R.string.queding, (dialog, index) -> {
                int current = builder.getCheckedIndex();
                binding.editAlarmType.setText(items[current]);
                // The stored code is the index plus 4, so the six entries map to 4 through 9 (the
                // third item, index 2, becomes 6); submit reads this tag.
                binding.editAlarmType.setTag(current + 4);
                dialog.dismiss();
            });

            builder.create().show();
        });

        binding.servicePersonal.setOnClickListener(v -> {
            Intent intent = new Intent(RepairAlarmActivity.this, NUsersActivity.class);
            // Request code 10 is matched with result code 10 in onActivityResult to add a person
            // row.
            startActivityForResult(intent, 10);
        });

        binding.tvCalendar.setOnClickListener(v -> showPicker());

        binding.etCallTime.setOnClickListener(view -> showTimePicker());

        binding.editDeviceName.setOnClickListener(v -> {//选择设备
            Intent intent = new Intent(RepairAlarmActivity.this, MineEleActivity.class);
            // Request code 1 is matched with result code 10 in onActivityResult to fill the device
            // fields.
            startActivityForResult(intent, 1);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (tMode == null) tMode = new TMode();
            String call_recored = binding.etCallRecord.getText().toString().trim();
            // The call record is the only free-text field that is checked; empty or
            // whitespace-only text stops submission.
            if (TextUtils.isEmpty(call_recored)) {
                ToastUtils.showToast(RepairAlarmActivity.this, getString(R.string.Describe_situation));
                return;
            }
            final RepairAlarmBean bean = new RepairAlarmBean();
            String calendar = binding.tvCalendar.getText().toString().trim();
            bean.setFaultTime(calendar);
            String callTime = binding.etCallTime.getText().toString().trim();
            // The call time is sent as the picked date text and the picked time text joined by one
            // space.
            bean.setCallTime(calendar + " " + callTime);
            bean.setRepairPeople(binding.editAlarmPerson.getText().toString().trim());
            bean.setRepairPhone(binding.editAlarmPhoneCall.getText().toString().trim());
            bean.setCallRecord(call_recored);
            // The type tag exists only after the type dialog has been confirmed; any exception
            // while reading or applying it is handled as "no type chosen".
            try {
                bean.setAlarmType((Integer) binding.editAlarmType.getTag());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(this, getString(R.string.select_type));
                return;
            }
            // Sent as 1 only when the yes button is checked, and as 0 otherwise, including when
            // nothing is checked.
            bean.setIsYearFault(binding.rbGp.getCheckedRadioButtonId() == R.id.rb_yes ? 1 : 0);
            try {
                // The device tag is set only by the device-list result, so submission stops here
                // until a device has been picked.
                bean.setElevatorId((Integer) binding.editDeviceName.getTag());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(this, getString(R.string.select_ele));
                return;

            }
            // At least one service person row is required.
            List<WorkOrderPersonnel> servers = getServers();
            if (servers.isEmpty()) {
                ToastUtils.showToast(this, getString(R.string.select_man));
                return;
            }
            bean.setWorkOrderPersonnels(servers);
            tMode.submitAlarm(bean, new TPresenter<ResponseBody>() {
                @Override
                public void getSuccess(ResponseBody responseBody) {
                    // The activity finishes only after the user confirms the success dialog.
                    new QMUIDialog.MessageDialogBuilder(RepairAlarmActivity.this)
                            .setMessage(R.string.save_success)
                            .addAction(R.string.queding, (dialog, index) -> {
                                finish();
                                dialog.dismiss();
                            }).create().show();

                }

                @Override
                public void getFailed(String message) {
                    new QMUIDialog.MessageDialogBuilder(RepairAlarmActivity.this)
                            .setMessage(message)
                            .addAction(getString(R.string.queding), (dialog, index) -> dialog.dismiss())
                            .create().show();
                }

                @Override
                public void showDialog(String msg) {
                    // Ignores msg and always shows the submitting text.
                    showTipDialog(getString(R.string.submitting));
                }

                @Override
                public void dismissDialog() {
                    dismissTipDialog();
                }
            });
        });
    }

    /**
     * Date-only picker limited to 1 Jan 1980 through 31 Dec 2050 and starting at today; the
     * confirmed date replaces the tvCalendar text, which submit sends as the fault date.
     */
    public void showPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1980, Calendar.JANUARY, 1);
        endDate.set(2050, Calendar.DECEMBER, 31);

        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            String time = ToastUtils.parseTimeToString(date.getTime());
            binding.tvCalendar.setText(time);
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setCancelText(getString(R.string.cancel_btn))//取消按钮文字
                .setSubmitText(getString(R.string.queding))//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)//分隔线颜色
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(true) //是否显示标签
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Hour-minute-second picker starting at the current time; its result replaces etCallTime,
     * which submit joins to the date.
     */
    public void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1980, 1, 1);
        endDate.set(2050, 12, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            String time = ToastUtils.parseTimes(date.getTime());
            binding.etCallTime.setText(time);
        })
                .setType(new boolean[]{false, false, false, true, true, true})//只显示时分秒
                .setCancelText(getString(R.string.cancel_btn))//取消按钮文字
                .setSubmitText(getString(R.string.queding))//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)//分隔线颜色
                .setSubmitColor(Color.GRAY)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(true) //是否显示标签
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 10) {//设备列表
            if (data == null) return;
            // A missing "id" extra stores 0 as the device tag.
            int id = data.getIntExtra("id", 0);
            binding.editDeviceName.setTag(id);
            binding.editDeviceName.setText(data.getStringExtra("name"));
            binding.etDeviceNum.setText(data.getStringExtra("code"));
            binding.etProjectName.setText(data.getStringExtra("projectName"));
        } else if (requestCode == 10 && resultCode == 10) {//选择服务人员
            if (data == null) return;
            // A null bean is ignored, so no row is added.
            NUsersBean bean = data.getParcelableExtra("data");
            if (bean != null) {
                addPerson(bean.getId(), bean.getName(), bean.getPhone());
            }
        }
    }

    /**
     * Each chosen person becomes one row in lnContainer, and the row is the only record of that
     * person. The id is kept in the name view's tag, and the name and phone in label-prefixed text
     * that getServers parses back. Picking the same person twice adds two rows.
     */
    private void addPerson(int id, String name, String phone) {
        final View view = LayoutInflater.from(this)
                .inflate(R.layout.repair_server_item, binding.lnContainer, false);
        final TextView tvName = view.findViewById(R.id.tv_name);
        final TextView tvPhone = view.findViewById(R.id.tv_phone);
        tvName.setTag(id);
        tvName.setText(getString(R.string.Name) + name);
        tvPhone.setText(getString(R.string.Phone) + phone);
        binding.lnContainer.addView(view);
        // Removing the row is enough to drop the person from the next submit, because getServers
        // rebuilds the list from the rows.
        view.findViewById(R.id.imgDelete).setOnClickListener(vv -> {
            binding.lnContainer.removeView(view);
        });
    }

    /**
     * Rebuilds the list from the container rows in display order; an empty container gives an
     * empty list.
     */
    private List<WorkOrderPersonnel> getServers() {
        List<WorkOrderPersonnel> servers = new ArrayList<>();
        for (int i = 0; i < binding.lnContainer.getChildCount(); i++) {
            View view = binding.lnContainer.getChildAt(i);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPhone = view.findViewById(R.id.tv_phone);
            // Only the literal Chinese and English prefixes shown here are stripped, so a label
            // resource with any other text would stay in the name or phone that is sent.
            String name = tvName.getText().toString().trim().replaceAll("姓名:", "")
                    .replaceAll("Name:", "");
            String phone = tvPhone.getText().toString().trim().replaceAll("电话:", "")
                    .replaceAll("Phone:", "");
            int id;
            // A row without an integer tag falls back to id 0 instead of being skipped.
            try {
                id = (int) tvName.getTag();
            } catch (Exception e) {
                e.printStackTrace();
                id = 0;
            }
            servers.add(new WorkOrderPersonnel(id, name, phone));
        }
        return servers;
    }
}
