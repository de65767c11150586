/*
 * Pages a fixed list of fragments with optional tab titles. The clear method removes every
 * fragment the pager has added to a container, in one committed transaction.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class VipFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<T> fragments;
    /**
     * 执行移除要用
     */
    private FragmentTransaction mCurTransaction;
    /**
     * 同样是执行移除用
     */
    private FragmentManager mFragmentManager;
    private String[] titles;

    public VipFragmentAdapter(FragmentManager fm, List<T> list, String[] tab) {
        super(fm);
        mFragmentManager = fm;
        fragments = list;
        titles = tab;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Finds each page's fragment by the tag FragmentPagerAdapter gives it, built from the
     * container id and getItemId, which by default is the position. Each fragment found gets
     * onDestroyView and is removed; pages with no fragment are skipped.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                fragment.onDestroyView();
                mCurTransaction.remove(fragment);
            }
        }
        // Commits at once even if state has already been saved, then drops the transaction so the
        // next clear begins a new one.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the array needs an entry for every page index.
        return titles == null ? "" : titles[position];
    }

}
