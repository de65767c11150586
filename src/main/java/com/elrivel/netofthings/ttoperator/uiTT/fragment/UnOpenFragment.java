/*
 * Shows the un_open_view layout and nothing else. newInstance sets no activity or title, initDate
 * is empty, and LCD events passed to setBleDate are ignored.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.util.Event;

public class UnOpenFragment extends BaseViewFrag {

    public static UnOpenFragment newInstance() {
        UnOpenFragment fragment = new UnOpenFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        View rootView = inflater.inflate(R.layout.un_open_view, container, false);
        return rootView;
    }


    @Override
    protected void initDate() {

    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent event) {

    }


}
