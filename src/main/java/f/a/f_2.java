/*
 * Keeps a flag a and a list b of e_2 items; b() calls cancel on each one, iterating over a
 * snapshot of the copy-on-write list.
 */
package f.a;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class f_2 {
    public boolean a;
    public CopyOnWriteArrayList<e_2> b = new CopyOnWriteArrayList<>();
    public f_2(boolean a){
        this.a = a;
    }
    public abstract void a();
    public final void b() {
        for (e_2 cancellable : b) {
            cancellable.cancel();
        }
    }
}
