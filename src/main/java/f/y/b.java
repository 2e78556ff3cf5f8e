/*
 * Writes and reads id-tagged fields in a Parcel. Each field is framed by a size int and an id int,
 * and the size is patched in when the next field starts or a() is called. Reading skips whole
 * frames by their size until it reaches the wanted id.
 */
package f.y;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class b extends a {
    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;
    /**
     * Maps each field id to the parcel position of its size slot, so a() can go back and patch it.
     */
    public final SparseIntArray d = new SparseIntArray();
    /**
     * Id of the field being written; -1 means no field is open, so a() does nothing.
     */
    public int i = -1;
    public int j_3 = 0;
    public int k = -1;

    public b(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f.e.a<String, Method>(),
                new f.e.a<String, Method>(), new f.e.a<String, Class>());
    }

    public b(Parcel parcel, int start, int end, String prefix, f.e.a<String, Method> read,
            f.e.a<String, Method> write, f.e.a<String, Class> classes) {
        super(read, write, classes);
        this.e = parcel;
        this.f = start;
        this.g = end;
        this.j_3 = start;
        this.h = prefix;
    }

    @Override
    public void a() {
        if (i >= 0) {
            final int start = d.get(i);
            final int pos = e.dataPosition();
            e.setDataPosition(start);
            // The size is counted from the slot itself, so it includes the 8 bytes of size and id:
            // a field started at 100 with the cursor at 120 stores 20.
            e.writeInt(pos - start);
            e.setDataPosition(pos);
        }
    }

    @Override
    public void b(int index) {
        // The previous field is closed before the new one is opened, so each size slot is patched
        // exactly when its field ends.
        a();
        i = index;
        d.put(index, e.dataPosition());
        // Placeholder size, replaced by a() once the field's end is known.
        e.writeInt(0);
        e.writeInt(index);
    }

    @Override
    public boolean a(int index) {
        // Each field starts with its total size and its id; skip whole fields until the id is reached or passed.
        while (j_3 < g) {
            if (k == index) return true;
            if (String.valueOf(k).compareTo(String.valueOf(index)) > 0) return false;

            e.setDataPosition(j_3);
            int size = e.readInt();
            k = e.readInt();
            j_3 += size;
        }
        return k == index;
    }

    @Override
    public a b() {
        // The child reads from the current position up to the end of the frame just scanned.
        // Before any scan j_3 still equals f, so the bound falls back to g. The child's prefix
        // gains two spaces, and it shares the parent's maps.
        return new b(e, e.dataPosition(), j_3 == f ? g : j_3, h + "  ", a_4, b, c);
    }
}
