package app.factory.listener;

import com.google.gson.Gson;
import com.cysarix.common.bean.FactoryWashTimeBean;
import com.cysarix.module_factory.MachineInfoActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.toast.ToastUtil;

/**
 * Replaces the wash-time records with the server's list and refreshes the list view.
 */
public class WashTimeCallback implements Callback {

    public final MachineInfoActivity activity;

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once.
        String json = response.body().string();
        Gson gson = new Gson();
        // The list is cleared on the main thread, so a failed or empty response leaves it empty.
        FactoryWashTimeBean parsed = null;
        try {
            parsed = gson.fromJson(json, FactoryWashTimeBean.class);
        } catch (Exception e) {
            ToastUtil.makeText("查询无果").show();
        }
        final FactoryWashTimeBean bean = parsed;
        // The list is replaced and the adapter is notified on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.washTimes.clear();
                if (bean != null && bean.getData() != null) {
                    activity.washTimes.addAll(bean.getData());
                }
                activity.recordAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * On a network failure the existing records stay as they are.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    public WashTimeCallback(MachineInfoActivity activity) {
        this.activity = activity;

    }
}
