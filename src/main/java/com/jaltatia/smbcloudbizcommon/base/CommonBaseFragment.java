/*
 * Base fragment whose showToast shows a short toast and skips it silently while the fragment has
 * no context.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the camera fragments: short toasts.
 */
public class CommonBaseFragment extends Fragment {
    protected void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
