/*
 * Empty Fragment whose only member is a no-argument constructor calling super.
 */
package com.elrivel.netofthings.baidu_guid;

import androidx.fragment.app.Fragment;

public class BaiduNviFragment extends Fragment {
    public BaiduNviFragment() {
        super();
    }

}
