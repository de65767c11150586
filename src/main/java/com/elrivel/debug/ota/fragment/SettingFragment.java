/*
 * Shows the stored account name and a logout button. Logout starts OtaLoginActivity, removes the
 * stored user name and password through SPTool, and then finishes the host activity.
 */
package com.elrivel.debug.ota.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivel.debug.R;
import com.elrivel.debug.ota.activity.OtaLoginActivity;
import com.elrivel.debug.ota.tools.SPTool;

public class SettingFragment extends Fragment {
    TextView tvAccount;
    Button btnExit;

    public static SettingFragment newInstance(){
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.setting_view, container, false);
        tvAccount = root.findViewById(R.id.tv_account);
        btnExit = root.findViewById(R.id.btnExit);

        // The login screen is launched before the credentials are removed and before this activity
        // finishes, so that screen opens as this one closes.
        btnExit.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), OtaLoginActivity.class));
            SPTool.remove(requireActivity(), SPTool.userName);
            SPTool.remove(requireActivity(), SPTool.pwd);
            requireActivity().finish();
        });
        // An empty string is shown when no user name is stored.
        String account = (String)SPTool.get(requireActivity(),SPTool.userName,"");
        tvAccount.setText(getString(R.string.step_ota_account_info, account));
        return root;
    }
}
