/*
 * Takes each candidate point a ZXing decoder reports while decoding and adds it to the given
 * ViewfinderView's possibleResultPoints collection.
 */
package app.scan.callback;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.cysarix.common.zxing.view.ViewfinderView;

public final class ViewfinderResultCallback implements ResultPointCallback {

    public final ViewfinderView viewfinderView;

    public ViewfinderResultCallback(final ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // Added as received; no filtering happens here.
        viewfinderView.possibleResultPoints.add(point);
    }
}
