/*
 * Shows one elevator work order as a read-only page with a few editable fields, and the step label
 * on its confirm button depends on repairType. The ElevatorDetail arrives through newInstance, or
 * is restored from its JSON argument in onCreate. onCreateView then builds every section into
 * lnMsg through addView, and setListener attaches handlers to the views addView created. Alarm
 * type, arrival and finish times, fault reason and handle method are edited in place, and each
 * edit is written straight into the held detail object. The confirm button hands control to the
 * hosting ElevatorActivity through confirmEMInfo.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentElevatorMsgBinding;
import com.elrivel.netofthings.model.bean.ElevatorDetail;
import com.elrivel.netofthings.model.bean.FaultBean;
import com.elrivel.netofthings.model.bean.WorkOrderPersonnelsBean;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.ChooseFaultActivity;
import com.elrivel.netofthings.view.activity.ElevatorActivity;

import java.util.Calendar;
import java.util.Date;

public class ElevatorMsgFragment extends Fragment {
    private FragmentElevatorMsgBinding binding;
    ElevatorDetail detail;
    private int repairType;
    private EditText editHandle;
    private TextView tvArriveTime, tvCompleteTime, tvReasonValue, tvAlarmType;
    private TextView orderStatue;

    /**
     * Both values are held in fields and, for a fragment the system recreates, in the arguments
     * that onCreate reads back.
     */
    public static ElevatorMsgFragment newInstance(ElevatorDetail detail, int repairType) {
        ElevatorMsgFragment elevatorMsgFragment = new ElevatorMsgFragment();
        elevatorMsgFragment.detail = detail;
        elevatorMsgFragment.repairType = repairType;
        Bundle args = new Bundle();
        args.putString("detail", new Gson().toJson(detail));
        args.putInt("repairType", repairType);
        elevatorMsgFragment.setArguments(args);
        return elevatorMsgFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The detail field is null here only when the fragment was created without newInstance,
        // for example after the system recreates it. The object rebuilt from the JSON is then a
        // new instance rather than the one the caller passed.
        if (args != null && detail == null) {
            detail = new Gson().fromJson(args.getString("detail"), ElevatorDetail.class);
            repairType = args.getInt("repairType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elevator_msg, container, false);
        // Only repairType values 1 to 4 show the confirm button, each with its own label. Any
        // other value, including 0 and values above 4, hides it.
        if (repairType == 1) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.accept));
        } else if (repairType == 2) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.show_up));
        } else if (repairType == 3) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.Completed));
        } else if (repairType == 4) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(getString(R.string.sure));
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }
        // addView must run before setListener because the listeners attach to views it creates.
        // Views it leaves null for lower repairType values, or for a null detail, are skipped there.
        if (detail != null) {
            addView();
        }
        setListener();
        return binding.getRoot();
    }


    private void addView() {
        View view = null;
        // Values above 4 get the repair_order_statue layout instead of elevator_msg, and both
        // layouts supply the same view ids looked up below. For example, repairType 9 uses
        // repair_order_statue and is also the only value that shows the revoke reason.
        if (repairType > 4) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.repair_order_statue, binding.lnMsg, false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.elevator_msg, binding.lnMsg, false);
        }
        tvAlarmType = view.findViewById(R.id.et_alarm_type);
        binding.lnMsg.addView(view);

        int i = detail.getAlarmType();
        // The raw type number is kept as the view's tag so the alarm-type dialog can preselect the
        // matching item. getAlarmStr turns the number into display text, and a number outside 0 to
        // 9 shows as an empty string.
        tvAlarmType.setTag(i);
        tvAlarmType.setText(getAlarmStr(i));

        orderStatue = view.findViewById(R.id.statue_value);

        // The ids are zero-based while repairType starts at 1, so repairType 3 reads the third. A 0
        // or too-large value throws, is caught, and leaves the layout's own text.
        try {
            orderStatue.setText(RepaireFragment.TITLE_IDS[repairType - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fields are unlocked cumulatively: repairType 3 adds only the arrival time, and 4 or more
        // also adds the finish time, handle method and fault reason. Views that are never looked
        // up stay null, which is what setListener checks.
        if (repairType >= 3) {
            tvArriveTime = view.findViewById(R.id.et_arrive_time);
            tvArriveTime.setVisibility(View.VISIBLE);
            tvArriveTime.setText(detail.getArriveTime());
        }
        if (repairType >= 4) {
            tvCompleteTime = view.findViewById(R.id.tv_completeTime);
            tvCompleteTime.setVisibility(View.VISIBLE);
            tvCompleteTime.setText(detail.getFinishTime());

            view.findViewById(R.id.handle_title).setVisibility(View.VISIBLE);
            editHandle = view.findViewById(R.id.edit_handle);
            // With repairType 9, the handle-method input and the fault-reason field are hidden,
            // but they are still filled and still get their listeners.
            editHandle.setVisibility(repairType == 9 ? View.GONE : View.VISIBLE);
            tvReasonValue = view.findViewById(R.id.tv_reason);
            tvReasonValue.setVisibility(repairType == 9 ? View.GONE : View.VISIBLE);
            tvReasonValue.setText(detail.getFaultReasonDesc());
            editHandle.setText(detail.getHandleMethod());

            if (repairType == 9) {
                TextView revoke = view.findViewById(R.id.edit_revoke);
                revoke.setVisibility(View.VISIBLE);
                revoke.setText(detail.getRevokeReason());
            }
        }
        // Each section below inflates em_order_detail, sets its header text, and appends one
        // title/value row per field. It is then appended to lnMsg, so the order of these blocks is
        // the order shown on screen.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.em_order_detail, binding.lnMsg, false);
        TextView tvOrder = linearLayout.findViewById(R.id.view_content);
        tvOrder.setText(getString(R.string.maint_order_info));
        linearLayout.addView(getContentView(getString(R.string.tick_no) + ":", detail.getWorkOrderNo()));
        linearLayout.addView(getContentView(getString(R.string.fault_time) + ":", detail.getFaultTime()));
        linearLayout.addView(getContentView(getString(R.string.call_time) + ":", detail.getCallTime()));
        linearLayout.addView(getContentView(getString(R.string.Alarm_man) + ":", detail.getRepairPeople()));
        linearLayout.addView(getContentView(getString(R.string.phone) + ":", detail.getRepairPhone()));
        linearLayout.addView(getContentView(getString(R.string.Incoming_call_record) + ":", detail.getCallRecord()));
        // An isYearFault of 0 shows "no", and any other value shows "yes".
        linearLayout.addView(getContentView(getString(R.string.annual_inspection) + ":", getString(detail.getIsYearFault() == 0 ? R.string.no : R.string.yes)));
        binding.lnMsg.addView(linearLayout);

        LinearLayout linear = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.em_order_detail, binding.lnMsg, false);
        TextView tvLinear = linear.findViewById(R.id.view_content);
        tvLinear.setText(getString(R.string.maint_device_info));
        linear.addView(getContentView(getString(R.string.device_name) + ":", detail.getElevatorName()));
        linear.addView(getContentView(getString(R.string.device_num) + ":", detail.getElevatorNo()));
        linear.addView(getContentView(getString(R.string.project_name) + ":", detail.getProjectName()));

        binding.lnMsg.addView(linear);

        LinearLayout lnPeson = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.em_order_detail, binding.lnMsg, false);
        TextView tvPeson = lnPeson.findViewById(R.id.view_content);
        tvPeson.setText(getString(R.string.step_repair_server_person));
        // Each assigned person becomes one row, with the name as the title and the mobile number
        // as the value. An empty list leaves only the section header.
        for (WorkOrderPersonnelsBean personnelsBean : detail.getWorkOrderPersonnels()) {
            lnPeson.addView(getContentView(personnelsBean.getUserName(), personnelsBean.getUserMobile()));
        }
        binding.lnMsg.addView(lnPeson);

        LinearLayout lnOther = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.em_order_detail, binding.lnMsg, false);
        TextView tvOther = lnOther.findViewById(R.id.view_content);
        tvOther.setText(getText(R.string.other));
        lnOther.addView(getContentView(getString(R.string.use_unit), detail.getUseUnitName()));
        lnOther.addView(getContentView(getString(R.string.ele_add), detail.getAddress()));
        lnOther.addView(getContentView(getString(R.string.contact), detail.getContactPerson()));
        lnOther.addView(getContentView(getString(R.string.contact_no), detail.getContactTel()));
        lnOther.addView(getContentView(getString(R.string.maintain), detail.getMaintName()));
        binding.lnMsg.addView(lnOther);

    }

    private void setListener() {
        if (tvAlarmType != null) {
            // The dialog offers only alarm types 4 to 9. These are the same six labels that
            // getAlarmStr holds at indexes 4 to 9.
            tvAlarmType.setOnClickListener((View v) -> {
                String[] mItems = new String[]{
                        getString(R.string.AlarmType_A1),
                        getString(R.string.AlarmType_A2),
                        getString(R.string.AlarmType_B),
                        getString(R.string.AlarmType_C),
                        getString(R.string.AlarmType_D1),
                        getString(R.string.AlarmType_D2),
                };
                int select = 0;
                try {
                    // the tag holds the alarm type; the dialog items start at type 4
                    int i = (Integer) tvAlarmType.getTag() - 4;
                    // For example, tag 6 gives index 2, which is AlarmType_B. Tag 2 gives -2 and
                    // tag 12 gives 8, and both fall back to the first item.
                    select = i >= 0 && i < mItems.length ? i : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getContext())
                        .setTitle(R.string.choose_fault_type)
                        .setCheckedIndex(select)
                        .addItems(mItems, (DialogInterface dialog, int which) -> {
                        });
                builder.addAction(R.string.cancel_btn, (QMUIDialog dialog, int index) -> dialog.dismiss());
                builder.addAction(R.string.queding, (QMUIDialog dialog, int index) -> {
                    // Index 0 to 5 maps back to alarm type 4 to 9. Storing the type in the tag
                    // makes the dialog preselect this choice when it is reopened.
                    int chooseID = builder.getCheckedIndex();
                    tvAlarmType.setText(mItems[chooseID]);
                    tvAlarmType.setTag(chooseID + 4);
                    detail.setAlarmType(chooseID + 4);
                    dialog.dismiss();
                });
                builder.create().show();
            });

        }


        if (tvArriveTime != null) {
            // Both time fields share showPicker, which uses the clicked view's id to decide which
            // detail field receives the chosen time.
            tvArriveTime.setOnClickListener(v -> showPicker((TextView) v));
        }
        if (tvCompleteTime != null) {
            tvCompleteTime.setOnClickListener(v -> showPicker((TextView) v));
        }
        if (tvReasonValue != null) {
            tvReasonValue.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ChooseFaultActivity.class);
                // Request code 1 is the one onActivityResult matches to apply the chosen fault.
                startActivityForResult(intent, 1);
            });
        }
        if (editHandle != null) {
            editHandle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke writes the trimmed text back into the detail, so the detail
                    // always holds the current handle method without a separate save step.
                    detail.setHandleMethod(editHandle.getText().toString().trim());
                }
            });
        }

        binding.tvConfirm.setOnClickListener((View v) -> {
            try {
                ((ElevatorActivity) requireActivity()).confirmEMInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Maps an alarm type number to its label by index. For example, 0 gives failure_stop and 6
     * gives AlarmType_B, and any number outside 0 to 9 returns an empty string.
     */
    private String getAlarmStr(int k) {
        String alarmStr = "";
        String[] faultTypes = new String[]{
                getString(R.string.failure_stop),
                getString(R.string.trap_man),
                getString(R.string.alarm_bell),
                getString(R.string.seriaous_tro),
                getString(R.string.AlarmType_A1),
                getString(R.string.AlarmType_A2),
                getString(R.string.AlarmType_B),
                getString(R.string.AlarmType_C),
                getString(R.string.AlarmType_D1),
                getString(R.string.AlarmType_D2),
        };
        if (k >= 0 && k < 10) {
            try {
                alarmStr = faultTypes[k];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return alarmStr;
    }

    /**
     * Opens a wheel picker that starts at the current time and allows 1 January 1980 to 31
     * December 2050. Calendar months are zero-based, so 0 is January and 11 is December. All six
     * wheels, from year to second, are shown. The chosen time is formatted by ToastUtils.parseTime
     * and written to the text view. It is also written to the arrival or finish field of the
     * detail, depending on the view's id, and views with any other id only get the text.
     */
    public void showPicker(TextView tv) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1980, 0, 1);
        endDate.set(2050, 11, 31);
        TimePickerView pvCustomTime = new TimePickerView.Builder(getContext(),
                (Date date, View v) -> {//选中事件回调
                    String time = ToastUtils.parseTime(date.getTime());
                    if (tv.getId() == R.id.et_arrive_time) {
                        detail.setArriveTime(time);
                    } else if (tv.getId() == R.id.tv_completeTime) {
                        detail.setFinishTime(time);
                    }
                    tv.setText(time);
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText(getString(R.string.cancel_btn))
                .setSubmitText(getString(R.string.queding))
                .setContentSize(16)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();
        pvCustomTime.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 from request 1 is applied, and any other result leaves the reason
        // and fault fields unchanged. tvReasonValue is not null here because this request is
        // launched only from its own click listener.
        if (requestCode == 1 && resultCode == 10) {
            if (data == null) return;
            FaultBean bean = data.getParcelableExtra("data");
            tvReasonValue.setText(bean.getFaultDesc());
            // Description, code, id and type of the chosen fault are all copied into the detail,
            // so the fault's fields change together.
            detail.setFaultReasonDesc(bean.getFaultDesc());
            detail.setFaultCode(bean.getFaultCode());
            detail.setFaultId(bean.getId());
            detail.setFaultTypeDesc(bean.getFaultType());
        }
    }


    private View getContentView(String title, String content) {
        // lnMsg is passed only to supply layout parameters, and attachToRoot is false. The caller
        // adds the returned row to its own section.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.repair_content_msg_item, binding.lnMsg, false);
        TextView tv_title = view.findViewById(R.id.title_content);
        TextView tv_content = view.findViewById(R.id.content_value);
        tv_title.setText(title);
        tv_content.setText(content);
        return view;
    }
}
