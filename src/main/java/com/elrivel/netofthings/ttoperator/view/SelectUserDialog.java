/*
 * Builds a dialog that searches users by a typed filter and hands the tapped user to a
 * ChoiceUserListener. The search button or the keyboard's editor action calls getData. getData
 * hides the keyboard, ignores repeats within 500 ms, rejects blank text, clears the list and asks
 * TMode for matches, passing this dialog as the callback. TMode then drives showDialog,
 * dismissDialog and either getSuccess or getFailed, which refill the shared datas list behind the
 * adapter or show the empty view. Dismissing the dialog calls onDestory on TMode.
 */
package com.elrivel.netofthings.ttoperator.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.Result;
import com.elrivel.netofthings.model.bean.UserBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectUserDialog extends QMUIDialogBuilder<SelectUserDialog> implements TPresenter<Result<List<UserBean>>> {
    private EditText editFilter;
    private ImageView imgClose;
    private RecyclerView recyclerView;
    private QMUIEmptyView emptyView;
    private ChoiceUserListener listener;
    /**
     * The adapter and the item click handler share this list; it is cleared and refilled in place,
     * so the adapter keeps seeing the same instance.
     */
    private List<UserBean> datas;
    private UserAdapter adapter;
    private Context context;
    /**
     * Created in the constructor, recreated in getData if null, and torn down through onDestory
     * when the dialog is dismissed.
     */
    private TMode tMode;

    /**
     * Must be set before the user taps a result, because the item click handler calls it without a
     * check.
     */
    public void setListener(ChoiceUserListener listener) {
        this.listener = listener;
    }

    public SelectUserDialog(Context context) {
        super(context);
        this.context = context;
        tMode = new TMode();
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_user_view, parent, false);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> mDialog.dismiss());
        editFilter = view.findViewById(R.id.edit_filter);
        imgClose = view.findViewById(R.id.img_close);
        recyclerView = view.findViewById(R.id.recycler);
        emptyView = view.findViewById(R.id.empty_view);
        // Hooking teardown to dismissal covers every way out: cancel, choosing an item, or any
        // other dismissal.
        mDialog.setOnDismissListener(dialog1 -> {
            if(tMode != null){
                tMode.onDestory();
            }
        });
        datas = new ArrayList<>();
        adapter = new UserAdapter(datas, context);
        // pos indexes datas directly, so a tap reports the bean at the same position and then
        // closes the dialog.
        adapter.setItemClick((pos) -> {
            UserBean bean = datas.get(pos);
            listener.choiceListener(bean);
            mDialog.dismiss();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, layoutManager.getOrientation());
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(context.getResources().getColor(R.color.lineColor));
        // Width 0 and height 1 make a 1-pixel horizontal line between rows of the vertical list.
        divider.setSize(0, 1);
        dividerItemDecoration.
                setDrawable(divider);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(v -> {
            getData();
        });
        editFilter.setOnEditorActionListener((v, actionId, event) -> {
            getData();
            QMUIKeyboardHelper.hideKeyboard(editFilter);
            // Returning false lets the default editor action handling continue after the search
            // starts.
            return false;
        });

        editFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // The clear icon appears only while the filter has text.
                imgClose.setVisibility(txt.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        imgClose.setOnClickListener((v) -> {
            // Setting empty text fires afterTextChanged, which hides the clear icon again.
            editFilter.setText("");
        });
        return view;
    }

    /**
     * Time of the last accepted search; starting at 0 means the first search passes the 500 ms
     * check.
     */
    long lastRequestTime = 0;

    private void getData() {
        QMUIKeyboardHelper.hideKeyboard(editFilter);
        // Ignore repeated searches within 500 ms
        if((System.currentTimeMillis() - lastRequestTime) < 500){
            return;
        }
        // The time is stamped before the blank check, so a blank attempt also blocks the next 500
        // ms. For example, a blank try at t=1000 makes a real search at t=1300 return early.
        lastRequestTime = System.currentTimeMillis();
        String txt = editFilter.getText().toString().trim();
        if(TextUtils.isEmpty(txt)){
            ToastUtils.showToast(context,context.getString(R.string.input_user));
            return;
        }
        // Old results are cleared at once so they are not shown while the new request is pending.
        if(!datas.isEmpty()){
            datas.clear();
            adapter.notifyDataSetChanged();
        }
        if(tMode == null){
            tMode = new TMode();
        }
        tMode.getUserLists(txt,this);
    }

    public interface ChoiceUserListener{
       void choiceListener(UserBean bean);
    }

    @Override
    public void getSuccess(Result<List<UserBean>> data) {
        datas.clear();
        // The response list replaces the contents of datas rather than being appended.
        datas.addAll(data.getList());
        if (datas.isEmpty()) {
            emptyView.show(context.getString(R.string.nodate), "");
            // Turns off the spinner that showDialog started, leaving only the no-data text.
            emptyView.setLoadingShowing(false);
        } else {
            emptyView.hide();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFailed(String msg) {
        // The error title is shown with the server message as detail; datas keeps whatever it
        // held.
        emptyView.show(context.getString(R.string.errorload), msg);
    }

    @Override
    public void showDialog(String msg) {
        // msg is ignored; the empty view shows a loading spinner over the list area.
        emptyView.show(true, context.getString(R.string.loading),"", null, null);
    }

    @Override
    public void dismissDialog() {
        emptyView.hide();
    }
}
