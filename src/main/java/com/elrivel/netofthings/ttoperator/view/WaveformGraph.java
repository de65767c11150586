/*
 * Draws a scrolling chart of velocity samples, where sample index i sits at time i*0.1 s, on a
 * transparent SurfaceView redrawn by its own thread. The UI thread feeds samples through addPoint
 * and gestures through the GestureDetector; both only change shared fields such as startX, cursor
 * and the ranges. The render thread starts in surfaceCreated and loops logic() then draw() about
 * every 30 ms until surfaceDestroyed. logic() clamps the window, follows new data and reports
 * changes to the listener, and draw() paints each layer from those fields. surfaceChanged must run
 * before drawing makes sense, because it sets the geometry and the scale factors dx and dy.
 */
package com.elrivel.netofthings.ttoperator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.elrivel.netofthings.ttoperator.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaveformGraph extends SurfaceView implements SurfaceHolder.Callback,Runnable {

    /**
     * Called from the render thread whenever the window start (in seconds) or the sample count
     * changes since the previous frame.
     */
    public interface OnRangeChangeListener{
        void OnRangeChange(double start,int count);
    }

    /**
     * Seconds shown across the X axis for each X level; the Y entries are half-ranges, since the Y
     * axis spans -rangeY to +rangeY mm/s.
     */
    public static final int[] RangesX = new int[]{10,20,30,40,50,60,80,100,120};
    public static final int[] RangesY = new int[]{100,200,300,400,600,800,1000,1500,2000,3000,4000,6000,8000};
    // tick label intervals for each X and Y level
    private static final int[] IntervalsX = new int[]{1,2,5,5,5,10,10,10,20};
    /**
     * Holds one entry fewer than RangesY, so drawTickLabel clamps the Y level before indexing it.
     */
    private static final int[] IntervalsY = new int[]{50,100,100,200,200,400,500,500,1000,1000,2000,2000};


    private SurfaceHolder mHolder;
    private Canvas mCanvas;
    private GestureDetector mGestureDetector;

    // canvas width
    private int mWidth;
    //canvas height
    private int mHeight;
    /**
     * Defaults match the ranges below: RangesX[2] is 30 and RangesY[8] is 2000.
     */
    private int levelX=2,levelY=8;
    private int rangeX=30,rangeY=2000;
    private boolean isRunning;
    private Thread renderThread;

    //the coordinate origin
    private PointF origin = new PointF();
    /**
     * Bottom-left corner of the plot, where the axes and X labels are drawn; origin shares its x
     * but sits at the vertical center.
     */
    private PointF originAxis=new PointF();
    /**
     * Plot size in pixels, 80% of the surface in each direction.
     */
    private float widthX,heightY;
    /**
     * Axis line lengths, a twentieth of the surface longer than the plot so the arrowheads stand
     * clear of it.
     */
    private float widthXAxis,heightYAxis;

    //the double distance represent of a mm/s in Y and a second on the X
    private double dx,dy;


    //the Color of the lines
    private int lineColor = Color.RED;


    //the historyPoints
    private List<PointF> historyPoints= Collections.synchronizedList(new ArrayList<PointF>(1024));
    private OnRangeChangeListener mListener;
    /**
     * Cursor position in data units: x in seconds snapped to the 0.1 s grid, y is the sample
     * value.
     */
    private PointF cursor = new PointF();
    private boolean isCursorVisible;
    /**
     * True while a finger is down; it stops logic() from snapping the window to the newest data.
     */
    private boolean isMoving;
    /**
     * Time in seconds at the left edge of the plot.
     */
    private double startX;
    /**
     * Largest absolute sample value seen; clearPoints leaves it as it is, so after clearing only a
     * larger peak changes the Y level.
     */
    private float MaxY=0;
    /**
     * Previous frame's values, compared in logic() to fire the listener only on change.
     */
    private double lastStartX;
    private int lastListSize;
    private boolean isCursorSelect;
    /**
     * startX in pixels at touch-down; onScroll measures drag from this so the pan follows the
     * total finger distance.
     */
    private double lastStartPixels;
    private Scroller mScroller;
    /**
     * Set by onFling and cleared by logic() once the Scroller finishes.
     */
    private boolean isFling;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clearing isMoving on lift lets logic() resume auto-following the newest samples.
        if (event.getAction() == MotionEvent.ACTION_UP ){
            isMoving = false;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    private double getConvertCursorX(float pixelX){
        // Converts a pixel x to seconds: with dx = 20 px/s, origin.x = 100 and startX = 5, pixel
        // 300 maps to 15 s.
        return (pixelX-origin.x)/dx+startX;
    }
    private float getConvertPixelX(double x){
        return (float)((x-startX)*dx+origin.x);
    }
    private boolean setCursorX(double x){
        // Only accepts times covered by a sample; index (int)(x*10) rounds down, so 12.37 s
        // selects sample 123 and the cursor lands at 12.3 s.
        if(x<(historyPoints.size()*0.1)){
            int index = (int)(x*10);
            cursor.x = (float)(index*0.1);
            cursor.y = historyPoints.get(index).y;
            return true;
        }else {
            return false;
        }
    }

    private class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            Log.i("MyGesture","onDown");
            // Stopping any running fling makes the new touch start from where the graph currently
            // stands.
            mScroller.forceFinished(true);
            lastStartPixels = startX*dx;
            isMoving = true;
            if(isCursorVisible) {
                float x = e.getX();
                // Touches within 50 px of the cursor line grab the cursor instead of panning.
                if (Math.abs(x - getConvertPixelX(cursor.x)) < 50) {
                    isCursorSelect = true;
                    return true;
                }
            }
            isCursorSelect = false;
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.i("MyGesture","onShowPress");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.i("MyGesture","onSingleTapUp");
            // A tap near the visible cursor hides it; any other tap inside the plot moves it to
            // the tapped sample or shows it there.
            if(isDrawArea(e.getX(),e.getY())){
                double x = getConvertCursorX(e.getX());
                if(isCursorVisible) {
                    if (Math.abs(getConvertPixelX(cursor.x) - e.getX()) < 50) {
                        isCursorVisible = false;
                    }else{
                        if(setCursorX(x)){
                            isCursorVisible = true;
                        }
                    }
                }else{
                    if(setCursorX(x)){
                        isCursorVisible = true;
                    }
                }
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i("MyGesture","onScroll");
            if (isCursorSelect) {
                    // move cursor
                double temp = getConvertCursorX(e2.getX());
                // The dragged cursor stays inside the visible window.
                double c = Math.min(Math.max(temp,startX),startX+rangeX);
                setCursorX(c);
            } else {
                // drag graph
                if(historyPoints.size()< (rangeX*10)) {
                    return false;
                }
                double d = e2.getX() - e1.getX();
                // e1 is the down event, so d is the total drag; dragging right by 100 px at dx =
                // 20 from startX = 10 gives (200-100)/20 = 5 s.
                double x = (lastStartPixels - d)/ dx;
                // Keeps the window inside the data: from 0 up to the last start that still fills
                // rangeX seconds.
                x = Math.max(0,Math.min(historyPoints.size()*0.1-rangeX,x));
                startX = x;

            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i("MyGesture","onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.i("MyGesture","onFling");
            if(isCursorSelect){
                isCursorSelect = false;
            }else {
                double maxRange = Math.max(historyPoints.size()*0.1-rangeX,0);
                // The Scroller works in pixels of startX; velocity is negated because a rightward
                // fling moves toward earlier time, and logic() clamps each step back into the data
                // range.
                mScroller.fling((int)(startX*dx),0,(int)(-velocityX),0, (int)(-1*dx),
                        (int)((maxRange+1)*dx),0,0);
                isFling = true;
            }
            return true;
        }
    }

    public WaveformGraph(Context context) {
        this(context,null);
    }

    public WaveformGraph(Context context,AttributeSet attrs){
        super(context,attrs);
        mGestureDetector = new GestureDetector(context,new SimpleGestureListener());
        mScroller = new Scroller(context,new DecelerateInterpolator());
        mHolder = getHolder();
        mHolder.addCallback(this);
        // Drawing on top with a transparent format lets the surface show above the window content.
        setZOrderOnTop(true);
        mHolder.setFormat(PixelFormat.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    private boolean isDrawArea(float x,float y){
        // Tests the plot rectangle, from originAxis up heightY pixels and right widthX pixels.
        return (x >= originAxis.x && x <= originAxis.x+widthX)
                && (y<=originAxis.y && y>= originAxis.y-heightY);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isRunning = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        // set the origin at the vertical center of the canvas
        origin.set(width/10,height*5/10);
        originAxis.set(width/10,height*9/10);
        widthX = width*8/10;
        heightY = height*8/10;
        // dx and dy depend on the plot size, so they are recomputed here as well as in setRangeX
        // and setRangeY.
        dx = widthX*1.0/this.rangeX;
        dy = heightY*1.0/(2*this.rangeY);
        widthXAxis = widthX+width/20;
        heightYAxis = heightY+height/20;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The render loop sees this and exits after its current frame.
        isRunning = false;
    }

    @Override
    public void run() {
        while( isRunning ){
            long start = System.currentTimeMillis();
            logic();
            draw();
            long end = System.currentTimeMillis();
            long wait = end-start;
            // Caps the loop at roughly 33 frames per second; a slower frame starts the next one
            // immediately.
            if( wait < 30){
                try {
                    Thread.sleep(30-wait);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void logic(){
        if(isFling){
            if(mScroller.computeScrollOffset()){
                double currX = mScroller.getCurrX();
                // Converts the Scroller's pixel position back to seconds and clamps it into the
                // data range.
                double x = currX/dx;
                x = Math.max(Math.min(historyPoints.size()*0.1-rangeX,x),0);
                startX = x;
            }else{
                isFling = false;
            }
        }
        if(!isMoving) {
            // Auto-follow: once the window's right edge is within rangeX samples of the end, it
            // jumps to the end; with rangeX 30 and 400 samples any startX above 7 becomes 10.
            if (historyPoints.size() > 10*rangeX && (startX + rangeX) * 10 > historyPoints.size()-rangeX) {
                startX = historyPoints.size()*0.1 - rangeX;
            }
        }
        // While all data fits in one window, the view stays pinned at 0 and cannot be panned.
        if(historyPoints.size()<(10*rangeX)){
            startX = 0;
            isMoving = false;
        }

        int size = historyPoints.size();
        if(lastStartX!=startX ||lastListSize!=size){
            if(mListener!=null){
                mListener.OnRangeChange(startX,size);
            }
        }
        lastStartX = startX;
        lastListSize = size;
    }

    private void draw(){
        try{
            // Later layers paint over earlier ones, so the waveform and cursor sit above the grid
            // and axes.
            mCanvas = mHolder.lockCanvas();
            if( mCanvas != null ) {
                drawBackground(mCanvas);
                drawTickLabel(mCanvas);
                drawCoordinateAxis(mCanvas,originAxis,widthXAxis,heightYAxis);
                drawWaveform(mCanvas);
                drawCursor(mCanvas);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Posting only a locked canvas; every successful lockCanvas must be paired with
            // unlockCanvasAndPost or the surface stays locked.
            if( mCanvas != null ) {
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }

    }




    private void drawBackground(Canvas canvas){
        canvas.drawColor(Color.WHITE);
    }
    private void drawCoordinateAxis(Canvas canvas,PointF origin,float widthX,float heightY){
        if(canvas!=null){
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2f);
            paint.setTextSize(DensityUtil.dip2px(getContext(),10));
            canvas.drawLine(origin.x,origin.y,origin.x+widthX,origin.y,paint);
            canvas.drawLine(origin.x,origin.y,origin.x,origin.y-heightY,paint);
            drawTriangle(canvas,new PointF(origin.x+widthX,origin.y),
                    new PointF(origin.x+widthX-10,origin.y-5),
                    new PointF(origin.x+widthX-10,origin.y+5));
            drawTriangle(canvas,new PointF(origin.x,origin.y-heightY),
                    new PointF(origin.x-5,origin.y-heightY+10),
                    new PointF(origin.x+5,origin.y-heightY+10));
            canvas.drawText("t",origin.x+widthX+10,origin.y+10,paint);
            canvas.drawText("v(mm/s)",origin.x-15,origin.y-heightY,paint);
        }
    }

    private void drawTriangle(Canvas canvas,PointF p1,PointF p2,PointF p3){
        Path mPath = new Path();
        mPath.moveTo(p1.x,p1.y);
        mPath.lineTo(p2.x,p2.y);
        mPath.lineTo(p3.x,p3.y);
        mPath.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath,paint);
    }

    private void drawTickLabel(Canvas canvas){
        int intervalX = IntervalsX[levelX];
        double realX;
        int number;
        // Finds the first labelled time at or after startX: with startX 7.3 and interval 5 the
        // first label is 10, placed 2.7*dx pixels into the plot.
        if(startX%intervalX==0){
            number = (int)startX;
            realX = 0;
        }else{
            number = (int)(startX/intervalX)*intervalX+intervalX;
            realX = (number-startX)*dx;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1f);
        paint.setTextSize(DensityUtil.dip2px(getContext(),10));
        List<Double> list = new ArrayList<>();
        // realX collects each label's pixel offset until it passes the plot width.
        while(realX <= widthX){
            list.add(realX);
            realX += intervalX*dx;
        }
        for(double r:list){
            String text = String.format("%d",number);
            float length = paint.measureText(text);
            canvas.drawText(text,(float)(originAxis.x+r-length/2),originAxis.y+30,paint);
            number += intervalX;
        }

        int intervalY = IntervalsY[Math.min(levelY,IntervalsY.length-1)];
        // Y labels run from +rangeY down to -rangeY, centered on origin, the middle of the plot.
        for(int i=rangeY;i>=(-rangeY);i-=intervalY){
            String s = String.format("%d",i);
            float length = paint.measureText(s);
            canvas.drawText(s,origin.x-length-10,(float)(origin.y-i*dy+15),paint);
        }

        paint.setColor(Color.GRAY);
        paint.setPathEffect(new DashPathEffect(new float[]{5,5,5,5},1));
        for(double i:list){
            // An offset of 0 lies on the Y axis, so no grid line is drawn there.
            if(i!=0) {
                canvas.drawLine((float) (originAxis.x + i), originAxis.y, (float) (originAxis.x + i), (originAxis.y - heightY), paint);
            }

        }
        paint.setPathEffect(new DashPathEffect(new float[]{5,5,5,5},(float)-realX));
        // Stops before -rangeY, whose line would coincide with the X axis.
        for(int i=rangeY;i>(-rangeY);i-=intervalY){
            canvas.drawLine(origin.x,(float)(origin.y-i*dy),origin.x+widthX,(float)(origin.y-i*dy),paint);
        }
    }
    private void drawWaveform(Canvas canvas){
        // Rounds startX to the nearest sample; offset is the pixel shift between that sample's
        // time and startX, at most half a sample either way.
        int start = (int)(startX*10+0.5);
        if(start>=historyPoints.size()){
            return;
        }
        double offset = (start*0.1-startX)*dx;
        Path path = new Path();
        PointF first = historyPoints.get(start);
        PointF last = new PointF((float) (origin.x+offset),(float) (origin.y-first.y*dy));
        path.moveTo(last.x,last.y);
        // Draws at most one window of samples and stops at the last sample when fewer remain.
        for(int i=0;i<(rangeX*10);i++){
            if((start+i)>=(historyPoints.size()-1)){
                break;
            }
            PointF pointF = historyPoints.get(start+i+1);
            PointF temp = new PointF((float) (origin.x+offset+(0.1*(i+1))*dx),(float) (origin.y-pointF.y*dy));
            PointF middle = new PointF((last.x+temp.x)/2,(last.y+temp.y)/2);
            // Each segment curves toward the midpoint of two samples with the earlier sample as
            // control, giving a smoothed line; the final lineTo reaches the last sample.
            path.quadTo(last.x,last.y,middle.x,middle.y);
            last = temp;
        }
        path.lineTo(last.x,last.y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(3f);
        canvas.drawPath(path,paint);
    }
    private void drawCursor(Canvas canvas){
        if(isCursorVisible) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(1.5f);
            paint.setTextSize(DensityUtil.dip2px(getContext(),10));

            double x=0,y=0;
            boolean onX=false,onY=false;
            // The cursor is drawn only while both its time and value fall inside the visible
            // ranges.
            if(cursor.x>=startX && cursor.x<=(startX+rangeX)){
                x = (cursor.x-startX)*dx;
                onX = true;
            }
            if(cursor.y>=(-rangeY) && cursor.y<=rangeY){
                y = (cursor.y-0)*dy;
                onY = true;
            }
            if(onX&&onY) {
                canvas.drawLine((float) (originAxis.x + x), originAxis.y, (float) (originAxis.x + x), (originAxis.y - heightY), paint);
                canvas.drawLine(origin.x, (float) (origin.y - y), origin.x + widthX, (float) (origin.y - y), paint);
                canvas.drawCircle((float) (origin.x+x),(float)(origin.y-y),10,paint);
                String xV = String.format("%.1f",cursor.x);
                float xvLength = paint.measureText(xV);
                float xHeight = -paint.ascent();
                PointF xa = new PointF();
                // The time label goes above the plot unless the cursor is in the top part of the
                // plot, where it moves below the X axis.
                if(y<(heightY*4/10)){
                    xa.set((float)(origin.x+x),(originAxis.y-heightY-xHeight/2-5));
                }else {
                    xa.set((float)(origin.x+x),(originAxis.y+xHeight/2+5));
                }
                RectF r1 = new RectF(xa.x-xvLength/2-10,xa.y-xHeight/2-5,xa.x+xvLength/2+10,xa.y+xHeight/2+5);
                String yV = String.format("%d",(int)cursor.y);
                float yvLength = paint.measureText(yV);
                PointF ya = new PointF();
                // The value label moves to the right edge when the cursor is in the left tenth of
                // the plot, where the left-side label would overlap the line.
                if(x<(widthX/10)){
                    ya.set(origin.x+widthX+yvLength/2+10,(float)(origin.y-y));
                }else{
                    ya.set(origin.x-yvLength/2-10,(float)(origin.y-y));
                }
                RectF r2 = new RectF(ya.x-yvLength/2-10,ya.y-xHeight/2-5,ya.x+yvLength/2+10,ya.y+xHeight/2+5);
                // Boxes are filled white first to hide the grid beneath, then outlined in black
                // before the text is drawn.
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(r1,10,10,paint);
                canvas.drawRoundRect(r2,10,10,paint);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(r1,10,10,paint);
                canvas.drawRoundRect(r2,10,10,paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(xV,xa.x-xvLength/2,xa.y+xHeight/2,paint);
                canvas.drawText(yV,ya.x-yvLength/2,ya.y+xHeight/2,paint);
            }
        }
    }



    public void addPoint(PointF p){
        historyPoints.add(p);
        float abs = Math.abs(p.y);
        // The Y scale only grows: a new peak picks the smallest level covering it, such as 3500
        // giving level 10 (4000); exactly 2000 or anything over 8000 matches no branch and keeps
        // the level.
        if(abs>MaxY){
            MaxY = abs;
            if(abs<2000){
                setLevelY(8);
            }else if(abs>2000 && abs<=3000){
                setLevelY(9);
            }else if(abs>3000 && abs<=4000){
                setLevelY(10);
            }else if(abs>4000 && abs<=6000){
                setLevelY(11);
            }else if(abs>6000 && abs<=8000){
                setLevelY(12);
            }
        }
    }

    /**
     * Hides the cursor because its sample no longer exists.
     */
    public void clearPoints(){
        historyPoints.clear();
        isCursorVisible = false;
    }


    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public int getRangeX() {
        return rangeX;
    }

    public void setRangeX(int rangeX) {
        // Before surfaceChanged widthX is 0, so dx stays 0 until the surface is sized.
        this.rangeX = rangeX;
        this.dx = widthX * 1.0 / this.rangeX;
    }

    public int getLevelX() {
        return levelX;
    }

    public void setLevelX(int levelX) {
        // Indexes past the table are ignored, leaving the current level.
        if(levelX<RangesX.length) {
            this.levelX = levelX;
            int rx = RangesX[this.levelX];
            setRangeX(rx);
        }
    }

    public int getRangeY() {
        return rangeY;
    }

    public void setRangeY(int rangeY) {
        this.rangeY = rangeY;
        // Divides by twice the range because the plot shows both -rangeY and +rangeY.
        this.dy = heightY * 1.0 / (2 * this.rangeY);
    }

    public int getLevelY() {
        return levelY;
    }

    public void setLevelY(int levelY) {
        // Indexes past the table are ignored, leaving the current level.
        if(levelY<RangesY.length) {
            this.levelY = levelY;
            int ry = RangesY[this.levelY];
            setRangeY(ry);
        }
    }

    public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        this.mListener = onRangeChangeListener;
    }

}
