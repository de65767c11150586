/*
 * Shows a titled list of parameters picked by index from the shared prompt table, and opens a
 * detail dialog for the one tapped. The caller passes a "title" string and an "indexes" int array
 * as intent extras. initView reads both and sets up the list and adapter, then addParam fills the
 * list the adapter already holds and refreshes it. Tapping a row passes that row's table index to
 * ParamDetailDialog.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.MenuAdapter;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.MenuItem;
import com.elrivel.netofthings.ttoperator.bord5021.component.ParamDetailDialog;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;

import java.util.ArrayList;
import java.util.List;

public class ParamGroupActivity extends Bord5021BaseAty {
    private MenuAdapter adapter;
    private List<MenuItem> menuItems;

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.loading)
    QMUILoadingView loadingView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;

    /**
     * Table indexes taken from the intent; the array must be non-null by the time addParam runs,
     * because the loop reads it directly.
     */
    private int[] indexes;


    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        indexes = intent.getIntArrayExtra("indexes");
        topBarLayout.setTitle(title);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        emptyView.hide();
        loadingView.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        // The adapter keeps this same list object, so rows added by addParam and lookups in the
        // click handler both work on exactly what the rows show.
        menuItems = new ArrayList<>();
        adapter = new MenuAdapter(menuItems, this);
        recyclerView.setAdapter(adapter);
        addParam();
        // Row positions match menuItems because each row is bound from that list; fposition here
        // is the prompt-table index, not the row number.
        adapter.setItemClick(position -> {
            MenuItem menuItem = menuItems.get(position);
            int fposition = menuItem.getFposition();
            ParamDetailDialog dialog = new ParamDetailDialog(this, fposition);
            dialog.create().show();
        });
    }

    private void addParam() {
        ParaPrompt[] paraPrompts = Constant.getInstance().paraPrompt;
        for (int indexe : indexes) {
            // Indexes at or past the table length are skipped. For example, with 50 prompts and
            // indexes {3, 99}, one row is added: it carries prompt 3's name, passed as both Lang
            // arguments, and MenuAdapter shows it as F3.
            if (indexe<paraPrompts.length) {
                String name = paraPrompts[indexe].Name;
                MenuItem menuItem = new MenuItem(new Lang(name, name), indexe);
                menuItems.add(menuItem);
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int contentView() {
        return R.layout.param_group_view;
    }
}
