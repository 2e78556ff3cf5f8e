/*
 * Renders a tappable map whose regions are vector paths, read from a raw XML resource on a
 * background thread and scaled to fill the view width. A path's position in the file is its index,
 * and provinceName turns that index into the name matched against dataList entries. Those entries
 * drive the marker pins and the count shown for the selected region. The loader sets items, bounds
 * and selectedItem, then posts requestLayout and invalidate to the main thread so that onMeasure
 * can compute scale from bounds. onDraw paints every region, pins those that have data, reports
 * the selected region's position in dataList to listener and draws its label box; onTouchEvent
 * changes selectedItem and triggers another draw.
 */
package com.cysarix.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.PathParser;
import androidx.annotation.Nullable;

import com.cysarix.common.bean.ProviceItem;
import com.cysarix.common.bean.UserMachineProvinceBean;

import app.res.ColorRes;
import app.res.SoundRes;
import app.db.OnIndexSelectedListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ChinaMapView extends View {
    public float scale=1.0f;
    public List<ProviceItem> items;
    public Paint paint;
    public RectF bounds;
    public ProviceItem selectedItem;
    public ProviceItem highlightedItem;
    /**
     * Fill colors are cycled by path index: path i gets colors[i % 4], so paths 0, 4 and 8 share
     * the first color.
     */
    public int[] colors = {0XFF239BD7, 0XFF30A9E5, 0XFF80CBF1,0xffffffff};

    /**
     * Entries are matched to map regions by comparing getRegion_name with provinceName; the
     * position of the matching entry is what listener receives.
     */
    public List<UserMachineProvinceBean.DataBean> dataList;

    public String selectedName="";

    public List<UserMachineProvinceBean.DataBean> getDataList() {
        return dataList;
    }

    public Context context;

    public OnIndexSelectedListener listener;

    /**
     * Set while dataList is scanned for the selected name; if it is true after the scan, no entry
     * matched.
     */
    public boolean missing=false;
    /**
     * Each view has its own loader, started from the constructor. When parsing succeeds, the
     * loader replaces items with the parsed list.
     */
    public Thread loadThread=new Thread(){
        @Override
        public void run() {
            InputStream inputStream= context.getResources().openRawResource(SoundRes.china);

            DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
            try {
                DocumentBuilder db=factory.newDocumentBuilder();
                Document doc=db.parse(inputStream);
                Element svg=doc.getDocumentElement();
                NodeList pathlist=svg.getElementsByTagName("path");
                List<ProviceItem> itemList=new ArrayList<>();
                float left=-1,top=-1,right=-1,bottom=-1;
                for (int i = 0; i < pathlist.getLength(); i++) {
                    Element p=(Element)pathlist.item(i);
                    // Each path element must carry an android:pathData attribute, which is parsed
                    // using the vector-drawable path syntax.
                    String pathData=p.getAttribute("android:pathData");
                    Path path= PathParser.createPathFromPathData(pathData);
                    ProviceItem item=new ProviceItem(path);
                    item.setDrawColor(colors[i%4]);
                    RectF bound=new RectF();
                    path.computeBounds(bound,true);
                    // -1 marks an edge that has not been set yet; after the loop, the four values
                    // are the union of all path bounds.
                    if(left==-1){
                        left=bound.left;
                    }else{
                        left=Math.min(left,bound.left);
                    }
                    if(right==-1){
                        right=bound.right;
                    }
                    else{
                        right=Math.max(right,bound.right);
                    }
                    if(top==-1){
                        top=bound.top;
                    }else{
                        top=Math.min(top,bound.top);
                    }
                    if(bottom==-1){
                        bottom=bound.bottom;
                    }else{
                        bottom=Math.max(bottom,bound.bottom);
                    }
                    itemList.add(item);
                }
                // items is replaced in a single assignment, so onDraw sees either the
                // constructor's empty list or the full one.
                items=itemList;
                bounds=new RectF(left,top,right,bottom);
                //设置默认选中省份
                selectedItem=items.get(3);
                // Layout and drawing belong on the UI thread, so the follow-up is posted to the
                // main looper; requestLayout makes onMeasure recompute scale from the new bounds.
                Handler handler=new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                        invalidate();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };





    /**
     * Until the loader finishes, items is empty and highlightedItem is null, so onDraw draws
     * nothing.
     */
    public ChinaMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        paint=new Paint();
        paint.setAntiAlias(true);

        items=new ArrayList<>();
        loadThread.start();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width=MeasureSpec.getSize(widthMeasureSpec);
        int height=MeasureSpec.getSize(heightMeasureSpec);
        if(bounds!=null){
            // Fits the map's width to the view: bounds 600 wide in a view 1200 wide give scale 2,
            // and onTouchEvent divides touch points by the same factor.
            scale= (float) ((double) width/bounds.width());
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));




    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if(items==null){
            return;
        }

        canvas.save();
        canvas.scale(scale, scale);

        for (int n = 0; n < items.size(); n++) {

            // Both branches draw the region the same way; the selected branch also records
            // highlightedItem and derives selectedName from index n.
            if (items.get(n) != selectedItem) {

                items.get(n).drawItem(canvas, paint, false,context);

            } else {

                items.get(n).drawItem(canvas, paint, false,context);
                highlightedItem = items.get(n);
                Log.d("选中的省份id是",n+"");
                Log.d("省份数量是",""+items.size());
                selectedName=provinceName(n);

            }
        }



        for (int n = 0; n < items.size(); n++) {

            if(dataList!=null){
                for (int m = 0; m < dataList.size(); m++) {
                    // A region gets a pin when its name appears in dataList: a yellow dot at the
                    // center of its bounds, plus a blue wedge from 225 to 315 degrees. That wedge
                    // points up, inside a 30 by 60 oval.
                    if(provinceName(n).equals(dataList.get(m).getRegion_name())){
                        RectF recRegion=new RectF();
                        items.get(n).getPath().computeBounds(recRegion,true);


                        paint.setColor(context.getResources().getColor(ColorRes.locationYellow));
                        canvas.drawCircle(recRegion.centerX(),recRegion.centerY(),5,paint);


                        RectF arc=new RectF(recRegion.centerX()-15,recRegion.centerY()-30,recRegion.centerX()+15,recRegion.centerY()+30);
                        paint.setColor(context.getResources().getColor(ColorRes.locationBlue));
                        canvas.drawArc(arc,225,90,true,paint);

                    }
                }
            }
        }


        // This is the value shown when the selected region has no entry in dataList.
        String len="0";

        // Runs on every draw that has data, so listener hears the selection each time the view
        // repaints, not only after taps.
        if(highlightedItem!=null&&dataList!=null){
            for (int i = 0; i < dataList.size(); i++) {
                if(selectedName.equals(dataList.get(i).getRegion_name())){
                    len=dataList.get(i).getLen()+"";
                    listener.onIndexSelected(i);
                    missing=false;
                    break;
                }
                else {
                    // Set on each entry that does not match and cleared on a match just before the
                    // break. With an empty dataList the loop does not run, and missing keeps its
                    // value from the previous draw.
                    missing=true;
                }
            }
            if(missing){
                // 34 is reported when the selected name has no entry.
                listener.onIndexSelected(34);
            }

            highlightedItem.drawRect(canvas,paint, false,context,selectedName,len);
            highlightedItem.drawRectLine(canvas,paint, false,context);
        }









    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touch points are divided by scale so they land in the paths' own coordinates.
        float touchX = event.getX() / scale;
        float touchY = event.getY() / scale;

        if (items != null) {
            ProviceItem item=null;
            for (int i = 0; i < items.size(); i++) {
                // There is no break, so where paths overlap, the last one in list order that
                // reports a hit wins.
                if (items.get(i).isTouch(touchX, touchY)) {
                    item=items.get(i);
                }
            }
            if (item != null) {
                selectedItem = item;
                // The redraw that follows refreshes highlightedItem and selectedName from the new
                // selectedItem.
                postInvalidate();
            }
        }

        return super.onTouchEvent(event);
    }

    public ChinaMapView(Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        paint=new Paint();
        paint.setAntiAlias(true);

        items=new ArrayList<>();
        loadThread.start();
    }

    /**
     * Maps a path index, in file order, to the name that is compared with getRegion_name and shown
     * for the selected region; indexes with no case (11, 19, negatives, and 34 and above) return
     * an empty string.
     */
    public String provinceName(int i){
        String value="";
        switch(i){
            case 0:
                value="安徽省";
                break;
            case 1:
                value="北京市";
                break;
            case 2:
                value="重庆市";
                break;
            case 3:
                value="福建省";
                break;
            case 4:
                value="广东省";
                break;
            case 5:
                value="甘肃省";
                break;
            case 6:
                value="广西省";
                break;
            case 7:
                value="贵州省";
                break;
            case 8:
                value="海南省";
                break;
            case 9:
                value="河北省";
                break;
            case 10:
                value="河南省";
                break;
            case 12:
                value="黑龙江省";
                break;
            case 13:
                value="湖南省";
                break;
            case 14:
                value="湖北省";
                break;
            case 15:
                value="吉林省";
                break;
            case 16:
                value="江苏省";
                break;
            case 17:
                value="江西省";
                break;
            case 18:
                value="辽宁省";
                break;
            case 20:
                value="内蒙古";
                break;
            case 21:
                value="宁夏";
                break;
            case 22:
                value="青海省";
                break;
            case 23:
                value="陕西省";
                break;
            case 24:
                value="四川省";
                break;
            case 25:
                value="山东省";
                break;
            case 26:
                value="上海市";
                break;
            case 27:
                value="山西省";
                break;
            case 28:
                value="天津市";
                break;
            case 29:
                value="台湾省";
                break;
            case 30:
                value="新疆";
                break;
            case 31:
                value="西藏";
                break;
            case 32:
                value="云南省";
                break;
            case 33:
                value="浙江省";
                break;
        }
        return value;
    }


}
