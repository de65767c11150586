/*
 * Lists DiagnosisElevatorBean entries in a RecyclerView, with one diagnosis_item row per bean
 * showing the floor and four flags as switches. onCreateViewHolder inflates rows, onBindViewHolder
 * copies the bean at a position into a recycled row, and getItemCount returns the list size.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.bean.DiagnosisElevatorBean;

import java.util.List;

public class DiagnosisElevatorAdapter extends RecyclerView.Adapter<DiagnosisElevatorAdapter.DiagnosisHolder> {

    /**
     * Held by reference, so changes the caller makes appear only after RecyclerView is told to
     * rebind.
     */
    private List<DiagnosisElevatorBean> diagnosisBeans;
    private Context context;

    public DiagnosisElevatorAdapter(List<DiagnosisElevatorBean> diagnosisBeans, Context context) {
        this.diagnosisBeans = diagnosisBeans;
        this.context = context;
    }

    @Override
    public DiagnosisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but attaching the row is left
        // to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.diagnosis_item, parent, false);
        return new DiagnosisHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosisHolder holder, int position) {
        DiagnosisElevatorBean diagnosisElevatorBean = this.diagnosisBeans.get(position);
        holder.tvFloor.setText(diagnosisElevatorBean.getFloor());
        // Every switch is set on each bind, whether true or false, so a recycled row never keeps a
        // state from the bean it showed before.
        holder.swFront.setChecked(diagnosisElevatorBean.isFrontFlag());
        holder.swRear.setChecked(diagnosisElevatorBean.isRearFlag());
        holder.swDisable.setChecked(diagnosisElevatorBean.isDisableFlag());
        holder.swBox.setChecked(diagnosisElevatorBean.isBoxFlag());
    }

    @Override
    public int getItemCount() {
        return this.diagnosisBeans.size();
    }

    public class DiagnosisHolder extends RecyclerView.ViewHolder {

        TextView tvFloor;
        Switch swFront;
        Switch swRear;
        Switch swDisable;
        Switch swBox;

        public DiagnosisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
