/*
 * Collects a code split across four edit boxes in a QMUI dialog built with data binding.
 * addEditChange chains the boxes, so non-blank input in one moves focus to the next. Input in the
 * last box calls backCode, which joins the four texts and hands them to EditCodeListener.setCode,
 * or shows a completeCode toast if any box is empty. setListener must be called before the last
 * box is filled, since backCode calls the listener without a null check.
 */
package com.elrivel.netofthings.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentEditCodeBinding;
import com.elrivel.netofthings.presenter.EditChange;
import com.elrivel.netofthings.tool.ToastUtils;

public class EditCodeFragment extends QMUIDialogBuilder<EditCodeFragment> {
    private final Activity activity;
    EditCodeListener listener;
    private FragmentEditCodeBinding binding;

    public EditCodeFragment(Activity context) {
        super(context);
        this.activity = context;
    }


    public void setListener(EditCodeListener listener) {
        this.listener = listener;
    }


    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context) {
        // binding is kept as a field because the text watchers and backCode read the boxes through
        // it after this method returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_edit_code, rootView, false);
        addEditChange();
        return binding.getRoot();
    }


    public void addEditChange() {
        binding.edit1.addTextChangedListener(new EditChange() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Whitespace-only input counts as empty and does not move focus; each box's
                // watcher uses the same test.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.edit2.requestFocus();
                }
            }
        });
        binding.edit2.addTextChangedListener(new EditChange() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.edit3.requestFocus();
                }
            }
        });
        binding.edit3.addTextChangedListener(new EditChange() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    binding.edit4.requestFocus();
                }
            }
        });
        binding.edit4.addTextChangedListener(new EditChange() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Filling the last box with non-blank text submits at once.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    backCode();
                }
            }
        });

    }

    /**
     * Texts are joined untrimmed in box order, so 1, 2, 3 and 4 give "1234". This check uses
     * isEmpty without trim, so a box holding only spaces counts as filled here.
     */
    public void backCode() {
        String one = binding.edit1.getText().toString();
        String two = binding.edit2.getText().toString();
        String three = binding.edit3.getText().toString();
        String four = binding.edit4.getText().toString();
        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)
                && !TextUtils.isEmpty(three) && !TextUtils.isEmpty(four)) {
            listener.setCode(one + two + three + four);
            mDialog.dismiss();
        } else {
            // When a box is empty, the dialog stays open so the code can be completed.
            ToastUtils.showToast(activity, activity.getString(R.string.completeCode));
        }
    }


    public interface EditCodeListener {
        void setCode(String code);

    }

}
