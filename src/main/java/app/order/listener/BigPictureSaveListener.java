/*
 * Saves the activity's current image to shared storage when the dialog's positive button is
 * pressed. Glide downloads the image on an RxJava io thread. The result is then delivered on the
 * main looper. There it is copied into an "imgsave" folder under external storage, a completion
 * toast is shown, that folder is opened and the dialog is dismissed. A failed download or copy
 * goes to the error consumer, which dismisses the dialog and shows a failure toast.
 */
package app.order.listener;

import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.cysarix.logistics.activity.BigPictureActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class BigPictureSaveListener implements ui.dialog.alert.base.DialogHelper.PositiveButtonListener {
    public final BigPictureActivity activity;

    public BigPictureSaveListener(BigPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ui.dialog.alert.base.DialogHelper dialog) {
        Observable.create(new ObservableOnSubscribe<File>() {

            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // Passing Integer.MIN_VALUE for both sizes asks Glide for the image at its
                // original size rather than a resized copy.
                FutureTarget<File> image = Glide
                        .with(activity).load(activity.imageUrl)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                // get() blocks until the download ends, which is why the source is subscribed on
                // the io scheduler and not on the main thread.
                File file = image.get();
                emitter.onNext(file);
                emitter.onComplete();
            }
        })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post))
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        String urlLast = "imgsave";
                        File fileStorage = Environment.getExternalStorageDirectory();
                        Log.d("下载成功", "");
                        File file3 = new File(fileStorage, urlLast);
                        // mkdirs also creates missing parents. Its result is not checked, so a
                        // failure shows up when the output stream is opened and is reported as a failed download.
                        if (!file3.exists()){
                            file3.mkdirs();
                        }
                        // The name comes from Date.toString, which has a precision of one second,
                        // so two saves within the same second write to the same name and the
                        // second overwrites the first.
                        File file2 = new File(file3, new Date().toString());
                        // copy the downloaded file into the target folder
                        FileInputStream in = null;
                        FileOutputStream out = null;
                        try {
                            in = new FileInputStream(file);
                            out = new FileOutputStream(file2);
                            byte[] buffer = new byte[1024];
                            int length;
                            // read returns -1 at end of stream, which stops the loop. Each pass
                            // writes only the length bytes actually filled, never the whole
                            // 1024-byte buffer.
                            while ((length = in.read(buffer)) > 0) {
                                out.write(buffer, 0, length);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The partial copy is deleted before rethrowing. Because the rethrow
                            // leaves the success consumer, the error consumer handles it and the
                            // success toast is skipped.
                            file2.delete();
                            throw e;
                        } finally {
                            // A failure while closing is only logged and does not turn a finished
                            // copy into a failed save.
                            try {
                                if (in != null) in.close();
                                if (out != null) out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        app.toast.ToastUtil.makeText("文件下载完毕").show();
                        BigPictureActivity.openFileDirectory(activity, Environment.getExternalStorageDirectory(), "imgsave/");
                        dialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    // This consumer receives both Glide download errors and exceptions rethrown
                    // from the copy above.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        dialog.dismiss();
                        app.toast.ToastUtil.makeText("文件下载失败").show();
                        Log.d("失败原因", throwable.toString());
                    }
                });

    }
}
