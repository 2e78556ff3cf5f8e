/*
 * Packs a result callback into a Parcel as a single strong binder. writeToParcel creates a local
 * b_2 as e_4 on first use and writes its binder, and the Parcel constructor hands the binder it
 * reads back to a.a_2.a to set e_4. Results that arrive through b_2.a reach a(int, Bundle):
 * directly on the calling thread when Handler d is null, otherwise posted to d inside a c.
 */
package e.a.a.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper for sending results back to a {@link a} in another
 * process.
 */
@SuppressLint("BanParcelableUsage")
public class b implements Parcelable{
    public a e_4;
    public final Handler d=null;
    public class b_2 extends a.a_2{
        @Override
        public void a(int resultCode, Bundle resultData){
            if (b.this.d!=null){
                b.this.d.post(b.this.new c(resultCode,resultData));
            }else{
                b.this.a(resultCode,resultData);
            }
        }
    }
    public class c implements Runnable{
        public final int d;
        public final Bundle e;

        public c(int resultCode, Bundle resultData) {
            this.d = resultCode;
            this.e = resultData;
        }
        @Override
        public void run() {
            b.this.a(d,e);
        }
    }
    /**
     * Empty here; both delivery paths end in this method, so it is where results are handled.
     */
    public void a(int resultCode,Bundle resultData){

    }
    public b(Parcel in){
        e_4 = a.a_2.a(in.readStrongBinder());
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock stops two concurrent writes from each creating a different b_2 for e_4.
        synchronized (this){
            if (e_4==null){
                e_4=new b_2();
            }
            out.writeStrongBinder(e_4.asBinder());
        }
    }
    public static final Creator<b> CREATOR =
            new Creator<b>() {

                @Override
                public b createFromParcel(Parcel in) {
                    return new b(in);
                }
                @Override
                public b[] newArray(int size) {
                    return new b[size];
                }
            };
}
