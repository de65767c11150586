/*
 * Connects the views of the download layout to typed fields and fills two text views from a
 * DownloadInfo bean. The public constructor has mapBindings walk the root into a 17-slot array and
 * hands the cast slots to the superclass. sViewsWithIds places the id'd views at slots 3–16, and
 * the root and two bound TextViews take slots 0–2. setBean or setVariable stores the bean, sets a
 * dirty bit and requests a rebind; executeBindings then takes and clears the flags under the lock
 * and writes the client/model line and the size/CRC line. The bean is never registered for change
 * events, so edits inside it appear only after another setBean or invalidateAll.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

/**
 * Maps the views of R.layout.ota_download_view by id and binding tag and fills the bound ones.
 */
public class OtaDownloadViewBindingImpl extends OtaDownloadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its index in the bindings array; slots 0–2 are not listed
        // because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.addressValue, 4);
        sViewsWithIds.put(R.id.imgChoose, 5);
        sViewsWithIds.put(R.id.hardware, 6);
        sViewsWithIds.put(R.id.software, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tvProgress, 9);
        sViewsWithIds.put(R.id.tvResult, 10);
        sViewsWithIds.put(R.id.tvFlash, 11);
        sViewsWithIds.put(R.id.progressFlash, 12);
        sViewsWithIds.put(R.id.tvLog, 13);
        sViewsWithIds.put(R.id.tvMessage, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
        sViewsWithIds.put(R.id.emptyView, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OtaDownloadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 to 16, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OtaDownloadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding; the arguments follow the
        // superclass constructor's parameter order, not slot order, and each cast must match the
        // view class in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag once the view has been mapped leaves the bound views with no binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write both texts even if no bean is ever
        // set, in which case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests only dirtyFlags != 0, so any nonzero value, this one included,
            // makes it rewrite both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is handled; any other id returns false and changes nothing, and a value
        // of the wrong class throws ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.ota.bean.DownloadInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.ota.bean.DownloadInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records the new bean; requestRebind schedules executeBindings rather than
            // running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setBean arriving mid-pass sets a fresh
            // bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.ota.bean.DownloadInfo bean = mBean;
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (bean != null) {
                // With client "A" and typ "B" this gives "客户：A  型号：B"; a null getter result prints
                // as "null", while a null bean leaves value0 null and clears the text.
                value0 = "客户：" + bean.getClient() + "  型号：" + bean.getTyp();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            java.lang.String value1 = null;
            if (bean != null) {
                // Whatever getLen and getCrc return is turned to text by string concatenation, so
                // len 1024 and crc 77 give "大小：1024  CRC：77".
                value1 = "大小：" + bean.getLen() + "  CRC：" + bean.getCrc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
