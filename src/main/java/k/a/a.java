/*
 * Abstract base whose a method runs super.onCreate, sets the theme and layout, installs the
 * toolbar as the support action bar, sets orientation, then calls the subclass's initView last.
 */
package k.a;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

public abstract class a extends f.b.k.i_2 {

    public final void a(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        setTheme(k.a.d.g);
        setContentView(layoutId);
        setSupportActionBar(findViewById(h_2.toolbar));
        f.b.k.a supportActionBar = getSupportActionBar();

        if (supportActionBar != null) supportActionBar.c(true);

        setRequestedOrientation(k.a.d.j);

        initView();
    }
    // 初始化
    public abstract void initView();

}
