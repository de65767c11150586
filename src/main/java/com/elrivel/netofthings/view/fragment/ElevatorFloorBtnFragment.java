/*
 * Shows one page of elevator floor buttons in a five-column grid. newInstance copies that page's
 * slice of the full floor list into the fragment and its arguments. In select mode, a tap returns
 * the floor to the hosting activity with result code 10 and closes it. Otherwise a tap posts the
 * floor on the default EventBus, and posted UpdateEvents mark which floors have an inner call.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FloorBtnViewBinding;
import com.elrivel.netofthings.event.UpdateEvent;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.view.adapter.KeyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElevatorFloorBtnFragment extends Fragment {
    /**
     * Holds only this page's floors. The same list is given to KeyAdapter, so changes to its items
     * show after a notify.
     */
    private List<ElevatorFloor> floors;
    KeyAdapter adapter;
    private FloorBtnViewBinding binding;
    private boolean isSelectFloor = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back from the arguments, so a fragment the system recreates with the default
        // constructor keeps its page of floors and its mode.
        Bundle args = getArguments();
        if (args != null) {
            // The stored value is an ArrayList, which is Serializable, so it survives with the
            // saved arguments.
            floors = (List<ElevatorFloor>) args.getSerializable("floors");
            isSelectFloor = args.getBoolean("isSelectFloor", isSelectFloor);
        }
    }


    public static ElevatorFloorBtnFragment newInstance(List<ElevatorFloor> floors, int pageIndex, int pageSize, boolean isSelectFloor) {
        ElevatorFloorBtnFragment fragment = new ElevatorFloorBtnFragment();
        fragment.floors = new ArrayList<>();
        // End index of the page, clamped to the list size. With 20 floors, pageSize 15 and
        // pageIndex 1 it is 30, cut to 20, so floors 15 to 19 are copied.
        int index = (pageIndex + 1) * pageSize;
        if ((index) > floors.size()) {
            index = floors.size();
        }
        for (int i = pageIndex * pageSize; i < index; i++) {
            fragment.floors.add(floors.get(i));
        }
        fragment.isSelectFloor = isSelectFloor;
        Bundle args = new Bundle();
        args.putSerializable("floors", (ArrayList<ElevatorFloor>) fragment.floors);
        args.putBoolean("isSelectFloor", isSelectFloor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.floor_btn_view, container, false);
        initView();
        // Paired with onDestroyView's unregister, so a recreated page view gets updates again.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        // floors and isSelectFloor must already be set, either by newInstance or by onCreate.
        adapter = new KeyAdapter(floors, getActivity(), isSelectFloor);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClick(position -> {
            // position indexes this page's list, not the full floor list.
            ElevatorFloor floor = floors.get(position);
            if (isSelectFloor) {
                Intent intent = new Intent();
                intent.putExtra("bean", floor);
                getActivity().setResult(10, intent);
                getActivity().finish();
            } else {
                EventBus.getDefault().post(floor);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateBtnStatue(UpdateEvent event) {
        if (isSelectFloor) {
            return;
        }
        List<String> innerOrders = event.getInner_Orders();
        for (int i = 0; i < floors.size(); i++) {
            ElevatorFloor floor = floors.get(i);
            // A floor is lit when its display value is among the inner orders and cleared
            // otherwise; only floors whose state changes are redrawn.
            if (innerOrders.contains(floor.getDisplayValue())) {
                if (!floor.isCallInner()) {
                    floor.setCallInner(true);
                    adapter.notifyItemChanged(i);
                }
            } else {
                if (floor.isCallInner()) {
                    floor.setCallInner(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
