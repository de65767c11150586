/*
 * Grid layout manager that estimates its content height at measure time by adding one item height
 * per grid row. onMeasure steps through adapter positions by the column count and calls
 * measureScrapChild for the first item of each row. That method takes the view from the recycler,
 * measures it, writes its size plus margins into a shared array, and hands it back. If the summed
 * height exceeds the height in the spec, the manager sets its own size; otherwise
 * GridLayoutManager measures normally.
 */
package com.elrivel.netofthings.view.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapHeightGridLayoutManager extends GridLayoutManager
{
    /***
     * 存放测量得到的子View宽高
     */
    private int[] mMeasuredDimension = new int[2];

    /**
     * 列数
     **/
    private int mChildPerLines;


    public WrapHeightGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.mChildPerLines = spanCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int storeHeight = 0;

        int itemCount = getItemCount();
        // Example: 7 items in 3 columns measure positions 0, 3 and 6, so three heights are summed.
        // With no items the sum stays 0 and the superclass measures.
        for (int i = 0; i < itemCount;) {

            measureScrapChild(
                    recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            storeHeight += mMeasuredDimension[1] ;

            i += mChildPerLines;
        }

        // If the rows need more than the spec size, an EXACTLY height keeps that size and any
        // other mode takes the summed height. The width is the spec size as given.
        if (storeHeight>heightSize) {//按计算
            setMeasuredDimension(width, heightMode == View.MeasureSpec.EXACTLY ? heightSize : storeHeight);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }

    }





    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Fetching the view binds it for this position; it is passed to recycleView once its size
        // has been read.
        View view = recycler.getViewForPosition(position);

        super.measureChildWithMargins(view,0, 0);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // getChildMeasureSpec combines the given spec, the space counted as padding and
            // decoration, and the child's layout width or height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight() + getDecoratedLeft(view) + getDecoratedRight(view)
                    , p.width);


            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom() + getPaddingBottom() + getDecoratedBottom(view)
                    , p.height);
            view.measure(childWidthSpec, childHeightSpec);




            // Decorations and margins are included, so the heights summed in onMeasure cover the
            // full footprint of each row.
            measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin
                    + p.rightMargin;
            measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin
                    + p.topMargin;
            recycler.recycleView(view);
        }
    }



}
