/*
 * Lists a program's description entries, each row with a numbered title, the entry text, a grid of
 * its images through PicAdapter and a grid of its files through ProgramFileGridAdapter. The
 * construction type picks the title label. Each bind creates fresh lists and fresh grid adapters
 * for its row, so no two rows share a grid adapter.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import com.cysarix.common.bean.ProgramViewBean;

import java.util.ArrayList;
import java.util.List;

public class ProgramDetailListAdapter extends RecyclerView.Adapter {

    public List<ProgramViewBean.DescBean> descList;
    /**
     * Initialised empty so both fields are non-null before the first row is bound.
     */
    public List<ProgramViewBean.SizeBean> imageList = new ArrayList<>();
    public List<ProgramViewBean.SizeBean> fileList = new ArrayList<>();
    public Activity activity;
    /**
     * Picks the label for the row title. Values 1, 2 and 4 each have one; any other value leaves
     * the title as it was.
     */
    public int type;

    public ProgramDetailListAdapter(Activity activity, List<ProgramViewBean.DescBean> descList,int t,
                                OnItemSelectListener onItemSelectListener) {
        this.descList = descList;
        this.activity = activity;
        this.type=t;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row is inflated with the parent for layout parameters but left unattached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pro_add,
                viewGroup, false);
        return new ProgramDetailListAdapter.ProgramDetailListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The number after the label is position + 1, so the third row with type 4 shows the
        // type-4 label followed by 3.
        switch (type) {
            case 1:
                ((ProgramDetailListHolder) holder).titleText.setText("项目描述" + (position + 1));
                break;
            case 2:
                ((ProgramDetailListHolder) holder).titleText.setText("项目进度" + (position + 1));
                break;
            case 4:
                ((ProgramDetailListHolder) holder).titleText.setText("备注" + (position + 1));
                break;
        }
        // imageList and fileList are single fields. Each bind points them at new lists that hold
        // only this row's attachments, so every row's grids keep their own lists.
        imageList = new ArrayList<>();

        fileList = new ArrayList<>();
        ((ProgramDetailListHolder) holder).contentText.setText(descList.get(position).getContent());
        // Both grid adapters are created on the new empty lists. They are notified only after the
        // lists are filled below.
        PicAdapter picAdapter = new PicAdapter(activity, imageList);

        ((ProgramDetailListHolder) holder).imageGrid.setAdapter(picAdapter);

        ProgramFileGridAdapter programFileGridAdapter = new ProgramFileGridAdapter(activity,
                fileList);
        ((ProgramDetailListHolder) holder).fileGrid.setAdapter(programFileGridAdapter);
        // Images and files are added independently, each only when present, and only the grid
        // whose list changed is notified. If the files object is null, both grids stay empty.
        if (descList != null) {
            if (descList.get(position).getFiles() != null) {
                if (descList.get(position).getFiles().getImage() != null) {
                    // The row's entries are copied into the list made for this bind, so binding
                    // another row later does not change the grids shown here.
                    imageList.addAll(descList.get(position).getFiles().getImage());
                    Log.d("项目进度图片", imageList.toString());
                    picAdapter.notifyDataSetChanged();
                }
                if (descList.get(position).getFiles().getFile() != null) {
                    fileList.addAll(descList.get(position).getFiles().getFile());
                    programFileGridAdapter.notifyDataSetChanged();
                }
            }

        }
    }
    @Override
    public int getItemCount() {
        // The row count is the size of descList, so descList must be set before the list is
        // displayed.
        return descList.size();
    }

    /**
     * Keeps a row's two grids and two text views, found once when the row view is created.
     */
    public class ProgramDetailListHolder extends RecyclerView.ViewHolder {

        public GridView imageGrid;
        public GridView fileGrid;
        public TextView titleText;
        public TextView contentText;

        public ProgramDetailListHolder(@NonNull View itemView) {
            super(itemView);
            imageGrid=itemView.findViewById(R.id.gridView1);
            fileGrid=itemView.findViewById(R.id.gridView2);
            titleText=itemView.findViewById(R.id.textView1);
            contentText=itemView.findViewById(R.id.textView2);

        }
    }

}
