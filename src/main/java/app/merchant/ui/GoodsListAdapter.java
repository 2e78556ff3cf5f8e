/*
 * Shows a plain list of goods rows, each a JSONObject read by position. getView inflates a new
 * cell or reuses a recycled one, caches the cell's three text views in a holder stored on the view
 * tag, and fills them from the goods_name, len and money fields. The adapter keeps the list
 * reference it was constructed with.
 */
package app.merchant.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

import fjyj.merchant.R;

public class GoodsListAdapter extends BaseAdapter {

    /**
     * Raw list expected to hold JSONObject elements; getView casts each element it shows.
     */
    public ArrayList goodsList;

    public GoodsListAdapter(ArrayList goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return this.goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; row data is read only inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsViewHolder holder;
        // New cells are inflated without attaching to the parent. Recycled cells take the holder
        // from their tag, so the findViewById lookups run once per cell.
        if(view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vc_sbsrxq_cell,viewGroup,false);
            holder = new GoodsViewHolder();
            holder.nameText =  view.findViewById(R.id.vc_sbsrxq_sbmcText);
            holder.lenText =  view.findViewById(R.id.vc_sbsrxq_sycsText);
            holder.moneyText =  view.findViewById(R.id.vc_sbsrxq_srText);
            view.setTag(holder);
        }else{
            holder = (GoodsViewHolder) view.getTag();
        }

        // A failed cast or a missing key is logged, and the recycled cell keeps the text of the
        // row it last showed.
        if(this.goodsList.size()>0){
            try{
                JSONObject object =(JSONObject) this.goodsList.get(i);
                String goodsName = object.getString("goods_name");
                holder.nameText.setText(goodsName);
                String len = object.getString("len");
                holder.lenText.setText(len);
                String money = object.getString("money");
                holder.moneyText.setText(money);
            }catch (Exception e){
             System.out.println("---------------vc_sbsrxq getView 解析失败："+e);
            }

        }
        return view;
    }


    public class GoodsViewHolder{
        public TextView nameText;
        public TextView lenText;
        public TextView moneyText;
    }
}
