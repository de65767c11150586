package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import androidx.fragment.app.Fragment;

/**
 * Page of the 5021 tool. MainPageActivity calls requestDate on the visible page each polling tick.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Sends this page's polling requests; called on the main thread.
     */
    public abstract void requestDate();
}
