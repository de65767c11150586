/*
 * Binds ApplyBean items into ota_apply_item rows. The state text is coloured by the status and
 * valid flags. A row tap goes to OnItemListener; a delete-icon tap stamps the position on the bean
 * and goes to the Presenter. rawType decides whether the applicant and software description lines
 * appear.
 */
package com.elrivel.debug.ota.adapter;

import android.content.Context;
import android.view.View;

import com.elrivel.baselib.view.Presenter;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.OtaApplyItemBinding;
import com.elrivel.debug.ota.bean.ApplyBean;
import com.elrivel.debug.ota.model.OnItemListener;

public class ApplyAdapter extends BaseQuickAdapter<OtaApplyItemBinding, ApplyBean> {

    private final Context context;
    /**
     * With 1, the applicant and description views are hidden. With 2, they get labelled text. Any
     * other value shows them with whatever the data binding set.
     */
    private final int rawType;
    private OnItemListener<ApplyBean> listener;
    private Presenter<ApplyBean> presenter;

    public ApplyAdapter(Context context, int rawType) {
        this.context = context;
        this.rawType = rawType;
    }

    @Override
    protected int resId() {
        return R.layout.ota_apply_item;
    }


    @Override
    protected void converter(OtaApplyItemBinding binder, int position) {
        ApplyBean item = getItem(position);
        binder.setItem(item);
        binder.executePendingBindings();
        boolean status = item.getStatus();
        boolean valid = item.getValid();
        // Status true and valid gives the approve colour, status true and not valid gives the
        // accent colour, and status false gives gray whatever valid is.
        if (status) {
            if (valid) {
                binder.stateTV.setTextColor(context.getResources().getColor(R.color.ota_color_approve));
            } else {
                binder.stateTV.setTextColor(context.getResources().getColor(R.color.ota_color_accent));
            }
        } else {
            binder.stateTV.setTextColor(context.getResources().getColor(R.color.ota_color_gray6));
        }

        binder.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        binder.imgDelete.setVisibility(View.VISIBLE);
        // The position is captured at bind time, so it stays right only if rows are rebound after
        // removals, which remove does.
        binder.imgDelete.setOnClickListener(v -> {
            ApplyBean infoBean = getItem(position);
            infoBean.setPosition(position);
            if (presenter != null) {
                presenter.onItemClick(infoBean);
            }
        });
        if (rawType == 2) {
            binder.applier.setText("申请人:" + item.getUser());
            binder.softwareDesc.setText("软件描述:" + item.getSoftwares_str());
        }
        binder.applier.setVisibility(rawType == 1 ? View.GONE : View.VISIBLE);
        binder.softwareDesc.setVisibility(rawType == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebinding every remaining row refreshes the positions captured by the delete handlers. For
     * example, removing index 1 from four items moves the old index 2 to 1.
     */
    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, items.size());
    }

    public void setListener(OnItemListener<ApplyBean> listener) {
        this.listener = listener;
    }

    public void setPresenter(Presenter<ApplyBean> presenter) {
        this.presenter = presenter;
    }
}
