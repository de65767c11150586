/*
 * hasPermissions fails on the first permission not granted and is true for an empty list. For a
 * FragmentActivity, requestPermission adds a headless RequestFragment that carries the listener
 * and names. The fragment asks in onCreate, turns the answer into a granted or denied callback and
 * removes itself. Any other activity gets a plain ActivityCompat request; its result goes to the
 * activity's own callback and the listener is never called.
 */
package com.jaltatia.smbcloudbizcommon;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission checks and requests of the camera screens; the answer arrives through a
 * headless fragment added to the activity.
 */
public class PermissionsUtils {
    private static final String FRAGMENT_TAG = "tp_permission_request";
    /**
     * The same request code serves both the fragment path and the plain activity path.
     */
    private static final int REQUEST_CODE = 0x7150;

    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions) {
        if (activity instanceof FragmentActivity) {
            // Listener and names are set as fields, not arguments. A fragment the system
            // re-creates has both null, so it asks nothing and reports nothing.
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            fragment.permissions = permissions;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        } else {
            // The result arrives in the activity's onRequestPermissionsResult; the listener passed
            // in is not used on this path.
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /** Outcome of a request: the granted ones, or the denied ones and whether the user said never ask again. */
    public interface PermissionListener {
        void onPermissionGranted(List<String> permissions);

        void onPermissionDenied(List<String> permissions, boolean alwaysDenied);
    }

    /** Asks once when added, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Skips the request for a re-created instance that has no names.
            if (permissions != null) {
                // The fragment's own requestPermissions routes the answer back to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> denied = new ArrayList<>();
            boolean alwaysDenied = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                    // True as soon as one denied permission has no rationale to show. For example,
                    // camera denied with a rationale and microphone denied without one gives true.
                    alwaysDenied |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            // An interrupted request (empty arrays) reports nothing.
            if (listener != null && names.length > 0) {
                if (denied.isEmpty()) {
                    // On full grant the listener gets a copy of every requested name.
                    listener.onPermissionGranted(new ArrayList<>(Arrays.asList(names)));
                } else {
                    listener.onPermissionDenied(denied, alwaysDenied);
                }
            }
            // Removed in every case, also with no listener or empty arrays. Allowing state loss
            // lets the removal go through after the state has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
