/*
 * updateProgram2 builds the updateProgram call and posts it through updateProgramModel. success
 * passes the model's stored base bean to handleStatus on the incite cast to MBaseStatusCallback.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MBaseStatusCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class UpdateProgramPresenter extends MHttpPresenter {
    public MHttpModel<MBaseBean> updateProgramModel = new MHttpModel(this);

    public UpdateProgramPresenter(MBaseStatusCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        MBaseStatusCallback in = (MBaseStatusCallback) incite;
        in.handleStatus(updateProgramModel.getData());
    }

    public void updateProgram2(String program_id, String process_file, String tag, String program_intruname,
                               String time, String identifier) {
        // identifier is sent before time here, while updateProgram2 takes time before identifier.
        // Both are Strings, so a swap would not be caught by the compiler.
        Call<MBaseBean> request2 = MHttpModel.netApi().updateProgram(program_id, process_file,
                tag, program_intruname, identifier, time);
        updateProgramModel.doPost(request2);
    }
}
