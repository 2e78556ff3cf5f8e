package app.adapter;

/**
 * Only closes the dialog it is given; the constructor argument is not kept.
 */
public class DialogDismissListener implements i.a.a.a.b.a {
    public DialogDismissListener(ProgramFileGridAdapter vhHost) {

    }

    @Override
    public void a(i.a.a.a.b dialog) {
        dialog.dismiss();
    }
}
