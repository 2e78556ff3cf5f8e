/*
 * Records the tapped member's index, which submit later uses to choose accepter_id. It also shows
 * that member's name in the person field and closes the member dialog.
 */
package app.project.create;

import android.view.View;
import android.widget.AdapterView;

public class MemberPickListener implements AdapterView.OnItemClickListener {
    public final AddProgramFragment fragment;

    public MemberPickListener(AddProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.selectedMemberIndex = position;
        this.fragment.personText.setText(this.fragment.members.get(position).getName());
        this.fragment.memberDialog.dismiss();
    }
}
